/*
 * Declares the app's HTTP API as Retrofit service interfaces, grouped by feature: consultation,
 * home, search, diagnosis, registration, video diagnosis, user, prescriptions, app, payment, push
 * and live streaming. Retrofit builds each interface's implementation at run time, and the
 * interfaces share no state with each other. Most methods send a form-url-encoded POST and return
 * an RxJava Observable of BaseResponse wrapping a response entity. With Retrofit's RxJava adapter,
 * the request is sent when the Observable is subscribed, not when the method is called. Paths that
 * start with a slash resolve against the base URL of whichever Retrofit instance creates the
 * service, while absolute URLs, such as the live endpoints, bypass that base URL.
 */
package com.calraria.baselibrary.net;

import com.calraria.baselibrary.entity.DoctorServiceEntity;
import com.calraria.baselibrary.entity.RespCaseDetailEntity;
import com.calraria.baselibrary.entity.RespRecommendDepartmentEntity;
import com.calraria.baselibrary.entity.live.LiveDepartmentEntity;
import com.calraria.baselibrary.entity.live.LiveDetailEntity;
import com.calraria.baselibrary.entity.live.LiveFromInfoEntity;
import com.calraria.baselibrary.entity.live.LiveListBannerEntity;
import com.calraria.baselibrary.entity.live.LiveListEntity;
import com.calraria.baselibrary.entity.live.LiveQuestionRecordEntity;
import com.calraria.baselibrary.entity.live.LiveRecordEntity;
import com.calraria.baselibrary.entity.respond.BaseResponse;
import com.calraria.baselibrary.entity.respond.RespAddressListEntity;
import com.calraria.baselibrary.entity.respond.RespAppUpdate;
import com.calraria.baselibrary.entity.respond.RespArticleDetailEntity;
import com.calraria.baselibrary.entity.respond.RespArticleEntity;
import com.calraria.baselibrary.entity.respond.RespBannerData;
import com.calraria.baselibrary.entity.respond.RespBaseData;
import com.calraria.baselibrary.entity.respond.RespChatRoomData;
import com.calraria.baselibrary.entity.respond.RespCheckHaveOrderEntity;
import com.calraria.baselibrary.entity.respond.RespCreateOrderEntity;
import com.calraria.baselibrary.entity.respond.RespCreateRegistrationOrderEntity;
import com.calraria.baselibrary.entity.respond.RespDepartmentEntity;
import com.calraria.baselibrary.entity.respond.RespDiagnoseDetailEntity;
import com.calraria.baselibrary.entity.respond.RespDiagnoseHyDateListEntity;
import com.calraria.baselibrary.entity.respond.RespDiagnoseImageTextInfoEntity;
import com.calraria.baselibrary.entity.respond.RespDiagnoseRoomDetailEntity;
import com.calraria.baselibrary.entity.respond.RespDiagnoseSubscribeEntity;
import com.calraria.baselibrary.entity.respond.RespDoctorDetail;
import com.calraria.baselibrary.entity.respond.RespDoctorRecommend;
import com.calraria.baselibrary.entity.respond.RespDrugOrderListEntity;
import com.calraria.baselibrary.entity.respond.RespDrugSuggestEntity;
import com.calraria.baselibrary.entity.respond.RespEntryTips;
import com.calraria.baselibrary.entity.respond.RespHospitalEntity;
import com.calraria.baselibrary.entity.respond.RespHyDateEntity;
import com.calraria.baselibrary.entity.respond.RespHyDetailDiagnoseEntity;
import com.calraria.baselibrary.entity.respond.RespHyDetailRegistrationEntity;
import com.calraria.baselibrary.entity.respond.RespHyInfoEntgity;
import com.calraria.baselibrary.entity.respond.RespHySubmitEntity;
import com.calraria.baselibrary.entity.respond.RespImRecordsEntity;
import com.calraria.baselibrary.entity.respond.RespImageTextDiagnoseSubscribeEntity;
import com.calraria.baselibrary.entity.respond.RespInfoEntity;
import com.calraria.baselibrary.entity.respond.RespLastOrderEntity;
import com.calraria.baselibrary.entity.respond.RespLiveData;
import com.calraria.baselibrary.entity.respond.RespLogin;
import com.calraria.baselibrary.entity.respond.RespMyConsultDoctorEntity;
import com.calraria.baselibrary.entity.respond.RespMyConsultOrderListEntity;
import com.calraria.baselibrary.entity.respond.RespMyDiagnoseOrderListEntity;
import com.calraria.baselibrary.entity.respond.RespMyRegisterDoctorEntity;
import com.calraria.baselibrary.entity.respond.RespMyRegisterOrderListEntity;
import com.calraria.baselibrary.entity.respond.RespMyVideoDiagnoseDoctorEntity;
import com.calraria.baselibrary.entity.respond.RespOrderAddressEntity;
import com.calraria.baselibrary.entity.respond.RespOrderInfoEntity;
import com.calraria.baselibrary.entity.respond.RespPatientEntity;
import com.calraria.baselibrary.entity.respond.RespPatientManagerEntity;
import com.calraria.baselibrary.entity.respond.RespPrePayEntity;
import com.calraria.baselibrary.entity.respond.RespRecommendHyEntity;
import com.calraria.baselibrary.entity.respond.RespRegisterHyDateEntity;
import com.calraria.baselibrary.entity.respond.RespSearchHistoryEntity;
import com.calraria.baselibrary.entity.respond.RespSearchRecommend;
import com.calraria.baselibrary.entity.respond.RespSearchResultDoctor;
import com.calraria.baselibrary.entity.respond.RespSmsCode;
import com.calraria.baselibrary.entity.respond.RespUpLoadImageEntity;
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity;
import com.calraria.baselibrary.entity.respond.RespVideoDetail;
import com.calraria.baselibrary.entity.respond.RespVideoEntity;
import com.calraria.baselibrary.entity.respond.TouristsEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 接口描述文件
 */
