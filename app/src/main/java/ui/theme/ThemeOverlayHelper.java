package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Theme overlay resolution that can resolve the theme overlay attribute and apply it to a context.
 */
public class ThemeOverlayHelper
{
    public static final int[] THEME_ATTRS = new int[]{
            android.R.attr.theme, com.google.android.material.R.attr.theme};
    public static final int[] THEME_OVERLAY_ATTRS = new int[]{
            com.google.android.material.R.attr.materialThemeOverlay};

    /**
     * Resolves the theme resource id set by the android:theme attribute, or else by the app theme
     * attribute. These are returned in that order of preference.
     */
    @StyleRes
    public static int resolveThemeResId(@NonNull Context context, AttributeSet attrs) {
        // Index 0 (android:theme) wins over index 1. The result is 0 when neither attribute is
        // set.
        int resolvedResId = 0;
        TypedArray appAttrs = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int androidTheme = appAttrs.getResourceId(0, 0);
        int appTheme = appAttrs.getResourceId(1, 0);
        // Recycled right after the reads, because the TypedArray is not used again.
        appAttrs.recycle();
        if (androidTheme != 0) {
            resolvedResId = androidTheme;
        } else if (appTheme != 0) {
            resolvedResId = appTheme;
        }
        return resolvedResId;
    }

    @StyleRes
    public static int resolveOverlayResId(
            @NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr,
                defStyleRes);
        // 0 when no materialThemeOverlay is resolved from attrs, defStyleAttr or defStyleRes.
        int resourceId = attributes.getResourceId(0, 0);
        attributes.recycle();
        return resourceId;
    }

    @NonNull
    public static Context wrapWithThemeOverlay(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        // Resolves theme overlay if one isn't already set.
        int themeOverlayResId = resolveOverlayResId(context, attrs, defStyleAttr, defStyleRes);
        // Skips the wrap when the context already wraps exactly this overlay, so the same overlay
        // is not stacked again.
        boolean isAlreadyApplied = themeOverlayResId != 0
                && context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;
        if (themeOverlayResId != 0 && !isAlreadyApplied) {
            Context contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayResId);
            // The theme is read from the unwrapped context. It is applied with force=true so the
            // view's own theme overrides the overlay.
            int themeResId = ThemeOverlayHelper.resolveThemeResId(context, attrs);
            if (themeResId != 0) {
                // Applies the app or android:theme on top of the theme overlay.
                contextThemeWrapper.getTheme().applyStyle(themeResId, true);
            }
            return contextThemeWrapper;
        }
        // With no overlay, or one already applied, the caller gets the same context back.
        return context;
    }
}
