package app.ui;

import E1.j_2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import l.C_2;

public class AppearanceTextView extends C_2 {

    public AppearanceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public static boolean isStyleEnabled(Context context) {
        return X1.b_2.b(context, E1.a_2.M, true);
    }

    public static int getStyleResourceId(Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styledAttributes = theme.obtainStyledAttributes(attrs, j_2.u3, defStyleAttr, defStyleRes);
        int resourceId = styledAttributes.getResourceId(j_2.v3, -1);
        styledAttributes.recycle();
        return resourceId;
    }

    // Returns the first non-negative value among the given attributes, or -1
    public static int resolveAttrValue(Context context, TypedArray attrs, int... attrIds) {
        int value = -1;
        for (int i = 0; i < attrIds.length && value < 0; i++) {
            value = X1.c_2.c(context, attrs, attrIds[i], -1);
        }
        return value;
    }

    public static boolean hasLineHeightAttr(Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styledAttributes = theme.obtainStyledAttributes(attrs, j_2.u3, defStyleAttr, defStyleRes);
        int resolveAttrValue = resolveAttrValue(context, styledAttributes, j_2.w3, j_2.x3);
        styledAttributes.recycle();
        return resolveAttrValue != -1;
    }

    public final void applyLineHeight(Resources.Theme theme, int textAppearanceResId) {
        TypedArray styledAttributes = theme.obtainStyledAttributes(textAppearanceResId, j_2.q3);
        int resolveAttrValue = resolveAttrValue(getContext(), styledAttributes, j_2.s3, j_2.t3);
        styledAttributes.recycle();
        if (resolveAttrValue >= 0) {
            setLineHeight(resolveAttrValue);
        }
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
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
        super(e2.a_2.c(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyStyleAttributes(attrs, defStyleAttr, 0);
    }
}
