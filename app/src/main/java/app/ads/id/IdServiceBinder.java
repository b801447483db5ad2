/*
 * Binds to a service in another package and reads up to three identifiers from the binder that
 * comes back. createIntent names the target component. buildResult turns the connected binder into
 * a BinderResult: it records whether the binder exposes a named local interface, then runs three
 * fetchId lookups. The last two lookups also take a package name, which falls back to the host
 * app's own package.
 */
package app.ads.id;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

public class IdServiceBinder extends ServiceConnectorBase{
    public IdServiceBinder(Context c) {
        super(c);
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent();
        intent.setClassName(ServiceStrings.decode("035SehfdWm3fmghegJm;ghedelggfmegel>i0eifdefGi0fmVijkAefeh^j;efAiQgh;jKeiDk0efeh:j"), ServiceStrings.decode("051?ehfd*m0fmgheg^mRghedelggfmegelDiWeifdefIi$fm'ijk3efeh:jHef,i+gh3j]eiWkQefehCjBfmgj:jkRefeh.jUfhUiOfiSj9ei2k>efeh4j"));
        return intent;
    }

    @Override
    public BinderResult buildResult(IBinder iBinder) {
        boolean supported = false;
        if(iBinder != null){
            try{
                // queryLocalInterface returns non-null only for a binder in this process that has
                // the named interface attached. Any other binder leaves supported false, but the
                // lookups below still run.
                if(iBinder.queryLocalInterface(ServiceStrings.decode("052CehfdBmQfmgheg!mRghedelggfmegel3i*eifdef]i^fmTijk;efehUjVefHi^ghNjUeiJk5efeh1j9fmfhgj;jkVefehAj=fh=i[fiAj;ei2k1efeh<j")) != null){
                    supported = true;
                }
            }
            catch (Throwable e){
                ErrorLogger.getInstance().report(e);
            }
        }
        BinderResult result = new BinderResult();
        result.supported = supported;
        // packageName is filled from the context only when it is empty. If it stays empty, ossId
        // and pushId are null while trackingId is still fetched.
        if(TextUtils.isEmpty(packageName) && context != null){
            packageName = context.getPackageName();
        }
        result.trackingId = fetchId(ServiceStrings.decode("004<fdegefNi"), iBinder, ServiceStrings.decode("0520ehfdAmGfmghegVm=ghedelggfmegel8iQeifdefLiJfm3ijkMefeh8jFefDi;gh'jSeiGkUefehTjGfmfhgj$jk.efeh,jPfhJiTfiGjGei6kDefeh<j"), 1);
        result.ossId = !TextUtils.isEmpty(packageName) ? fetchId(ServiceStrings.decode("004k.egef4i"), iBinder, ServiceStrings.decode("052Wehfd>mOfmghegOm2ghedelggfmegelKiLeifdef4iHfmYijkUefeh!jYefHi0ghLj-ei7kRefehOj3fmfhgjVjkMefehIj]fh-iCfiGjJei?k4efeh j"), 2, packageName) : null;
        result.pushId = !TextUtils.isEmpty(packageName) ? fetchId(ServiceStrings.decode("004-egegef(i"), iBinder, ServiceStrings.decode("052Rehfd.m4fmgheg5m7ghedelggfmegel iTeifdefIi8fm?ijkUefehHjBef'i'gh9jTei0k5efeh@j2fmfhgjWjk,efehHj2fh*i)fiSjVei(k!efehCj"), 3, packageName) : null;
        return result;
    }
}
