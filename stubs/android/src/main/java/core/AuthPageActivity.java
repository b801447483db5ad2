/*
 * Stand-in for the closed one-key-login SDK: its login page. It holds the SDK's own views (title,
 * number, agreement box, login button) and a container, hands them to the page config the app set
 * (SdkCore.setDefaultActivity) and forwards the page's lifecycle to it. Its login button answers
 * "no carrier" to the app's listener.
 */
package core;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.ConfigBase;

public class AuthPageActivity extends Activity {

    private ConfigBase config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkCore.currentActivity = this;
        FrameLayout root = new FrameLayout(this);
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout title = new RelativeLayout(this);
        TextView titleText = new TextView(this);
        titleText.setText("一键登录");
        title.addView(titleText);
        TextView phone = new TextView(this);
        CheckBox agreement = new CheckBox(this);
        Button login = new Button(this);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> {
            if (!agreement.isChecked()) {
                Toast.makeText(this, "请先同意服务条款", Toast.LENGTH_SHORT).show();
            } else if (SdkCore.loginListener != null) {
                SdkCore.loginListener.onFailure(SdkCore.CODE_NO_CARRIER, SdkCore.MSG_NO_CARRIER);
            }
        });
        body.addView(title);
        body.addView(phone);
        body.addView(agreement);
        body.addView(login);
        LinearLayout container = new LinearLayout(this);
        root.addView(body);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        try {
            config = SdkCore.defaultActivity.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        config.attach(this, body, container, title, login, phone, agreement);
        config.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        config.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        config.onDestroy();
        if (SdkCore.currentActivity == this) {
            SdkCore.currentActivity = null;
        }
    }
}
