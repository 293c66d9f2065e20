package unnamed;

import java.io.IOException;

/**
 * Stand-in for OkHttp's internal ExchangeCodec: writes a request and reads its response on the
 * connection it carries.
 */
public interface HttpCodec {
    ConnectionCarrier getCarrier();

    long reportedContentLength(ErrorEvent response) throws IOException;

    ByteSource openResponseBodySource(ErrorEvent response) throws IOException;

    ByteSink createRequestBody(HttpRequest request, long contentLength) throws IOException;

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;
}
