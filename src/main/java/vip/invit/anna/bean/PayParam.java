/*
 * Holds the answer to a payment request: a code, a message, a balance and several groups of
 * strings. Each way of paying may fill a different group. Every getter returns its field
 * unchanged, so a field the answer leaves out reads as null.
 */
package vip.invit.anna.bean;

public class PayParam {
    private int code;
    private String message;
    /**
     * 用户剩余金额
     */
    private int balance;

    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    private String pay_info;

    String subscription_id;
    String cus_id;
    String ephemeralkey;
    String client_secret;
    String sign_info;
    String scene;

    String pay_link;
    /**
     * order_id has no getter; approve_url is read through getPayUrl.
     */
    private int order_id;
    private String approve_url;

    public final String getAppId() {
        return appId;
    }


    /**
     * client_secret, cus_id and ephemeralkey are package-private fields read by these getters;
     * each is null when the answer omits it.
     */
    public final String getClientSecret() {
        return client_secret;
    }

    public final String getCusId() {
        return cus_id;
    }

    public final String getEphemeralkey() {
        return ephemeralkey;
    }

    public final String getNonceStr() {
        return nonceStr;
    }

    public final String getPackageValue() {
        return packageValue;
    }

    public final String getPartnerId() {
        return partnerId;
    }

    public final String getPayInfo() {
        return pay_info;
    }

    /**
     * pay_link and approve_url are separate fields, and this reads only pay_link, so check which
     * one the answer actually sets.
     */
    public final String getPayLink() {
        return pay_link;
    }

    /** The web page that approves the payment (PayPal, or Stripe without a client secret). */
    public final String getPayUrl() {
        return approve_url;
    }

    public final String getPrepayId() {
        return prepayId;
    }

    public final String getSign() {
        return sign;
    }

    /**
     * sign_info is separate from sign, and each getter reads only its own field.
     */
    public final String getSignInfo() {
        return sign_info;
    }

    public final String getTimeStamp() {
        return timeStamp;
    }
}
