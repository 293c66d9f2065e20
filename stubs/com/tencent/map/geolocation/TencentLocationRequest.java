// Stand-in for the Tencent Location SDK's TencentLocationRequest (com.tencent.map.geolocation),
// which no registry here serves: how a fix is asked for.
package com.tencent.map.geolocation;

/** Options of a location request. */
public final class TencentLocationRequest {
    private boolean gpsFirst;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }
}
