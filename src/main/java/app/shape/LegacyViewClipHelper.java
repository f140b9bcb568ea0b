/*
 * Clips a view to a Material shape below API 33, choosing between the view's outline and a path
 * clip. Each applyClip computes a radius and an outline rectangle from the inherited bounds and
 * shapeModel, decides whether a rounded-rect outline can represent the shape, and turns outline
 * clipping on or off to match. The outline provider installed in the constructor reads radius and
 * outlineBounds each time the view asks for its outline, so applyClip must run first for the
 * outline to be current. When the outline is not used, drawing relies on the inherited clipPath
 * through clipAndDraw.
 */
package app.shape;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public class LegacyViewClipHelper extends ViewClipHelper {
    /**
     * Corner radius handed to the outline. applyClip sets it from the top-left corner, and
     * adjustBoundsForRoundedEdges overwrites it when it shifts the rectangle.
     */
    public float radius = 0.0F;
    /**
     * True when the shape fits a rounded-rect outline, either directly or after outlineBounds is
     * shifted.
     */
    public boolean hasCompatRadius = false;
    // The outline's rectangle: bounds, with the square side pushed out under compat padding.
    public final RectF outlineBounds = new RectF();

    public LegacyViewClipHelper(View view) {
        setOutlineProvider(view);
    }

    @Override
    public void applyClip(View view) {
        radius = readShapeRadius();
        outlineBounds.set(bounds);
        // Because of the short-circuit, the outline bounds are shifted only when the shape is not
        // already a round rect.
        hasCompatRadius = isRoundedBounds() || adjustBoundsForRoundedEdges();
        // Outline clipping and path clipping are exclusive: outline clipping is on exactly when
        // isClipEnabled is false.
        view.setClipToOutline(!isClipEnabled());
        // Path clipping happens while drawing, so a redraw is requested. In the other branch, only
        // the outline needs rebuilding.
        if (isClipEnabled())
        {
            view.invalidate();
        }
        else
        {
            view.invalidateOutline();
        }
    }

    // Falls back to path clipping when the outline cannot express the shape.
    @Override
    public boolean isClipEnabled() {
        // A true forceClip selects path clipping even when the outline could represent the shape.
        return !hasCompatRadius || forceClip;
    }

    public final float readShapeRadius()
    {
        // Returns 0 when there is no model or bounds is null.
        return (shapeModel != null && bounds != null)
                ? shapeModel.getTopLeftCornerSize().getCornerSize(bounds)
                : 0.0F;
    }

    public final boolean isRoundedBounds()
    {
        // Empty bounds or a missing model count as not rounded, which leaves path clipping as the
        // choice.
        if (!bounds.isEmpty() && shapeModel != null)
        {
            return shapeModel.isRoundRect(bounds);
        }

        return false;
    }

    // Pushes the square side past the view edge so only the rounded side shows in the outline.
    public final boolean adjustBoundsForRoundedEdges()
    {
        // Requires compat padding, a shape that is not already a round rect, and rounded treatment
        // on all four corners.
        if (!bounds.isEmpty() && shapeModel != null 
                && compatPadding && !shapeModel.isRoundRect(bounds) 
                && isRoundedModel(shapeModel))
        {
            // Shifts outlineBounds only, so bounds, the caller's rectangle and clipPath keep the
            // unshifted shape.
            ShapeAppearanceModel model = shapeModel;
            
            float topLeft = model.getTopLeftCornerSize().getCornerSize(bounds);
            float topRight = model.getTopRightCornerSize().getCornerSize(bounds);
            float bottomLeft = model.getBottomLeftCornerSize().getCornerSize(bounds);
            float bottomRight = model.getBottomRightCornerSize().getCornerSize(bounds);
            
            // Rounded right side with a square left side: the left edge moves out by the radius.
            // Example: bounds 0,0,100,40 with right corners of 20 gives outlineBounds -20,0,100,40
            // and radius 20.
            if (topLeft == 0.0F && bottomLeft == 0.0F && topRight == bottomRight)
            {
                outlineBounds.set(bounds.left - topRight, bounds.top, bounds.right, bounds.bottom);
                radius = topRight;
                return true;
            }
            
            // Rounded bottom with a square top: the top edge moves up by the bottom radius.
            if (topLeft == 0.0F && topRight == 0.0F && bottomLeft == bottomRight)
            {
                outlineBounds.set(bounds.left, bounds.top - bottomLeft, bounds.right, bounds.bottom);
                radius = bottomLeft;
                return true;
            }
            
            // Rounded left side with a square right side: the right edge moves out by the left
            // radius.
            if (topRight == 0.0F && bottomRight == 0.0F && topLeft == bottomLeft)
            {
                outlineBounds.set(bounds.left, bounds.top, bounds.right + topLeft, bounds.bottom);
                radius = topLeft;
                return true;
            }
            
            // Rounded top with a square bottom: the bottom edge moves down by the top radius.
            if (bottomLeft == 0.0F && bottomRight == 0.0F && topLeft == topRight)
            {
                outlineBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + topLeft);
                radius = topLeft;
                return true;
            }
        }
        
        // Also reached for mixed corners, such as three rounded and one square. radius then keeps
        // the top-left size, and path clipping is used.
        return false;
    }

    /**
     * Cut corners or any other corner treatment fail this check.
     */
    public static boolean isRoundedModel(ShapeAppearanceModel model)
    {
        return model.getTopLeftCorner() instanceof RoundedCornerTreatment
                && model.getTopRightCorner() instanceof RoundedCornerTreatment
                && model.getBottomLeftCorner() instanceof RoundedCornerTreatment
                && model.getBottomRightCorner() instanceof RoundedCornerTreatment;
    }

    private void setOutlineProvider(View view)
    {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (shapeModel != null && !bounds.isEmpty())
                {
                    // Edges are truncated to int, so -20.5 becomes -20. Nothing is set while the
                    // model is missing or bounds is empty.
                    outline.setRoundRect((int) outlineBounds.left, (int) outlineBounds.top, (int) outlineBounds.right, (int) outlineBounds.bottom, radius);
                }
            }
        });
    }
}
