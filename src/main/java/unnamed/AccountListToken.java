package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import vip.invit.anna.bean.UserBindBean;

/**
 * Gson type of the list of accounts bound to the user, as the account screen receives it.
 */
public class AccountListToken extends TypeToken<List<UserBindBean>> {
    public final Type type = getType();
}
