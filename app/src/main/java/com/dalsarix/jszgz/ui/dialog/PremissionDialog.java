/*
 * Centered popup that shows a caller-supplied message. Tapping the dismiss text runs the optional
 * callback and then closes the popup.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalsarix.jszgz.R;

import androidx.annotation.NonNull;

public class PremissionDialog extends CenterPopupView {

    private OnPopClick mOkClick;
    private TextView popup_tv_content, popup_tv_dismiss;
    private String content;

    public PremissionDialog(@NonNull Context context, String content, OnPopClick onPopClick) {
        super(context);
        this.content = content;
        this.mOkClick = onPopClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.premission_dialog_popup;
    }

    /**
     * Binds the views of the layout returned by getImplLayoutId. A null callback is skipped, so
     * the popup still closes.
     */
    @Override
    public void initPopupContent() {
        super.initPopupContent();
        popup_tv_content = findViewById(R.id.popup_tv_content);
        popup_tv_dismiss = findViewById(R.id.popup_tv_dismiss);

        popup_tv_content.setText(content);

        popup_tv_dismiss.setOnClickListener(v -> {
            if (mOkClick != null)
                mOkClick.onClick();
            dismiss();
        });
    }

    /**
     * Runs when the dismiss text is tapped, just before the popup closes.
     */
    public interface OnPopClick {
        void onClick();
    }
}
