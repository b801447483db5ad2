/*
 * Drives the question-bank tab: the selected sub-course, the user's overall progress, a chapter
 * list and buttons to the other question screens. lazyLoad either sends the user to
 * SelectSubjectAct when no sub-course is stored, or shows the sub-course title and calls
 * getQuestionBankData. getQuestionBankData fetches progress for the stored user and sub-course,
 * fills the header texts and submits chapters to the adapter. The same fetch reruns from onReload
 * and from CustomEvent posts handled in onEvent. A successful fetch relies on initRv, run from
 * initView, having created mAdapter.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.BaseFragment;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.topic.TopicExerciseBean;
import com.dalsarix.jszgz.entity.topic.TopicExerciseDataBean;
import com.dalsarix.jszgz.ui.activity.home.SelectSubjectAct;
import com.dalsarix.jszgz.ui.activity.personal.MembershipAct;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicFragment extends BaseFragment {

    @BindView(R.id.tv_study_loading)
    TextView tvStudyLoading;
    @BindView(R.id.rtv_change_subcourse)
    RTextView rtvChangeSubcourse;
    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;


    /**
     * Created once in initRv; getQuestionBankData submits chapter lists to it, and the item click
     * reads items back by position.
     */
    private BaseQuickAdapter<TopicExerciseBean, QuickViewHolder> mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.topic_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRv();
    }

    @Override
    public boolean isShowFullLoadSirView() {
        // Returns false, so the full-screen loading view is not used; the loading, error and empty
        // states go to llLoading instead.
        return false;
    }

    @Override
    public boolean isRegistEventBus() {
        // Returns true; onEvent receives CustomEvent posts only while the fragment is registered
        // with EventBus.
        return true;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // llLoading is registered as the state view before any request, and getQuestionBankData
        // starts by calling showLoadingView.
        setLoadSirView(llLoading);
        // With no stored sub-course there is nothing to query, so no request is made and the user
        // is sent to choose one.
        if (MMKVUtils.getInstance().getSelectSubCourse() == null) {
            startActivity(new Intent(mContext, SelectSubjectAct.class));
        } else {
            rtvChangeSubcourse.setText(MMKVUtils.getInstance().getSelectSubCourse().getTitle());
            getQuestionBankData();
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        // Reruns the same progress request with the currently stored user and sub-course.
        getQuestionBankData();
    }

    private void getQuestionBankData() {
        // Each call adds a new subscription, and overlapping calls are not merged. A sub-course
        // must be stored, because getId() is read from it directly.
        showLoadingView();
        String user_id = MMKVUtils.getInstance().getUserId();
        String course_id = MMKVUtils.getInstance().getSelectSubCourse().getId();
        addSubscribe(HttpManager.getQuestionApi().getQuestionProgress(user_id, course_id)
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<TopicExerciseDataBean>() {
                    @Override
                    public void onFail(String errorMsg, int errCode, boolean isNetError) {
                        // On failure the message is shown and llLoading switches to the error
                        // view, while the header and list keep their earlier content.
                        showToast(errorMsg);
                        showErrorView();
                    }

                    @Override
                    public void onSuccess(@NonNull TopicExerciseDataBean topicExerciseDataBean) {
                        // The header is filled before the empty check, so the counts update even
                        // when no chapters come back.
                        setQuetionNumberInfo(topicExerciseDataBean);
                        // With an empty chapter list, as StringUtils.isEmpty judges it, the empty
                        // view appears and the adapter keeps whatever list it had before.
                        if (StringUtils.isEmpty(topicExerciseDataBean.getChapter_list())) {
                            showEmptyView();
                        } else {
                            // submitList replaces the whole list rather than appending to it.
                            mAdapter.submitList(topicExerciseDataBean.getChapter_list());
                            showSuccess();
                        }
                    }
                }));
    }

    private void initRv() {
        rvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        (mAdapter = new BaseQuickAdapter<TopicExerciseBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable TopicExerciseBean item) {
                helper.setText(R.id.tv_question_title, item.getTitle());
                // The done count sits in its own view, next to "/" plus the total, so a chapter
                // reads as 8 and /30.
                helper.setText(R.id.tv_do_question_number, item.getRecordCount());
                helper.setText(R.id.tv_all_question_number, "/" + item.getQuestionCount());
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                return new QuickViewHolder(R.layout.topic_chapter_item, viewGroup);
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Non-VIP users can open only the first chapter; any other position shows the VIP
                // prompt. The item goes as the "INTENT_OBJECT" extra, so TopicExerciseBean must be
                // Serializable.
                if (HaoOuBaUtils.isVipUser() || position == 0) {
                    startActivity(new Intent(mContext, DoTopicChapterAct.class).putExtra("INTENT_OBJECT", mAdapter.getItem(position)));
                } else {
                    HaoOuBaUtils.showOpenVipPop();
                }
            }
        });
        rvQuestion.setAdapter(mAdapter);
    }

    private void setQuetionNumberInfo(TopicExerciseDataBean topicExerciseDataBean) {
        // For question_count 200 and record_count 35, this builds "共有200道题目,已答35道题".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("共有").append(topicExerciseDataBean.getQuestion_count());
        stringBuffer.append("道题目,已答").append(topicExerciseDataBean.getRecord_count());
        stringBuffer.append("道题");
        tvQuestionNumber.setText(stringBuffer.toString());
        // The progress text is whatever HaoOuBaUtils.getPercentage returns, with the record count
        // passed first and the question count second.
        tvStudyLoading.setText(HaoOuBaUtils.getPercentage(topicExerciseDataBean.getRecord_count(), topicExerciseDataBean.getQuestion_count()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomEvent event) {
        // Type 101 re-reads the sub-course title and reloads. Type 10 reloads only if the user is
        // logged in and a sub-course is selected.
        if (event.getEventType() == 101) {
            // This branch reads the sub-course title without the null check that the type 10
            // branch makes.
            rtvChangeSubcourse.setText(MMKVUtils.getInstance().getSelectSubCourse().getTitle());
            getQuestionBankData();
        } else if (event.getEventType() == 10) {
            if (HaoOuBaUtils.isLogin() && MMKVUtils.getInstance().getSelectSubCourse() != null) {
                getQuestionBankData();
            }
        }
    }

    @OnClick({R.id.rtv_change_subcourse, R.id.tv_ture_question, R.id.tv_test_question, R.id.tv_day_question, R.id.tv_history_question, R.id.tv_wrong_question, R.id.tv_collection_question, R.id.tv_change_question, R.id.tv_vip_question, R.id.rtv_service})
    public void onClick(View view) {
        // rtv_change_subcourse and tv_change_question share a case and open SelectSubjectAct
        // without a login check; all the other screens go through HaoOuBaUtils.loginStart.
        switch (view.getId()) {
            case R.id.rtv_change_subcourse:
            case R.id.tv_change_question:
                startActivity(new Intent(mContext, SelectSubjectAct.class));
                break;
            case R.id.tv_vip_question:
                HaoOuBaUtils.loginStart(mContext, MembershipAct.class);
                break;
            case R.id.tv_collection_question:
                HaoOuBaUtils.loginStart(mContext, TopicCollectionListAct.class);
                break;
            case R.id.tv_wrong_question:
                HaoOuBaUtils.loginStart(mContext, TopicErrorsListAct.class);
                break;
            case R.id.tv_history_question:
                HaoOuBaUtils.loginStart(mContext, TopicRecordListAct.class);
                break;
            case R.id.tv_day_question:
                HaoOuBaUtils.loginStart(mContext, DoTopicEveryDayAct.class);
                break;
            case R.id.tv_test_question:
                // The test and true-question buttons open the same list screen, told apart only by
                // the "index" extra: 1 here and 2 below.
                HaoOuBaUtils.loginStart(mContext, new Intent(mContext, TopicHistorytListAct.class).putExtra("index", 1));
                break;
            case R.id.tv_ture_question:
                HaoOuBaUtils.loginStart(mContext, new Intent(mContext, TopicHistorytListAct.class).putExtra("index", 2));
                break;
            case R.id.rtv_service://客服
                // This case leaves the app's own screens and calls jumpWechatService instead of
                // loginStart.
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
        }
    }
}
