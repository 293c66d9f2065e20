/*
 * Wraps one AndroidDeviceInfo as client info whose client type is fixed at
 * ClientKind.ANDROID_FIREBASE, so equality, hashing and text depend only on the wrapped device
 * info.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoBase {

  public final AndroidDeviceInfo androidClientInfo;

  public AndroidClientInfo(AndroidDeviceInfo androidClientInfo) {
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AndroidClientInfo) {
      // The client type is the same constant on both sides, so the result comes down to comparing
      // the wrapped device info; a null field throws here.
      AndroidClientInfo that = (AndroidClientInfo) o;
      // every instance has the Android Firebase client type
      ClientKind clientType = ClientKind.ANDROID_FIREBASE;
      return clientType.equals(clientType)
          && this.androidClientInfo.equals(that.androidClientInfo);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each part multiplies by 1000003 and XORs in that part's hash; int
    // overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= ClientKind.ANDROID_FIREBASE.hashCode();
    h *= 1000003;
    h ^= this.androidClientInfo.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType=" + ClientKind.ANDROID_FIREBASE + ", "
        + "androidClientInfo=" + this.androidClientInfo
        + "}";
  }

}