public interface WebService {


    /**
     * 超级问诊接口
     */
    interface Consult {

        /**
         * 获取医生列表
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/consult/doctorList")
        Observable<BaseResponse<RespSearchResultDoctor>> doctorList(@FieldMap HashMap<String, String> map);

        /**
         * 获取所有医生列表
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/home/allDoctorList")
        Observable<BaseResponse<RespSearchResultDoctor>> allDoctorList(@FieldMap HashMap<String, String> map);

        /**
         * 获取医生详情
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/doctor/doctorDetail")
        Observable<BaseResponse<RespDoctorDetail>> doctorDetail(@Field("id") String id);

        //获取医生服务包
        @FormUrlEncoded
        @POST("/api/mobile/v1/doctor/doctorServiceList")
        Observable<BaseResponse<DoctorServiceEntity>> doctorService(@Field("id") String id);

        //获取医生文章
        @FormUrlEncoded
        @POST("/api/mobile/v1/caseArticle/list")
        Observable<BaseResponse<RespArticleEntity>> articleList(@Field("doctor_id") String id, @Field("page") String page, @Field("pageSize") String pageSize);

        //获取医生视频
        @FormUrlEncoded
        @POST("/api/mobile/v1/video/videoList")
        Observable<BaseResponse<RespVideoEntity>> doctorVideoList(@Field("doctor_id") String id, @Field("page") String page, @Field("pageSize") String pageSize);

        //检查是否有进行中订单
        @FormUrlEncoded
        @POST("/api/mobile/v1/consult/checkConsultOrder")
        Observable<BaseResponse<RespCheckHaveOrderEntity>> checkHaveOrderIng(@Field("doctor_id") String doctor_id);

        //创建问诊订单
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/makeConsultOrder")
        Observable<BaseResponse<RespCreateOrderEntity>> createOrder(@Field("doctor_id") String doctor_id);

        /**
         * 获取患者信息列表
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/patientList")
        Observable<BaseResponse<RespPatientManagerEntity>> patientList(@Field("") String request);

        //添加患者
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/addPatient")
        Observable<BaseResponse<RespBaseData>> addPatient(@FieldMap HashMap<String, String> map);

        /**
         * 删除患者
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/deletePatient")
        Observable<BaseResponse<RespBaseData>> deletePatient(@Field("id") String id);


        //修改患者
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/updatePatient")
        Observable<BaseResponse<RespBaseData>> modifyPatient(@FieldMap HashMap<String, String> map);

        @Multipart
        @POST("/api/mobile/v1/user/uploadImageMicro")
        Observable<BaseResponse<RespUpLoadImageEntity>> uploadPicture(@Part List<MultipartBody.Part> parts);

        /**
         * 上传问诊病情描述. Each entry of the map is sent as one form field named by its key. Retrofit
         * throws an exception on a null key or null value, so callers must put only non-null
         * strings in the map. Registration.conditionUpload below takes the same kind of map but
         * posts it to the registration path rather than the consultation path.
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/consult/addDiseaseDetail")
        Observable<BaseResponse<RespBaseData>> uploadCondition(@FieldMap HashMap<String, String> map);

        /**
         * 获取常用就诊人详情
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/consult/getDiseaseDetailByOrder")
        Observable<BaseResponse<RespPatientEntity>> patientDetail(@Field("order_id") String order_id);

        /**
         * 获取聊天室信息
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/getConsultOrderGoods")
        Observable<BaseResponse<RespChatRoomData>> chatRoomData(@Field("order_id") String order_id);

        /**
         * 获取文章详情
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/article/articleDetail")
        Observable<BaseResponse<RespArticleDetailEntity>> articleDetail(@Field("id") String id, @Field("doctor_id") String doctor_id);

        /**
         * 获取视频详情
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/video/videoDetail")
        Observable<BaseResponse<RespVideoDetail>> requestVideoDetail(@Field("id") String id, @Field("doctor_id") String doctor_id);
    }

    /**
     * 首页接口
     */
    interface HomeService {
        //首页banner获取
        @FormUrlEncoded
        @POST("/api/mobile/v1/home/banner")
        Observable<BaseResponse<RespBannerData>> bannerData(@Field("ad_type") String ad_type);

