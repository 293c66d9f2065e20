/*
 * Entry activity for WeChat SDK callbacks that handles login results. It registers the SDK on
 * create and passes the launching intent, and any later one, to handleIntent. In onResp it
 * publishes a successful authorisation code to SharedCaches.callbackHandler, then closes itself.
 */
package vip.invit.anna.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.SharedCaches;
import unnamed.StringHolder;
import com.google.gson.Gson;

import vip.invit.anna.R;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        api.unregisterApp();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one so getIntent returns the latest before the SDK
        // parses it.
        setIntent(intent);
        api.handleIntent(intent,this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp baseResp) {
        new Gson().toJson(baseResp);
        // Any successful response other than a send-message result is treated as a login response,
        // and its code is wrapped in a StringHolder.
        if (baseResp.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX
        && baseResp.errCode == 0) {
            StringHolder holder = new StringHolder();
            holder.text = ((SendAuth.Resp) baseResp).code;
            SharedCaches.callbackHandler.addItem(holder);
        }
        // Finishes on every response, successful or not.
        finish();
    }
}
