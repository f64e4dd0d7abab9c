/*
 * Declares the Retrofit endpoints for live-room features: announcements and notices, lottery,
 * broadcast, RTC control, documents, roll call, votes, goods, red-envelope records, cloud commands
 * and awards. Each method maps to one PHP script, and the operation is picked by an action, act or
 * cmd parameter together with a token. Most return the raw ResponseBody for the caller to parse,
 * while goodsOperate and getRedEnvelopeRecords are converted by Gson into typed models. Each
 * returned Observable is cold, so nothing is sent until it is subscribed.
 */
package com.zalrerex.cloudlivepublish.http;

import com.zalrerex.cloudlivepublish.model.gson.GetGoodsOperateGson;
import com.zalrerex.cloudlivepublish.model.gson.GetRedEnvelopeRecordsGson;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RtcApi {

    /**
     * The action and token travel in the query string while the picture goes as a single part; the
     * caller builds the MultipartBody.Part with its form name and file name.
     */
    @Multipart
    @POST("/live/vote.php")
    Observable<ResponseBody> voteUploadPic(@Query("action")String action,
                                           @Query("access_token")String access_token, @Part MultipartBody.Part attachment);

    @FormUrlEncoded
    @POST("/live/interaction.php")
    Observable<ResponseBody> sendAnnouncement(@Field("access_token")String access_Ntoken, @Field("action")String action,
                                              @Field("content")String content, @Field("course_id")String courseId);

    @FormUrlEncoded
    @POST("/live/interaction.php")
    Observable<ResponseBody> sendNotice(@Field("access_token")String access_Ntoken, @Field("action")String action,
                                        @Field("content")String content, @Field("link")String link,
                                        @Field("duration")int duration, @Field("course_id")String courseId);

    /**
     * startLottery, stopLottery and getLotteryList share one script and differ only by act and the
     * extra query values; the int flags in stopLottery are sent as their decimal text.
     */
    @GET("/live/lottery.php")
    Observable<ResponseBody> startLottery(@Query("access_token")String access_token, @Query("act")String act);

    @GET("/live/lottery.php")
    Observable<ResponseBody> stopLottery(@Query("access_token")String access_token, @Query("act")String act, @Query("lotteryNum")String lotteryNum,
                                         @Query("isDelvedWinners")int isDelvedWinners, @Query("rebro")int rebro, @Query("isPubLotter")int isPubLotter);

    @GET("/live/lottery.php")
    Observable<ResponseBody> getLotteryList(@Query("access_token")String access_token, @Query("act")String act,
                                            @Query("searchType")String searchType, @Query("searchVal")String searchVal);

    /**
     * Query names keep the exact spelling given in the annotation, including the leading
     * underscores of __auto.
     */
    @GET("/live/broadcast.php")
    Observable<ResponseBody> sendBroadCast(@Query("access_token")String access_Ntoken, @Query("act")String act,
                                              @Query("__auto")int autoSend, @Query("message")String message);

    @GET("/live/init.php")
    Observable<ResponseBody> initLive(@Query("access_token")String access_token);

    @GET("/live/webrtc.php")
    Observable<ResponseBody> rtcOperator(@Query("access_token")String accessToken, @Query("act")String act, @Query("job")int job);

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root: with a base path of /api/ it becomes
     * /api/live/document.php, while the slashed paths become /live/....
     */
    @GET("live/document.php")
    Observable<ResponseBody> documentCall(@QueryMap Map<String, String> params);

    @GET("/live/webrtc.php")
    Observable<ResponseBody> rtcMediaAllStatus(@Query("access_token")String accessToken,
                                               @Query("act")String act, @Query("type")String type,
                                               @Query("job")int job);

    /**
     * rtcOperator is overloaded three ways on the same script: by act and job, by xid as well, or
     * by a free map. Java picks the overload that matches the argument types.
     */
    @GET("/live/webrtc.php")
    Observable<ResponseBody> rtcOperator(@Query("access_token")String accessToken,
                                               @Query("xid")String xid, @Query("act")String act, @Query("job")int job);

    /**
     * This endpoint sends its token under the query name access_Ntoken.
     */
    @GET("/live/command.php")
    Observable<ResponseBody> getCommand(@Query("access_Ntoken")String access_Ntoken, @Query("page")int page);

    /**
     * Each map entry becomes one query parameter, and Retrofit throws on a null key or value.
     */
    @GET("/live/webrtc.php")
    Observable<ResponseBody> rtcOperator(@QueryMap Map<String, String> map);

    @GET("/live/userlist.php")
    Observable<ResponseBody> searchUser(@Query("access_token")String access_Ntoken, @Query("act")String act,
                           @Query("page")int page, @Query("name")int name);


    /**
     * startRoll, endRoll, checkRollDetail and getRollRecordList share sign.php and are told apart
     * by action; endRoll and checkRollDetail address a roll by its signId.
     */
    @GET("/live/sign.php")
    Observable<ResponseBody> startRoll(@Query("access_token")String access_Ntoken, @Query("action")String action,
                                            @Query("duration")int duration);

    @GET("/live/sign.php")
    Observable<ResponseBody> endRoll(@Query("access_token")String access_token, @Query("action")String action,
                              @Query("signId")int signId);

    @GET("/live/sign.php")
    Observable<ResponseBody> checkRollDetail(@Query("access_token")String access_token, @Query("action")String action,
                                             @Query("signId")int signId, @Query("page")int page,
                                             @Query("signed")int signed, @Query("total")int total);

    @GET("/live/sign.php")
    Observable<ResponseBody> getRollRecordList(@Query("access_token")String access_token, @Query("action")String action);

    /**
     * addVote names the vote by vid, while saveVote sends the same fields without one. Retrofit
     * omits a query parameter whose value is null, so unused fields can be passed as null.
     */
    @GET("/live/vote.php")
    Observable<ResponseBody> addVote(@Query("access_token")String access_Ntoken, @Query("action")String action,
                                     @Query("vid")String voteId, @Query("title")String title,
                                     @Query("label")String label, @Query("type")String type,
                                     @Query("optional")String optional, @Query("op")String op,
                                     @Query("imageUrl")String imageUrl, @Query("answer")String answer);

    @GET("/live/vote.php")
    Observable<ResponseBody> saveVote(@Query("access_token")String access_Ntoken, @Query("action")String action,
                                     @Query("title")String title,
                                     @Query("label")String label, @Query("type")String type,
                                     @Query("optional")String optional, @Query("op")String op,
                                     @Query("imageUrl")String imageUrl, @Query("answer")String answer);


    @GET("/live/vote.php")
    Observable<ResponseBody> endVote(@Query("access_token")String access_Ntoken, @Query("action")String action,
                                              @Query("publicVote")int publicVote, @Query("vid")String voteId);

    @GET("/live/vote.php")
    Observable<ResponseBody> getVoteList(@Query("access_token")String access_Ntoken, @Query("action")String action);

    @GET("/live/vote.php")
    Observable<ResponseBody> checkVoteDetail(@Query("access_token")String access_token, @Query("action")String action, @Query("vid")String vid);

    @GET("/live/vote.php")
    Observable<ResponseBody> deleteVote(@Query("access_token")String access_token, @Query("action")String action, @Query("vid")String vid);

    @GET("/live/vote.php")
    Observable<ResponseBody> hasSaveThenStartVote(@Query("access_token")String access_token, @Query("action")String action, @Query("vid")String vid);

    /**
     * act=put is fixed in the path; Retrofit keeps that query string and sends the three fields in
     * the form body.
     */
    @FormUrlEncoded
    @POST("/live/goods.php?act=put")
    Observable<GetGoodsOperateGson> goodsOperate(@Field("access_token")String access_Ntoken, @Field("ids")String ids,
                                                 @Field("putaway")int putaway);

    /**
     * Gson parses the reply into GetRedEnvelopeRecordsGson, and a body that fails to parse reaches
     * the subscriber as onError.
     */
    @GET("/live/hongbao.php?action=list")
    Observable<GetRedEnvelopeRecordsGson> getRedEnvelopeRecords(@Query("access_token")String access_token,
                           @Query("liveid")String liveid, @Query("page")int page, @Query("dtl")int dtl);

    /**
     * Takes the same form fields as RxCloudLiveApi.call but posts them to this client's base URL
     * at /live/webcloud.php.
     */
    @FormUrlEncoded
    @POST("/live/webcloud.php")
    Observable<ResponseBody> call(@Field("cmd")String cmd, @Field("params")String params, @Field("authtoken") String authToken);

    @GET("/live/award.php")
    Observable<ResponseBody> sendAward(@QueryMap Map<String, String> map);
}
