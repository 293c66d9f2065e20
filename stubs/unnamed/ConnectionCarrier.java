package unnamed;

import java.io.IOException;

/**
 * Stand-in for OkHttp's internal ExchangeCodec.Carrier: the connection an exchange runs on, told
 * of the exchange's failures.
 */
public interface ConnectionCarrier {
    void trackFailure(HttpCall call, IOException e);
}
