/*
 * An exception that carries a numeric error code and a recoverable flag. Its message is built from
 * the code, three config values and the media format.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;
    /**
     * The message gets " (recoverable)" only when the flag is set; otherwise it ends with the
     * format's text, and a null format appends "null".
     */
    private static String buildMessage(final int code, final int configFirst, final int configSecond, final int configThird, final com.google.android.exoplayer2.Format format, final boolean recoverable) {
        final StringBuilder builder = CssSizeUtil.startBuilder(code, configFirst, "AudioTrack init failed ", " Config(", ", ");
        CommonUtils.appendValues(builder, configSecond, ", ", configThird, ") ");
        builder.append(format);
        String suffix;
        if (recoverable) {
            suffix = " (recoverable)";
        }
        else {
            suffix = "";
        }
        return builder.append(suffix).toString();
    }

    public AudioTrackInitException(int code, int configFirst, int configSecond, int configThird, com.google.android.exoplayer2.Format format, boolean recoverable, RuntimeException cause) {
        super(buildMessage(code, configFirst, configSecond, configThird, format, recoverable), cause);
        // The code and flag that went into the message are also kept as public fields, so callers
        // can branch on them without parsing text.
        this.errorCode = code;
        this.recoverable = recoverable;
    }
}
