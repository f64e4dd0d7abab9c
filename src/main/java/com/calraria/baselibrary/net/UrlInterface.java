/*
 * Holds the request paths and page addresses used by the network layer, grouped into nested
 * interfaces by feature area. Every field is implicitly public static final String, so each is a
 * compile-time constant that may appear in annotation values and is copied into referring classes
 * when they compile; changing one means recompiling its users. Most entries are paths starting
 * with /api/mobile/v1/ meant to be joined to a base URL, while the two agreement pages and every
 * Live entry are absolute addresses. Given to a Retrofit method annotation, a path starting with a
 * slash resolves against the host of the base URL, and an absolute address is used as is.
 */
package com.calraria.baselibrary.net;

/**
 * Groups are reached by qualified name, for example UrlInterface.UserUrl.userInfo. Several names
 * repeat across groups with different paths, such as consultDoctorList in UserUrl and Consult,
 * diagnoseDoctorList in UserUrl and Diagnose, and doctorHyInfo in Diagnose, Registration and
 * VideoDiagnoseUrl. The enclosing group therefore decides which endpoint a reference hits, and a
 * static import of two such groups makes the bare name ambiguous. UserUrl.imgCode ends with an
 * open deviceid query parameter, so the id is meant to be concatenated onto the constant rather
 * than added as a separate query argument. In Live, questionList and tourists point at a different
 * host from the other seven entries.
 */
public interface UrlInterface {

        /**
         * The only constant declared directly on UrlInterface rather than inside a group, so it is
         * referenced as UrlInterface.UserAgent. As a compile-time constant it is inlined into any
         * class that reads it.
         */
        String UserAgent = "UA_MED_CLINIC";

        /*APP相关 start*/
        interface AppUrl {
                /**
                 * 隐私声明显示
                 */
                String entryTips = "/api/mobile/v1/app/entryTips";
                /**
                 * 版本升级
                 */
                String appUpdate = "/api/mobile/v1/app/checkUpgrade";
                /**
                 * 服务协议
                 */
                String serviceAgreement = "https://diagh5.medclinic.example/#/service";

                /**
                 * 隐私协议
                 */
                String privateAgreement = "https://diagh5.medclinic.example/#/privacy";
                /**
                 * 图形验证码开关
                 */
                String imageCodeSwitch = "/api/mobile/v1/auth/imageCodeSwitch";
        }

        /*APP相关 end*/
        /*首页接口 start*/
        interface HomeUrl {

                /**
                 * 首页Banner数据接口
                 */
                String bannerData = "/api/mobile/v1/home/banner";
                /**
                 * 首页推荐医生接口
                 */
                String recommendDoctor = "/api/mobile/v1/home/recommendDoctor";

                /**
                 * 首页推荐科室接口
                 */
                String recommendDepartment = "/api/mobile/v1/home/recommendDepartment";

        }

        /*首页接口 end*/
        /*搜索接口 start*/
        interface Search {

                /**
                 * 搜索热门推荐
                 */
                String searchRecommend = "/api/mobile/v1/search/recommend";
                /**
                 * 清除搜索历史
                 */
                String searchClean = "/api/mobile/v1/search/historyClean";
                /**
                 * 获取搜索历史
                 */
                String searchHistory = "/api/mobile/v1/search/history";
                /**
                 * 搜索医生
                 */
                String searchDoctor = "/api/mobile/v1/search/doctor";
        }
        /*搜索接口 end*/
        /*用户相关接口 start*/
        interface UserUrl {

                /**
                 * 获取图片验证码
                 */
                String imgCode = "/api/mobile/v1/auth/imageCode?deviceid=";
                /**
                 * 获取短信状态--验证码发送
                 */
                String smsCode = "/api/mobile/v1/auth/sendSmsCode";
                /**
                 * 验证码登录
                 */
                String validCodeLogin = "/api/mobile/v1/auth/loginByCode";
                /**
                 * 密码登录
                 */
                String accountPasswordLogin = "/api/mobile/v1/auth/loginByPassword";
                /**
                 *  一键登录
                 */
                String oneKeyLogin = "/api/mobile/v1/auth/loginQuick";
                /**
                 * 微信登录
                 */
                String weChatLogin = "/api/mobile/v1/auth/loginByWechat";
                /**
                 * 微信手机号登录
                 */
                String weChatBindAccount = "/api/mobile/v1/auth/bindPhoneByWechat";
                /**
                 * 第一次微信一键登录 需要绑定本地账号
                 */
                String weChatAccountForOneKeyBind = "/api/mobile/v1/auth/bindLocalByWechat";
                /**
                 * 重置密码
                 */
                String forgetPassword = "/api/mobile/v1/auth/forgetPassword";

