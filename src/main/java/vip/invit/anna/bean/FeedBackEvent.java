/*
 * Has no fields, so an instance conveys nothing beyond its type.
 */
package vip.invit.anna.bean;

public class FeedBackEvent {

}
