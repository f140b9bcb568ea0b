/*
 * A text view that, while the theme's text-appearance line-height flag is on (it defaults to
 * true), sets its line height from its text appearance. The constructor first wraps the context
 * with the Material theme overlay. applyStyleAttributes then checks whether the view's own
 * attributes or style already give a line height, and only if they don't does it find the text
 * appearance and pass it to applyLineHeight. setTextAppearance repeats that step for appearances
 * set later, so a later appearance with a line height replaces an inline one.
 */
package app.ui;

import com.google.android.material.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class AppearanceTextView extends AppCompatTextView {

    /**
     * Uses textViewStyle as the default style attribute, so themed text view styles still apply.
     */
    public AppearanceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public static boolean isStyleEnabled(Context context) {
        return MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

    /**
     * Returns -1 when no textAppearance is set; the TypedArray is recycled once the id is read.
     */
    public static int getStyleResourceId(Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styledAttributes = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        int resourceId = styledAttributes.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
        styledAttributes.recycle();
        return resourceId;
    }

    // Returns the first non-negative value among the given attributes, or -1
    public static int resolveAttrValue(Context context, TypedArray attrs, int... attrIds) {
        int value = -1;
        // The loop stops at the first attribute whose pixel size is non-negative, so 0 counts as
        // found and the android: attribute wins over the app one. For example, android:lineHeight
        // unset and lineHeight of 20px gives 20.
        for (int i = 0; i < attrIds.length && value < 0; i++) {
            value = MaterialResources.getDimensionPixelSize(context, attrs, attrIds[i], -1);
        }
        return value;
    }

    /**
     * True when either line-height attribute resolves from the view's attributes, default style
     * attribute or default style resource.
     */
    public static boolean hasLineHeightAttr(Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styledAttributes = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        int resolveAttrValue = resolveAttrValue(context, styledAttributes, R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight);
        styledAttributes.recycle();
        return resolveAttrValue != -1;
    }

    public final void applyLineHeight(Resources.Theme theme, int textAppearanceResId) {
        // Reads the attributes straight from the text appearance style resource, not from the
        // view's attributes.
        TypedArray styledAttributes = theme.obtainStyledAttributes(textAppearanceResId, R.styleable.MaterialTextAppearance);
        int resolveAttrValue = resolveAttrValue(getContext(), styledAttributes, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
        styledAttributes.recycle();
        // A result of -1 means neither attribute is present, so the current line height is left
        // unchanged.
        if (resolveAttrValue >= 0) {
            setLineHeight(resolveAttrValue);
        }
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        // The superclass applies the base appearance first, so the line height set afterwards is
        // not overwritten by it.
        super.setTextAppearance(context, resId);
        if (isStyleEnabled(context)) {
            applyLineHeight(context.getTheme(), resId);
        }
    }

    public final void applyStyleAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        if (isStyleEnabled(context)) {
            Resources.Theme theme = context.getTheme();
            if (!hasLineHeightAttr(context, theme, attrs, defStyleAttr, defStyleRes)) {
                int styleResourceId = getStyleResourceId(theme, attrs, defStyleAttr, defStyleRes);
                if (styleResourceId != -1) {
                    applyLineHeight(theme, styleResourceId);
                }
            }
        }
    }

    public AppearanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped inside the super call because no code can run before it; the
        // default style resource is 0 in both places.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyStyleAttributes(attrs, defStyleAttr, 0);
    }
}
