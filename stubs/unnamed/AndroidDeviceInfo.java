package unnamed;

/**
 * Stand-in for Google's datatransport AndroidClientInfo value (not on the class path): the device
 * facts sent with a log batch, compared by value.
 */
public final class AndroidDeviceInfo {
    /**
     * Keeps only three device facts, whereas datatransport's AndroidClientInfo also carries
     * hardware, device, osBuild and more, all of which its equals compares.
     */
    public final String model;
    public final String manufacturer;
    public final Integer sdkVersion;

    public AndroidDeviceInfo(Integer sdkVersion, String model, String manufacturer) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.manufacturer = manufacturer;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AndroidDeviceInfo)) {
            return false;
        }
        AndroidDeviceInfo that = (AndroidDeviceInfo) other;
        return java.util.Objects.equals(sdkVersion, that.sdkVersion) && java.util.Objects.equals(model, that.model)
                && java.util.Objects.equals(manufacturer, that.manufacturer);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sdkVersion, model, manufacturer);
    }

    @Override
    public String toString() {
        return "AndroidClientInfo{sdkVersion=" + sdkVersion + ", model=" + model + ", manufacturer=" + manufacturer + "}";
    }
}