        //获取推荐科室
        @FormUrlEncoded
        @POST("/api/mobile/v1/home/recommendDepartment")
        Observable<BaseResponse<RespRecommendDepartmentEntity>> recommendDepartment(@Field("") String request);

        //获取首页推荐医生
        @FormUrlEncoded
        @POST("/api/mobile/v1/home/recommendDoctor")
        Observable<BaseResponse<RespDoctorRecommend>> doctorRecommend(@Field("") String request);

        //获取直播列表第一场
        @FormUrlEncoded
        @POST("https://api.clinic.example/live/v1/getLast")
        Observable<BaseResponse<RespLiveData>> liveData(@Field("") String request);

    }

    /**
     * 搜索模块
     */
    interface SearchService {
        //搜索医生
        @FormUrlEncoded
        @POST("/api/mobile/v1/search/doctor")
        Observable<BaseResponse<RespSearchResultDoctor>> searchDoctor(@FieldMap HashMap<String, String> hashMap);

        //获取搜索推荐
        @FormUrlEncoded
        @POST("/api/mobile/v1/search/recommend")
        Observable<BaseResponse<RespSearchRecommend>> searchRecommend(@Field("") String request);

        //获取搜索历史记录
        @FormUrlEncoded
        @POST("/api/mobile/v1/search/history")
        Observable<BaseResponse<RespSearchHistoryEntity>> searchHistory(@Field("") String request);

        //清除搜索历史记录
        @FormUrlEncoded
        @POST("/api/mobile/v1/search/historyClean")
        Observable<BaseResponse<RespBaseData>> clearHistory(@Field("") String request);
    }

    /**
     * 问诊单
     */
    interface DiagnoseService {
        //	获取预约号源
        @FormUrlEncoded
        @POST("/api/mobile/v1/diag/reserveHyDateList")
        Observable<BaseResponse<RespDiagnoseHyDateListEntity>> diagnoseHyList(@Field("doctor_id") String doctor_id);

        //根据日期获取号源详情
        @FormUrlEncoded
        @POST("/api/mobile/v1/diag/reserveHyDetail")
        Observable<BaseResponse<RespDiagnoseSubscribeEntity>> diagnoseHyDetail(@Field("hy_id") String hy_id, @Field("patient_id") String patient_id);

