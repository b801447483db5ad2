/*
 * Shows a bottom sheet answer card: a vertical list of question-type sections, each holding a
 * five-column grid of question-number buttons. The list comes in through the constructor and is
 * bound once, when initPopupContent looks up the views and then calls initRv. Tapping a number
 * posts a CustomEvent with code 301 and that question's page, then closes the sheet; the optional
 * hand-paper button posts code 302 and leaves the sheet open.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.topic.AnswerSheetBean;
import com.dalsarix.jszgz.entity.topic.AnswerSheetChild;
import com.dalsarix.jszgz.utls.EventBusUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import java.util.List;
import util.StringUtils;
import util.ToastUtils;

/**
 * 答题卡弹窗
 */
public class AnswerSheetPop extends BottomPopupView {


    /**
     * Assigned in initPopupContent and null before that, so initRv may only run after that lookup.
     */
    private RecyclerView mRecyclerView;
    private List<AnswerSheetBean> mList;
    /**
     * Decides whether the hand-paper button is visible; it is read only while the content is
     * built.
     */
    private boolean isShowHandPaper;

    public AnswerSheetPop(@NonNull Context context, boolean isShowHandPaper, List<AnswerSheetBean> list) {
        super(context);

        this.mList = list;
        this.isShowHandPaper = isShowHandPaper;
    }

    private void initRv() {
        // An empty list stops here with a toast, before any layout manager or adapter is set, so
        // the sheet opens with a blank list.
        if (StringUtils.isEmpty(mList)) {
            ToastUtils.show("答题卡数据异常，请退出重试");
            return;
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<AnswerSheetBean, QuickViewHolder>(mList) {


            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable AnswerSheetBean item) {

                helper.setText(R.id.tv_question_type, item.getQuestionType());

                RecyclerView rv = helper.getView(R.id.rv_question_position);
                // Five numbers per row; vertical scrolling is switched off for the grid so drags
                // scroll the outer list rather than each section.
                rv.setLayoutManager(new GridLayoutManager(getContext(), 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });


                // A fresh child adapter is built on every bind, so a recycled section row always
                // shows the numbers of the section now bound to it.
                BaseQuickAdapter adapter = new BaseQuickAdapter<AnswerSheetChild, QuickViewHolder>(item.getChildData()) {
                    @Override
                    public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable AnswerSheetChild info) {
                        RTextView questionNumber = helper.getView(R.id.rtv_number);
                        // Pages are zero-based, so the label adds one: page 0 shows "1" and page 9
                        // shows "10".
                        questionNumber.setText(String.valueOf(info.getPage() + 1));

                        questionNumber.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The event carries the raw zero-based page, not the label shown;
                                // the sheet closes right after posting.
                                EventBusUtils.sendEvent(new CustomEvent(301, info.getPage()));
                                dismiss();
                            }
                        });
                    }


                    @NonNull
                    @Override
                    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        return new QuickViewHolder(R.layout.answer_sheet_child_item, parent);
                    }
                };

                rv.setAdapter(adapter);
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {

                return new QuickViewHolder(R.layout.answer_sheet_item, parent);
            }
        };

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.answer_sheet_ppw;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mRecyclerView = findViewById(R.id.rv_list);

        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());

        RTextView rtvHandPaper = findViewById(R.id.rtv_hand_paper);
        rtvHandPaper.setVisibility(isShowHandPaper ? View.VISIBLE : View.GONE);
        // Unlike the number buttons, this only posts the event and does not dismiss the sheet.
        rtvHandPaper.setOnClickListener(view -> EventBusUtils.sendEvent(new CustomEvent(302)));

        // Runs last because initRv needs mRecyclerView, which is assigned above.
        initRv();

    }
}
