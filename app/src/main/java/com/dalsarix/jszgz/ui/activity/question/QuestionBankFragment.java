/*
 * Question bank tab. It shows the selected subject, overall progress and a list of chapters, and
 * launches the practice screens. lazyLoad ties the loading states to llLoading, then either opens
 * SelectSubjectAct when no subject is stored or fills the subject label and calls
 * getQuestionBankData. That request is also re-run by onReload and by EventBus events 101 and 10.
 * It sets the progress text, then shows the chapters or the empty view, or a toast and the error
 * view on failure. Most buttons go through HaoOuBaUtils.loginStart, and tapping a chapter opens
 * DoTopicChapterAct with that chapter.
 */
package com.dalsarix.jszgz.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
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

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dalsarix.jszgz.ui.activity.topic.DoTopicChapterAct;
import com.dalsarix.jszgz.ui.activity.topic.TopicCollectionListAct;
import com.dalsarix.jszgz.ui.activity.topic.TopicErrorsListAct;
import com.dalsarix.jszgz.ui.activity.topic.DoTopicEveryDayAct;

public class QuestionBankFragment extends BaseFragment {

    @BindView(R.id.tv_study_loading)
    TextView tvStudyLoading;
    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R.id.rtv_change_subcourse)
    RTextView rtvChangeSubcourse;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    /**
     * Built in initView; each successful getQuestionBankData submits the chapter list into it.
     */
    private BaseQuickAdapter<TopicExerciseBean, QuickViewHolder> mAdapter;


    @Override
    public int getLayoutResId() {
        return R.layout.question_bank_fragment;
    }


    @Override
    public void initView(Bundle bundle) {
        // Only the list is built here; data loading waits for lazyLoad.
        initRv();
    }


    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Registers llLoading for the loading, empty and error calls in getQuestionBankData, so it
        // has to happen before the first request.
        setLoadSirView(llLoading);
        //判断有没有选科
        if (MMKVUtils.getInstance().getSelectSubCourse() == null) {
            // With no stored subject the request is skipped, because it needs the subject id. The
            // onEvent handler for 101 reloads once a subject change is posted.
            startActivity(new Intent(mContext, SelectSubjectAct.class));
            return;
        }
        rtvChangeSubcourse.setText(MMKVUtils.getInstance().getSelectSubCourse().getTitle());
        getQuestionBankData();

    }

    @Override
    public boolean isShowFullLoadSirView() {
        return false;
    }


    private void getQuestionBankData() {
        // The loading state is shown first, so a reload from onReload or an event replaces
        // whatever state was showing before.
        showLoadingView();
        String mUserId = MMKVUtils.getInstance().getUserId();
        String mSubCourseId = MMKVUtils.getInstance().getSelectSubCourse().getId();
        addSubscribe(
                HttpManager.getQuestionApi().getQuestionProgress(mUserId, mSubCourseId)
                        .compose(IoSchedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiCallback<TopicExerciseDataBean>() {
                            @Override
                            public void onFail(String errorMsg, int errorCode, boolean isNetWork) {
                                showToast(errorMsg);
                                showErrorView();
                            }

                            @Override
                            public void onSuccess(@NonNull TopicExerciseDataBean data) {
                                // The progress text is updated even when the chapter list turns
                                // out empty.
                                setQuetionNumberInfo(data);
                                // If StringUtils.isEmpty judges the chapter list empty, the empty
                                // view is shown. Otherwise the rows are submitted and the success
                                // state is shown.
                                if(StringUtils.isEmpty(data.getChapter_list())){
                                    showEmptyView();
                                }else{
                                    mAdapter.submitList(data.getChapter_list());
                                    showSuccess();
                                }
                            }
                        })

        );
    }

    @OnClick({R.id.tv_history_question, R.id.tv_day_question, R.id.tv_wrong_question,
            R.id.tv_change_question, R.id.tv_test_question, R.id.tv_collection_question,
            R.id.tv_ture_question, R.id.rtv_change_subcourse, R.id.rtv_service,R.id.tv_vip_question})
    public void onClick(View view) {
        // Two of the ids open subject selection directly, and the customer-service button opens
        // the chat helper. Every other button goes through loginStart.
        switch (view.getId()) {
            case R.id.tv_day_question:
                //每日一练
                HaoOuBaUtils.loginStart(mContext, DoTopicEveryDayAct.class);
                break;
            case R.id.tv_wrong_question:
                //错题重练
                HaoOuBaUtils.loginStart(mContext, TopicErrorsListAct.class);
                break;
            case R.id.tv_history_question:
                //做题记录
                HaoOuBaUtils.loginStart(mContext, QuestionRecordListAct.class);
                break;
            case R.id.tv_change_question:
            case R.id.rtv_change_subcourse:
                //切换科目
                startActivity(new Intent(mContext, SelectSubjectAct.class));
                break;
            case R.id.tv_test_question:
                //模拟考试
                HaoOuBaUtils.loginStart(mContext, new Intent(mContext, HistorytPagerListAct.class).putExtra("index", 1));
                break;
            case R.id.tv_collection_question:
                //收藏
                HaoOuBaUtils.loginStart(mContext, TopicCollectionListAct.class);
                break;
            case R.id.tv_ture_question:
                //历年真题
                HaoOuBaUtils.loginStart(mContext, new Intent(mContext, HistorytPagerListAct.class).putExtra("index", 2));
                break;
            case R.id.rtv_service:
                //官方客服
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.tv_vip_question:
                //VIP专区
                HaoOuBaUtils.loginStart(mContext, MembershipAct.class);
                break;
        }
    }


    @Override
    public boolean isRegistEventBus() {
        // Returns true so this fragment receives the CustomEvent posts handled in onEvent.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomEvent messageEvent) {
        // Event 101 reloads without the login and subject checks used for event 10, and reads
        // getTitle directly, so a subject must already be stored when it arrives.
        if (messageEvent.getEventType() == 101) {
            //切换科目 跟新数据
            rtvChangeSubcourse.setText(MMKVUtils.getInstance().getSelectSubCourse().getTitle());
            getQuestionBankData();
        } else if (messageEvent.getEventType() == 10) {
            // Reloads only when logged in, because the progress request sends the user id, and
            // only once a subject is chosen.
            if (HaoOuBaUtils.isLogin() && MMKVUtils.getInstance().getSelectSubCourse() != null) {
                //登录成功 跟新数据
                getQuestionBankData();
            }
        }
    }


    @Override
    public void onReload() {
        super.onReload();
        // A retry from the error or empty view repeats the same progress request.
        getQuestionBankData();
    }

    private void initRv() {
        rvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<TopicExerciseBean, QuickViewHolder>() {


            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, TopicExerciseBean item) {
                holder.setText(R.id.tv_question_title, item.getTitle());
                // For example, recordCount 12 and questionCount 40 show "12" and "/40" side by
                // side.
                holder.setText(R.id.tv_do_question_number, item.getRecordCount());
                holder.setText(R.id.tv_all_question_number, "/" + item.getQuestionCount());
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.quetion_bank_item, parent);
            }
        }.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent mIntent = new Intent(mContext, DoTopicChapterAct.class);
                // The chapter bean itself goes under "INTENT_OBJECT"; unlike the paper list, no
                // VIP check is made before opening it.
                mIntent.putExtra("INTENT_OBJECT", mAdapter.getItem(position));
                startActivity(mIntent);
            }
        });
        rvQuestion.setAdapter(mAdapter);
    }

    private void setQuetionNumberInfo(TopicExerciseDataBean mInfoBean) {
        // For example, question_count 300 and record_count 45 give "共有300道题目,已答45道题".
        StringBuffer mStringBuffer = new StringBuffer();
        mStringBuffer.append("共有")
                .append(mInfoBean.getQuestion_count())
                .append("道题目,已答")
                .append(mInfoBean.getRecord_count())
                .append("道题");

        tvQuestionNumber.setText(mStringBuffer.toString());
        // The percentage text comes from HaoOuBaUtils.getPercentage, given the answered count
        // first and the total second.
        tvStudyLoading.setText(HaoOuBaUtils.getPercentage(mInfoBean.getRecord_count(), mInfoBean.getQuestion_count()));
    }
}
