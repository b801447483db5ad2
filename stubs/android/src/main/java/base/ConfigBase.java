/*
 * Stand-in for the closed one-key-login SDK: the base of a custom login page. The SDK's page
 * (core.AuthPageActivity) hands it its views and forwards its lifecycle.
 */
package base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ConfigBase {

    private Activity activity;
    private ViewGroup bodyView;
    private View containerView;
    private RelativeLayout titleLayout;
    private Button loginBtn;
    private TextView securityPhoneText;
    private CheckBox agreementCheckbox;

    public final void attach(Activity activity, ViewGroup body, View container, RelativeLayout title,
                             Button login, TextView phone, CheckBox agreement) {
        this.activity = activity;
        this.bodyView = body;
        this.containerView = container;
        this.titleLayout = title;
        this.loginBtn = login;
        this.securityPhoneText = phone;
        this.agreementCheckbox = agreement;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getBodyView() {
        return bodyView;
    }

    public View getContainerView() {
        return containerView;
    }

    public RelativeLayout getTitlelayout() {
        return titleLayout;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    /** 运营商名称: none without a carrier. */
    public String getOperatorName() {
        return "";
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
