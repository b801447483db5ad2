/*
 * Runs the "mine" tab: a user panel with avatar, name, student number, VIP badge and four study
 * counters, plus a menu of entries. The panel is refreshed by refreshUserInfo, which runs on the
 * first lazy load and again for HomeEvent types 10 and 11. refreshUserInfo reads the cached user
 * from MMKVUtils, fills the panel from it, and then requests the counters from the server. When
 * there is no cached user it shows placeholder values and makes no request. Menu taps are sent
 * through the single onClick by view id, which opens account screens, web pages, the settings
 * screen, sharing, or WeChat targets.
 */
package com.dalsarix.jszgz.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseFragment;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.entity.my.UserStudyInformationBean;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.ShareWechatUtils;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import util.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.dalsarix.jszgz.ui.activity.personal.MyCourseAct;
import com.dalsarix.jszgz.ui.activity.personal.MyCourseOrderAct;
import com.dalsarix.jszgz.ui.activity.personal.MembershipAct;
import com.dalsarix.jszgz.ui.activity.personal.SubmitSuggestionAct;

/**
 * 我的页面
 */

public class MineFragment extends BaseFragment {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rtv_user_id)
    RTextView rtvUserId;
    /**
     * The four counter views from here down are written in two places: the signed-out branch of
     * refreshUserInfo sets them to "0", and the success callback of getUserStudyData sets them to
     * server values.
     */
    @BindView(R.id.tv_quetion_day)
    TextView tvQuetionDay;
    @BindView(R.id.tv_do_question_number)
    TextView tvDoQuestionNumber;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    /**
     * imgIsVip is both a click target, listed in onClick, and the badge whose image setVipInfo
     * swaps.
     */
    @BindView(R.id.img_is_vip)
    ImageView imgIsVip;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;

    @Override
    public int getLayoutResId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public boolean isRegistEventBus() {
        // onEvent receives HomeEvent posts only because this returns true.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEvent event) {
        // Only event types 10 and 11 trigger a refresh, and every other event is ignored. This
        // runs on the main thread because it updates views.
        if (event.getEventType() == 10 ||
                event.getEventType() == 11)
            refreshUserInfo();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The first visible load also fills in the user panel.
        refreshUserInfo();
    }

    /**
     * A click is handled only when its id equals one of the R.id cases below. Any other id falls
     * through and does nothing.
     */
    @OnClick({R.id.ll_focus_account, R.id.rl_userinfo, R.id.tv_menu_go_sign, R.id.tv_menu_data, R.id.ll_course,
            R.id.tv_menu_company_join, R.id.tv_menu_jion_wechat, R.id.ll_mine_order, R.id.tv_menu_vip,
            R.id.tv_menu_feedback, R.id.tv_menu_share, R.id.tv_menu_service, R.id.tv_menu_setting, R.id.img_is_vip})
    public void onClick(View view) {
        switch (view.getId()){
            // The account screens in this switch are opened by passing the target class to
            // HaoOuBaUtils.loginStart. The web pages, the settings screen and the share action
            // start directly instead.
            case R.id.rl_userinfo:
                // 个人信息设置
                HaoOuBaUtils.loginStart(mContext, MineInformationAct.class);
                break;
            case R.id.ll_course:
                // 我的课程
                HaoOuBaUtils.loginStart(mContext, MyCourseAct.class);
                break;
            case R.id.ll_mine_order:
                // 我的订单
                HaoOuBaUtils.loginStart(mContext, MyCourseOrderAct.class);
                break;
            case R.id.img_is_vip:
                // 开通会员
                HaoOuBaUtils.loginStart(mContext, MembershipAct.class);
                break;
            // Both web entries open CommonalityWebAct and pass the page title and address in the
            // WEB_TITLE and WEB_URL extras. The fixed address goes in unchanged.
            case R.id.tv_menu_go_sign:
                // 成考报名入口
                startActivity(new Intent(mContext, CommonalityWebAct.class)
                        .putExtra("WEB_TITLE", "成考报名入口")
                        .putExtra("WEB_URL", "https://www.edu-app.example/app/index.php?i=9&c=entry&a=wxapp&do=signup&m=dtking"));
                break;
            case R.id.tv_menu_company_join:
                // 企业入驻
                startActivity(new Intent(mContext, CommonalityWebAct.class)
                        .putExtra("WEB_TITLE", "企业入驻")
                        .putExtra("WEB_URL", "https://www.edu-app.example/templets/qiyeruzhu.html"));
                break;
            case R.id.tv_menu_data:
                // 我的资料
                HaoOuBaUtils.loginStart(mContext, MineExaminationDataAct.class);
                break;
            case R.id.tv_menu_feedback:
                // 意见反馈
                HaoOuBaUtils.loginStart(mContext, SubmitSuggestionAct.class);
                break;
            // The path string is passed unchanged to HaoOuBaUtils.jumpWechatMiniProgram, which
            // opens the target page.
            case R.id.ll_focus_account:
                // 关注公众号
                String path = "pages/webView/index?url=https://mp.weixin.qq.com/s/N8zW1RzcvIYpqmHtNvr3nA";
                HaoOuBaUtils.jumpWechatMiniProgram(mContext, path);
                break;
            case R.id.tv_menu_vip:
                // 开通会员
                HaoOuBaUtils.loginStart(mContext, MembershipAct.class);
                break;
            // fxContent is the share description. The link and the title are fixed strings passed
            // with it to ShareWechatUtils.
            case R.id.tv_menu_share:
                // 分享好友
                String fxContent = "专门针对教师资格证考试以及教师招聘考试的辅助工具非师范生能考吗？中学教师要本科学历吗？下载APP了解";
                ShareWechatUtils.shareWebToFriend(getActivity(), "http://info.appstore.vivo.com.cn/detail/3554008", "教师资格证习题库", fxContent);
                break;
            case R.id.tv_menu_setting:
                // 设置
                startActivity(new Intent(mContext, MineSettingAct.class));
                break;
            // tv_menu_service falls through, so it and tv_menu_jion_wechat run the same action.
            case R.id.tv_menu_service:
            case R.id.tv_menu_jion_wechat:
                // 加入微信群
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
        }
    }

    /**
     * Fills the four counters and is called only for a signed-in user. A failure shows a toast and
     * leaves the previous counter text in place.
     */
    private void getUserStudyData(){
        // Results are switched to the main thread by observeOn, so the callbacks can set view text
        // directly. IoSchedulers.retry(200) is applied before onFail is reached, as in the other
        // requests.
        addSubscribe(
                // 登录天数 做题数量 购课订单 课程数量
                HttpManager.getPersonalApi().getUserStudyNumber(MMKVUtils.getInstance().getUserId())
                .compose(IoSchedulers.retry(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<UserStudyInformationBean>() {
                        @Override
                        public void onFail(String message, int code, boolean isNetError) {
                            showToast(message);
                        }

                        @Override
                        public void onSuccess(@NonNull UserStudyInformationBean model) {
                            // Each bean field fills one counter: login_times the day count,
                            // answers_count the questions done, order_num the orders and
                            // item_count the courses.
                            tvQuetionDay.setText(model.getLogin_times());
                            tvDoQuestionNumber.setText(model.getAnswers_count());
                            tvOrderNumber.setText(model.getOrder_num());
                            tvCourseNum.setText(model.getItem_count());
                        }
                    })
        );
    }

    private void refreshUserInfo() {

        // The cached user is read again on every refresh, so anything stored in MMKVUtils before
        // event 10 or 11 is posted shows on the next refresh.
        UserInfo userInfo = MMKVUtils.getInstance().getUserInfo();
        // When signed out, placeholders are shown and no request is made.
        if (userInfo == null) {
            tvUserName.setText("未登录");
            rtvUserId.setText("学号：0");
            ImageLoader.load(mContext, "", imgHead);
            tvQuetionDay.setText("0");
            tvDoQuestionNumber.setText("0");
            tvOrderNumber.setText("0");
            tvCourseNum.setText("0");
            // Passing false shows the ic_no_vip badge, the same as a signed-in user who is not
            // VIP.
            setVipInfo(false);
            return;
        }
        ImageLoader.load(mContext, userInfo.getAvatar(), imgHead);
        tvUserName.setText(userInfo.getNickname());
        // The label is the fixed prefix followed by the user id. For example, an id of 42 gives
        // the prefix plus "42", and the signed-out branch shows the prefix plus "0".
        rtvUserId.setText("学号：" + userInfo.getId());
        // Only the exact string "1" counts as VIP. setVipInfo only swaps the badge image.
        setVipInfo(userInfo.getIs_vip().equals("1"));
        // The counter request runs last, so the name, avatar and badge appear before the network
        // replies. The counters keep their earlier text until the request succeeds.
        getUserStudyData();
    }

    private void setVipInfo(boolean isVip){
        // The badge is the only thing set here: ic_vip when isVip is true, otherwise ic_no_vip.
        imgIsVip.setImageResource(isVip ? R.mipmap.ic_vip : R.mipmap.ic_no_vip);
    }
}
