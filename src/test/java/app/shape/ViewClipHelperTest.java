/*
 * Checks the two helpers ViewClipHelper.create picks by SDK level. At the test's level it returns
 * Api33ViewClipHelper, which clips through an outline built from the shape's path; below API 33 it
 * returns LegacyViewClipHelper, which uses a round-rect outline when the shape allows one and path
 * clipping when it does not. Each case sets a shape with 16px corners and 100×50 bounds on a plain
 * View, then reads the view's clipToOutline flag, the outline its provider gives, and the helper's
 * clipPath.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewClipHelperTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh view.
     */
    private final View view = new View(ApplicationProvider.getApplicationContext());
    private final ShapeAppearanceModel rounded = ShapeAppearanceModel.builder().setAllCornerSizes(16f).build();

    @Test
    public void api33ClipsThroughTheShapePathOutline() {
        ViewClipHelper helper = ViewClipHelper.create(view);
        helper.setShapeModel(view, rounded);
        helper.setBounds(view, new RectF(0, 0, 100, 50));

        assertTrue(helper instanceof Api33ViewClipHelper);
        assertTrue(view.getClipToOutline());
        RectF pathBounds = new RectF();
        // The path covers the given bounds: left 0 and bottom 50.
        helper.clipPath.computeBounds(pathBounds, true);
        assertEquals(0f, pathBounds.left, 1e-3f);
        assertEquals(50f, pathBounds.bottom, 1e-3f);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        assertFalse(outline.isEmpty());

        // Forced path clipping draws through the path instead.
        helper.setForceClip(view, true);
        assertFalse(view.getClipToOutline());
        boolean[] drew = new boolean[1];
        // The flag shows clipAndDraw still runs the draw callback while forced clipping is on.
        helper.clipAndDraw(new Canvas(), canvas -> drew[0] = true);
        assertTrue(drew[0]);
    }

    @Test
    public void legacyUsesARoundRectOutlineOrPathClipping() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered to S_V2 only around create, and the finally block restores it even if
        // create throws. The rest of the test runs at the real level, so the helper's kind is
        // fixed when it is created.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        ViewClipHelper helper;
        try {
            helper = ViewClipHelper.create(view);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertTrue(helper instanceof LegacyViewClipHelper);
        helper.setShapeModel(view, rounded);
        helper.setBounds(view, new RectF(0, 0, 100, 50));

        assertTrue(view.getClipToOutline());
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        Rect rect = new Rect();
        // getRect returns true only for a rect or round-rect outline; here it is the full
        // 0,0,100,50 box with radius 16.
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 100, 50), rect);
        assertEquals(16f, outline.getRadius(), 0f);

        // Only the right corners rounded: the outline cannot take it, so the path clips.
        helper.setShapeModel(view, ShapeAppearanceModel.builder().setTopRightCornerSize(16f).setBottomRightCornerSize(16f).build());
        // Outline clipping is turned off, yet isClipEnabled stays true, so the path does the
        // clipping.
        assertFalse(view.getClipToOutline());
        assertTrue(helper.isClipEnabled());
        // With compat padding the square side moves out of view and the outline fits again.
        RectF given = new RectF(0, 0, 100, 50);
        helper.setBounds(view, given);
        helper.setCompatPadding(view, true);
        // The outline rect grows left by the 16px corner size, from 0 to -16, so the unrounded
        // left corners lie outside the view.
        assertTrue(view.getClipToOutline());
        // Applied again, the outline keeps its place, and neither the given rectangle nor the clip path moves.
        helper.setCompatPadding(view, true);
        outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        assertTrue(outline.getRect(rect));
        // Still -16 rather than -32: a second call does not add the padding on top of the first.
        assertEquals(new Rect(-16, 0, 100, 50), rect);
        assertEquals(new RectF(0, 0, 100, 50), given);
        RectF pathBounds = new RectF();
        helper.clipPath.computeBounds(pathBounds, true);
        assertEquals(0f, pathBounds.left, 1e-3f);
    }
}
