package com.taltevan.common;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * @desc : 名称:加载状态页 — put in the place of the view given to setLoadSirView: it holds that view and
 * shows a loading, empty or error text over it until showSuccess; a tap on the error text reloads.
 */
class LoadStatusView {

    private final View target;
    private final TextView status;

    LoadStatusView(View target, Runnable onReload) {
        this.target = target;
        FrameLayout frame = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            parent.addView(frame, index, target.getLayoutParams());
        }
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        status = new TextView(target.getContext());
        status.setGravity(Gravity.CENTER);
        status.setTextColor(0xFF999999);
        status.setVisibility(View.GONE);
        status.setOnClickListener(v -> {
            if ("加载失败，点击重试".contentEquals(status.getText())) {
                onReload.run();
            }
        });
        frame.addView(status, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void show(String text) {
        target.setVisibility(View.INVISIBLE);
        status.setText(text);
        status.setVisibility(View.VISIBLE);
    }

    void showSuccess() {
        status.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);
    }
}
