/*
 * Holds a named path as an array of segments. The copy constructor and setPathData copy segments
 * rather than keep the caller's objects; setPathData overwrites values in place when the new data
 * has the same shape and otherwise swaps in fresh copies.
 */
package unnamed;

public abstract class PathDataHolder extends PathBase {
    public String pathName;
    public PathSegment[] pathData = null;
    public int pathType = 0;

    public PathDataHolder() {
    }

    /**
     * Deep-copies the name and each segment; a source whose pathData is null throws
     * NullPointerException.
     */
    public PathDataHolder(PathDataHolder param) {
        pathName = param.pathName;
        PathSegment[] oriData = param.pathData;
        PathSegment[] copyData = new PathSegment[oriData.length];
        for (int i = 0; i < oriData.length; i++) {
            copyData[i] = new PathSegment(oriData[i]);
        }
        pathData = copyData;
    }

    public void setPathData(PathSegment[] param) {
        // Reuse the current nodes in place only when every node has the same type and parameter count.
        boolean compatible = pathData != null && param != null && pathData.length == param.length;
        if (compatible) {
            for (int i = 0; i < pathData.length; i++) {
                if (pathData[i].type != param[i].type || pathData[i].params.length != param[i].params.length) {
                    compatible = false;
                    break;
                }
            }
        }
        if (compatible) {
            for (int i = 0; i < param.length; i++) {
                pathData[i].type = param[i].type;
                for (int j = 0; j < param[i].params.length; j++) {
                    pathData[i].params[j] = param[i].params[j];
                }
            }
            return;
        }
        // Shapes differ, such as 3 segments replaced by 4, so fresh copies replace the array. A
        // null argument reaches param.length here and throws NullPointerException.
        PathSegment[] copyData = new PathSegment[param.length];
        for (int i = 0; i < param.length; i++) {
            copyData[i] = new PathSegment(param[i]);
        }
        pathData = copyData;
    }

    public PathSegment[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }
}
