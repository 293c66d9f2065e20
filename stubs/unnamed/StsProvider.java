// Stand-in for the Aliyun OSS SDK's STS credential provider as the merged classes name it: an
// OSSAuthCredentialsProvider for the app's token address, which it also keeps as endpoint.
package unnamed;

import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;

/** The STS token provider of the OSS upload client. */
public class StsProvider extends OSSAuthCredentialsProvider {
    public String endpoint;

    public StsProvider(String authServerUrl) {
        super(authServerUrl);
        this.endpoint = authServerUrl;
    }
}
