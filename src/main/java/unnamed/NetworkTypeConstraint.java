/*
 * Three device-condition constraints: unmetered network, device idle, and device charging.
 */
package unnamed;

public enum NetworkTypeConstraint {
  NETWORK_UNMETERED,

  DEVICE_IDLE,

  DEVICE_CHARGING;
}
