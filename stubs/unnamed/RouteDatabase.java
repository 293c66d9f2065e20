package unnamed;

/**
 * Stand-in for OkHttp's route database (the list of routes that failed lately), which the OkHttp
 * 3.14 on the class path keeps package-private. OkHttpClientBuilder only holds a field of it.
 */
public final class RouteDatabase {
}
