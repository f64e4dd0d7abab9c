/*
 * Holds what one doctor's page needs: four flags for which services are open, the doctor's
 * details, one article, a video list with its selected index, a view type, and a rule text for
 * each service. Each rule text starts from a built-in Chinese default that its setter can replace.
 * Setters for the article, video list, details and view type return the object so they can be
 * chained, while the flag, text and index setters return void, so a chain has to end before any of
 * them.
 */
package com.calraria.baselibrary.entity;

import com.calraria.baselibrary.entity.respond.RespArticleEntity;
import com.calraria.baselibrary.entity.respond.RespDoctorDetail;
import com.calraria.baselibrary.entity.respond.RespVideoEntity;

import java.util.List;

/**
 * All fields start at Java defaults (false, 0, null) except the four rule texts, so a freshly
 * built object reports every service as closed.
 */
public class DoctorCenterEntity {

    //是否开通图文
    private boolean consultOpen;

    //是否开通门诊挂号
    private boolean registerOpen;

    //是否开通问诊
    private boolean diagOpen;
    //是否开通视频问诊
    private boolean videoOpen;


    //医生基本信息
    private RespDoctorDetail doctorDetail;

    //图文规则
    private String consultText = "医生接诊后24小时内可不限次数交流，预约图文咨询，需先填写病情描述医生48小时内未接诊自动退款医生接诊48小时后自动关闭订单医生回复后，会以短信、APP消息和公众号消息的方式实时提醒。";
    //挂号规则
    private String registerText = "1、实名制预约，就诊人信息不符将无法取号\n" +
            "2、就诊时，出示身份证即可，无需再缴纳挂号费\n" +
            "3、就诊中，检查及住院事项，正常情况均可当天完成\n" +
            "4、医生职业特殊，如遇医生临时停诊，医院会尽早通知您，并协商时间。\n" +
            "5、挂号费由医院自行设定，平台不收取任何额外费用";
    //门诊问诊规则
    private String diagText = "1、互联网医疗仅适用常见病、慢性病复诊患者。急重症患者、首诊患者请前往实体医疗机构就诊。\n" +
            "2、医生将在约定时间内及时与您进行沟通，逾期未回复您可继续等待或联系客服010-00000000。\n" +
            "3、复诊必须有本平台或与本平台合作医院初诊记录，才可复诊预约。\n" +
            "4、请您遵照医嘱治疗，应按时预约复诊。";

    //视频规则
    private String videoText = "1、互联网医疗仅适用常见病、慢性病复诊、急重症 患者、请前往实体医疗机构就诊。 \n" +
            "2、您下单后需要提前添加医助、医助联系您与医生 进行会诊。 \n" +
            "3、医生将在约定时间内及时与您进行沟通，逾期未 回复，您可继续等待或联系客服。 \n" +
            "4、医生职业特殊，如遇医生临时停诊，医生会尽早 通知您，并协商时间。";

    /**
     * Stays false until setVideoOpen(true) is called, the same as the consult, register and diag
     * flags.
     */
    public boolean isVideoOpen() {
        return videoOpen;
    }

    public void setVideoOpen(boolean videoOpen) {
        this.videoOpen = videoOpen;
    }


    /**
     * Returns the built-in video rule text unless setVideoText replaced it; a null passed to the
     * setter comes back as null here.
     */
    public String getVideoText() {
        return videoText;
    }


    public void setVideoText(String videoText) {
        this.videoText = videoText;
    }

    public String getConsultText() {
        return consultText;
    }

    public void setConsultText(String consultText) {
        this.consultText = consultText;
    }

    public String getRegisterText() {
        return registerText;
    }

    public void setRegisterText(String registerText) {
        this.registerText = registerText;
    }

    public String getDiagText() {
        return diagText;
    }

    public void setDiagText(String diagText) {
        this.diagText = diagText;
    }


    //医生文章
    private RespArticleEntity.Article article;

    //医生视频
    private List<RespVideoEntity.Video> videoList;

    /**
     * Defaults to 0 until setViewType stores another value; nothing in this class limits its
     * range.
     */
    private int viewType;

    /**
     * 视频选中的下标
     */
    private int selectIndex;

    public RespArticleEntity.Article getArticle() {
        return article;
    }

    public DoctorCenterEntity setArticle(RespArticleEntity.Article article) {
        this.article = article;
        return this;
    }

    /**
     * Returns the stored reference itself, which is null until setVideoList is called.
     */
    public List<RespVideoEntity.Video> getVideoList() {
        return videoList;
    }


    /**
     * Starts at 0 and is stored with no check against the size of videoList, so a reader must
     * bound it before using it as an index, including when the list is null or empty.
     */
    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up through
     * getVideoList.
     */
    public DoctorCenterEntity setVideoList(List<RespVideoEntity.Video> videoList) {
        this.videoList = videoList;
        return this;
    }

    public boolean isConsultOpen() {
        return consultOpen;
    }

    public void setConsultOpen(boolean consultOpen) {
        this.consultOpen = consultOpen;
    }

    public boolean isRegisterOpen() {
        return registerOpen;
    }

    public void setRegisterOpen(boolean registerOpen) {
        this.registerOpen = registerOpen;
    }

    public boolean isDiagOpen() {
        return diagOpen;
    }

    public void setDiagOpen(boolean diagOpen) {
        this.diagOpen = diagOpen;
    }

    public RespDoctorDetail getDoctorDetail() {
        return doctorDetail;
    }

    /**
     * Returns this so the details, article, videos and view type can be set in one chained
     * expression.
     */
    public DoctorCenterEntity setDoctorDetail(RespDoctorDetail doctorDetail) {
        this.doctorDetail = doctorDetail;
        return this;
    }

    public int getViewType() {
        return viewType;
    }

    public DoctorCenterEntity setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }
}
