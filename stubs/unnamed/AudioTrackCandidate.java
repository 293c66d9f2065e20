package unnamed;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector.AudioTrackInfo: one audio track ranked against
 * the preferred language.
 */
public final class AudioTrackCandidate {
    public final int rendererIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final TrackFormat format;
    public final int formatSupport;
    public final boolean languageMatches;

    public AudioTrackCandidate(int rendererIndex, FormatGroup group, int trackIndex, SelectorParameters parameters,
            int formatSupport, String preferredLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.formats[trackIndex];
        this.formatSupport = formatSupport;
        // Exact equality here; ExoPlayer normalizes language tags and scores partial matches.
        this.languageMatches = preferredLanguage != null && preferredLanguage.equals(format.language);
    }
}
