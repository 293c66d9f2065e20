package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class OkHttpClientBuilder {
    public TaggedDispatcher cache;
    public CertificateChainCleaner certificateChainCleaner;
    public ProxySelector proxySelector;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public Authenticator authenticator;
    public boolean followRedirects;
    public boolean retryOnConnectionFailure;
    public long minWebSocketMessageToCompress;
    public Dispatcher dispatcher;
    public Proxy proxy;
    public SSLSocketFactory sslSocketFactory;
    public boolean fastFallback;
    public X509TrustManager trustManager;
    public Fail connectionPool;
    public LookupSource cookieJar;
    public DefaultContentFactory dns;
    public SocketFactory socketFactory;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinner certificatePinner;
    public ProxyAuthenticator proxyAuthenticator;
    public TaskRunner internalCache;
    public RouteDatabase routeDatabase;
    public List protocols;
    public List connectionSpecs;
    public boolean followSslRedirects;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;

    public OkHttpClientBuilder() {
        // Reading the field makes sure TimeUtils is initialized.
        TimeZone timeZone = TimeUtils.TIME_ZONE;
        this.dispatcher = new Dispatcher();
        this.connectionPool = new Fail(23);
        this.followSslRedirects = true;
        this.followRedirects = true;
        this.authenticator = Authenticator.DEFAULT;
        this.retryOnConnectionFailure = true;
        this.fastFallback = true;
        this.dns = DefaultContentFactory.DEFAULT;
        this.cookieJar = LookupSource.CACHE;
        this.proxyAuthenticator = Authenticator.DEFAULT;
        this.socketFactory = SocketFactory.getDefault();
        this.connectionSpecs = ConnectionDefaults.DEFAULT_CONNECTION_SPECS;
        this.protocols = ConnectionDefaults.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = HostnameVerifiers.DEFAULT;
        this.certificatePinner = CertificatePinner.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 60000;
        this.minWebSocketMessageToCompress = 1024L;
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
    }

    public final void setConnectTimeout(long timeout, TimeUnit unit) {
        int duration = TimeUtils.toIntDuration(timeout, unit);
        this.connectTimeout = duration;
    }

    public final void setProxy(Proxy proxy) {
        if (!ObjectUtils.areEqual(proxy, this.proxy)) {
            this.cache = null;
        }
        this.proxy = proxy;
    }
}
