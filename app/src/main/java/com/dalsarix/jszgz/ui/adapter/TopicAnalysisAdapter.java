/*
 * Shows an answer sheet: each outer row holds one question type's title and a nested five-column
 * grid with one numbered cell per child entry. The grid's layout manager reports that it cannot
 * scroll vertically, which leaves scrolling to the outer list. setTextState sets each cell's
 * number, colours and enabled state from its do_question_type.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.topic.AnswerSheetBean;
import com.dalsarix.jszgz.entity.topic.AnswerSheetChild;

import java.util.List;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

public class TopicAnalysisAdapter extends BaseQuickAdapter<AnswerSheetBean, QuickViewHolder> {

    public TopicAnalysisAdapter(@NonNull List<AnswerSheetBean> data) {
        super(data);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.answer_sheet_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AnswerSheetBean item) {
        holder.setText(R.id.tv_question_type, item.getQuestionType());
        RecyclerView rvPractice = holder.getView(R.id.rv_question_position);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // shows only the current item's children.
        rvPractice.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BaseQuickAdapter<AnswerSheetChild, QuickViewHolder> practiceAdapter = new BaseQuickAdapter<AnswerSheetChild, QuickViewHolder>(item.getChildData()) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AnswerSheetChild item) {
                RTextView rtvNumber = holder.getView(R.id.rtv_number);
                setTextState(rtvNumber, item);
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.answer_sheet_child_item, parent);
            }
        };
        rvPractice.setAdapter(practiceAdapter);
    }

    private void setTextState(RTextView rtvNumber, AnswerSheetChild item) {
        // getPage is zero-based, so page 0 is shown as 1.
        rtvNumber.setText(String.valueOf(item.getPage() + 1));
        // Re-enabled first because a recycled cell may have been disabled by case 2.
        rtvNumber.setEnabled(true);
        // 0 gives a bordered cell with a transparent fill, and 1 a cell filled and bordered in one
        // colour. 2 only disables the cell and leaves its colours as they were. Any other value
        // changes nothing beyond the text and enabled state.
        switch (item.getDo_question_type()) {
            case 0:
                rtvNumber.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                rtvNumber.getHelper().setBorderColorNormal(getContext().getResources().getColor(R.color.color_dddddd));
                rtvNumber.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.transparent));
                break;
            case 1://正确
                rtvNumber.setTextColor(getContext().getResources().getColor(R.color.white));
                rtvNumber.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.color_3cbf7e));
                rtvNumber.getHelper().setBorderColorNormal(getContext().getResources().getColor(R.color.color_3cbf7e));
                break;
            case 2:
                rtvNumber.setEnabled(false);
                break;
        }
    }
}