                /* 用户相关 */
                /**
                 * 用户注册
                 */
                String userRegister = "/api/mobile/v1/auth/register";

                /**
                 * 获取地址列表
                 */
                String addressList = "/api/mobile/v1/user/addressList";

                /**
                 * 修改地址
                 */
                String addressModify = "/api/mobile/v1/user/addressUpdate";

                /**
                 * 删除地址
                 */
                String addressDelete = "/api/mobile/v1/user/addressDel";

                /**
                 * 添加地址
                 */
                String addressAdd = "/api/mobile/v1/user/addressAdd";

                /**
                 * 更新用户信息
                 */
                String userInfoUpdate = "/api/mobile/v1/user/userUpdate";

                /**
                 * 获取用户信息
                 */
                String userInfo = "/api/mobile/v1/user/userDetail";

                /**
                 * 问诊医生列表
                 */
                String consultDoctorList = "/api/mobile/v1/user/myConsultDoctorList";

                /**
                 * 问诊预约列表
                 */
                String diagnoseDoctorList = "/api/mobile/v1/user/myVideoRegisterList";

                /**
                 * 预约问诊详情
                 */
                String diagnoseDetail = "/api/mobile/v1/user/myDiagDetail";

                /**
                 * 意见反馈
                 */
                String feedBack = "/api/mobile/v1/user/feedback";


                /**
                 * 获取所有图文问诊订单
                 */
                String myConsultOrder = "/api/mobile/v1/order/consultOrderList";

                /**
                 * 获取所有预约问诊订单
                 */
                String myDiagnoseOrder = "/api/mobile/v1/order/diagOrderList";

                /**
                 * 获取所有预约挂号订单
                 */
                String myRegisterOrder = "/api/mobile/v1/order/registerOrderList";

                /**
                 * 问诊及挂号历史记录
                 */
                String imRecords = "/api/mobile/v1/user/historyChat";
                /* 更新密码 */
                String resetPassword = "/api/mobile/v1/user/updatePassword";
                /**
                 * 绑定微信
                 */
                String bindWeChat = "/api/mobile/v1/user/bindWechat";

        }

        /* 用户相关接口 end */
        /* 医生相关接口 start */
        interface Consult {
                /**
                 * 获取医生类别
                 */
                String allDoctorList = "/api/mobile/v1/home/allDoctorList";
                /**
                 * 后台与用户聊天的数据接口
                 */
                String chatRoomData = "/api/mobile/v1/order/getConsultOrderGoods";
                /**
                 * 用户与医生相关的订单信息
                 */
                String orderInfo = "/api/mobile/v1/order/getOrderInfo";
                /**
                 * 获取医生详情介绍
                 */
                String doctorDetail = "/api/mobile/v1/doctor/doctorDetail";
                /**
                 * 获取医生提供的服务-价格
                 */
                String doctorService = "/api/mobile/v1/doctor/doctorServiceList";
                /**
                 * 查询病人就诊人
                 */
                String patientManagerList = "/api/mobile/v1/user/patientList";
                /**
                 * 添加就诊人
                 */
                String addPatient = "/api/mobile/v1/user/addPatient";
                /**
                 * 更新就诊人
                 */
                String modifyPatient = "/api/mobile/v1/user/updatePatient";
                /**
                 * 删除就诊人
                 */
                String deletePatient = "/api/mobile/v1/user/deletePatient";
                /**
                 * 在购买之前检查，患者问诊信息
                 */
                String checkHaveOrder = "/api/mobile/v1/consult/checkConsultOrder";
                /**
                 * 下订单
                 */
                String createOrder = "/api/mobile/v1/order/makeConsultOrder";
                /**
                 * 保存上传在后台的就诊人信息
                 */
                String uploadCondition = "/api/mobile/v1/consult/addDiseaseDetail";
                /**
                 * 通过order查询就诊人信息
                 */
                String conditionDetail = "/api/mobile/v1/consult/getDiseaseDetailByOrder";
                /**
                 * 上传图片
                 */
                String uploadPicture = "/api/mobile/v1/user/uploadImageMicro";
                /**
                 * 续诊医生列表
                 */
                String consultDoctorList = "/api/mobile/v1/consult/doctorList";
                /**
                 * 文章列表
                 */
                String article = "/api/mobile/v1/caseArticle/list";
                /**
                 * 文章详情
                 */
                String articleDetail = "/api/mobile/v1/article/articleDetail";
                /**
                 * 视频内容详情
                 */
                String videoDetail = "/api/mobile/v1/video/videoDetail";
                /**
                 * 视频内容 列表
                 */
                String doctorVideo = "/api/mobile/v1/video/videoList";
        }
        /* 医生相关接口 end */
        /* 消息推送 start */
        interface PushUrl {
                /**
                 * 上传推送注册 ID
                 */
                String uploadRegisterId = "/api/mobile/v1/auth/syncPushRegId";
        }
        /* 消息推送 end */
        /* 药品相关 start */
        interface DrugUrl {
                /**
                 * 获取常用推荐药品
                 */
                String drugSuggest = "/api/mobile/v1/order/getDrugOrderGoods";
                /**
                 * 获取药品订单列表
                 */
                String drugOrderList = "/api/mobile/v1/order/drugOrderList";
                /**
                 * 获取用户收货地址
                 */
                String getOrderAddress = "/api/mobile/v1/order/getOrderAddress";
                /**
                 * 设置用户收货地址
                 */
                String setOrderAddress = "/api/mobile/v1/order/setOrderAddress";

