package unnamed;

/**
 * Stand-in for androidx.core's PathParser.PathDataNode (whose fields and constructors are not
 * public): one command of a vector path, its letter (M, L, C...) and its parameters.
 */
public class PathSegment {
    public char type;
    public float[] params;

    public PathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** A deep copy of other. */
    public PathSegment(PathSegment other) {
        this.type = other.type;
        this.params = other.params.clone();
    }
}
