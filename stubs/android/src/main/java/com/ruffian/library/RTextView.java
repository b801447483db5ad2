// Replacement of the RWidgetHelper library (com.ruffian.library), which no registry serves: only what the app calls.
package com.ruffian.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

/** A TextView whose background, border, corners and text colour are set in code through {@link #getHelper()}. */
public class RTextView extends AppCompatTextView {

    private final RTextViewHelper helper = new RTextViewHelper(this);

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }

    /** Same as {@code getHelper().setCornerRadius(radius)}. */
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }
}