                /**
                 * Like every DrugUrl entry, this is a path under /api/mobile/v1/order/, so it is
                 * joined to the caller's base URL. It is referenced as
                 * UrlInterface.DrugUrl.confirmReceived.
                 */
                String confirmReceived = "/api/mobile/v1/order/confirmReceived";

        }

        /* 药品相关 end */
        interface Diagnose {
                /**
                 * 视频问诊 医生当日忙时列表
                 */
                String hyDate = "/api/mobile/v1/diag/doctorHyDateList";
                /**
                 * 视频问诊 医生忙时简介列表
                 */
                String doctorHyInfo = "/api/mobile/v1/diag/doctorHyList";
                /**
                 * 视频问诊 医生忙时详情
                 */
                String hyDetail = "/api/mobile/v1/diag/doctorHyDetail";

                /**
                 * 推荐医生 或者 返回用户最后一次 看诊的医生
                 */
                String recommendDoctorHy = "/api/mobile/v1/diag/reserveDoctorList";

                /**
                 * 推荐忙时详情
                 */
                String hyDetailNewVersion = "/api/mobile/v1/diag/reserveHyDetail";

                /**
                 * 图文推荐忙时详情
                 */
                String imageTextHyDetailNewVersion = "/api/mobile/v1/textDiag/reserveDetail";

                /**
                 * 预约问诊 提交预约
                 */
                String hySubmit = "/api/mobile/v1/diag/hySubmit";
                /**
                 * 视频问诊 判断是否已经预约提交过
                 */
                String diagnoseReserveStatus = "/api/mobile/v1/diag/reserveStatus";
                /**
                 * 视频问诊，获取预约列表
                 */
                String diagnoseHyDateList = "/api/mobile/v1/diag/reserveHyDateList";
                /**
                 * 视频问诊，获取预约订单详情
                 */
                String diagnoseOrderDetail = "/api/mobile/v1/order/getDiagOrderGoods";
                /**
                 * 视频问诊 - 跳转视频通话
                 */
                String videoDiagnose = "/api/mobile/v1/diag/getDiagRoomDetail";
                /**
                 * 获取医生负载
                 */
                String diagnoseDoctorList = "/api/mobile/v1/diag/doctorList";
                /**
                 * 获取最近一次订单
                 */
                String lastOrder = "/api/mobile/v1/order/getLastOrder";
                /**
                 * 创建 视频  订单
                 */
                String createDiagnoseOrder = "/api/mobile/v1/order/makeDiagOrder";
                /**
                 * 创建 图文  订单
                 */
                String createDiagnoseImageTextOrder = "/api/mobile/v1/order/makeTextDiagOrder";
                /**
                 * 获取图文问诊订单详情
                 */
                String diagnoseImageTextOrderDetail = "/api/mobile/v1/order/getTextDiagOrderGood";
                /**
                 * 取消订单
                 */
                String cancelOrder = "/api/mobile/v1/order/cancelOrder";
        }

        /**
         * 预约挂号
         */
        interface Registration {
                /**
                 * 挂号、视频问诊 预约列表
                 */
                String registerDoctorList = "/api/mobile/v1/user/myRegisterList";
                /**
                 * 预约挂号 医院列表
                 */
                String hospitalList = "/api/mobile/v1/register/hospitalList";

