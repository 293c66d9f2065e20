package unnamed;

/**
 * Stand-in for Compose's lazy-grid measured-line provider: the constraints of a child starting at
 * a span and covering some spans.
 */
public interface ConstraintsFactory {
    long childConstraints(int startSpan, int span);
}
