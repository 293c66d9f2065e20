package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import server.StubServer;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;

/** The API client that every job's requests go through: its address setting and its token header. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        prefs().edit().putString("login_host", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("card_user", Context.MODE_PRIVATE);
    }

    @Test
    public void requestsGoToTheLoginHostSetting() {
        Result<?> config = HmacEngine.getClient().createApiProxy().getAppConfig().blockingFirst();
        assertEquals(200, config.code);
    }

    @Test
    public void theStoredTokenSignsEachRequest() {
        CardApi api = HmacEngine.getClient().createApiProxy();
        assertEquals(401, api.listCards(1).blockingFirst().code);

        Map<String, Object> signUp = new HashMap<>();
        signUp.put("grant_type", "register");
        signUp.put("username", "ann@example.com");
        signUp.put("password", "secret1");
        Result<User> user = api.login(signUp).blockingFirst();
        prefs().edit().putString("token", user.data.getToken()).commit();

        assertEquals(200, api.listCards(1).blockingFirst().code);
    }
}