        /**
         * 获取图文诊预约详情
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/textDiag/reserveDetail")
        Observable<BaseResponse<RespImageTextDiagnoseSubscribeEntity>> imageTextDiagnoseHyDetail(@Field("doctor_id") String doctor_id, @Field("patient_id") String patient_id);

        //获取号源剩余时间，以及判断是否能购买号源
        @FormUrlEncoded
        @POST("/api/mobile/v1/diag/reserveStatus")
        Observable<BaseResponse<RespBaseData>> reserveState(@Field("patient_id") String patient_id);

        //医生列表
        @FormUrlEncoded
        @POST("/api/mobile/v1/diag/doctorList")
        Observable<BaseResponse<RespSearchResultDoctor>> diagnoseDoctorList(@FieldMap HashMap<String, String> hashMap);

        //获取推荐预约医生号源
        @FormUrlEncoded
        @POST("/api/mobile/v1/diag/reserveDoctorList")
        Observable<BaseResponse<RespRecommendHyEntity>> recommendDoctorHy(@Field("patient_id") String patient_id);

        //	获取预约号源时间
        @FormUrlEncoded
        @POST("/api/mobile/v1/diag/doctorHyDateList")
        Observable<BaseResponse<RespHyDateEntity>> hyDate(@Field("doctor_id") String doctor_id);

        /**
         * 获取号源详情
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/diag/doctorHyDetail")
        Observable<BaseResponse<RespHyDetailDiagnoseEntity>> requestDiagnoseHyDetail(@Field("hy_id") String hy_id);

        /**
         * 获取医生号源详情列表
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/diag/doctorHyList")
        Observable<BaseResponse<RespHyInfoEntgity>> requestDoctorHyInfo(@FieldMap Map<String, String> map);

        /**
         * 预约提交
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/diag/hySubmit")
        Observable<BaseResponse<RespHySubmitEntity>> requestHySubmit(@FieldMap HashMap<String, String> hashMap);

        /**
         * 获取问诊室详情
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/diag/getDiagRoomDetail")
        Observable<BaseResponse<RespDiagnoseRoomDetailEntity>> requestDiagnoseRoomDetail(@Field("diag_id") String diag_id);

        /**
         * 取消订单
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/cancelOrder")
        Observable<BaseResponse<RespBaseData>> cancelOrder(@Field("order_id") String order_id,
                                                           @Field("order_type") String order_type);

        /**
         * 创建远程问诊订单
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/makeDiagOrder")
        Observable<BaseResponse<RespCreateOrderEntity>> createDiagnoseOrder(@Field("patient_id") String patient_id,
                                                                            @Field("hy_id") String hy_id);

        /**
         * 获取订单详情
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/getDiagOrderGoods")
        Observable<BaseResponse<RespInfoEntity>> requestOrderDetail(@Field("order_id") String order_id);

        /**
         * 获取图文问诊订单详情
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/getTextDiagOrderGood")
        Observable<BaseResponse<RespDiagnoseImageTextInfoEntity>> requestImageTextOrderDetail(@Field("order_id") String order_id);

        /**
         * 创建图文诊订单
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/makeTextDiagOrder")
        Observable<BaseResponse<RespCreateOrderEntity>> createImageTextDiagnoseOrder(@Field("patient_id") String patient_id,
                                                                                     @Field("doctor_id") String doctor_id);

        /**
         * 获取上次订单
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/getLastOrder")
        Observable<BaseResponse<RespLastOrderEntity>> queryLastOrder(@Field("") String request);


    }

    /**
     * 挂号模块
     */
    interface Registration {

        //专科列表
        @FormUrlEncoded
        @POST("/api/mobile/v1/doctor/getDepartmentList")
        Observable<BaseResponse<RespDepartmentEntity>> departmentList(@Field("") String request);

        //专科医生列表
        @FormUrlEncoded
        @POST("/api/mobile/v1/register/doctorList")
        Observable<BaseResponse<RespSearchResultDoctor>> registrationDoctorList(@FieldMap HashMap<String, String> hashMap);

