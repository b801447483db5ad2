/*
 * Shows the signed-in user's profile header, VIP badge and first purchased course, and routes menu
 * taps to other screens. Both lazyLoad and HomeEvent types 10 and 11 lead into refreshUserInfo,
 * which reads the cached UserInfo from MMKVUtils. When there is no cached user it shows guest
 * placeholders; otherwise it fills the header and calls getMineCourse. That request delivers its
 * result on the main thread to hasCourse or notHasCourse, which swap the two course panels. The
 * view fields are filled by MyFragment_ViewBinding, so they must be bound before lazyLoad or an
 * event touches them.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseFragment;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.ShareWechatUtils;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.List;

import util.StringUtils;

import util.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyFragment extends BaseFragment {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rtv_user_id)
    com.ruffian.library.RTextView rtvUserId;
    /**
     * Used both as the VIP badge, whose image setVipInfo swaps, and as a click target that leads
     * to the membership screen.
     */
    @BindView(R.id.img_is_vip)
    ImageView imgIsVip;
    /**
     * Toggled as a pair with llNotHasCourse, so after a course result exactly one of the two
     * panels is visible.
     */
    @BindView(R.id.rl_has_course)
    RelativeLayout rlHasCourse;
    @BindView(R.id.ll_not_has_course)
    LinearLayout llNotHasCourse;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.img_course)
    ImageView imgCourse;
    @BindView(R.id.tv_study_number)
    TextView tvStudyNumber;


    @Override
    public int getLayoutResId() {
        return R.layout.my_fragment;
    }

    /**
     * Left empty because all view content is filled later by refreshUserInfo and the course
     * callbacks.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Runs after the base lazyLoad, so the header reflects whatever user is cached at that
        // moment.
        refreshUserInfo();
    }

    /**
     * onEvent only receives HomeEvent if the fragment is registered with the event bus, and this
     * flag requests that registration from BaseFragment.
     */
    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @OnClick({R.id.tv_menu_feedback, R.id.tv_menu_setting, R.id.ll_vip, R.id.tv_mine_course, R.id.tv_menu_order, R.id.tv_menu_share, R.id.tv_menu_service, R.id.tv_menu_company_join, R.id.ll_focus_account, R.id.rl_userinfo,R.id.rtv_look_all_course, R.id.tv_menu_jion_wechat, R.id.img_is_vip, R.id.tv_menu_data, R.id.tv_menu_go_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_menu_go_sign:
                // Opens the shared web activity, which takes its title and page address from the
                // WEB_TITLE and WEB_URL extras.
                startActivity(new Intent(mContext, CommonalityWebAct.class).putExtra("WEB_TITLE", "成考报名入口").putExtra("WEB_URL", "https://exam-portal.example/app/index.php?i=9&c=entry&a=wxapp&do=signup&m=dtking"));
                break;
            case R.id.rl_userinfo:
                // Profile entries pass their target activity class to HaoOuBaUtils.loginStart,
                // while settings and the web pages start their activity directly.
                HaoOuBaUtils.loginStart(mContext, MyInformationAct.class);
                break;
            case R.id.ll_focus_account:
                HaoOuBaUtils.jumpWechatMiniProgram(mContext,"pages/webView/index?url=https://mp.weixin.qq.com/s/N8zW1RzcvIYpqmHtNvr3nA");
                break;
            case R.id.rtv_look_all_course:
                // Posts type 201 for other subscribers; this fragment's own onEvent ignores it,
                // since it handles only types 10 and 11.
                EventBusUtils.sendEvent(new HomeEvent(201));
                break;
            case R.id.tv_menu_service:
            case R.id.tv_menu_jion_wechat:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.tv_menu_data:
                HaoOuBaUtils.loginStart(mContext, MyExaminationDataAct.class);
                break;
            case R.id.tv_mine_course:
                HaoOuBaUtils.loginStart(mContext, MyCourseAct.class);
                break;
            case R.id.img_is_vip:
            case R.id.ll_vip:

                HaoOuBaUtils.loginStart(mContext, MembershipAct.class);
                break;
            case R.id.tv_menu_feedback:
                HaoOuBaUtils.loginStart(mContext, SubmitSuggestionAct.class);
                break;
            case R.id.tv_menu_order:
                HaoOuBaUtils.loginStart(mContext, MyCourseOrderAct.class);
                break;
            case R.id.tv_menu_share:
                ShareWechatUtils.shareWebToFriend(getActivity(), "https://mobile.baidu.com/item?pid=5000052862&source=appbaidu", "教师资格证习题库", "专门针对教师资格证考试以及教师招聘考试的辅助工具非师范生能考吗？中学教师要本科学历吗？下载APP了解");
                break;
            case R.id.tv_menu_company_join:
                startActivity(new Intent(mContext, CommonalityWebAct.class).putExtra("WEB_TITLE", "企业入驻").putExtra("WEB_URL", "https://exam-portal.example/templets/qiyeruzhu.html"));
                break;
            case R.id.tv_menu_setting:
                startActivity(new Intent(mContext, MySettingAct.class));
                break;
        }
    }

    private void getMineCourse() {

        // Requests the course list for the cached user id; IoSchedulers.io runs the request off
        // the main thread, and observeOn brings the callbacks back because they change views.
        // addSubscribe hands the subscription to the base fragment.
        addSubscribe(HttpManager.getPersonalApi().getMineCourse(MMKVUtils.getInstance().getUserId()).compose(IoSchedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback<List<CourseBean>>() {
            @Override
            public void onFail(String msg, int code, boolean isNetError) {
                // Every failure, including network errors, falls back to the empty panel; msg and
                // code are not shown to the user.
                notHasCourse();
            }


            @Override
            public void onSuccess(@NonNull List<CourseBean> courseBeans) {
                hasCourse(courseBeans);
            }
        }));
    }


    private void hasCourse(List<CourseBean> data) {
        // A null or empty list counts as having no course. Only the first element is shown after
        // that, so the list order decides which course appears.
        if (StringUtils.isEmpty(data)) {
            notHasCourse();
            return;
        }
        llNotHasCourse.setVisibility(View.GONE);
        rlHasCourse.setVisibility(View.VISIBLE);
        CourseBean course = data.get(0);
        tvCourseName.setText(course.getTitle());
        // The buy count is appended to a fixed suffix, so a buy_num of 35 displays as 35 followed
        // by that text.
        tvStudyNumber.setText(course.getBuy_num() + "人正在学");
        ImageLoader.loadImage(getContext(), course.getBanner(), imgCourse);
    }

    private void notHasCourse() {
        llNotHasCourse.setVisibility(View.VISIBLE);
        rlHasCourse.setVisibility(View.GONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEvent event) {
        switch (event.getEventType()) {
            case 10://登录成功收到登录成功刷新用户信息
            case 11://刷新用户信息
                refreshUserInfo();
                break;
        }
    }

    private void refreshUserInfo() {
        UserInfo userInfo = MMKVUtils.getInstance().getUserInfo();
        // In the guest branch no course request is made, so the course panels keep whatever state
        // they last had. The id reads as 0 and the avatar loader is given an empty path.
        if (userInfo == null) {
            tvUserName.setText("未登录");
            rtvUserId.setText("学号：0");
            ImageLoader.loadAvatar(mContext, "", imgHead);
            setVipInfo(false);
        } else {
            // The course request is started before the header is filled; its result arrives later,
            // on the main thread.
            getMineCourse();
            ImageLoader.loadAvatar(mContext, userInfo.getAvatar(), imgHead);
            tvUserName.setText(userInfo.getNickname());
            rtvUserId.setText("学号：" + userInfo.getId());
            // Only the exact string "1" marks a VIP; null or any other value shows the non-VIP
            // badge, and calling equals on the literal avoids a null dereference.
            setVipInfo("1".equals(userInfo.getIs_vip()));
        }
    }

    private void setVipInfo(boolean isVip) {
        imgIsVip.setImageResource(isVip ? R.mipmap.ic_vip : R.mipmap.ic_no_vip);

    }
}
