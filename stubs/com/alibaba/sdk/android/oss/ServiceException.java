// Stand-in for the Aliyun OSS SDK's ServiceException (com.alibaba.sdk.android.oss), which no
// registry here serves: the server refused a request.
package com.alibaba.sdk.android.oss;

/** The server answered with an error status. */
public class ServiceException extends Exception {
    private final int statusCode;
    private final String errorCode;
    private final String rawMessage;

    public ServiceException(int statusCode, String message, String errorCode, String rawMessage) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.rawMessage = rawMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRawMessage() {
        return rawMessage;
    }
}
