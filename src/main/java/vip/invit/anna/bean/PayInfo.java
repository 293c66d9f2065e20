/*
 * Holds a payment answer: code, message, balance, a set of signed request strings, and the
 * pay_info and pay_link strings.
 */
package vip.invit.anna.bean;

public class PayInfo {
    /**
     * 用户剩余金额
     */
    private int balance;

    private int code;

    private String message;

    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    private String pay_info;

    private String pay_link;

}
