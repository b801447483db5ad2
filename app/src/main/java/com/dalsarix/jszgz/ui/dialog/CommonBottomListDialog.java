/*
 * Shows a bottom sheet listing the given strings, one tappable row each, and hands the tapped
 * string to an optional callback before closing. initPopupContent binds the list to a RecyclerView
 * through the inner adapter, which reads the dialog's own list and callback fields.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.dalsarix.jszgz.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import java.util.List;

public class CommonBottomListDialog extends BottomPopupView {

    private List<String> mList;
    private CommonBottomListDialog.OnItemClick mItemClick;

    public CommonBottomListDialog(@NonNull Context context, List<String> list, CommonBottomListDialog.OnItemClick itemClick) {
        super(context);

        this.mList = list;
        this.mItemClick = itemClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.common_bottom_list_pop;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();

        RecyclerView mRecyclerView = findViewById(R.id.rv_list);
        // Vertical scrolling is disabled, so the rows cannot be scrolled within this list; the
        // sheet depends on its layout to show them all.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        CommonBottomListDialog.MyAdapter mAdapter = new CommonBottomListDialog.MyAdapter(mList);

        mRecyclerView.setAdapter(mAdapter);

    }

    private class MyAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

        public MyAdapter(@Nullable List<String> data) {
            super(data);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable String s) {
            View view = helper.getView(R.id.view_line);
            TextView mTitle = helper.getView(R.id.tv_title);
            // The divider is hidden only on the last row: with three items, positions 0 and 1 show
            // it and position 2 does not. It measures against the dialog's mList, the same list
            // given to the adapter.
            view.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
            mTitle.setText(s);
            // The callback is optional; the dialog closes on a tap whether or not one was set.
            mTitle.setOnClickListener(v -> {
                if (mItemClick != null) {
                    mItemClick.onItemClick(s);
                }
                dismiss();
            });
        }


        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.common_bottom_list_item, parent);
        }
    }

    /**
     * Receives the text of the tapped row, not its position, so two rows with the same string
     * cannot be told apart.
     */
    public interface OnItemClick {
        void onItemClick(String s);
    }
}
