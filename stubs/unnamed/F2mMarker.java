package unnamed;

/**
 * Stand-in for the elliptic-curve library's marker of a polynomial-basis F2m field element
 * (F2mFieldElement.isF2m tests for it).
 */
public interface F2mMarker {
}
