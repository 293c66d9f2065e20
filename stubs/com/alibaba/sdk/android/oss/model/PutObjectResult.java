// Stand-in for the Aliyun OSS SDK's PutObjectResult (com.alibaba.sdk.android.oss.model), which no
// registry here serves: the answer to an upload.
package com.alibaba.sdk.android.oss.model;

/** Status, ETag and the address the file can be read back from. */
public class PutObjectResult {
    private final int statusCode;
    private final String eTag;
    private final String objectUrl;

    public PutObjectResult(int statusCode, String eTag, String objectUrl) {
        this.statusCode = statusCode;
        this.eTag = eTag;
        this.objectUrl = objectUrl;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getETag() {
        return eTag;
    }

    /** Where the uploaded file is now served. */
    public String getObjectUrl() {
        return objectUrl;
    }
}
