// Stand-in for the Aliyun OSS SDK's PutObjectRequest (com.alibaba.sdk.android.oss.model), which no
// registry here serves: which local file to upload under which bucket and key.
package com.alibaba.sdk.android.oss.model;

/** Upload of one file. */
public class PutObjectRequest {
    private String bucketName;
    private String objectKey;
    private String uploadFilePath;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }
}
