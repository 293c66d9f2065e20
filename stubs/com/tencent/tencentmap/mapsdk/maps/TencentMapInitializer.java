// Stand-in for the Tencent Map SDK's TencentMapInitializer (com.tencent.tencentmap.mapsdk.maps),
// which no registry here serves: it records the user's privacy consent.
package com.tencent.tencentmap.mapsdk.maps;

/** SDK-wide settings of the map stand-in. */
public final class TencentMapInitializer {
    private static boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }
}
