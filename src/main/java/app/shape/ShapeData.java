/*
 * Mutable path description made of an optional starting point, a closed flag and a list of curve
 * segments. The list constructor copies the given curves into a new ArrayList, so later edits to
 * the caller's list do not affect it. The no-argument form starts with no curves and a null
 * initial point.
 */
package app.shape;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {

    public PointF initialPoint;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData(PointF initialPoint, boolean closed, List<geometry.CurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList<>(curves);
    }

    public ShapeData() {
        curves = new ArrayList<>();
    }

    /**
     * Creates the PointF on first use and reuses it afterwards. Calling with (1,2) and then (3,4)
     * leaves a single point at (3,4).
     */
    public final void addVertex(float x, float y) {
        if (initialPoint == null) {
            initialPoint = new PointF();
        }
        initialPoint.set(x, y);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeData{numCurves=");
        sb.append(curves.size());
        sb.append("closed=");
        return util.BoolStringHelper.appendAndClose(sb, closed, '}');
    }
}
