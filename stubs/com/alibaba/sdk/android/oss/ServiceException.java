// Stand-in for the Aliyun OSS SDK's ServiceException (com.alibaba.sdk.android.oss), which no
// registry here serves: the server refused a request.
package com.alibaba.sdk.android.oss;

/** The server answered with an error status. */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
