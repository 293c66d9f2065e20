// Stand-in for the Aliyun OSS SDK's OSSClient (com.alibaba.sdk.android.oss), which no registry here
// serves. Uploads go to the app's server stand-in instead of Aliyun:
// PUT <login host>/stub/oss/<objectKey> with the file as body; the file is then served at that
// address.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import unnamed.HmacEngine;

/** Uploads files. */
public class OSSClient {
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration conf;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = endpoint;
        // Kept but never used: this stub signs nothing, while the SDK signs each request with the
        // provider's credentials.
        this.credentialProvider = credentialProvider;
        this.conf = conf != null ? conf : new ClientConfiguration();
    }

    /** The address an object is served at. */
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        try {
            StringBuilder path = new StringBuilder();
            for (String part : objectKey.split("/", -1)) {
                if (path.length() > 0) {
                    path.append('/');
                }
                path.append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
            }
            // The bucket name and the constructor's endpoint are ignored here, unlike the SDK,
            // which builds the public URL from the bucket and endpoint.
            return HmacEngine.getLoginHost() + "/stub/oss/" + path;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Uploads the request's file, trying again up to the configured number of times. */
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        File file = new File(request.getUploadFilePath());
        if (!file.isFile()) {
            throw new ClientException("File does not exist: " + request.getUploadFilePath());
        }
        ClientException last = null;
        for (int attempt = 0; attempt <= Math.max(0, conf.getMaxErrorRetry()); attempt++) {
            try {
                return upload(request, file);
            } catch (IOException e) {
                last = new ClientException(e.getMessage(), e);
            }
        }
        throw last;
    }

    private PutObjectResult upload(PutObjectRequest request, File file) throws IOException, ServiceException {
        String url = presignPublicObjectURL(request.getBucketName(), request.getObjectKey());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(conf.getConnectionTimeout());
            connection.setReadTimeout(conf.getSocketTimeout());
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new ServiceException("Upload refused with HTTP " + code);
            }
            return new PutObjectResult();
        } finally {
            connection.disconnect();
        }
    }
}
