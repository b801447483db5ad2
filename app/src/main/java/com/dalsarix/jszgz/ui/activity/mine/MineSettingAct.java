/*
 * Settings screen that shows a fixed version text, a logout entry visible only to a logged-in
 * user, and a recommendation checkbox mirrored from MMKVUtils. It also links to the privacy and
 * user agreement pages and to account cancellation. Logging out goes through a confirmation popup,
 * then clears the cached user entry and sends a HomeEvent before closing.
 */
package com.dalsarix.jszgz.ui.activity.mine;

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
import com.dalsarix.jszgz.ui.activity.personal.CancelAccountAct;

public class MineSettingAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * The checked state is kept in step with MMKVUtils' recommend flag. The flag is read in
     * initData and written on every click.
     */
    @BindView(R.id.ck_recommend)
    CheckBox ck_recommend;

    /**
     * Drops the stored user entry by its key, then sends HomeEvent code 10 before closing. It runs
     * only from the confirm button of the logout popup.
     */
    private void loginOut() {
        MMKVUtils.getInstance().remove("MMKV_USER_INFO");
        EventBusUtils.sendEvent(new HomeEvent(10));
        finish();
        showToast("您已退出登录");
    }

    @Override
    public int getResViewId() {
        return R.layout.mine_setting_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("设置");
        // Visibility is set once here and is not rechecked while the screen stays open.
        tvLoginOut.setVisibility(HaoOuBaUtils.isLogin() ? View.VISIBLE : View.GONE);
        ck_recommend.setChecked(MMKVUtils.getInstance().isCheckedRecommend());
        tvVersion.setText("当前版本 V1.0");
    }

    @OnClick({R.id.tv_login_out, R.id.img_finish, R.id.tv_private, R.id.tv_user_agree,  R.id.ll_user_cancellation,R.id.ck_recommend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tv_private:
                // tv_private passes IS_PRIVACY true and tv_user_agree passes false, which picks
                // the page PrivateAgreementAct shows.
                startActivity(new Intent(mContext, PrivateAgreementAct.class)
                .putExtra("IS_PRIVACY", true));
                break;
            case R.id.tv_user_agree:
                startActivity(new Intent(mContext, PrivateAgreementAct.class)
                        .putExtra("IS_PRIVACY", false));
                break;
            case R.id.ll_user_cancellation:
                // Opens account cancellation only when isLogin(mContext) returns true. This uses
                // the overload that takes a context, unlike the no-argument check in initData.
                if (HaoOuBaUtils.isLogin(mContext))
                    startActivity(new Intent(mContext,CancelAccountAct.class));
                break;
            case R.id.tv_login_out: {
                CommonCenterPopup centerPopup = new CommonCenterPopup(this);
                centerPopup.setTitle("您确定退出登录吗？");
                centerPopup.setLeftText("取消");
                centerPopup.setRightText("确定");
                // Only the right button is wired to loginOut.
                centerPopup.setRightButtomClick(() -> loginOut());
                new XPopup.Builder(this).asCustom(centerPopup).show();
            }
                break;
            case R.id.ck_recommend:
                // The new state is derived from the stored flag, not from the checkbox's own
                // state, and the checkbox is then set to match. Storage and display therefore
                // agree after each tap, even if they had diverged.
                if (MMKVUtils.getInstance().isCheckedRecommend()) {
                    MMKVUtils.getInstance().setCheckedRecommend(false);
                    ck_recommend.setChecked(false);
                } else {
                    MMKVUtils.getInstance().setCheckedRecommend(true);
                    ck_recommend.setChecked(true);
                }
                break;
        }
    }
}
