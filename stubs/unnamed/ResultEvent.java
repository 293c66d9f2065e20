package unnamed;

/**
 * Stand-in for a library's result event delivered to its subscribers.
 */
public class ResultEvent {
}
