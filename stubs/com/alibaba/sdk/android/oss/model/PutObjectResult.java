// Stand-in for the Aliyun OSS SDK's PutObjectResult (com.alibaba.sdk.android.oss.model), which no
// registry here serves: the answer to an upload that the server took (the app reads none of it).
package com.alibaba.sdk.android.oss.model;

/** An upload that went through. */
public class PutObjectResult {
}
