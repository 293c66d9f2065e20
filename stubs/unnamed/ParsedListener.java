package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's response-parser listener bound to its executor.
 */
public final class ParsedListener {
    public final ResponseParser parser;
    public final Executor executor;

    public ParsedListener(ResponseParser parser, Executor executor) {
        this.parser = parser;
        this.executor = executor;
    }
}
