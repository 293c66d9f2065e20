package unnamed;

/**
 * Stand-in for a LINE SDK login internal (no registry serves it) that the merged classes reach under this name; only the members they call. Sign-in reports no account.
 */
public class BotPromptMode {
    public static final BotPromptMode normal = new BotPromptMode();
}
