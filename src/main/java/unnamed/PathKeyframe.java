/*
 * Builds an android Path for a point-valued animation keyframe from the start and end points and
 * the source keyframe's two control points; the path is either a straight line or a cubic curve.
 * buildPath runs once, in the constructor.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends com.airbnb.lottie.value.Keyframe {
    public final com.airbnb.lottie.value.Keyframe source;
    public Path path;

    public PathKeyframe(com.airbnb.lottie.LottieComposition composition, com.airbnb.lottie.value.Keyframe keyframe) {
        super(composition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.source = keyframe;
        buildPath();
    }

    public final void buildPath() {
        boolean samePoint;
        Object end = this.endValue;
        Object start = this.startValue;
        if (end != null && start != null) {
            PointF startPoint = (PointF) start;
            PointF endPoint = (PointF) end;
            samePoint = startPoint.equals(endPoint.x, endPoint.y);
        } else {
            samePoint = false;
        }
        // A missing start or end, or equal points, leave path unset, which is null on a fresh
        // instance.
        if (start == null || end == null || samePoint) {
            return;
        }
        PointF startPoint = (PointF) start;
        PointF endPoint = (PointF) end;
        com.airbnb.lottie.value.Keyframe keyframe = this.source;
        PointF controlOut = keyframe.pathCp1;
        PointF controlIn = keyframe.pathCp2;
        PathHelper helper = PathUtils.helper;
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        // A curve is drawn only when both control points exist and at least one has non-zero
        // length. The control points are offsets from start and end: start (0,0), end (10,0),
        // pathCp1 (2,3) and pathCp2 (-2,3) give curve control points (2,3) and (8,3).
        if (controlOut != null && controlIn != null && (controlOut.length() != 0.0f || controlIn.length() != 0.0f)) {
            float x1 = startPoint.x + controlOut.x;
            float y1 = startPoint.y + controlOut.y;
            float x2 = endPoint.x + controlIn.x;
            float y2 = endPoint.y + controlIn.y;
            float x3 = endPoint.x;
            float y3 = endPoint.y;
            path.cubicTo(x1, y1, x2, y2, x3, y3);
        } else {
            path.lineTo(endPoint.x, endPoint.y);
        }
        this.path = path;
    }
}
