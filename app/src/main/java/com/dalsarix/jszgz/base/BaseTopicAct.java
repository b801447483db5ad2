/*
 * Runs a paged question screen for practice or mock exams, with subclasses supplying the data. A
 * subclass loads questions in getQuestionList and passes the result to getQuestionListSuccess.
 * That method records the collected question ids and builds one fragment per question into the
 * ViewPager. Each page change then refreshes the counter, the collect icon and whether answers
 * show. Taps, the back key and EventBus events drive the collect request, the answer sheet popup
 * and the hand-in dialog, all reading the shared mQuestionList and mFragments. Subclasses change
 * the mode and submission through isPager, isDefaultShowAnswer and submitQuestionData.
 */
package com.dalsarix.jszgz.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.ArraySet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.topic.AnswerSheetBean;
import com.dalsarix.jszgz.entity.topic.AnswerSheetChild;
import com.dalsarix.jszgz.entity.topic.TopicBean;
import com.dalsarix.jszgz.entity.topic.TopicCollectionBean;
import com.dalsarix.jszgz.entity.topic.TopicDataBean;
import com.dalsarix.jszgz.ui.activity.topic.type.TopicAnswerFragment;
import com.dalsarix.jszgz.ui.activity.topic.type.TopicJudgeFragment;
import com.dalsarix.jszgz.ui.activity.topic.type.TopicMultipleFragment;
import com.dalsarix.jszgz.ui.activity.topic.type.TopicSingleFragment;
import com.dalsarix.jszgz.ui.adapter.TopicPagerAdapter;
import com.dalsarix.jszgz.ui.dialog.AnswerSheetPop;
import com.dalsarix.jszgz.ui.dialog.CommonCenterPopup;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.LoadingDialogUtils;
import util.StringUtils;

