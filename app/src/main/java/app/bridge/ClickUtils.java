package app.bridge;

import android.view.View;

import java.util.List;

import core.ClickCallback;
import core.ClickHelper;
import listener.ViewClickListener;

/**
 * Click helpers that forward to the SDK's internal click handling
 * through the {@link ViewClickListener} interface.
 */
public class ClickUtils {

    /**
     * Binds a click listener to the given views.
     *
     * @param viewList the views to bind the click listener to.
     * @param listener the click listener to be applied to the views.
     */
    public static void bindClickListeners(List<View> viewList, ViewClickListener listener) {
        // Adapts ViewClickListener to the internal ClickCallback. The listener is captured here,
        // not checked, so a null listener fails only when a bound view is clicked.
        ClickHelper.bindClickListeners(viewList, new ClickCallback() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    /**
     * Binds a click listener to the given views through the delayed variant.
     *
     * @param viewList the views to bind the click listener to.
     * @param listener the click listener to be applied to the views.
     */
    public static void bindClickListenersDelayed(List<View> viewList, ViewClickListener listener) {
        // Same adapter as above, but registered through the delayed variant. Click timing is
        // decided by ClickHelper, not here.
        ClickHelper.bindClickListenersDelayed(viewList, new ClickCallback() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    /**
     * Applies the touch effect to the specified view.
     *
     * @param view the view to which the touch effect will be applied.
     */
    public static void applyTouchEffect(View view) {
        // The effect comes entirely from ClickHelper. The global switch below can override it.
        ClickHelper.applyTouchEffect(view);
    }


    /**
     * Globally sets whether the touch effect is enabled.
     *
     * @param enabled true to enable the touch effect globally, false to disable it.
     */
    public static void setTouchEffectEnabled(boolean enabled) {
        // This is process-wide and affects every view using the touch effect, not only ones bound
        // after this call.
        ClickHelper.setTouchEffectEnabled(enabled);
    }
}
