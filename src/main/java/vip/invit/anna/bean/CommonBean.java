package vip.invit.anna.bean;

/**
 * Payload of a reply whose content the app does not read (the push token registration).
 */
public class CommonBean extends BaseBean {
}
