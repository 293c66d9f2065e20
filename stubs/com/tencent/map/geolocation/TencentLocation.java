// Stand-in for the Tencent Location SDK's TencentLocation (com.tencent.map.geolocation), which no
// registry here serves: one position fix.
package com.tencent.map.geolocation;

/** A position fix. */
public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    String getAddress();

    String getName();
}
