/*
 * Shows the account-cancellation screen, with a title, a back button, a link to the cancellation
 * agreement in CommonalityWebAct, and a cancel button that opens a confirmation popup. Only the
 * popup's confirm action calls userCancellation. userCancellation sends the user id and phone
 * number read from MMKVUtils to the personal API on an IO scheduler and handles the reply on the
 * main thread. On success it removes the stored user info, broadcasts a HomeEvent, finishes
 * MySettingAct and closes this screen. On failure it shows the server's message as a toast.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.ui.dialog.CommonCenterPopup;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import net.ApiCallback;
import net.IoSchedulers;

import util.ActivityStack;
import com.lxj.xpopup.XPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CancelAccountAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getResViewId() {
        return R.layout.cancel_account_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("账号注销");
    }

    private void  userCancellation(){
        // addSubscribe hands the subscription to BaseActivity. getUserInfo() must return non-null
        // here, because getTel() is called on it directly and a null would throw before any
        // request is made.
        addSubscribe(HttpManager.getPersonalApi().userCancellation(MMKVUtils.getInstance().getUserId(),MMKVUtils.getInstance().getUserInfo().getTel()).
                compose(IoSchedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback<String>() {
            @Override
            public void onFail(String msg, int code, boolean isNetWorkError) {
                //返回请求用户失败
                showToast(msg);
            }

            @Override
            public void onSuccess(@NonNull String data) {
                // Drops the cached user record stored under this key, so it is not reused once the
                // account is gone.
                MMKVUtils.getInstance().remove("MMKV_USER_INFO");
                // Broadcasts HomeEvent(10) to subscribers, then closes MySettingAct through
                // ActivityStack so that back navigation does not return to it after this screen
                // finishes.
                EventBusUtils.sendEvent(new HomeEvent(10));
                ActivityStack.getInstance().finishActivity(MySettingAct.class);
                finish();
                showToast("您已注销账号");
            }
        }));


    }

    @OnClick({R.id.img_finish, R.id.rtv_user_cancellation, R.id.tv_html})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_user_cancellation:
                CommonCenterPopup commonCenterPopup = new CommonCenterPopup(this);
                commonCenterPopup.setTitle("您确定要注销账户吗？注销后将无法使用本账号登录！");
                commonCenterPopup.setLeftText("取消");
                commonCenterPopup.setRightText("确定");
                // The request is wired only to the popup's right (confirm) button, so cancelling
                // the popup sends nothing.
                commonCenterPopup.setRightButtomClick(()->{
                    userCancellation();
                });
                // 弹出确认对话框
                new XPopup.Builder(this)
                        .asCustom(commonCenterPopup)
                        .show();
                break;
            case R.id.img_finish:
                finish();
                break;
            case R.id.tv_html:
                // The agreement page's address and title travel as extras keyed WEB_URL and
                // WEB_TITLE.
                startActivity(new Intent(mContext, CommonalityWebAct.class)
                        .putExtra("WEB_URL", "http://docs.example/cancel-account.html")
                        .putExtra("WEB_TITLE", "账号注销协议"));
                break;
        }
    }
}
