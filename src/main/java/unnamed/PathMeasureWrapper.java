/*
 * Copies a distance range of a measured path into a destination handle, which must wrap an Android
 * Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure nativeMeasure) {
        this.measure = nativeMeasure;
    }

    /**
     * Reports a failure unless destPath is an AndroidPath. Otherwise it copies the segment between
     * the two distances, and the true argument starts the copy with a moveTo.
     */
    public final void getSegment(float startDistance,
                                 float stopDistance,
                                 PathHandle destPath) {
        if (!(destPath instanceof AndroidPath)) {
            Failures.fail("Unable to obtain android.graphics.Path");
            return;
        }
        Path androidDest = ((AndroidPath) destPath).path;
        this.measure.getSegment(startDistance,
                stopDistance,
                androidDest,
                true);
    }
}
