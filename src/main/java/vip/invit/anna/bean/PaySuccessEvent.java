/*
 * An empty class: an instance holds no data beyond its type.
 */
package vip.invit.anna.bean;

public class PaySuccessEvent {
}
