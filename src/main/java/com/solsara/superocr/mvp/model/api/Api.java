/*
 * Retrofit service that the app's models use for every remote call. Each method maps one HTTP
 * request to an RxJava Observable of a response entity. All annotated paths are absolute URLs
 * built from the host constants below, so Retrofit sends them as written and ignores its base URL,
 * while download takes its whole address from a parameter. Most POST bodies are prebuilt okhttp
 * RequestBody objects, so callers encode JSON or form data themselves. A few calls use form fields
 * or plain query parameters instead.
 */
package com.solsara.superocr.mvp.model.api;

import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.DiscernResp;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.InfoBean;
import com.solsara.superocr.mvp.model.entity.LongFileListBean;
import com.solsara.superocr.mvp.model.entity.MemberBean;
import com.solsara.superocr.mvp.model.entity.PayRequestBean;
import com.solsara.superocr.mvp.model.entity.PriceBean;
import com.solsara.superocr.mvp.model.entity.QueryNumBean;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.TencentResp;
import com.solsara.superocr.mvp.model.entity.Textfan;
import com.solsara.superocr.mvp.model.entity.TokenResp;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;
import com.solsara.superocr.mvp.model.entity.VipPrice;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {
    /**
     * No endpoint in this interface refers to this constant.
     */
    String APP_DOMAIN = "https://api.github.com";
    /**
     * Every host prefix ends with a slash, so the paths appended to it must not start with one.
     * These concatenations are compile-time constants, which is what allows annotation values to
     * use them.
     */
    String IP = "http://admin.apphost.example/";
    String IP2 = "http://web.webhost.example/";
    String IP3 = "http://user.webhost.example/";
    String IP4 = "http://query.apphost.example/";
    String IP5 = "http://music.webhost.example/";
    String IP6 = "http://token.apphost.example/";
    //获取Token
    String APP_TOKEN =  "https://aip.baidubce.com/oauth/2.0/token";
    /**
     * Neither of these two paths is used by any method in this interface.
     */
    String TX_ToTxT1 = IP6+"pcsoundtotext/Index";
    String TX_ToTxT2 = IP6+"pcsoundtotext/queryText";
    //文字识别
    String GET_TEXT = " https://aip.baidubce.com/rest/2.0/ocr/v1/accurate_basic";
    //注册用户
    String REGISTER = IP3+"UserCreate/Create.aspx";
    //注销用户
    String CANCEL_REGISTER = IP3+"LogOffUser/LogOff.aspx";
    //保存文件
    String ADD_FILE = IP2+"Download/add";
    //删除文件
    String CLEAR_FILE = IP2+"Download/del";
    //根据用户获取文件列表
    String GET_FILE = IP2+"Download/GetList";
    //意见反馈
    String Feed = IP5+"Feedback.aspx";
    //百度翻译
    String ADDTRANSLATE = IP4+"app/fanyi.addtranslate";
    /**
     * Form posts to this URL carry the q, from, to, appid, salt and sign fields declared on
     * GetBaiduText.
     */
    String BAIDU_TEXT = "https://fanyi-api.baidu.com/api/trans/vip/translate";


    //微信支付下单
    String WX_PAY=IP2+"payWeChet/VipPayCreateOrder";
    //获取VIP记录
    String RECORD=IP2+"User/GetVIPFunc";
    //获取VIP会员价格
    String GetPrice=IP2+"WaterMark/GetVIPPrice";
    //广告开关
    String AD_SWITCH = IP+"api/adv/GetAdvControll.aspx";

    //TTS的ip
    String TTS_IP ="http://res.reshost.example/";
    /**
     * TTS_IP2 holds the same text as IP, and no method below refers to it.
     */
    String TTS_IP2 ="http://admin.apphost.example/";
    /**
     * The TTS_IP calls wrap their payload in BaseBean, typed with a List of entities where a list
     * is returned. The raw BaseBean methods leave the payload type unstated, so callers read it
     * without a type argument.
     */
    @GET(TTS_IP + "userInfo/GetuserInfo")
    Observable<BaseBean<List<InfoBean>>> GetuserInfo(@Query("appname") String appname, @Query("userid") String userid);

    //得到全部长文件列表
    @GET(TTS_IP + "userinfo/GetFileList")
    Observable<BaseBean<List<LongFileListBean>>> GetFileList(@Query("userid") String userid, @Query("appname") String appName);
    /**
     * The body is sent as given, so its content type is whatever the caller set when building the
     * RequestBody.
     */
    @POST(TTS_IP + "userinfo/userInfoModel")
    Observable<BaseBean> userInfoModel(@Body RequestBody params);
    //得到类型列表
    @GET(TTS_IP + "YL_Index/GetCategoryList")
    Observable<BaseBean<List<TtsTypeBean>>> GetCategoryList(@Query("appname") String appName);
    /**
     * GetAnlyList and GetAnlyList2 take the same two query parameters and differ only in their
     * path.
     */
    @GET(TTS_IP + "YL_Index/GetAnlyList")
    Observable<BaseBean<List<TtsBean>>> GetAnlyList(@Query("categoryId") String categoryId, @Query("appname") String appName);
    @GET(TTS_IP + "YL_Index/GetAnlyList2")
    Observable<BaseBean<List<TtsBean>>> GetAnlyList2(@Query("categoryId") String categoryId,@Query("appname") String appName);
    //得到价格列表
    @GET(TTS_IP + "userinfo/GetPriceList")
    Observable<BaseBean<List<PriceBean>>> GetPriceList();

    //支付宝支付下单
    @POST(TTS_IP + "ali/processPOSTRequest")
    Observable<BaseBean> processPOSTRequest(@Body RequestBody params);
    @Streaming
    @GET
    @Headers("Content-type:application/octet-stream")
    Observable<ResponseBody> download( @Header("RANGE") String start,@Url String url);
    /**
     * Through AD_SWITCH this resolves to IP followed by api/adv/GetAdvControll.aspx.
     */
    @GET(AD_SWITCH)
    Observable<Resp> adSwitch(@Query("appname") String appname);

    /**
     * This path is the same text as the GetPrice constant, written out in full here. The query key
     * is AppName with a capital A, unlike the lowercase appname used by several other calls.
     */
    @GET(IP2 + "WaterMark/GetVIPPrice")
    Observable<VipPrice> GetPrice(@Query("AppName") String appname);

    /**
     * WxPay and WxMemberPay both return PayRequestBean but post to different hosts: IP5 here and
     * IP2 through WX_PAY.
     */
    @POST(IP5 + "ocrReadAloudWeChat/CreateOrder")
    Observable<PayRequestBean> WxPay(@Body RequestBody params);

    @POST(WX_PAY)
    Observable<PayRequestBean> WxMemberPay(@Body RequestBody params);

    /**
     * All three values go as query parameters, and the caller supplies the version string.
     */
    @GET(RECORD)
    Observable<MemberBean> getVipInfo(@Query("userPhone") String phone, @Query("appName") String appName, @Query("version") String version);

    /**
     * Query keys are sent exactly as spelled, including acount.
     */
    @GET(IP3 + "UserLogin/lasttime.aspx")
    Observable<BaseBean> activation(@Query("acount") String acount, @Query("appname") String APPName);

    //支付宝会员支付下单
    String ALI_PAY = IP2+"payAliPay/VipCreateOrder";
    //支付宝会员支付下单
    @POST(ALI_PAY)
    Observable<PayRequestBean> AliMemberPay(@Body RequestBody body);

    //支付宝支付下单
    @POST(IP5 + "ocrWordsToLanguageAliPay/CreateOrder")
    Observable<PayRequestBean> AliPay(@Body RequestBody body);
    /**
     * 1.登陆
     */
    @GET("http://admin.stathost.example/API/GetAPPCount.aspx")
    Observable<BaseBean> firstLogin(@Query("appname") String appName);

    /**
     * 2.首次打开
     */
    @GET("http://admin.stathost.example/API/DownLoad_Open.aspx")
    Observable<BaseBean> firstOpenStatics(@Query("AppName") String appName, @Query("StoreName") String storeName, @Query("Version") String versionName);


    /**
     * This call and the two above it go to the same host and send only query parameters. Key
     * casing differs between them: appname in one, AppName in the other two.
     */
    @GET("http://admin.stathost.example/API/Insert_Activation.aspx")
    Observable<BaseBean> setStatics(@Query("Client_type") String type, @Query("pid") String pid, @Query("AppName") String appname);

    /**
     * Among the calls below, feedback is a POST that carries all of its values in the query string
     * with no body. register combines a body with an APP_Name query, and getToken posts with query
     * parameters only, which matches WordListModel.getToken.
     */
    @POST(ADDTRANSLATE)
    Observable<BaseBean> addTranslate(@Body RequestBody body);

    //意见反馈
    @POST(Feed)
    Observable<Resp> feedback(@Query("FeedbackText") String feedbackText, @Query("UserID") String userId, @Query("Client_Type") String Client_Type, @Query("APPName") String AppName);

    //文件保存
    @POST(ADD_FILE)
    Observable<Resp> AddFile(@Body RequestBody params);

    //文件删除
    @POST(CLEAR_FILE)
    Observable<Resp> DeleteFile(@Body RequestBody params);

    //文件查询
    @GET(GET_FILE)
    Observable<Resp> DisplayContent(@Query("account") String account, @Query("appname") String appname);

    //百度翻译
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST(BAIDU_TEXT)
    Observable<Textfan> GetBaiduText(@Field("q") String word, @Field("from") String from, @Field("to") String to, @Field("appid") String appid, @Field("salt") String salt, @Field("sign") String sign);

    //查剩余次数
    @POST(IP4+"app/user.getprocess")
    Observable<QueryNumBean> queryNum(@Body RequestBody body);

    //消费次数
    @POST(IP4+"app/user.processconsume")
    Observable<BaseBean> submitText(@Body RequestBody body);

    //注销用户
    @POST(CANCEL_REGISTER)
    Observable<Resp> logout(@Body RequestBody params);
    //创建用户
    @POST(REGISTER)
    Observable<Resp> register(@Body RequestBody params, @Query("APP_Name") String appname);
    //获取token  //使用GET
    @GET(IP + "api/webapi/GetAccToken.aspx")
    Observable<GetAccTokenBean> GetAccToken(@Query("Timestamp")String Timestamp,@Query("sign") String sign);
    /**
     * 文本识别 post
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST(GET_TEXT)
    Observable<DiscernResp> getDiscern(
            @Field("access_token") String token,
            @Field("image") String encode
    );

    /**
     * 文本识别 腾讯
     */
    @POST(IP6 + "orc/PostTencentData")
    Observable<TencentResp> getTencentData();

    /**
     * get token
     */
    @POST(APP_TOKEN)
    Observable<TokenResp> getToken(@Query("grant_type") String grantType, @Query("client_id") String clientId, @Query("client_secret") String clientSecret);
}
