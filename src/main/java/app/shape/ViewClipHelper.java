/*
 * Shared state and entry points for clipping a view to a Material shape. The setters store the
 * bounds, the shape model, and the force-clip and compat-padding flags, rebuild clipPath where the
 * shape changed, then call the subclass's applyClip. create returns Api33ViewClipHelper from API
 * 33 and LegacyViewClipHelper below it. clipAndDraw wraps a draw call in clipPath whenever the
 * subclass reports path clipping.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import app.canvas.CanvasUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

public abstract class ViewClipHelper {
    public boolean forceClip = false;
    public boolean compatPadding = false;
    public ShapeAppearanceModel shapeModel;

    public RectF bounds = new RectF();

    public final Path clipPath = new Path();

    public static ViewClipHelper create(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            return new Api33ViewClipHelper(view);
        }
        return new LegacyViewClipHelper(view);
    }

    public abstract void applyClip(View view);

    public abstract boolean isClipEnabled();

    public final boolean hasValidBounds()
    {
        // Zero-width or zero-height bounds still count as valid. Only inverted edges fail.
        return bounds.left <= bounds.right && bounds.top <= bounds.bottom;
    }

    public void clipAndDraw(Canvas canvas, CanvasUtils.DrawOperation drawMethod)
    {
        // An empty clipPath, as before any valid shape has been computed, makes this draw
        // unclipped even when clipping is enabled.
        if (isClipEnabled() && !clipPath.isEmpty())
        {
            canvas.save();
            canvas.clipPath(clipPath);
            drawMethod.draw(canvas);
            canvas.restore();
        }
        else
        {
            drawMethod.draw(canvas);
        }
    }

    public void setBounds(View view, RectF newBounds)
    {
        // The RectF is kept by reference; the helpers read it and never change the caller's
        // object.
        bounds = newBounds;
        updateShape();
        applyClip(view);
    }

    public void setShapeModel(View view, ShapeAppearanceModel shapeAppearanceModel)
    {
        shapeModel = shapeAppearanceModel;
        updateShape();
        applyClip(view);
    }

    public void setForceClip(View view, boolean forceClip)
    {
        // Unchanged values skip applyClip, so repeated calls do no work.
        if (forceClip != this.forceClip)
        {
            this.forceClip = forceClip;
            applyClip(view);
        }
    }

    public void setCompatPadding(View view, boolean compatPadding)
    {
        // The path does not depend on this flag, so only applyClip runs, even when the value is
        // unchanged.
        this.compatPadding = compatPadding;
        applyClip(view);
    }

    public final void updateShape()
    {
        // Without a model, or with inverted bounds, clipPath keeps its previous contents.
        // Interpolation 1.0 applies the full corner sizes.
        if (hasValidBounds() && shapeModel != null)
        {
            ShapeAppearancePathProvider.getInstance()
                    .calculatePath(shapeModel, 1.0F, bounds, clipPath);
        }
    }
}
