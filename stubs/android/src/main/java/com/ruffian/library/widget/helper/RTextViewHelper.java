// Replacement of the RWidgetHelper library (com.ruffian.library), which no registry serves: only what the app calls.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Draws its view's background as one GradientDrawable. The view keeps its XML background until
 * the first background, border or corner setter is called. Layouts cannot set a border width here,
 * so a border is 1dp wide.
 */
public class RTextViewHelper {

    private final TextView view;
    private final GradientDrawable background = new GradientDrawable();

    public RTextViewHelper(TextView view) {
        this.view = view;
    }

    public RTextViewHelper setBackgroundColorNormal(int color) {
        background.setColor(color);
        return apply();
    }

    public RTextViewHelper setBorderColorNormal(int color) {
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                view.getResources().getDisplayMetrics());
        background.setStroke(width, color);
        return apply();
    }

    /** Radius in pixels. */
    public RTextViewHelper setCornerRadius(float radius) {
        background.setCornerRadius(radius);
        return apply();
    }

    public RTextViewHelper setTextColorNormal(int color) {
        view.setTextColor(color);
        return this;
    }

    private RTextViewHelper apply() {
        if (view.getBackground() != background) {
            view.setBackground(background);
        }
        view.invalidate();
        return this;
    }
}
