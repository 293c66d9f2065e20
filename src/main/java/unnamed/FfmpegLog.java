/*
 * Immutable record of one log line with its session id and numeric level; toString prints the
 * level by name.
 */
package unnamed;

public final class FfmpegLog {
  public final long sessionId;
  public final int level;
  public final String message;

  /**
   * The argument order is level before sessionId, unlike the field order.
   */
  public FfmpegLog(int level, long sessionId, String message) {
    this.sessionId = sessionId;
    this.level = level;
    this.message = message;
  }

  @Override
  public String toString() {
    return "Log{sessionId="
        + this.sessionId
        + ", level="
        + levelToString(this.level)
        + ", message='"
        + this.message
        + '\'' 
        + '}';
  }

  /**
   * Levels 1 to 10 map to names; any other value, including 0, yields the text "null", not a null
   * reference.
   */
  private static String levelToString(final int level) {
    switch (level) {
      case 1:
        return "AV_LOG_STDERR";
      case 2:
        return "AV_LOG_QUIET";
      case 3:
        return "AV_LOG_PANIC";
      case 4:
        return "AV_LOG_FATAL";
      case 5:
        return "AV_LOG_ERROR";
      case 6:
        return "AV_LOG_WARNING";
      case 7:
        return "AV_LOG_INFO";
      case 8:
        return "AV_LOG_VERBOSE";
      case 9:
        return "AV_LOG_DEBUG";
      case 10:
        return "AV_LOG_TRACE";
      default:
        return "null";
    }
  }
}
