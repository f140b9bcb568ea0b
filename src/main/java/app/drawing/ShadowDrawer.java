/*
 * Paints soft shadows for rounded corners and straight edges onto a canvas, using gradients that
 * fade between a dark, a mid and a fully transparent tint of one shadow color. setShadowColor
 * derives the three tints and the fill paint's color. Each draw call builds a fresh gradient
 * shader from the tints, so a color change applies from the next draw. The gradient stop and color
 * arrays are static, shared by all instances and rewritten by each call.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {
    public static final float[] radialStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] radialColors = new int[4];
    public static final float[] linearStops = {0.0f, 0.5f, 1.0f};
    public static final int[] linearColors = new int[3];
    public final Paint fillPaint;
    public final Paint edgePaint;
    public final Paint radialPaint;
    public final Paint linearPaint;
    public final Path path;
    public int darkShade;
    public int midShade;
    public int lightShade;

    public ShadowDrawer() {
        this(Color.BLACK);
    }

    public ShadowDrawer( int shadowColor) {
        this.path = new Path();
        this.edgePaint = new Paint();
        this.fillPaint = new Paint();
        setShadowColor(shadowColor);
        // The edge paint is transparent, so drawing the wedge path with it below changes no
        // pixels.
        edgePaint.setColor(Color.TRANSPARENT);
        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);
        // The linear paint copies the radial paint's dither flag and fill style.
        linearPaint = new Paint(radialPaint);
    }

    public void drawArcShadow(Canvas canvas, Matrix matrix, RectF rectF, int edgeLimit, float startAngle, float sweepAngle) {
        int[] shadowsColors;
        boolean concaveShadow = (sweepAngle < 0);
        RadialGradient shadowRadialGradient;
        if (concaveShadow) {
            shadowsColors = radialColors;
            shadowsColors[0] = Color.TRANSPARENT;
            shadowsColors[1] = this.lightShade;
            shadowsColors[2] = this.midShade;
            shadowsColors[3] = this.darkShade;
        } else {
            // In the convex case, builds a closed wedge from the rect's center along the arc, then
            // grows the rect outward by edgeLimit; the caller's rect is changed in place.
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();

            rectF.inset(-edgeLimit, -edgeLimit);
            shadowsColors = radialColors;
            shadowsColors[0] = Color.TRANSPARENT;
            shadowsColors[1] = this.darkShade;
            shadowsColors[2] = this.midShade;
            shadowsColors[3] = this.lightShade;
        }

        // Draws nothing when the rect's width is zero or negative.
        final float shadowRadius = (rectF.width() / 2.0f);
        if (shadowRadius <= 0.0f) {
            return;
        }

        // Puts the shaded band in the outer edgeLimit of the radius: with width 40 and edgeLimit
        // 4, the radius is 20, stopScale is 0.8, and the stops become 0, 0.8, 0.9 and 1, placing
        // the second, third and fourth colors at 80%, 90% and the edge.
        final float stopScale = 1.0f - (edgeLimit / shadowRadius);
        radialStops[1] = stopScale;
        radialStops[2] = (1.0f - stopScale) / 2.0f + stopScale;

        shadowRadialGradient =
                new RadialGradient(
                        rectF.centerX(),
                        rectF.centerY(),
                        shadowRadius,
                        shadowsColors,
                        radialStops,
                        Shader.TileMode.CLAMP);

        radialPaint.setShader(shadowRadialGradient);

        canvas.save();
        canvas.concat(matrix);
        canvas.scale(1, rectF.height() / rectF.width());

        if (!concaveShadow) {
            // Clipping out the wedge keeps the gradient off the area inside the arc, leaving only
            // the ring outside it.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, edgePaint);
        }

        canvas.drawArc(rectF, startAngle, sweepAngle, true, radialPaint);
        canvas.restore();
    }




    public void drawLinearShadow( Canvas canvas, Matrix matrix, RectF rectF, int edgeLimit) {
        // Extends the rect upward by edgeLimit; for example, top 10, bottom 20 and edgeLimit 4
        // become top 6 and bottom 20. The caller's rect is changed.
        rectF.bottom += edgeLimit;
        rectF.offset(0, -edgeLimit);

        linearColors[0] = this.lightShade;
        linearColors[1] = this.midShade;
        linearColors[2] = this.darkShade;

        // Builds a vertical gradient from the light tint at the top to the dark tint at the
        // bottom, with the mid tint at half height.
        linearPaint.setShader(
                new LinearGradient(
                        rectF.left,
                        rectF.top,
                        rectF.left,
                        rectF.bottom,
                        linearColors,
                        linearStops,
                        Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rectF, linearPaint);
        canvas.restore();
    }




    public Paint getFillPaint() {
        return fillPaint;
    }

    public void setShadowColor( int shadowColor) {
        // These are alpha values on the 0 to 255 scale: dark and mid are partly transparent, and
        // light is fully transparent.
        this.darkShade = ColorUtils.setAlphaComponent(shadowColor, 68);
        this.midShade = ColorUtils.setAlphaComponent(shadowColor, 20);
        this.lightShade = ColorUtils.setAlphaComponent(shadowColor, 0);

        fillPaint.setColor(darkShade);
    }




}