        //获取医院列表
        @FormUrlEncoded
        @POST("/api/mobile/v1/register/hospitalList")
        Observable<BaseResponse<RespHospitalEntity>> hospitalList(@Field("doctor_id") String doctor_id);

        //获取可预约医生日期
        @FormUrlEncoded
        @POST("/api/mobile/v1/register/doctorHyDateList")
        Observable<BaseResponse<RespHyDateEntity>> hyDate(@Field("doctor_id") String doctor_id,
                                                          @Field("hospital_id") String hospital_id);

        //查询具体医生详情号源号
        @FormUrlEncoded
        @POST("/api/mobile/v1/register/doctorHyDetail")
        Observable<BaseResponse<RespHyDetailRegistrationEntity>> hyDetail(@Field("hospital_id") String hospital_id,
                                                                          @Field("doctor_id") String doctor_id,
                                                                          @Field("date") String date,
                                                                          @Field("period") String period
        );

        //查询时段
        @FormUrlEncoded
        @POST("/api/mobile/v1/register/doctorHyDatePeriodList")
        Observable<BaseResponse<RespRegisterHyDateEntity>> registerHyDate(@Field("doctor_id") String doctor_id,
                                                                          @Field("hospital_id") String hospital_id);


        // 创建挂号订单
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/makeRegisterOrder")
        Observable<BaseResponse<RespCreateRegistrationOrderEntity>> createRegistrationOrder(@Field("period") String period,
                                                                                            @Field("doctor_id") String doctor_id,
                                                                                            @Field("date") String date,
                                                                                            @Field("patient_id") String patient_id,
                                                                                            @Field("hospital_id") String hospital_id);

        // 获取挂号订单详情
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/getRegisterOrderGoods")
        Observable<BaseResponse<RespInfoEntity>> registrationOrderInfo(@Field("order_id") String order_id);

        //获取医生号源详情列表
        @FormUrlEncoded
        @POST("/api/mobile/v1/register/doctorHyList")
        Observable<BaseResponse<RespHyInfoEntgity>> requestDoctorHyInfo(@FieldMap Map<String, String> map);

        /**
         * 病情描述上传
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/register/addDiseaseDetail")
        Observable<BaseResponse<RespBaseData>> conditionUpload(@FieldMap HashMap<String, String> map);

    }

    /**
     * 视频诊接口
     */
    interface VideoDiagnoseService {
        //获取病例文章详情
        @FormUrlEncoded
        @POST("/api/mobile/v1/caseArticle/detail")
        Observable<BaseResponse<RespCaseDetailEntity>> caseDetail(@Field("id") String id);

        //视频诊所有医生列表
        @FormUrlEncoded
        @POST("/api/mobile/v1/videoRegister/doctorList")
        Observable<BaseResponse<RespSearchResultDoctor>> videoDiagnoseDoctorList(@FieldMap HashMap<String, String> hashMap);

