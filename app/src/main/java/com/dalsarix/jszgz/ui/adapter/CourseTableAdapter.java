/*
 * Renders a row of text tabs. The tab at positionIndex is drawn dark and bold with its underline
 * shown, and the rest are lighter, plain and unlined.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class CourseTableAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    /**
     * Defaults to 0, so the first tab is highlighted until setSelectPostion is called.
     */
    private int positionIndex;

    public CourseTableAdapter(List<String> data) {
        super(data);
    }

    public int getSelectPostion() {
        return positionIndex;
    }

    public void setSelectPostion(int index) {
        positionIndex = index;
        // Rebinds every row, so the old tab loses the highlight and the new tab gains it in one
        // pass.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.rv_table_warp_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {

        TextView tvTitle = holder.getView(R.id.tv_tab_title);
        RTextView rtvLine = holder.getView(R.id.rtv_line);
        tvTitle.setText(item);

        // Each branch sets all three properties, so a recycled holder never keeps a previous row's
        // styling.
        if (positionIndex == position) {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvTitle.getPaint().setFakeBoldText(true);
            rtvLine.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tvTitle.getPaint().setFakeBoldText(false);
            rtvLine.setVisibility(View.GONE);
        }
    }
}
