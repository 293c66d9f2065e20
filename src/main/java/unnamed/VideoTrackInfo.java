/*
 * Scores one video track against the track selector parameters. The constructor derives every flag
 * and score once from g, formatSupport and config. h() returns supportLevel, i() says whether two
 * tracks may share an adaptive selection, and compareSelections orders two tracks by the derived
 * values.
 */
package unnamed;

public final class VideoTrackInfo extends u71 {
    public final int supportLevel;
    public final com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters config;
    public final boolean tunnelingCompatible;
    public final boolean fitsMinimum;
    public final boolean fitsMaximum;
    public final boolean hardwareAccelerated;
    public final int matchScore;
    public final boolean decoderMatch;
    public final int preferredIndex;
    public final boolean secureSupport;
    public final boolean tunnelingSupport;
    public final int codecRank;
    public final int pixelCount;
    public final int area;

    /**
     * Later steps run only on ties. False orders before true, and preferredIndex is reversed so an
     * earlier preferred MIME type ranks higher. codecRank is compared only when one has both
     * secureSupport and tunnelingSupport.
     */
    public static int compareSelections(VideoTrackInfo one, VideoTrackInfo two) {
        com.google.common.collect.ComparisonChain result = com.google.common.collect.ComparisonChain.start().compareFalseFirst(one.hardwareAccelerated, two.hardwareAccelerated)
                .compare(one.matchScore, two.matchScore)
                .compareFalseFirst(one.decoderMatch, two.decoderMatch)
                .compareFalseFirst(one.fitsMinimum, two.fitsMinimum)
                .compareFalseFirst(one.fitsMaximum, two.fitsMaximum)
                .compare(one.preferredIndex, two.preferredIndex, com.google.common.collect.Ordering.natural().reverse())
                .compareFalseFirst(one.secureSupport, two.secureSupport)
                .compareFalseFirst(one.tunnelingSupport, two.tunnelingSupport);
        if (one.secureSupport && one.tunnelingSupport) {
            result = result.compare(one.codecRank, two.codecRank);
        }

        return result.result();
    }

    public VideoTrackInfo(int rendererIndex, com.google.android.exoplayer2.source.TrackGroup trackGroup, int trackIndex, com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters config, int formatSupport, int formatBlockPatternMask, boolean isForced) {
        super(rendererIndex, trackGroup, trackIndex);
        this.config = config;
        com.google.common.collect.ImmutableList<String> preferredVideoMimeTypes = config.preferredVideoMimeTypes;
        // The mask is 16, widened to 24 when non-seamless adaptiveness is allowed. It is tested
        // against formatBlockPatternMask here and against formatSupport for supportLevel.
        int formatAdaptiveSupportFlag = 16;
        if (config.allowVideoNonSeamlessAdaptiveness) {
            formatAdaptiveSupportFlag = 24;
        }
        this.tunnelingCompatible = config.allowVideoMixedMimeTypeAdaptiveness && (formatBlockPatternMask & formatAdaptiveSupportFlag) != 0;
        // True only when isForced holds and width, height, frame rate and bitrate are each unknown
        // (-1) or within the config maximums; for example, width 1920 against maxVideoWidth 1280
        // fails.
        this.fitsMinimum = (isForced && (g.width == -1 || g.width <= config.maxVideoWidth) && (g.height == -1 || g.height <= config.maxVideoHeight) && (g.frameRate == -1.0f || g.frameRate <= config.maxVideoFrameRate) && (g.bitrate == -1 || g.bitrate <= config.maxVideoBitrate));
        // Applies the same test against the config minimums.
        this.fitsMaximum = (isForced && (g.width == -1 || g.width >= config.minVideoWidth) && (g.height == -1 || g.height >= config.minVideoHeight) && (g.frameRate == -1.0f || g.frameRate >= config.minVideoFrameRate) && (g.bitrate == -1 || g.bitrate >= config.minVideoBitrate));
        this.hardwareAccelerated = w71.c(formatSupport, false);
        this.pixelCount = g.bitrate;
        this.area = (g.width == -1 || g.height == -1) ? -1 : g.width * g.height;
        // An exact non-zero roleFlags match scores Integer.MAX_VALUE; otherwise the shared bits
        // are counted, so 0b0110 against 0b0011 gives 1.
        this.matchScore = (g.roleFlags != 0 && g.roleFlags == config.preferredVideoRoleFlags) ? Integer.MAX_VALUE : Integer.bitCount(g.roleFlags & config.preferredVideoRoleFlags);
        this.decoderMatch = (g.roleFlags == 0 || (g.roleFlags & 1) != 0);
        // Stays Integer.MAX_VALUE for a null or unlisted MIME type; otherwise the first matching
        // position is kept.
        int index = Integer.MAX_VALUE;
        for (int i = 0; i < preferredVideoMimeTypes.size(); ++i) {
            if (g.sampleMimeType != null && g.sampleMimeType.equals(preferredVideoMimeTypes.get(i))) {
                index = i;
                break;
            }
        }
        this.preferredIndex = index;
        this.secureSupport = (formatSupport & 0x180) == 128;
        this.tunnelingSupport = (formatSupport & 0x40) == 64;
        // Rank is 0 for a null or unlisted MIME type and rises to 5 for video/dolby-vision.
        int rank = 0;
        if (g.sampleMimeType != null) {
            switch (g.sampleMimeType) {
                case "video/dolby-vision" -> rank = 5;
                case "video/av01" -> rank = 4;
                case "video/hevc" -> rank = 3;
                case "video/x-vnd.on2.vp9" -> rank = 2;
                case "video/avc" -> rank = 1;
                default -> rank = 0;
            }
        }
        this.codecRank = rank;
        // The level is 0 when roleFlags has bit 0x4000, when w71.c rejects formatSupport under
        // exceedRendererCapabilitiesIfNecessary, or when fitsMinimum fails without
        // exceedVideoConstraintsIfNecessary. It is 2 when w71.c(formatSupport, false) is true,
        // both fits hold, bitrate is known, neither bitrate force is set and formatSupport shares
        // a bit with the mask. Every other case gives 1.
        this.supportLevel = ((g.roleFlags & 0x4000) != 0 || !w71.c(formatSupport, config.exceedRendererCapabilitiesIfNecessary) || (!this.fitsMinimum && !config.exceedVideoConstraintsIfNecessary)) ? 0 : (w71.c(formatSupport, false) && this.fitsMaximum && this.fitsMinimum && g.bitrate != -1 && !config.forceHighestSupportedBitrate && !config.forceLowestBitrate && (formatSupport & formatAdaptiveSupportFlag) != 0) ? 2 : 1;
    }

    @Override
    public final int h() {
        return this.supportLevel;
    }

    @Override
    public final boolean i(u71 other) {
        VideoTrackInfo otherTrackInfo = (VideoTrackInfo) other;
        return (this.tunnelingCompatible || com.google.android.exoplayer2.util.Util.areEqual(this.g.sampleMimeType, otherTrackInfo.g.sampleMimeType)) && (this.config.allowVideoMixedDecoderSupportAdaptiveness || (this.secureSupport == otherTrackInfo.secureSupport && this.tunnelingSupport == otherTrackInfo.tunnelingSupport));
    }

}
