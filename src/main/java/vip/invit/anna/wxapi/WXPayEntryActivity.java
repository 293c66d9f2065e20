/*
 * Entry activity for WeChat SDK payment callbacks. It registers the SDK and forwards the launching
 * intent, and any new one, to handleIntent. In onResp it posts a PayResultEvent to
 * SharedCaches.callbackHandler when a payment succeeds.
 */
package vip.invit.anna.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.PayResultEvent;
import unnamed.SharedCaches;
import com.google.gson.Gson;

import vip.invit.anna.R;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	public IWXAPI api;
	
  @Override
  public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
    	
		setContentView(R.layout.activity_wxpay_entry);
    	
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
		// Stored so getIntent returns the newest intent.
		setIntent(intent);
        api.handleIntent(intent, this);
   }


	@Override
	public final void onReq(BaseReq req) {
	}

	@Override
	public final void onResp(BaseResp resp) {
		new Gson().toJson(resp);
		String result = resp.errStr;
		// Only payment responses are acted on, and for any other type the activity stays open.
		if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
			// Only ERR_OK posts an event, and any other code just closes the screen.
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				SharedCaches.callbackHandler.addItem(new PayResultEvent());
			}
			finish();
		}
	}
}
