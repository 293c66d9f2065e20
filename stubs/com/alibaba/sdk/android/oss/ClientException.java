// Stand-in for the Aliyun OSS SDK's ClientException (com.alibaba.sdk.android.oss), which no
// registry here serves: a failure on this side (file, network).
package com.alibaba.sdk.android.oss;

/** A local failure: the request did not reach the server or its answer could not be read. */
public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
