// Stand-in for the Aliyun OSS SDK's OSSCredentialProvider (com.alibaba.sdk.android.oss), which no
// registry here serves: where an OSSClient gets its access credentials.
package com.alibaba.sdk.android.oss.common.auth;

/** Supplies credentials for uploads. */
public interface OSSCredentialProvider {
}
