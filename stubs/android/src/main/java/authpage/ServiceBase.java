/*
 * Stand-in for the closed one-key-login SDK: its agreement page. It opens the agreement's url
 * (extra "extra_agreement_url") for viewing.
 */
package authpage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import page.BaseFragment;

public class ServiceBase extends BaseFragment {

    @Override
    public void open(Context context, Intent intent) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("extra_agreement_url")));
        view.putExtras(intent);
        context.startActivity(view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