public abstract class BaseTopicAct extends BaseActivity {
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_gruop_title)
    TextView tvGroupTitle;
    @BindView(R.id.tv_page_number)
    TextView tvPagerNumber;
    @BindView(R.id.tv_page_number_all)
    TextView tvPagerNumberAll;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.vp_groupsViewPager)
    ViewPager vpGroupsViewPager;
    @BindView(R.id.ll_collectionView)
    protected LinearLayout llCollectionView;
    @BindView(R.id.tv_colltxt)
    TextView tvCollectionText;
    /**
     * Stays null until data arrives, which onKeyDown uses to tell that nothing has loaded yet.
     */
    protected List<TopicBean> mQuestionList;
    /**
     * Ids of collected questions, seeded from the loaded collect list and updated after each
     * collect toggle; looked up with the current question's id to pick the collect icon.
     */
    private ArraySet<String> mCollectionList = new ArraySet<>();

    private TopicPagerAdapter mQuestionPagerAdapter;
    /**
     * Fragments in question order, one per question of a known type; null before data loads, which
     * onClick and setShowAnswerToPosition check.
     */
    private List<BaseTopicFragment> mFragments;
    /**
     * Applied to a fragment only when its page is shown, so a change reaches the current page now
     * and other pages as they are selected.
     */
    private boolean isShowAnswer;
    protected BasePopupView mAnswerSheetPop;
    @BindView(R.id.tv_hand_paper)
    protected TextView tvHandPaper;

    /**
     * Hook called in initData before getGroupTitle and isDefaultShowAnswer, so values a subclass
     * sets here are already visible to them.
     */
    public void initBundle() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        initBundle();
        imgFinish.setOnClickListener(v -> finish());
        initTvParsing();
        tvGroupTitle.setText(getGroupTitle());
        isShowAnswer = isDefaultShowAnswer();
    }

    public abstract String getGroupTitle();

    public abstract void getQuestionList();

    private void initTvParsing() {
        // The layout may lack tv_parsing, hence the null check; in exam mode (isPager true) it
        // gets no listener, so answers cannot be toggled by tapping.
        TextView tvParsing = findViewById(R.id.tv_parsing);
        if (tvParsing != null && !isPager()) {
            tvParsing.setOnClickListener(v -> {
                // Flips the shared flag and applies it at once to the visible page.
                isShowAnswer = !isShowAnswer;
                setShowAnswerToPosition(vpGroupsViewPager.getCurrentItem());
            });
        }
    }

    /**
     * 收藏列表
     */
    private void initCollectionsList(List<TopicCollectionBean> collectList) {
        // ArraySet keeps one copy of a repeated id.
        for (TopicCollectionBean bean : collectList) {
            mCollectionList.add(bean.getQuestionId());
        }
    }

    /**
     * 是否是模拟考试答题
     */
    public boolean isPager() {
        return false;
    }

    /**
     * Success callback for a subclass's load; with an empty question list it only toasts, leaving
     * mFragments null so later button taps report a load failure.
     */
    public void getQuestionListSuccess(TopicDataBean bean) {
        if (StringUtils.isEmpty(bean.getQuestionList())) {
            showToast("暂无题目数据！");
            return;
        }
        // Initial counter for page one; onPageSelected later writes the number and the "/total"
        // part the other way round.
        tvPagerNumberAll.setText(String.valueOf(bean.getQuestionList().size()));
        tvPagerNumber.setText("1/");
        initCollectionsList(bean.getCollectList());
        initVpData(bean.getQuestionList());
    }

    public boolean isDefaultShowAnswer() {
        return false;
    }

    /**
     * Type codes match the answer sheet sections: "1" single choice, "2" multiple choice, "3"
     * true/false, "4" short answer; any other code gets no fragment.
     */
    private void initVpData(List<TopicBean> list) {
        mQuestionList = list;
        mFragments = new ArrayList<>();
        for (TopicBean bean : list) {
            switch (bean.getQuestionType()) {
                case "1":
                    mFragments.add(TopicSingleFragment.newInstance(bean, isPager()));
                    break;
                case "2":
                    mFragments.add(TopicMultipleFragment.newInstance(bean, isPager()));
                    break;
                case "3":
                    mFragments.add(TopicJudgeFragment.newInstance(bean, isPager()));
                    break;
                case "4":
                    mFragments.add(TopicAnswerFragment.newInstance(bean, isPager()));
                    break;
            }
        }
        mQuestionPagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), vpGroupsViewPager, mFragments);
        vpGroupsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // E.g. selecting index 4 of 20 questions shows "5" and "/20".
                tvPagerNumberAll.setText("/" + mQuestionList.size());
                tvPagerNumber.setText(String.valueOf(position + 1));
                changeCollectionState(mCollectionList.contains(mQuestionList.get(position).getId()));
                setShowAnswerToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected does not fire for the initial page, so page 0's answer and collect state
        // are applied by hand.
        setShowAnswerToPosition(0);
        changeCollectionState(mCollectionList.contains(mQuestionList.get(0).getId()));
    }

    private void setShowAnswerToPosition(int position) {
        // The bounds and null checks let this run before data loads or with an index past the
        // fragment list.
        if (mFragments != null && mFragments.size() > position) {
            if (mFragments.get(position) != null) {
                mFragments.get(position).showAnswer(isShowAnswer);
            }
        }
    }

    @OnClick({R.id.ll_collectionView, R.id.tv_hand_paper, R.id.tv_answerSheet, R.id.img_finish})
    public void onClick(View view) {
        // Every button needs loaded questions, so taps before a successful load only show a toast.
        if (StringUtils.isEmpty(mFragments)) {
            showToast("题库数据获取失败，请退出重试！");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_collectionView:
                collectionQuestionData();
                break;
            case R.id.tv_hand_paper:
                showHandPaperPop(false);
                break;
            case R.id.tv_answerSheet:
                // Built once with the hand-in visibility and sheet data of that moment; later taps
                // reuse the same popup.
                if (mAnswerSheetPop == null) {
                    mAnswerSheetPop = new AnswerSheetPop(mContext, getHandPaperVisibly(), getAnswerSheetData());
                    new XPopup.Builder(mContext)
                            .asCustom(mAnswerSheetPop);
                }
                mAnswerSheetPop.show();
                break;
        }
    }

    private boolean getHandPaperVisibly() {
        // Null when the layout has no tv_hand_paper; INVISIBLE still counts as visible here.
        return tvHandPaper != null && tvHandPaper.getVisibility() != View.GONE;
    }

    /**
     * Groups questions into at most four sections, always in the order single, multiple,
     * true/false, short answer, whatever their order in mQuestionList. A section is added only
     * once its title was set, which happens on its first question. Each child keeps its page index
     * for jumping back. E.g. types "2","1","2" give single [page 1], then multiple [pages 0, 2].
     */
    public List<AnswerSheetBean> getAnswerSheetData() {
        List<AnswerSheetBean> list = new ArrayList<>();
        AnswerSheetBean danBean = new AnswerSheetBean();
        AnswerSheetBean duoBean = new AnswerSheetBean();
        AnswerSheetBean panBean = new AnswerSheetBean();
        AnswerSheetBean siBean = new AnswerSheetBean();
        AnswerSheetChild child;
        for (int i = 0; i < mQuestionList.size(); i++) {
            child = new AnswerSheetChild();
            if (StringUtils.isEmpty(mQuestionList.get(i).getUserAnswer())) {
                child.setDo_question_type(0);//未做
            } else {
                // 1 when getK equals the user's answer as a string, 2 when answered differently.
                child.setDo_question_type(mQuestionList.get(i).getK().equals(mQuestionList.get(i).getUserAnswer()) ? 1 : 2);
            }
            child.setPage(i);
            switch (mQuestionList.get(i).getQuestionType()) {
                case "1":
                    if (StringUtils.isEmpty(danBean.getQuestionType())) {
                        danBean.setQuestionType("单选题");
                    }
                    danBean.getChildData().add(child);
                    break;
                case "2":
                    if (StringUtils.isEmpty(duoBean.getQuestionType())) {
                        duoBean.setQuestionType("多选题");
                    }
                    duoBean.getChildData().add(child);
                    break;
                case "3":
                    if (StringUtils.isEmpty(panBean.getQuestionType())) {
                        panBean.setQuestionType("判断题");
                    }
                    panBean.getChildData().add(child);
                    break;
                case "4":
                    if (StringUtils.isEmpty(siBean.getQuestionType())) {
                        siBean.setQuestionType("简答题");
                    }
                    siBean.getChildData().add(child);
                    break;
            }
        }
        if (!StringUtils.isEmpty(danBean.getQuestionType())) {
            list.add(danBean);
        }
        if (!StringUtils.isEmpty(duoBean.getQuestionType())) {
            list.add(duoBean);
        }
        if (!StringUtils.isEmpty(panBean.getQuestionType())) {
            list.add(panBean);
        }
        if (!StringUtils.isEmpty(siBean.getQuestionType())) {
            list.add(siBean);
        }
        return list;
    }

    private void collectionQuestionData() {
        // Disabled until the request ends so repeat taps cannot send overlapping toggles; both
        // callbacks enable it again.
        llCollectionView.setEnabled(false);
        Map<String, String> map = new HashMap<>(16);
        map.put("uid", MMKVUtils.getInstance().getUserId());
        // The question comes from the adapter's position, not from the pager's current item.
        map.put("questionId", mQuestionList.get(mQuestionPagerAdapter.getPosition()).getId());
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
        // observeOn the main thread lets both callbacks touch views directly.
        addSubscribe(HttpManager.getQuestionApi().collectionQuestionData(map).compose(IoSchedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback<TopicCollectionBean>() {
            @Override
            public void onFail(String msg, int code, boolean isNetError) {
                showToast(msg);
                llCollectionView.setEnabled(true);
            }

            @Override
            public void onSuccess(@NonNull TopicCollectionBean bean) {
                // Status 1 means now collected, any other value not collected; the set follows so
                // later page changes show the right icon.
                changeCollectionState(bean.getStatus() == 1);
                if (bean.getStatus() == 1) {
                    mCollectionList.add(bean.getQuestionId());
                } else {
                    mCollectionList.remove(bean.getQuestionId());
                }
                llCollectionView.setEnabled(true);
            }
        }));
    }

    /**
     * 收藏选择 切换
     */
    private void changeCollectionState(boolean status) {
        // True shows the un-collect label with the checked icon.
        if (status) {
            tvCollectionText.setText("取消收藏");
            ivCollection.setImageResource(R.mipmap.ic_question_collection_checked);
        } else {
            tvCollectionText.setText("收藏");
            ivCollection.setImageResource(R.mipmap.ic_question_collection);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mQuestionList == null) {
            return super.onKeyDown(keyCode, event);
        } else {
            // Intercepts back only while hand-in is visible and at least one question has an
            // answer; with none answered the screen closes normally.
            if (tvHandPaper.getVisibility() == View.VISIBLE && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (getUnQuestionNumber() != mQuestionList.size()) {
                    showHandPaperPop(true);
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Counts questions whose user answer is empty; e.g. 10 questions with 7 answered gives 3.
     */
    private int getUnQuestionNumber() {
        int answeredNumber = 0;
        for (TopicBean bean : mQuestionList) {
            if (!StringUtils.isEmpty(bean.getUserAnswer())) {
                answeredNumber++;
            }
        }
        return (mQuestionList.size() - answeredNumber);
    }

    /**
     * With isFinish (back key) the left button reads exit and closes the screen; otherwise it just
     * cancels. If nothing is answered the screen closes at once with a success toast and no
     * dialog.
     */
    private void showHandPaperPop(boolean isFinish) {
        if (getUnQuestionNumber() == mQuestionList.size()) {
            finish();
            showToast("交卷成功");
            return;
        }
        // E.g. 10 questions with 3 unanswered asks whether to hand in with 3 of 10 left; with none
        // left it asks to hand in now.
        String content = getUnQuestionNumber() > 0 ? "共" + mQuestionList.size() + "道题，还有" + getUnQuestionNumber() + "道题未作答，您要交卷吗？" : "您已经做完全部题目，是否现在交卷？";
        CommonCenterPopup handPaperPop = new CommonCenterPopup(this).setTitle("交卷提示")
                .setContent(content).setLeftText(isFinish ? "退出" : "取消").setRightText("提交").setRightButtomClick(this::submitQuestionData).setLeftButtomClick(() -> {
                    if (isFinish) {
                        finish();
                    }
                });
        new XPopup.Builder(BaseTopicAct.this).asCustom(handPaperPop).show();
    }

    public void submitQuestionData() {

    }

    @Override
    public boolean isRegisterEventBus() {
        // Needed for nextQuestion to receive CustomEvent posts.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nextQuestion(CustomEvent event) {
        // The pager is null once bindings are cleared, so late events are ignored.
        if (vpGroupsViewPager == null) return;
        switch (event.getEventType()) {
            case 300:
                // next question
                vpGroupsViewPager.setCurrentItem(vpGroupsViewPager.getCurrentItem() + 1);
                break;
            case 301:
                // jump to the given question
                vpGroupsViewPager.setCurrentItem(event.getEventIntValue());
                break;
            case 302:
                // Opens the hand-in dialog without the exit option.
                showHandPaperPop(false);
                break;
            case 303:
                // reveal the answer of the current question
                isShowAnswer = true;
                // Uses the adapter's position; the flag stays true, so pages selected later also
                // show answers.
                if (mFragments != null && mFragments.size() > mQuestionPagerAdapter.getPosition()) {
                    if (mFragments.get(mQuestionPagerAdapter.getPosition()) != null) {
                        mFragments.get(mQuestionPagerAdapter.getPosition()).showAnswer(isShowAnswer);
                    }
                }
                // Hiding hand-in also stops onKeyDown from intercepting back.
                tvHandPaper.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still showing so it does not outlive the screen.
        LoadingDialogUtils.dismiss();
    }
}
