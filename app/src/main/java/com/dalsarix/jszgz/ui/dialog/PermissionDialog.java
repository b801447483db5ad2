/*
 * Shows a centered notice with caller-supplied text and one button that runs an optional callback
 * and then closes the dialog.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalsarix.jszgz.R;

import androidx.annotation.NonNull;

public class PermissionDialog extends CenterPopupView {

    private String content;
    private PermissionDialog.OnPopClick mOkClick;
    private TextView popup_tv_content;
    private TextView popup_tv_dismiss;

    public PermissionDialog(@NonNull Context context, String con, PermissionDialog.OnPopClick popClick) {
        super(context);

        this.content = con;
        this.mOkClick = popClick;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.permission_dialog_popup;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();

        popup_tv_content = findViewById(R.id.popup_tv_content);
        popup_tv_dismiss = findViewById(R.id.popup_tv_dismiss);

        // The text is set as passed in; no fallback text is supplied when it is null or empty.
        popup_tv_content.setText(content);

        // This is the only click handler the class sets; the callback runs before dismiss.
        popup_tv_dismiss.setOnClickListener(view -> {
            if (mOkClick != null) {
                mOkClick.onClick();
            }
            dismiss();
        });

    }

    public interface OnPopClick {
        void onClick();
    }
}
