/*
 * Mutable holder of OkHttp client settings, kept in public fields that callers read and set
 * directly. The constructor fills every setting that has a default: a new Dispatcher and
 * ConnectionPool, no authentication or cookies, the platform socket factory, OkHttp's hostname
 * verifier and pinner, and the connection specs and protocols of a stock OkHttpClient. Fields it
 * leaves unset, such as proxy, sslSocketFactory and trustManager, stay null until assigned.
 */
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

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.OkHostnameVerifier;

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
    public ConnectionPool connectionPool;
    public CookieJar cookieJar;
    public DefaultContentFactory dns;
    public SocketFactory socketFactory;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinner certificatePinner;
    public Authenticator proxyAuthenticator;
    public TaskRunner internalCache;
    public RouteDatabase routeDatabase;
    public List protocols;
    public List connectionSpecs;
    public boolean followSslRedirects;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    /** OkHttp's own client, read for its default connection specs and protocols. */
    private static final OkHttpClient DEFAULTS = new OkHttpClient();

    public OkHttpClientBuilder() {
        // Reading the field makes sure OkHttp's Util is initialized.
        TimeZone timeZone = Util.UTC;
        this.dispatcher = new Dispatcher();
        this.connectionPool = new ConnectionPool();
        this.followSslRedirects = true;
        this.followRedirects = true;
        this.authenticator = Authenticator.NONE;
        this.retryOnConnectionFailure = true;
        this.fastFallback = true;
        this.dns = DefaultContentFactory.DEFAULT;
        this.cookieJar = CookieJar.NO_COOKIES;
        this.proxyAuthenticator = Authenticator.NONE;
        this.socketFactory = SocketFactory.getDefault();
        // Taken from a stock client so these defaults match OkHttp's own; DEFAULTS is created once
        // when the class loads and is shared by every builder.
        this.connectionSpecs = DEFAULTS.connectionSpecs();
        this.protocols = DEFAULTS.protocols();
        this.hostnameVerifier = OkHostnameVerifier.INSTANCE;
        this.certificatePinner = CertificatePinner.DEFAULT;
        // Timeouts are in milliseconds, the unit setConnectTimeout stores, so 10000 is ten
        // seconds.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 60000;
        this.minWebSocketMessageToCompress = 1024L;
        // These lists are final, so callers add interceptors to them in place; each builder gets
        // its own empty pair.
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
    }

    public final void setConnectTimeout(long timeout, TimeUnit unit) {
        // checkDuration converts the value to milliseconds. It throws IllegalArgumentException for
        // a negative value, for more than Integer.MAX_VALUE ms, or for a nonzero value that rounds
        // to 0 ms. For example, 5 SECONDS stores 5000.
        int duration = Util.checkDuration("timeout", timeout, unit);
        this.connectTimeout = duration;
    }

    public final void setProxy(Proxy proxy) {
        // Intrinsics.areEqual treats two nulls as equal, so setting the same proxy again keeps
        // cache; a change to, from or between proxies clears it.
        if (!Intrinsics.areEqual(proxy, this.proxy)) {
            this.cache = null;
        }
        this.proxy = proxy;
    }
}