        /**
         * 获取视频诊单订单详情数据
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/getVideoRegisterOrderGoods")
        Observable<BaseResponse<RespInfoEntity>> videoDiagnoseOrderInfo(@Field("order_id") String order_id);

        /**
         * 创建视频号订单
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/makeVideoRegisterOrder")
        Observable<BaseResponse<RespCreateRegistrationOrderEntity>> createVideoOrderOrder(@Field("period") String period,
                                                                                          @Field("doctor_id") String doctor_id,
                                                                                          @Field("date") String date,
                                                                                          @Field("patient_id") String patient_id,
                                                                                          @Field("hospital_id") String hospital_id);

        //获取视频诊号源列表
        @FormUrlEncoded
        @POST("/api/mobile/v1/videoRegister/doctorHyDateList")
        Observable<BaseResponse<RespHyDateEntity>> hyDate(@Field("doctor_id") String doctor_id,
                                                          @Field("hospital_id") String hospital_id);

        //查询视频诊时段
        @FormUrlEncoded
        @POST("/api/mobile/v1/videoRegister/doctorHyDatePeriodList")
        Observable<BaseResponse<RespRegisterHyDateEntity>> registerHyDate(@Field("doctor_id") String doctor_id,
                                                                          @Field("hospital_id") String hospital_id);


        //	获取视频号获取医院列表
        @FormUrlEncoded
        @POST("/api/mobile/v1/videoRegister/hospitalList")
        Observable<BaseResponse<RespHospitalEntity>> hospitalList(@Field("doctor_id") String doctor_id);

        //	获取视频医生日期详情
        @FormUrlEncoded
        @POST("/api/mobile/v1/videoRegister/doctorHyDetail")
        Observable<BaseResponse<RespHyDetailRegistrationEntity>> hyDetail(@Field("hospital_id") String hospital_id,
                                                                          @Field("doctor_id") String doctor_id,
                                                                          @Field("date") String date,
                                                                          @Field("period") String period
        );

        //获取视频号源号
        @FormUrlEncoded
        @POST("/api/mobile/v1/videoRegister/doctorHyList")
        Observable<BaseResponse<RespHyInfoEntgity>> requestDoctorHyInfo(@FieldMap Map<String, String> map);

        /**
         * 获取我的挂号、视屏诊断的订单列表信息
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/allTypeOrderList")
        Observable<BaseResponse<RespMyRegisterOrderListEntity>> myRegisterOrder(@FieldMap HashMap<String, String> hashMap);


    }


    /**
     * 公用接口
     */
    interface Commonality {
        /**
         * 获取订单基本信息
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/getOrderInfo")
        Observable<BaseResponse<RespOrderInfoEntity>> orderInfo(@Field("order_id") String order_id);
    }

    /**
     * 用户模块
     */
    interface UserService {

        //我的视频诊医生
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/myVideoRegisterList")
        Observable<BaseResponse<RespMyVideoDiagnoseDoctorEntity>> videoDiagnoseDoctor(
                @Field("page") String page,
                @Field("pageSize") String pageSize
        );

