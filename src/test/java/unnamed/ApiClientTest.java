/*
 * Two stub servers on free ports stand in for two server addresses, and each is selected through
 * the login_host preference. A real request has to succeed on each address. The test checks that
 * engine.delegate stays the same object while the address is unchanged and becomes another one
 * after the switch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The API client that every job's requests go through follows the server address setting. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * A synchronous commit, so the address is stored before the next request is built.
     */
    private static void pointAt(StubServer server) {
        RuntimeEnvironment.getApplication().getSharedPreferences("card_user", Context.MODE_PRIVATE).edit()
                .putString("login_host", server.url()).commit();
    }

    @Test
    public void theClientIsKeptForTheSameAddressAndRebuiltForAnotherPort() throws Exception {
        StubServer first = StubServer.start(0);
        StubServer second = StubServer.start(0);
        try {
            pointAt(first);
            HmacEngine engine = HmacEngine.getClient();
            assertEquals(200, engine.createApiProxy().getAppConfig().blockingFirst().code);
            // The client built for the first address is kept so it can be compared by identity.
            Object client = engine.delegate;
            engine.createApiProxy();
            assertSame(client, engine.delegate);

            // The first server is stopped before the switch, so a 200 can only come from the
            // second.
            first.stop();
            pointAt(second);
            assertEquals(200, engine.createApiProxy().getAppConfig().blockingFirst().code);
            assertNotSame(client, engine.delegate);
        } finally {
            second.stop();
        }
    }
}
