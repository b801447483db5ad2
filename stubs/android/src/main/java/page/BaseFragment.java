/* Stand-in for the closed one-key-login SDK: a page the SDK opens with an Intent. */
package page;

import android.content.Context;
import android.content.Intent;

public abstract class BaseFragment {

    public abstract void open(Context context, Intent intent);
}
