/*
 * Declares the HTTP endpoints for an invitation-card app as a Retrofit service interface. Retrofit
 * turns each annotated method into a request, and the returned RxJava Observable sends it only
 * when subscribed. Most replies are parsed into a Result envelope around a bean. The WeChat token
 * call and the two String-returning calls are not parsed that way. Paths that begin with a slash
 * resolve against the host of the base URL the Retrofit instance is built with. Absolute URLs go
 * straight to external services for geocoding, WeChat sign-in and error tracking. Callers pass
 * most request bodies as loose maps, so field names are not checked at compile time.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import vip.invit.anna.bean.AppConfig;
import vip.invit.anna.bean.BoxMapRetBean;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardCat;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardFont;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.CommonBean;
import vip.invit.anna.bean.Envelop;
import vip.invit.anna.bean.Goods;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.bean.Guest;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.bean.GuestMessage;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.bean.MusicLinkBean;
import vip.invit.anna.bean.MusicVKey;
import vip.invit.anna.bean.PayParam;
import vip.invit.anna.bean.PurchaseRetBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.ShareInfo;
import vip.invit.anna.bean.TemplatePage;
import vip.invit.anna.bean.Templet;
import vip.invit.anna.bean.TransferCodeRetBean;
import vip.invit.anna.bean.User;
import vip.invit.anna.bean.WAuth;

public interface CardApi {

    /**
     * 登录接口
     */
    @POST("/apiv2/login")
    Observable<Result<User>> login(@Body Map<String, Object> map);

    /**
     * 修改密码
     */
    @PUT("/v3/user/passwd")
    Observable<Result<User>> updatePassword(@Body Map<String, Object> params);


    /**
     * 获取移动端支付参数
     */
    @GET("/v3/goods/sell")
    Observable<Result<PurchaseRetBean>> getPurchaseInfo();

    /**
     * 获取订阅商品
     */
    @GET("/v3/goods/subscribe_v2")
    Observable<Result<List<Goods>>> listSubscribeGoods();


    /**
     * 请求获取用户信息
     */
    @GET("/users/info")
    Observable<Result<User>> getUserInfo();

    /**
     * 获取音乐列表
     */
    @GET("/v1/musics")
    Observable<Result<MusicCate>> listMusics(@QueryMap Map<String, Integer> params);


    /**
     * 根据模板创建卡片
     */
    @POST("/v2/cards-new/{theme_id}")
    Observable<Result<Card>> createCardFromTheme(@Path("theme_id") String topicId);

    /**
     * 根据音乐id，获取音乐vkey
     */
    @GET("/font/api/musics/vkey")
    Observable<Result<MusicVKey>> getMusicVKey(@Query("mid") String mid);


    /**
     * 请求分组icon列表
     */
    @GET("/v3/guest_group/icons")
    Observable<Result<GroupIconRetBean>> getGuestGroupIcons();

    /**
     * 请求客人分组数量
     */
    @GET("/v3/card/{card_id}/guest_group_count")
    Observable<Result<GuestCountRetBean>> getGuestGroupCount(@Path("card_id") String cardId);


    /**
     * 发送群消息
     */
    @POST("/v3/card/{card_id}/guest_receipt")
    Observable<Result<GroupMessageBean>> sendGroupMessage(@Path("card_id") String cardId, @Body Map<String, Object> params);

    /**
     * 创建客人分组
     */
    @POST("/v3/card/{card_id}/guest_group")
    Observable<Result<GuestCountRetBean.GuestGroupCountBean>> createGuestGroup(@Path("card_id") String cardId, @Body Map<String, Object> params);

    /**
     * 返回分组列表
     */
    @GET("/v3/card/{card_id}/guest_group")
    Observable<Result<List<GuestCountRetBean.GuestGroupCountBean>>> listGuestGroups(@Path("card_id") String cardId);


    /**
     * 获取回执详情
     */
    @GET("/v3/card/{card_id}/guest_receipt/{guid}")
    Observable<Result<GuestDetailBean>> getGuestReceipt(@Path("card_id") String cardId, @Path("guid") String guid);


    /**
     * 更新回执
     */
    @PUT("/v3/card/{card_id}/guest_receipt/{pk}")
    Observable<Result<Object>> updateGuestReceipt(@Path("card_id") String cardId, @Path("pk") String guestId,
                                                  @Body Map<String, Object> params);


    /**
     * 获取我的邀约信息
     */
    @GET("/v3/card/{card_id}/invite_guest")
    Observable<Result<List<Guest>>> listInvitedGuests(@Path("card_id") String cardId, @Query("last_id") int lastId);

    /**
     * 校验验证码
     */
    @POST("/v3/verify_code")
    Observable<Result<User>> verifyCode(@Body Map<String, Object> params);

    /**
     * 绑定email
     */
    @POST("/apiv2/bindEmail")
    Observable<Result<User>> bindEmail(@Body Map<String, Object> params);

    /**
     * The absolute URL bypasses the app's base URL and goes to the Mapbox geocoding service.
     * Retrofit encodes the keyword into the path, so "New York" becomes "New%20York.json". limit
     * is an int and is therefore always sent. A null country or language string is dropped from
     * the query.
     */
    @GET("https://api.mapbox.com/geocoding/v5/mapbox.places/{keyword}.json")
    Observable<Result<BoxMapRetBean>> searchLocation(@Path("keyword") String keyword, @Query("country") String country, @Query("language") String language, @Query("access_token") String accessToken, @Query("limit") int limit);

    /**
     * 获取模块列表
     */
    @GET("/v1/themes/modules")
    Observable<Result<List<TemplatePage>>> listThemeModules(@Query("theme_id") String topicId);

    /**
     * 获取模块列表
     */
    @POST("/v1/modules")
    Observable<Result<CardEditInfoModuleBean>> listEditModules(@Body Map<String, Object> params);


    /**
     * 提取字体
     */
    @POST("/font/api/font/extract")
    Observable<Result<CardEditFontRetBean>> extractFont(@Body Map<String, Object> params);

    /**
     * 字体列表
     */
    @GET("/v3/font")
    Observable<Result<List<CardFont>>> listFonts(@Query("page") int page, @Query("lang") String lang);

    /**
     * 卡片模块列表
     */
    @GET("/v1/card-modules")
    Observable<Result<List<CardPage>>> listCardModules(@Query("card_id") String cardId, @Query("tpl_id") String themeId);


    /**
     * 编辑卡片属性
     */
    @POST("/v1/card-fields/edit")
    Observable<Result<JsonObject>> editCardFields(@Body Map<String, Object> map);

    /**
     * 批量编辑卡片属性
     */
    @POST("/v3/batch-edit-field")
    Observable<Result<JsonObject>> batchEditFields(@Body Map<String, Object> params);

    /**
     * Replaces the cover of one module, identified by moduleId in the path. The changes travel in
     * the map body, and the updated CardPage comes back in the Result.
     */
    @PUT("/v1/module-cover/{module_id}")
    Observable<Result<CardPage>> updateModuleCover(@Path("module_id") String moduleId, @Body Map<String, Object> params);

    /**
     * 获取分享信息
     */
    @PUT("/v2/share-info/{card_id}")
    Observable<Result<ShareInfo>> getShareInfo(@Path("card_id") String cardId, @Body Map<String, Object> params);

    /**
     * Reads share info with a GET and a "v" query, whereas getShareInfo above sends a PUT with a
     * body to the same path. Passing a null version sends no "v" parameter at all.
     */
    @GET("/v2/share-info/{card_id}")
    Observable<Result<ShareInfo>> getShareInfoByVersion(@Path("card_id") String cardId, @Query("v") String version);

    /**
     * Issues an HTTP DELETE on the module path, and the reply is parsed as a Card.
     */
    @DELETE("/v1/modules/{module_id}")
    Observable<Result<Card>> getModule(@Path("module_id") String moduleId);

    /**
     * 提交用户反馈
     */
    @POST("/v3/feedback")
    Observable<Result<Object>> submitFeedback(@Query("timestamp") String timestamp, @Query("sign") String sign, @Body Map<String, Object> params);

    /**
     * st is a primitive int, so it is always sent, even as st=0. The reply is the full Card.
     * Contrast getCardEditInfo, which reads the /v1 card path.
     */
    @GET("/v2/card-info/{card_id}")
    Observable<Result<Card>> getCardInfo(@Path("card_id") String cardId, @Query("st") int st);

    /**
     * Returns the editing view of a card as a CardEditInfoRetBean, not a Card. The card is
     * identified only by the path id.
     */
    @GET("/v1/cards/{card_id}")
    Observable<Result<CardEditInfoRetBean>> getCardEditInfo(@Path("card_id") String cardId);

    /**
     * Lists the user's cards one page at a time. page is always sent as a query value.
     */
    @GET("/v1/cards")
    Observable<Result<List<Card>>> listCards(@Query("page") int page);

    /**
     * Takes the card id as an int, unlike deleteCard and most card endpoints here, which take a
     * String. A caller holding a String id must convert it first. The path differs from
     * deleteCard: /v3/.../destroy here against /v1/cards/{card_id} there.
     */
    @DELETE("/v3/card/{card_id}/destroy")
    Observable<Result<Card>> destroyCard(@Path("card_id") int cardId);

    /**
     * 回收站
     */
    @GET("/v3/cards/recycle")
    Observable<Result<List<Card>>> listRecycledCards(@Query("page") int page);

    /**
     * Restores a card from the recycled list returned by listRecycledCards. Like destroyCard it
     * takes an int id and sends no body.
     */
    @PUT("/v3/card/{card_id}/recover")
    Observable<Result<Card>> recoverCard(@Path("card_id") int cardId);

    /**
     * Sends a DELETE for the card under the /v1 path, with the id as a String. Compare
     * destroyCard, which uses a separate /v3 endpoint.
     */
    @DELETE("/v1/cards/{card_id}")
    Observable<Result<Card>> deleteCard(@Path("card_id") String cardId);

    /**
     * Removes one message from a card. The message key is an int in the path, while the card id is
     * a String.
     */
    @DELETE("/v3/card/{card_id}/msg/{pk}")
    Observable<Result<Object>> deleteCardMessage(@Path("card_id") String cardId, @Path("pk") int msgId);

    /**
     * The only body here typed as CheckoutBody rather than a map, so the converter serializes its
     * fields. The reply carries PayParam values for the payment step.
     */
    @POST("/v1/checkout")
    Observable<Result<PayParam>> checkout(@Body CheckoutBody params);

    /**
     * Duplicates the card named in the path with no body. The new Card comes back in the Result.
     */
    @POST("/v3/card/{card_id}/copy")
    Observable<Result<Card>> copyCard(@Path("card_id") String cardId);

    /**
     * Uses the same PUT method and path as saveCardSettings below. Either method produces an
     * identical request for the same map.
     */
    @PUT("/v2/card-settings")
    Observable<Result<Card>> updateCardSettings(@Body Map<String, Object> params);

    /**
     * Targets the singular /v1/card-setting path. This is a different endpoint from the
     * /v2/card-settings path used by updateCardSettings.
     */
    @PUT("/v1/card-setting")
    Observable<Result<Card>> updateCardSetting(@Body Map<String, Object> params);

    /**
     * The new module order goes in the map body. The server replies with a Card.
     */
    @POST("/v1/modules/sort")
    Observable<Result<Card>> sortModules(@Body Map<String, Object> params);

    /**
     * 修改密码
     */
    @POST("/password/modify")
    Observable<Result<User>> modifyPassword(@Body Map<String, Object> params);

    /**
     * Posts the map to the password check endpoint. Only success or failure matters here, since
     * the data is untyped Object.
     */
    @POST("/password/check")
    Observable<Result<Object>> checkPassword(@Body Map<String, Object> params);

    /**
     * timestamp and sign go in the query while the fields go in the String-valued body. The same
     * timestamp-plus-sign pair appears on submitFeedback.
     */
    @POST("/v3/sendmail")
    Observable<Result<Object>> sendMail(@Body Map<String, String> params, @Query("timestamp") String timestamp, @Query("sign") String sign);

    /**
     * Takes no arguments, so the request carries no path, query or body values from the caller.
     * The reply is parsed as a User.
     */
    @POST("/close-account")
    Observable<Result<User>> closeAccount();

    /**
     * 社交账号绑定
     */
    @POST("/v3/social_account")
    Observable<Result<User>> bindSocialAccount(@Body Map<String, Object> params);

    /**
     * 社交账号解绑
     */
    @DELETE("/v3/social_account/{platform}")
    Observable<Result<User>> unbindSocialAccount(@Path("platform") String tp);

    /**
     * The caller supplies both the full URL and the headers at call time. A relative url resolves
     * against the base URL, and an absolute one replaces it. The body is returned as a plain
     * String, with no Result envelope.
     */
    @GET
    Observable<String> requestRaw(@HeaderMap Map<String, String> headers,
                              @Url String url);


    /**
     * 邀请客人
     */
    @POST("/v3/card/{card_id}/invite_guest")
    Observable<Result<Guest>> inviteGuest(@Path("card_id") String cardId, @Body Map<String, Object> params);


    /**
     * 根据迁卡code迁卡
     */
    @GET("/v3/card/transfer_card")
    Observable<Result<TransferCodeRetBean>> transferCard(@Query("code") String transfer_code);

    /**
     * 返回迁卡code
     */
    @GET("/v3/card/{card_id}/transfer_code")
    Observable<Result<TransferCodeRetBean>> getTransferCode(@Path("card_id") String card_id, @Query("theme_id") String theme_id);

    /**
     * Creates a transfer code for the card. getTransferCode reads one with a GET and a theme_id
     * query, and transferCard redeems one by its code.
     */
    @POST("/v3/card/{card_id}/transfer")
    Observable<Result<TransferCodeRetBean>> createTransferCode(@Path("card_id") String card_id, @Body Map<String, Object> params);

    /**
     * Sends page and a date string as queries. A null date is omitted from the request, but page
     * is always sent.
     */
    @GET("/v3/recommend/topics")
    Observable<Result<List<CardCat>>> listRecommendTopics(@Query("page") int page, @Query("date") String buildInDate);

    /**
     * 请求用户模板
     */
    @GET("/v3/user_theme")
    Observable<Result<List<Card>>> listUserThemes(@Query("page") int page);


    /**
     * 获取过渡动画
     */
    @GET("/v3/transitions")
    Observable<Result<List<CardSetting.PageEffect>>> listPageTransitions(@Query("kind") int workType);


    /**
     * Same GroupIconRetBean shape as getGuestGroupIcons, but read from the guest-guide icon path.
     */
    @GET("/v3/guest_guide/icons")
    Observable<Result<GroupIconRetBean>> getGuestGuideIcons();


    /**
     * 加入个人曲库
     *
     * @return 音乐项信息
     */
    @POST("/v2/musics-add")
    Observable<Result<Music>> addMusic(@Body Map<String, Object> params);

    /**
     * 加入个人曲库V3
     *
     * @return 音乐项信息
     */
    @POST("/v3/musiclib")
    Observable<Result<Music>> addMusicToLibrary(@Body Map<String, Object> params);

    /**
     * Lists the themes inside one topic, a page at a time. The topic id goes in the path and page
     * in the query.
     */
    @GET("/v3/topic/{topic_id}/themes")
    Observable<Result<List<Templet>>> listTopicThemes(@Path("topic_id") String topicId, @Query("page") int page);

    /** 音乐分类 */
    @GET("/v3/musics/cate")
    Observable<Result<List<MusicCate.Cate>>> listMusicCategories();

    /**
     * Removes a music entry from the user's library by its key in the path. The reply is parsed as
     * the removed or affected Music.
     */
    @DELETE("/v2/user/music/{pk}")
    Observable<Result<Music>> deleteUserMusic(@Path("pk") String mid);

    /**
     * 导出卡片客人
     */
    @POST("/v3/export/card-guest")
    Observable<Result<Object>> exportCardGuests(@Body Map<String, Object> params);

    /**
     * Posts an event-log map to the app's own host. logEventRemote posts to the same path on a
     * fixed external host.
     */
    @POST("/v3/event-log")
    Observable<Result<Object>> logEvent(@Body Map<String, Object> params);


    /**
     * Returns every message from one guest on one card, with both ids in the path. There is no
     * paging parameter, unlike listCardMessages.
     */
    @GET("/v3/card/{card_id}/guest/{guid}/all_msg")
    Observable<Result<List<GuestMessage>>> listGuestMessages(@Path("card_id") String cardId, @Path("guid") String guid);

    /**
     * 注册fcm token
     */
    @POST("/fcm-token")
    Observable<Result<CommonBean>> registerFcmToken(@Body Map<String, String> params);

    /**
     * Updates one invited guest, keyed by guid in the path. The reply is parsed as ShareInfo, not
     * as a Guest.
     */
    @PUT("/v3/card/{card_id}/invite_guest/{pk}")
    Observable<Result<ShareInfo>> updateInviteGuest(@Path("card_id") String cardId, @Path("pk") String guid, @Body Map<String, Object> params);

    /**
     * Pages through card messages by cursor. lastId is always sent, and the server returns the
     * entries relative to it.
     */
    @GET("/v3/card/{card_id}/msg")
    Observable<Result<List<GuestMessage>>> listCardMessages(@Path("card_id") String cardId, @Query("last_id") int lastId);

    /**
     * page is always sent. A null sort or cardEnvelopeId is left out of the query string, which
     * lets callers leave either filter unset.
     */
    @GET("/v3/envelopes")
    Observable<Result<List<Envelop>>> listEnvelopes(@Query("page") int page, @Query("sort") String sort, @Query("card_envelope_id") String cardEnvelopeId);

    /**
     * 删除邀约
     */
    @DELETE("/v3/card/{card_id}/invite_guest/{guid}")
    Observable<Result<Object>> removeInvitedGuest(@Path("card_id")String pk, @Path("guid") String pk1);

    /**
     * 删除群
     */
    @DELETE("/v3/card/{card_id}/guest_group/{group_id}")
    Observable<Result<Object>> deleteGuestGroup(@Path("card_id") String cardId, @Path("group_id") int group_id);

    /**
     * Removes a guest from a card. guid goes in the {pk} path slot.
     */
    @DELETE("/v3/card/{card_id}/guest/{pk}")
    Observable<Result<Object>> deleteGuest(@Path("card_id") String cardId, @Path("pk") String guid);

    /**
     * 从服务端取appconfig
     */
    @GET("/v1/config")
    Observable<Result<AppConfig>> getAppConfig();

    /**
     * 解析音乐链接
     */
    @POST("/v3/music/extract")
    Observable<Result<MusicLinkBean>> extractMusic(@Body Map<String, String> params);


    /**
     * Fetches a single Music item by its id in the path.
     */
    @GET("/v2/musics/{mid}")
    Observable<Result<Music>> getMusic(@Path("mid") String mid);

    /**
     * The absolute URL sends this event to a fixed external host rather than the base URL. The
     * body map holds only String values, and the reply is parsed as a User.
     */
    @POST("https://www.app-service.example/v3/event-log")
    Observable<Result<User>> logEventRemote(@Body Map<String, String> params);


    /**
     * Builds the same request as updateCardSettings, with the same PUT, path, body type and Card
     * reply.
     */
    @PUT("/v2/card-settings")
    Observable<Result<Card>> saveCardSettings(@Body Map<String, Object> params);

    /**
     * Reads settings for the card given as a card_id query, not as a path segment. The reply is
     * parsed as CardSetting, not as Card.
     */
    @GET("/v2/card-settings")
    Observable<Result<CardSetting>> getCardSettings(@Query("card_id") String cardId);


    /**
     * 上报错误日志
     */
    @GET("https://project-error.cn-hangzhou.log.aliyuncs.com/logstores/error-info/track_ua.gif")
    Observable<Result<Object>> trackUserAgent(@Query("source") String source, @Query("device") String device, @Query("country") String country,
                                              @Query("trace_id") String traceId, @Query("APIVersion") String version,
                                              @Query("size") String size, @Query("speed") String speed, @Query("err") String detail);

    /**
     * The invited guests who have opened the card (seen 1) or not yet (seen 0), newest first, after
     * last_id (-1 or 0 for the first page); for VIP members.
     */
    @GET("/v3/card/{card_id}/visitor")
    Observable<Result<List<GroupMessageBean>>> listCardVisitors(@Path("card_id") String cardId, @Query("last_id") int lastId, @Query("seen") int seen);

    /** Page page (from 0) of the guests whose reply put them in the group. */
    @GET("/v3/card/{card_id}/guest_group/{group_id}/guests")
    Observable<Result<List<GroupMessageBean>>> listGroupGuests(@Path("card_id") String cardId, @Path("group_id") int groupId, @Query("page") int page);

    /**---------------------------微信rest请求api---------------------------------------------------------------------------------------------*/
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WAuth> getWeixinAccessToken(@Query("appid") String appId, @Query("secret") String clientSecret,
                                       @Query("code") String code, @Query("grant_type") String grantType);

    //https://api.weixin.qq.com/sns/userinfo
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<String> getWeixinUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);
}
