/*
 * Carries one User object in a package-private field.
 */
package vip.invit.anna.bean;

public class GetUseInfoEvent {

    User user;
}
