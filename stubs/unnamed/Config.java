package unnamed;

/**
 * Stand-in for the ads SDK's configuration object that an ErrorHandler is built with.
 */
public class Config {
}
