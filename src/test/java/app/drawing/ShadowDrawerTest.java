/*
 * Checks that a ShadowDrawer built from one colour derives its fill paint and two gradient shades
 * from it by alpha, and that its arc and linear shadow methods draw the expected shapes with
 * gradient paints. A Canvas subclass records each drawArc and drawRect call as text and keeps its
 * paint, so the geometry is compared as one string and the paints are inspected after.
 */
package app.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShadowDrawerTest {

    @Test
    public void drawsArcAndLinearShadowsWithAlphaShades() {
        List<String> drawn = new ArrayList<>();
        List<Paint> paints = new ArrayList<>();
        // The overrides never call super, so nothing reaches the bitmap; the 200×200 bitmap only
        // gives the canvas a size.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                drawn.add("arc " + oval.toShortString() + " " + startAngle + " " + sweepAngle);
                paints.add(paint);
            }

            @Override
            public void drawRect(RectF rect, Paint paint) {
                drawn.add("rect " + rect.toShortString());
                paints.add(paint);
            }
        };
        ShadowDrawer drawer = new ShadowDrawer(Color.BLUE);

        // Color.BLUE is opaque, and the derived colours keep its RGB (0, 0, 255) and change only
        // the alpha: 68 for the fill, 20 for the middle shade, 0 for the light one.
        assertEquals(Color.argb(68, 0, 0, 255), drawer.getFillPaint().getColor());
        assertEquals(Color.argb(20, 0, 0, 255), drawer.midShade);
        assertEquals(Color.argb(0, 0, 0, 255), drawer.lightShade);

        // Shadow width 10 around the 20..60 oval gives the recorded 10..70 oval, and the start
        // angle 180 and sweep 90 pass through unchanged.
        drawer.drawArcShadow(canvas, new Matrix(), new RectF(20, 20, 60, 60), 10, 180, 90);
        // The 20..30 strip with width 10 is recorded as top 10, bottom 30: only the top edge
        // moves.
        drawer.drawLinearShadow(canvas, new Matrix(), new RectF(60, 20, 160, 30), 10);

        // The convex arc grows by the shadow width; the linear shadow is stretched up by it.
        assertEquals("[arc [10.0,10.0][70.0,70.0] 180.0 90.0, rect [60.0,10.0][160.0,30.0]]", drawn.toString());
        // Each paint carries a shader, so the shadow is a gradient rather than a flat colour.
        assertNotNull(paints.get(0).getShader());
        assertNotNull(paints.get(1).getShader());
    }
}
