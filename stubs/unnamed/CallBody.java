package unnamed;

/**
 * Stand-in for the connection a connect plan hands over once it succeeded (OkHttp's
 * RoutePlanner.Plan.handleSuccess result). A failed plan never has one.
 */
public interface CallBody {
}
