// Stand-in for the Tencent Location SDK's TencentLocationListener (com.tencent.map.geolocation),
// which no registry here serves.
package com.tencent.map.geolocation;

/** Hears fixes (error 0) or failures, and provider status changes. */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
