// Stand-in for the Aliyun OSS SDK's OSSAuthCredentialsProvider (com.alibaba.sdk.android.oss),
// which no registry here serves: credentials fetched from the app's token address. The upload
// stand-in needs none, so the address is only kept.
package com.alibaba.sdk.android.oss.common.auth;

/** Credentials from an STS token server at a given address. */
public class OSSAuthCredentialsProvider implements OSSCredentialProvider {
    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }
}