        /**
         * 账号密码登录
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/loginByPassword")
        Observable<BaseResponse<RespLogin>> accountPasswordLogin(@Field("phone") String phone,
                                                                 @Field("password") String password,
                                                                 @Field("agreement") String agreement);

        /**
         * 账号注册
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/register")
        Observable<BaseResponse<RespLogin>> accountRegister(@Field("phone") String phone,
                                                            @Field("code") String code,
                                                            @Field("password") String password,
                                                            @Field("agreement") String agreement);

        /**
         * 验证码登录
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/loginByCode")
        Observable<BaseResponse<RespLogin>> validCodeLogin(@Field("phone") String phone,
                                                           @Field("code") String code,
                                                           @Field("agreement") String agreement);

        /**
         * 微信登陆
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/loginByWechat")
        Observable<BaseResponse<RespLogin>> weChatLogin(@Field("wcode") String wcode);


        /**
         * 微信绑定
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/bindLocalByWechat")
        Observable<BaseResponse<RespLogin>> weChatForOneKeyBind(@Field("token") String token,
                                                                @Field("openid") String openid);

        /**
         * 微信绑定手机号. Sends the phone number, the SMS code and the WeChat openid as three form
         * fields, and returns RespLogin like the other login calls. weChatForOneKeyBind above
         * sends a token together with the openid instead of phone and code. Field names must match
         * the server's names exactly; Retrofit URL-encodes each value.
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/bindPhoneByWechat")
        Observable<BaseResponse<RespLogin>> weChatBindAccount(@Field("phone") String phone,
                                                              @Field("code") String code,
                                                              @Field("openid") String openid);

        /**
         * 忘记密码
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/forgetPassword")
        Observable<BaseResponse<RespBaseData>> forgetPassword(@Field("phone") String phone,
                                                              @Field("code") String code,
                                                              @Field("password") String password);

        /**
         * 重置密码
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/updatePassword")
        Observable<BaseResponse<RespBaseData>> resetPassword(@FieldMap HashMap<String, String> hashMap);

        //获取短信验证码
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/sendSmsCode")
        Observable<BaseResponse<RespSmsCode>> sendSmsCode(@FieldMap HashMap<String, String> hashMap);

        //微信绑定
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/bindWechat")
        Observable<BaseResponse<RespBaseData>> bindWeChat(@Field("wcode") String wcode);

        //一键登陆
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/loginQuick")
        Observable<BaseResponse<RespLogin>> oneKeyLogin(@Field("token") String token);

        /**
         * 修改用户信息
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/userUpdate")
        Observable<BaseResponse<RespBaseData>> modifyUserInfo(@FieldMap HashMap<String, String> hashMap);

        /**
         * 获取用户信息
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/userDetail")
        Observable<BaseResponse<RespUserInfoEntity>> userInfo(@Field("") String request);

        /**
         * 获取聊天记录
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/historyChat")
        Observable<BaseResponse<RespImRecordsEntity>> getImRecord(@FieldMap HashMap<String, String> hashMap);


        //提交反馈
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/feedback")
        Observable<BaseResponse<RespBaseData>> submitFeedBack(@FieldMap Map<String, String> map);

        //获取地址列表
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/addressList")
        Observable<BaseResponse<RespAddressListEntity>> addressList(@Field("") String str);

        //删除地址
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/addressDel")
        Observable<BaseResponse<RespBaseData>> addressDelete(@Field("id") String str);

        //添加地址
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/addressAdd")
        Observable<BaseResponse<RespBaseData>> addressAdd(@FieldMap HashMap<String, String> hashMap);

        //修改地址
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/addressUpdate")
        Observable<BaseResponse<RespBaseData>> addressmodify(@FieldMap HashMap<String, String> hashMap);


        //获取问诊室订单
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/consultOrderList")
        Observable<BaseResponse<RespMyConsultOrderListEntity>> myConsultOrder(@FieldMap HashMap<String, String> hashMap);

        //获取问诊单订单
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/diagOrderList")
        Observable<BaseResponse<RespMyDiagnoseOrderListEntity>> myDiagnoseOrder(@FieldMap HashMap<String, String> hashMap);

        /**
         * 获取我的挂号订单
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/registerOrderList")
        Observable<BaseResponse<RespMyRegisterOrderListEntity>> myRegisterOrder(@FieldMap HashMap<String, String> hashMap);

        /**
         * 获取我的挂号医生
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/myRegisterList")
        Observable<BaseResponse<RespMyRegisterDoctorEntity>> requestMyRegisterDoctor(@Field("page") String page,@Field("pageSize") String pageSize);

        /**
         * 获取我的问诊医生
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/myConsultDoctorList")
        Observable<BaseResponse<RespMyConsultDoctorEntity>> requestMyConsultDoctor(@Field("page") String page,@Field("pageSize") String pageSize);

        /**
         * 获取问诊报告
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/user/myDiagDetail")
        Observable<BaseResponse<RespDiagnoseDetailEntity>> diagnoseDetail(@Field("diag_id") String diag_id);
    }

    /**
     * 药方接口
     */
    interface Drug {

        //获取药方订单
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/drugOrderList")
        Observable<BaseResponse<RespDrugOrderListEntity>> drugOrderList(@FieldMap HashMap<String, String> hashMap);

        //获取药方详情
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/getDrugOrderGoods")
        Observable<BaseResponse<RespDrugSuggestEntity>> drugSuggest(@Field("order_id") String order_id);

        //获取药方配送地址
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/getOrderAddress")
        Observable<BaseResponse<RespOrderAddressEntity>> orderAddress(@Field("order_id") String order_id);

        //设置配送地址
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/setOrderAddress")
        Observable<BaseResponse<RespBaseData>> setOrderAddress(@Field("order_id") String order_id,
                                                               @Field("address_id") String address_id);

        //确认收货
        @FormUrlEncoded
        @POST("/api/mobile/v1/order/confirmReceived")
        Observable<BaseResponse<RespBaseData>> confirmReceived(@Field("order_id") String order_id);
    }

