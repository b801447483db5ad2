/*
 * Fetches several identifiers from a content provider and caches each one in a CachedId with an
 * expiry timestamp. The four public getters lock the instance and go through queryId. queryId
 * returns the cached value while its expiry lies in the future; otherwise it queries the provider
 * and stores the value and expiry it reads. When a queried row holds an integer column other than
 * 1000, a broadcast receiver is registered, and its broadcasts can reset one entry's expiry to
 * zero so the next getter call queries again. isOptedOut keeps its own cached entry and refreshes
 * it with forced queries.
 */
package app.ads.id;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;

public class IdProvider extends ServiceConnectorBase{

    /**
     * Holds one identifier. key is the only selection argument of the query, value is the last
     * value read, and expiry is a wall-clock millisecond time compared with
     * System.currentTimeMillis(). A new entry has expiry 0 and value null.
     */
    public static class CachedId{
        public String key;
        public long expiry;
        public String value;

        public CachedId(String k) {
            key = k;
        }

        /**
         * Returns true while expiry is later than now, and queryId then serves the cached value
         * instead of querying.
         */
        public boolean isExpired(){
            return expiry > System.currentTimeMillis();
        }

        public void setExpiry(long e){
            expiry = e;
        }

        public void setValue(String v){
            value = v;
        }

        public String getValue(){
            return value;
        }
    }

    /**
     * A new entry's expiry is 0, which is never later than the clock, so the first getter call for
     * each entry always goes to the provider.
     */
    public CachedId adIdEntry = new CachedId(ServiceStrings.decode("004Ped-i.efKi"));
    public CachedId trackingEntry = new CachedId(ServiceStrings.decode("004Ufdegef%i"));
    public CachedId ossEntry = new CachedId(ServiceStrings.decode("004k=egefEi"));
    public CachedId pushEntry = new CachedId(ServiceStrings.decode("004Segegef(i"));
    /**
     * Only ever queried with force true, so its expiry is never written from a cursor and only its
     * value changes.
     */
    public CachedId optOutEntry = new CachedId(ServiceStrings.decode("009EghedIff>fdei'eji"));
    /**
     * Set by registerReceiver; once it is non-null, later calls skip registering.
     */
    public BroadcastReceiver receiver;

    public IdProvider(Context c) {
        super(c);
    }

    @Override
    public synchronized String getPushId(){
        // With no context held, no query runs and null is returned; the application context is
        // used for the resolver.
        if(context == null){
            return null;
        }
        return queryId(context.getApplicationContext(), pushEntry, false);
    }
    @Override
    public synchronized String getTrackingId(){
        if(context == null){
            return null;
        }
        return queryId(context.getApplicationContext(), trackingEntry, false);
    }
    @Override
    public synchronized String getOssId(){
        if(context == null){
            return null;
        }
        return queryId(context.getApplicationContext(), ossEntry, false);
    }
    @Override
    public synchronized String getAdId(){
        if(context == null){
            return null;
        }
        return queryId(context.getApplicationContext(), adIdEntry, false);
    }

