/*
 * Holds policy, signature and operator strings, with no methods.
 */
package vip.invit.anna.bean;

public class UploadParam {
    private String policy;
    private String signature;
    private String operator;
}