    /**
     * App-level calls that need no logged-in feature state. checkAppUpdate and entryTips each send
     * one form field with an empty name. imageCodeSwitch posts the phone and a scene value to an
     * auth path even though it is grouped here, and returns RespBaseData.
     */
    interface App {
        //检查app版本升级
        @FormUrlEncoded
        @POST("/api/mobile/v1/app/checkUpgrade")
        Observable<BaseResponse<RespAppUpdate>> checkAppUpdate(@Field("") String str);

        //app页面进入提示
        @FormUrlEncoded
        @POST("/api/mobile/v1/app/entryTips")
        Observable<BaseResponse<RespEntryTips>> entryTips(@Field("") String str);

        //图片验证码开关
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/imageCodeSwitch")
        Observable<BaseResponse<RespBaseData>> imageCodeSwitch(@Field("phone") String str,
                                                               @Field("scene") String scene);
    }

    /**
     * 支付
     */
    interface Pay {
        //获取微信预支付Id
        @FormUrlEncoded
        @POST("/api/mobile/v1/pay/preparePayOfWechat")
        Observable<BaseResponse<RespPrePayEntity>> prePayInfo(@Field("order_id") String order_id,
                                                              @Field("order_type") String order_type
        );

    }

    /**
     * 推送
     */
    interface Push {
        /**
         * 上传推送ID
         */
        @FormUrlEncoded
        @POST("/api/mobile/v1/auth/syncPushRegId")
        Observable<BaseResponse<RespBaseData>> syncPushRegId(@Field("platform") String platform,
                                                             @Field("regId") String regId);
    }

    /**
     * 直播
     */
    interface LiveService {
        /**
         * 获取直播列表banner
         */
        @FormUrlEncoded
        @POST("https://api.clinic.example/live/v1/bannerList")
        Observable<BaseResponse<LiveListBannerEntity>> liveListBanner(@Field("") String str);

        /**
         * 获取直播列表
         */
        @FormUrlEncoded
        @POST("https://api.clinic.example/live/v1/liveList")
        Observable<BaseResponse<LiveListEntity>> liveList(@FieldMap HashMap<String, String> hashMap);


        /*
         * 获取直播间专科列表
         */
        @FormUrlEncoded
        @POST("https://api.clinic.example/live/v1/liveDepartmentList")
        Observable<BaseResponse<LiveDepartmentEntity>> liveDepartment(@Field("") String str);

        /**
         * 获取某个条直播详情
         */
        @FormUrlEncoded
        @POST("https://api.clinic.example/live/v1/liveDetail")
        Observable<BaseResponse<LiveDetailEntity>> liveDetail(@Field("id") String live_id);

        /**
         * 获取某条直播间的问题列表
         */
        @GET("https://www.clinic.example/api/alive-questuion")
        Observable<LiveQuestionRecordEntity> liveQuestionRecord(@Query("room_id") String id,
                                                                @Query("user_id") String userId,
                                                                @Query("self") String self,
                                                                @Query("id") String live_id);

        /**
         * 获取某条直播间的对话记录
         */
        @GET("https://www.clinic.example/api/alive-questuion")
        Observable<LiveRecordEntity> loadLiveRecord(@Query("room_id") String id,
                                                    @Query("user_id") String userId,
                                                    @Query("self") String self,
                                                    @Query("id") String live_id);

        /**
         * Sends a GET with no parameters to an absolute URL on a different host, so the Retrofit
         * base URL is not used. The body is parsed straight into TouristsEntity rather than a
         * BaseResponse wrapper, the same as liveQuestionRecord and loadLiveRecord above. Any
         * handling written for BaseResponse results therefore cannot be applied to these calls as
         * they stand.
         */
        @GET("https://www.clinic.example/api/mtcloud-courseAccessUser")
        Observable<TouristsEntity> touristsRequest();

        /**
         * 上传表单
         */
        @FormUrlEncoded
        @POST("https://api.clinic.example/live/v1/formSubmit")
        Observable<BaseResponse<RespBaseData>> formCommit(@FieldMap HashMap<String, String> hashMap);

        /**
         * 获取表单主题信息
         */
        @FormUrlEncoded
        @POST("https://api.clinic.example/live/v1/formDetail")
        Observable<BaseResponse<LiveFromInfoEntity>> liveFromInfo(@Field("id") String id);
    }
}
