package unnamed;

import java.util.HashMap;

import io.reactivex.functions.Function;
import vip.invit.anna.bean.WAuth;

/**
 * The steps of binding a WeChat account on the account screen (AccountModel's request chain):
 * kind 20 turns WeChat's access token into the user's WeChat profile (JSON), kind 21 sends that
 * profile to the app's server as a social login (grant_type "wechat") and gives its Result.
 */
public final class Mapper implements Function<Object, Object> {
    public final AccountModel model;
    public final int kind;

    public Mapper(AccountModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        CardApi api = HmacEngine.getClient().createApiProxy();
        if (kind == 20) {
            WAuth auth = (WAuth) value;
            return api.getWeixinUserInfo(auth.getAccessToken(), auth.getOpenid()).blockingFirst();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("grant_type", "wechat");
        params.put("profile", value);
        return api.bindSocialAccount(params).blockingFirst();
    }
}
