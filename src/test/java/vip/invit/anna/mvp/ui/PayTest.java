/*
 * Drives the VIP and payment screens under Robolectric against a stub server that is started fresh
 * for each test, with a newly signed-up user. Most tests go through buyVip, which clicks Main's
 * VIP button, waits for the two goods, ticks the service box when the screen reports China, and
 * follows the buy button to PayActivity. The tests then vary the country preference, the canned
 * Alipay or Play billing answers, or mark orders paid on the server. The static hooks on
 * BillingClient and PayTask are reset after each test, so a canned answer set in one test does not
 * reach the next.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import server.StubServer;
import unnamed.CardApi;
import unnamed.HmacEngine;
import unnamed.SharedPrefsUtil;
import unnamed.ToastUtils;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.User;

/** VIP and payment: the VIP screen from Main, the pay screen by country, the history. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Stub backend for the test; tests read its last order id and mark orders paid through it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before the sign-up, which goes through it and leaves the
        // user's token stored for every test.
        server = Flow.start();
        Flow.signUp("pat@example.com", "secret1");
    }

    @After
    public void tearDown() {
        // Clears the canned product details and the canned Alipay result; without this the next
        // test would see the previous test's answers.
        BillingClient.resetForTests();
        PayTask.setNextResultForTests(null);
        server.stop();
    }

    /** Main's VIP button -> VipActivity with the server's goods -> buy -> PayActivity. */
    private PayActivity buyVip() throws Exception {
        return buyVip(Flow.main());
    }

    /**
     * Takes the Main screen as a parameter so a caller can keep using the same Main afterwards, as
     * the Alipay test does to open the personal centre.
     */
    private PayActivity buyVip(MainActivity main) throws Exception {
        main.findViewById(R.id.iv_vip2).performClick();
        VipActivity vip = Flow.follow(main);
        // Waits up to five seconds for the goods list to load from the server; exactly two items
        // are expected.
        assertTrue(Flow.waitFor(() -> vip.goodsItems.size() == 2, 5000));
        // Only the China layout gets its service box clicked before buy is pressed.
        if (vip.isChina) {
            vip.findViewById(R.id.cb_service).performClick();
        }
        vip.findViewById(R.id.tv_buy).performClick();
        return Flow.follow(vip);
    }

    @Test
    public void vipFromMainListsTheGoodsAndBuyingOpensPayWithTheSelectedOne() throws Exception {
        // With no country set, the yearly VIP goods arrives preselected with scene 5, and the pay
        // screen shows Google Pay and hides Alipay.
        PayActivity pay = buyVip();
        assertEquals("vip_year", pay.goodsSn);
        assertEquals(5, pay.scene);
        assertEquals(View.VISIBLE, pay.googlePayView.getVisibility());
        assertEquals(View.GONE, pay.alipayView.getVisibility());
    }

    @Test
    public void inChinaWechatPayWantsItsAppAndACancelledAlipayLeavesTheUserUnpaid() throws Exception {
        // Setting the default country to CN before the VIP screen opens makes the pay screen show
        // Alipay and WeChat Pay.
        SharedPrefsUtil.putDefault(RuntimeEnvironment.getApplication(), "user_country", "CN");
        PayActivity pay = buyVip();
        assertEquals(View.VISIBLE, pay.alipayView.getVisibility());
        assertEquals(View.VISIBLE, pay.wechatPayView.getVisibility());
        pay.findViewById(R.id.fl_wechat_pay).performClick();
        // The WeChat click ends in the install hint toast, since the test environment has no
        // WeChat app.
        assertEquals(pay.getString(R.string.install_wx), ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.fl_alipay).performClick();
        // With no canned PayTask result set, the Alipay attempt ends as a cancellation and the pay
        // screen stays open.
        assertTrue(Flow.waitFor(() -> "User canceled".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(pay.isFinishing());
        // The server is asked directly, so the check does not depend on anything the app cached.
        assertFalse(HmacEngine.getClient().createApiProxy().getUserInfo().blockingFirst().data.getIsVip() == 1);
    }

    /** Alipay answers paid and the provider tells the server: the personal centre shows the VIP. */
    @Test
    public void alipayPaymentTheServerConfirmsShowsTheVipInThePersonalCentre() throws Exception {
        SharedPrefsUtil.putDefault(RuntimeEnvironment.getApplication(), "user_country", "CN");
        Map<String, String> paid = new HashMap<>();
        // The canned result status that the stubbed PayTask hands back, which this test treats as
        // paid.
        paid.put("resultStatus", "9000");
        PayTask.setNextResultForTests(paid);
        MainActivity main = Flow.main();
        PayActivity pay = buyVip(main);
        pay.findViewById(R.id.fl_alipay).performClick();
        // The order id stays 0 until PayActivity has created the order on the server.
        assertTrue(Flow.waitFor(() -> server.lastOrderId() != 0, 5000));
        // Marks the order paid on the server as the provider's notice would; the pay screen is
        // then expected to finish within eight seconds.
        server.markPaid(server.lastOrderId());
        assertTrue(Flow.waitFor(pay::isFinishing, 8000));
        User user = HmacEngine.getClient().createApiProxy().getUserInfo().blockingFirst().data;
        assertEquals(1, user.getIsVip());
        main.findViewById(R.id.iv_more2).performClick();
        PersonnalActivity me = Flow.follow(main);
        // vipExp is in seconds, so it is multiplied by 1000 to give milliseconds before the date
        // is formatted into the expiry text.
        assertEquals(String.format(me.getString(R.string.member_expire_txt), ToastUtils.formatDate(user.getVipExp() * 1000)),
                me.pro.getText().toString());
    }

    @Test
    public void googlePlayWithoutPlayServicesShowsTheTipAndStartsNoPurchase() throws Exception {
        // A subscription product is offered through the stubbed billing client, yet without Play
        // services the click must stop at the tip.
        BillingClient.setProductDetailsForTests(Collections.singletonList(new ProductDetails(
                "{\"productId\":\"subsvip_year\",\"type\":\"subs\"}")));
        PayActivity pay = buyVip();
        pay.findViewById(R.id.fl_google_pay).performClick();
        assertEquals(pay.getString(R.string.text_no_google_service_tip), ShadowToast.getTextOfLatestToast());
        // purchase stays null, so no Play purchase was started.
        assertEquals(null, pay.purchase);
    }

    /**
     * The web pay page gets the user's token, also on reload; closed unpaid it unlocks nothing,
     * closed once the server has the order paid it brings the VIP.
     */
    @Test
    public void webPaySendsTheUsersTokenAndOnlyAnOrderTheServerHasPaidUnlocksTheVip() throws Exception {
        // The token that sign-up stored; the web page must receive this same value as a header.
        String token = SharedPrefsUtil.get(RuntimeEnvironment.getApplication(), "card_user", "token", "");
        assertFalse(token.isEmpty());
        PayActivity pay = buyVip();
        pay.findViewById(R.id.fl_more_pay).performClick();
        // The web page is built from the intent that PayActivity started, because Robolectric does
        // not launch started activities by itself.
        ActivityController<WebPayActivity> page = Robolectric.buildActivity(WebPayActivity.class, Flow.nextStarted(pay, 5000)).setup();
        WebPayActivity web = page.get();
        // The URL carries the id of the order the pay screen just created on the server.
        assertEquals(server.url() + "/stub/pay/" + server.lastOrderId(), shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(token, shadowOf(web.webView).getLastAdditionalHttpHeaders().get("token"));
        // The right nav button reloads the page, and the token header must be sent again with it.
        web.findViewById(R.id.iv_right_nav).performClick();
        assertEquals(token, shadowOf(web.webView).getLastAdditionalHttpHeaders().get("token"));
        // A false state closes the page with success set to false in its result intent.
        web.showResult("{\"state\":false}");
        assertTrue(web.isFinishing());
        assertFalse(shadowOf(web).getResultIntent().getBooleanExtra("success", true));
        page.destroy();
        String paid = pay.getString(R.string.text_pay_success);
        // After an unpaid close, the success toast must not appear within four seconds.
        assertFalse(Flow.waitFor(() -> paid.equals(ShadowToast.getTextOfLatestToast()), 4000));
        assertFalse(pay.isFinishing());

        // Second attempt: the server holds the order as paid before the page closes, so a plain
        // finish with no page result is enough to bring the VIP.
        pay.findViewById(R.id.fl_more_pay).performClick();
        page = Robolectric.buildActivity(WebPayActivity.class, Flow.nextStarted(pay, 5000)).setup();
        server.markPaid(server.lastOrderId());
        page.get().finish();
        page.destroy();
        assertTrue(Flow.waitFor(() -> paid.equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(Flow.waitFor(pay::isFinishing, 8000));
        assertEquals(1, HmacEngine.getClient().createApiProxy().getUserInfo().blockingFirst().data.getIsVip());
    }

    /** With Play services the VIP screen connects to Play billing, where the user owns nothing. */
    @Test
    @Config(shadows = MapsTest.PlayServicesPresent.class, instrumentedPackages = "com.google.android.gms.common")
    public void withPlayServicesTheVipScreenAsksPlayBillingAndStaysUnsubscribed() throws Exception {
        MainActivity main = Flow.main();
        main.findViewById(R.id.iv_vip2).performClick();
        VipActivity vip = Flow.follow(main);
        // The Play services shadow from MapsTest makes the VIP screen create a billing client.
        assertTrue(vip.billingClient != null);
        assertTrue(Flow.waitFor(() -> vip.goodsItems.size() == 2, 5000));
        // The stubbed billing reports nothing owned, so subscribed stays false.
        assertFalse(vip.subscribed);
    }

    @Test
    public void buyingOneCardOpensPayWithTheTemplateGoodsForThatCard() throws Exception {
        // The intent that the share screen builds for an unpaid share (ShareTest reaches it from Main).
        CardApi api = HmacEngine.getClient().createApiProxy();
        // Creates a card from theme 101 on the server and reads it back to build the intent the
        // share screen would pass.
        int id = api.createCardFromTheme("101").blockingFirst().data.getId();
        Card card = api.getCardInfo("" + id, 1).blockingFirst().data;
        PurchaseActivity purchase = Flow.open(new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class)
                .putExtra("card", card).putExtra("shareType", "link"));
        // Waits for purchaseRet, which the purchase screen fills asynchronously.
        assertTrue(Flow.waitFor(() -> purchase.purchaseRet != null, 5000));
        purchase.findViewById(R.id.tv_buy_only).performClick();
        PayActivity pay = Flow.follow(purchase);
        // Buying one card gives scene 7 and the card's id, with the template goods priced at
        // $1.99.
        assertEquals(7, pay.scene);
        assertEquals(card.getCardId(), pay.cardId);
        assertEquals("theme_one", pay.goodsSn);
        assertEquals("$1.99", pay.priceText.getText().toString());
    }

    @Test
    public void purchaseHistoryFromTheMenuListsTheUsersTemplates() throws Exception {
        // Creating a card from a theme gives the user a template, so the history has something to
        // list.
        HmacEngine.getClient().createApiProxy().createCardFromTheme("101").blockingFirst();
        MainActivity main = Flow.main();
        main.findViewById(R.id.iv_more2).performClick();
        PersonnalActivity me = Flow.follow(main);
        me.findViewById(R.id.ll_purchased).performClick();
        PurchasedActivity purchased = Flow.follow(me);
        // adapter is null until the list loads, hence the null check before counting.
        assertTrue(Flow.waitFor(() -> purchased.adapter != null && purchased.adapter.getItemCount() > 0, 5000));
    }
}
