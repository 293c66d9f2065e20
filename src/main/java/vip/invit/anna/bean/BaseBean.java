package vip.invit.anna.bean;

/**
 * Common base of the beans that the server's JSON fills.
 */
public class BaseBean {
}
