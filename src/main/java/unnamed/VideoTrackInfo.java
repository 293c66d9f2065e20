package unnamed;

public final class VideoTrackInfo extends u71 {
    public final int supportLevel;
    public final o71 config;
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

    public static int compareSelections(VideoTrackInfo one, VideoTrackInfo two) {
        zk0 result = zk0.a.c(one.hardwareAccelerated, two.hardwareAccelerated)
                .a(one.matchScore, two.matchScore)
                .c(one.decoderMatch, two.decoderMatch)
                .c(one.fitsMinimum, two.fitsMinimum)
                .c(one.fitsMaximum, two.fitsMaximum)
                .b(one.preferredIndex, two.preferredIndex, b34.f)
                .c(one.secureSupport, two.secureSupport)
                .c(one.tunnelingSupport, two.tunnelingSupport);
        if (one.secureSupport && one.tunnelingSupport) {
            result = result.a(one.codecRank, two.codecRank);
        }

        return result.e();
    }

    public VideoTrackInfo(int rendererIndex, x76 trackGroup, int trackIndex, o71 config, int formatSupport, int formatBlockPatternMask, boolean isForced) {
        super(rendererIndex, trackGroup, trackIndex);
        this.config = config;
        yo2 preferredVideoMimeTypes = config.r;
        int formatAdaptiveSupportFlag = 16;
        if (config.I) {
            formatAdaptiveSupportFlag = 24;
        }
        this.tunnelingCompatible = config.H && (formatBlockPatternMask & formatAdaptiveSupportFlag) != 0;
        this.fitsMinimum = (isForced && (g.w == -1 || g.w <= config.d) && (g.x == -1 || g.x <= config.e) && (g.y == -1.0f || g.y <= config.f) && (g.n == -1 || g.n <= config.g));
        this.fitsMaximum = (isForced && (g.w == -1 || g.w >= config.h) && (g.x == -1 || g.x >= config.i) && (g.y == -1.0f || g.y >= config.m) && (g.n == -1 || g.n >= config.n));
        this.hardwareAccelerated = w71.c(formatSupport, false);
        this.pixelCount = g.n;
        this.area = (g.w == -1 || g.x == -1) ? -1 : g.w * g.x;
        this.matchScore = (g.h != 0 && g.h == config.s) ? Integer.MAX_VALUE : Integer.bitCount(g.h & config.s);
        this.decoderMatch = (g.h == 0 || (g.h & 1) != 0);
        int index = Integer.MAX_VALUE;
        for (int i = 0; i < preferredVideoMimeTypes.size(); ++i) {
            if (g.r != null && g.r.equals(preferredVideoMimeTypes.get(i))) {
                index = i;
                break;
            }
        }
        this.preferredIndex = index;
        this.secureSupport = (formatSupport & 0x180) == 128;
        this.tunnelingSupport = (formatSupport & 0x40) == 64;
        int rank = 0;
        if (g.r != null) {
            switch (g.r) {
                case "video/dolby-vision" -> rank = 5;
                case "video/av01" -> rank = 4;
                case "video/hevc" -> rank = 3;
                case "video/x-vnd.on2.vp9" -> rank = 2;
                case "video/avc" -> rank = 1;
                default -> rank = 0;
            }
        }
        this.codecRank = rank;
        this.supportLevel = ((g.h & 0x4000) != 0 || !w71.c(formatSupport, vip.invit.anna.R) || (!this.fitsMinimum && !config.G)) ? 0 : (w71.c(formatSupport, false) && this.fitsMaximum && this.fitsMinimum && g.n != -1 && !config.D && !config.C && (formatSupport & formatAdaptiveSupportFlag) != 0) ? 2 : 1;
    }

    @Override
    public final int h() {
        return this.supportLevel;
    }

    @Override
    public final boolean i(u71 other) {
        VideoTrackInfo otherTrackInfo = (VideoTrackInfo) other;
        return (this.tunnelingCompatible || dh6.a(this.g.r, otherTrackInfo.g.r)) && (this.config.J || (this.secureSupport == otherTrackInfo.secureSupport && this.tunnelingSupport == otherTrackInfo.tunnelingSupport));
    }

}
