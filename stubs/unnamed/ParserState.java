package unnamed;

/**
 * Stand-in for a parser's or cipher's option state that merged abstract methods pass around.
 */
public class ParserState {
}
