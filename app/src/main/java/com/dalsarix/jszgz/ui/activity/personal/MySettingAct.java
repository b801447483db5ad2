/*
 * Settings screen. The title is fixed, the version text is fixed, and the logout entry is shown
 * only when a user is logged in. The recommendation checkbox mirrors a flag stored through
 * MMKVUtils. One click handler routes every tappable view: it toggles that flag, closes the
 * screen, opens the privacy or user agreement page, asks to confirm logout, or opens account
 * cancellation for a logged-in user. Logout deletes the cached user info, posts HomeEvent(10) and
 * closes the screen.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.ui.activity.PrivateAgreementAct;
import com.dalsarix.jszgz.ui.dialog.CommonCenterPopup;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.lxj.xpopup.XPopup;

public class MySettingAct extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    /**
     * Its checked state is driven by the stored flag rather than by the box's own toggling.
     */
    @BindView(R.id.ck_recommend)
    CheckBox ck_recommend;

    @Override
    public int getResViewId() {
        return R.layout.my_setting_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("设置");
        tvLoginOut.setVisibility(HaoOuBaUtils.isLogin() ? View.VISIBLE : View.GONE);
        ck_recommend.setChecked(MMKVUtils.getInstance().isCheckedRecommend());
        tvVersion.setText("当前版本 V1.0.5");
    }

    @OnClick({R.id.tv_login_out, R.id.img_finish, R.id.tv_private, R.id.tv_user_agree, R.id.ll_user_cancellation, R.id.ck_recommend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ck_recommend:
                // The stored flag is the source of truth. For example, stored true becomes false
                // and the box is unchecked, whatever state the click itself left it in.
                if (MMKVUtils.getInstance().isCheckedRecommend()) {
                    MMKVUtils.getInstance().setCheckedRecommend(false);
                    ck_recommend.setChecked(false);
                } else {
                    MMKVUtils.getInstance().setCheckedRecommend(true);
                    ck_recommend.setChecked(true);
                }
                break;
            case R.id.img_finish:
                finish();
                break;
            case R.id.tv_private:
                // The same agreement page serves both texts: IS_PRIVACY true shows the privacy
                // policy, false shows the user agreement.
                startActivity(new Intent(mContext, PrivateAgreementAct.class).putExtra("IS_PRIVACY", true));
                break;
            case R.id.tv_user_agree:
                startActivity(new Intent(mContext, PrivateAgreementAct.class).putExtra("IS_PRIVACY", false));
                break;
            case R.id.tv_login_out:
                CommonCenterPopup commonCenterPopup = new CommonCenterPopup(this);
                commonCenterPopup.setTitle("您确定退出登录吗？");
                commonCenterPopup.setLeftText("取消");
                commonCenterPopup.setRightText("确定");
                // Only the right-hand "确定" button logs out, and "取消" just closes the popup.
                commonCenterPopup.setRightButtomClick(new CommonCenterPopup.OnRightButtomClick() {
                    @Override
                    public void onClick() {
                        loginOut();
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(commonCenterPopup)
                        .show();
                break;
            case R.id.ll_user_cancellation:
                // Account cancellation opens only when the check passes, and otherwise nothing
                // happens here.
                if (HaoOuBaUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, CancelAccountAct.class));
                }
                break;
            default:
                break;
        }
    }

    private void loginOut() {
        // Removing the "MMKV_USER_INFO" entry is the logout itself, so isLogin is then expected to
        // report false. HomeEvent(10) lets other screens react.
        MMKVUtils.getInstance().remove("MMKV_USER_INFO");
        EventBusUtils.sendEvent(new HomeEvent(10));
        finish();
        showToast("您已退出登录");

    }
}