                /**
                 * 预约挂号 科室列表
                 */
                String departmentList = "/api/mobile/v1/doctor/getDepartmentList";

                /**
                 * 预约挂号 搜索医生
                 */
                String registrationDoctorSearch = "/api/mobile/v1/register/doctorList";

                /**
                 * 预约挂号，获取预约列表
                 */
                String registerHyDate = "/api/mobile/v1/register/doctorHyDatePeriodList";

                /**
                 * 预约挂号 医生忙时日期列表
                 */
                String hyData = "/api/mobile/v1/register/doctorHyDateList";

                /**
                 * 预约挂号 医生忙时简介列表
                 */
                String doctorHyInfo = "/api/mobile/v1/register/doctorHyList";
                /**
                 * 预约挂号 医生忙时详情
                 */
                String doctorHyDetail = "/api/mobile/v1/register/doctorHyDetail";
                /**
                 * 预约挂号详情
                 */
                String registrationOrderInfo = "/api/mobile/v1/order/getRegisterOrderGoods";
                /**
                 * 创建 预约挂号订单
                 */
                String createRegistrationOrder = "/api/mobile/v1/order/makeRegisterOrder";
                /**
                 * 预约挂号 病情上传
                 */
                String conditionUpload = "/api/mobile/v1/register/addDiseaseDetail";
        }

        /*视频问诊接口*/
        interface VideoDiagnoseUrl {
                /**
                 * 预约问诊订单详情
                 */
                String videoOrderInfo = "/api/mobile/v1/order/getVideoRegisterOrderGoods";
                /**
                 * 视频问诊订单 所有订单列表
                 */
                String allOrderList = "/api/mobile/v1/order/allTypeOrderList";

                /**
                 * 创建 视频问诊订单
                 */
                String videoCreateOrder = "/api/mobile/v1/order/makeVideoRegisterOrder";
                /**
                 * 预约问诊 天数据
                 */
                String videoDiagnoseHyDate = "/api/mobile/v1/videoRegister/doctorHyDatePeriodList";
                /**
                 * 预约问诊 搜索医生
                 */
                String videoDiagnoseDoctorSearch = "/api/mobile/v1/videoRegister/doctorList";

                /**
                 * 视频问诊 医院列表
                 */
                String hospitalList = "/api/mobile/v1/videoRegister/hospitalList";
                /**
                 * 视频问诊 医生忙时日期列表
                 */
                String hyData = "/api/mobile/v1/videoRegister/doctorHyDateList";
                /**
                 * 视频问诊 医生忙时详情
                 */
                String doctorHyDetail = "/api/mobile/v1/videoRegister/doctorHyDetail";
                /**
                 * 视频问诊 医生忙时简介列表
                 */
                String doctorHyInfo = "/api/mobile/v1/videoRegister/doctorHyList";
                /**
                 * 案列详情
                 */
                String caseDetail = "/api/mobile/v1/caseArticle/detail";
        }

        /**
         * 支付相关接口
         */
        interface Pay {
                /**
                 * 预支付参数
                 */
                String prePay = "/api/mobile/v1/pay/preparePayOfWechat";
        }

        /**
         * 直播相关接口
         */
        interface Live{
                /**
                 * 直播列表
                 */
                String liveList = "https://liveapi.medclinic.example/live/v1/liveList";
                /**
                 * 轮播列表
                 */
                String liveBanner = "https://liveapi.medclinic.example/live/v1/bannerList";
                /**
                 * 直播详情
                 */
                String liveDetail = "https://liveapi.medclinic.example/live/v1/liveDetail";
                /**
                 * 直播间问答
                 */
                String questionList = "https://www.medclinic.example/api/alive-questuion";
                /**
                 * 直播科室列表
                 */
                String liveDepartment = "https://liveapi.medclinic.example/live/v1/liveDepartmentList";
                /**
                 * 直播头部信息
                 */
                String live = "https://liveapi.medclinic.example/live/v1/getLast";

                /**
                 * 记录用户进入课程
                 */
                String tourists = "https://www.medclinic.example/api/mtcloud-courseAccessUser";
                /**
                 * 获取表单信息以及活动信息
                 */
                String liveFormInfo  = "https://liveapi.medclinic.example/live/v1/formDetail";
                /**
                 * 提交表单接口
                 */
                String formCommit  = "https://liveapi.medclinic.example/live/v1/formSubmit";
        }

}