    /**
     * Builds at most one receiver for a fixed action, and every failure here is swallowed.
     */
    public final void registerReceiver(){
        try{
            if(receiver == null){
                IntentFilter filter = new IntentFilter(ServiceStrings.decode("044:ehfd*mDfmFmjEefgmedfmgifeej6mjBfmfd;fj*elefCi^fmfkhgfjfhglfgeeglhhhdfgeefhgjeehgidfkfgilhd"));
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try{
                            if(context != null && intent != null){
                                boolean listed = false;
                                // A broadcast acts only when its integer extra equals 2 and its
                                // package list contains this app's package; anything else leaves
                                // every entry untouched.
                                if(intent.getIntExtra(ServiceStrings.decode("016Vfd;fjKelfhAiUfgfd'e-efgiejiefeeggg"), 0) == 2){
                                    ArrayList<String> packages = intent.getStringArrayListExtra(ServiceStrings.decode("017=fd2fjVelfh6iLhhegehekegggRj@flefghLe"));
                                    if(packages != null){
                                        listed = packages.contains(context.getPackageName());
                                    }
                                }
                                if(listed){
                                    // Invalidate the cached entry named by the broadcast
                                    String key = intent.getStringExtra(ServiceStrings.decode("010Ofd)fjGelfhUiJfjejBfj"));
                                    if(key != null){
                                        if(key.equals(ServiceStrings.decode("004^edNiOefJi"))){
                                            // An expiry of 0 is not in the future, so the next
                                            // queryId call for this entry goes back to the
                                            // provider.
                                            getAdIdEntry(IdProvider.this).setExpiry(0);
                                        }
                                        else if(key.equals(ServiceStrings.decode("004!fdegefHi"))){
                                            getTrackingEntry(IdProvider.this).setExpiry(0);
                                        }
                                        else if(key.equals(ServiceStrings.decode("004k.egefMi"))){
                                            getOssEntry(IdProvider.this).setExpiry(0);
                                        }
                                        else if(key.equals(ServiceStrings.decode("004Uegegef%i"))){
                                            getPushEntry(IdProvider.this).setExpiry(0);
                                        }
                                    }
                                }
                            }
                        }
                        catch (Throwable e){}
                    }
                };
                // Below API 33 the overload with a broadcast permission is used; from 33 on the
                // same permission is passed and the receiver is also marked RECEIVER_NOT_EXPORTED.
                if (Build.VERSION.SDK_INT < 33) {
                    context.registerReceiver(receiver, filter, ServiceStrings.decode("048Pehfd(m7fm-mj0efgmedfmgifeejJmjNfmfd*fjXelefYiHfmLfjGei=m1efghgheffdelfmglhhhdfgeefhgjeehgidfkfgilhd"), null);
                } else {
                    context.registerReceiver(receiver, filter, ServiceStrings.decode("048<ehfdGm5fm%mj.efgmedfmgifeejPmjUfmfdIfjMelefEi5fm%fjEei(mKefghgheffdelfmglhhhdfgeefhgjeehgidfkfgilhd"), null, Context.RECEIVER_NOT_EXPORTED);
                }
            }
        }
        catch (Throwable e){}
    }

    /**
     * Queries when force is set or the expiry is not in the future, and passes the entry key as
     * the only selection argument. With force false, the expiry column updates the entry, and a
     * value other than 1000 in the integer column registers the receiver and refreshes the opt-out
     * flag. With force true, no expiry is written. Errors are reported and the method returns
     * null; the cursor is closed in every case.
     */
    public final String queryId(Context context, CachedId entry, boolean force){
        if(entry == null){
            return null;
        }
        if(force || !entry.isExpired()){
            Uri uri = Uri.parse(ServiceStrings.decode("036Sehfdel+ejWel]eghh!ehfd,m)fmEmjYefgmedfmgifeej*mjVfmfdSfj0elef iEghRi2ekGh"));
            Cursor cursor = null;
            try{
                cursor = context.getContentResolver().query(uri, null, null, new String[]{entry.key}, null);
                if(cursor != null){
                    // On an empty cursor the reads below throw, the catch reports the error, and
                    // the method returns null.
                    cursor.moveToFirst();
                    String value = null;
                    int index = cursor.getColumnIndex(ServiceStrings.decode("005kVegfeedGj"));
                    if(index >= 0){
                        value = cursor.getString(index);
                        entry.setValue(value);
                    }
                    if(!force){
                        index = cursor.getColumnIndex(ServiceStrings.decode("007j=emVfAefeiMji"));
                        if(index >= 0){
                            entry.setExpiry(cursor.getLong(index));
                        }
                        index = cursor.getColumnIndex(ServiceStrings.decode("004Zehfd,ij"));
                        // Example: a value of 1000 skips both steps. Any other value registers the
                        // receiver, and runs a forced opt-out query unless the flag reads "0".
                        if(index >= 0 && cursor.getInt(index) != 1000){
                            registerReceiver();
                            if(!isOptedOut(false)){
                                isOptedOut(true);
                            }
                        }
                    }
                    return value;
                }
                else{
                    // A null cursor on a forced call stores "1". isOptedOut(false) then answers
                    // false from the cache, which also stops this branch from recursing.
                    if(force){
                        entry.setValue("1");
                    }
                    // If the cached flag reads "0", it is fetched again with a forced query.
                    if(isOptedOut(false)){
                        isOptedOut(true);
                    }
                }
            }
            catch (Throwable e){
                ErrorLogger.getInstance().report(e);
            }
            finally {
                if(cursor != null){
                    try{
                        cursor.close();
                    }
                    catch (Throwable e){}
                }
            }
        }
        else{
            // The cached value is used while its expiry lies in the future
            return entry.getValue();
        }
        return null;
    }

    /**
     * Without force, it answers from the cached flag when there is one, and "0" means opted out.
     * Otherwise a forced query stores the flag in optOutEntry and its result is compared with "0".
     */
    public final boolean isOptedOut(boolean force){
        if(!force && optOutEntry != null && optOutEntry.getValue() != null){
            return (optOutEntry.getValue().equals("0"));
        }
        String optOut = queryId(context, optOutEntry, true);
        return optOut != null && "0".equals(optOut);
    }

    /**
     * These static accessors give the anonymous receiver the entries whose expiry it resets.
     */
    public static CachedId getAdIdEntry(IdProvider provider) {
        return provider.adIdEntry;
    }

    public static CachedId getOssEntry(IdProvider provider) {
        return provider.ossEntry;
    }

    public static CachedId getPushEntry(IdProvider provider) {
        return provider.pushEntry;
    }

    public static CachedId getTrackingEntry(IdProvider provider) {
        return provider.trackingEntry;
    }
}
