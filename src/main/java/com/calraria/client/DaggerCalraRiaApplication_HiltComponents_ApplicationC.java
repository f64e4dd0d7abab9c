/*
 * Wires the app's MVP screens for Hilt as a Dagger component tree. A root object hands out service
 * and retained-activity levels, the retained level hands out activity levels, and each activity
 * level hands out fragment and view levels, each through its own builder. An inject call on a
 * level forwards to a private helper that builds every dependency on the spot and passes it to the
 * screen's MembersInjector. Only one FlowLayoutHelper, cached on the root, is reused; every
 * presenter, model, dialog and engine is a new object per injection. Activity levels keep their
 * Activity for dialogs and engines that need it.
 */
package com.calraria.client;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.baselibrary.engine.loginEngine.OneKeyLoginEngine;
import com.calraria.baselibrary.hilt.ServiceModule;
import com.calraria.baselibrary.utils.RxCountDown;
import com.calraria.client.helper.FlowLayoutHelper;
import com.calraria.client.mvp.m.AllDoctorListModel;
import com.calraria.client.mvp.m.impl.HomeModel;
import com.calraria.client.mvp.m.impl.SearchModel;
import com.calraria.client.mvp.m.impl.SearchResultModel;
import com.calraria.client.mvp.p.AllDoctorPresenter;
import com.calraria.client.mvp.p.impl.HomePresenter;
import com.calraria.client.mvp.p.impl.SearchPresenter;
import com.calraria.client.mvp.p.impl.SearchResultPresenter;
import com.calraria.client.ui.doctor.AllDoctorListResultActivity;
import com.calraria.client.ui.doctor.AllDoctorListResultActivity_MembersInjector;
import com.calraria.client.ui.h5.H5Activity;
import com.calraria.client.ui.h5.H5Activity_MembersInjector;
import com.calraria.client.ui.mine.AccountLoginActivity;
import com.calraria.client.ui.mine.AccountLoginActivity_MembersInjector;
import com.calraria.client.ui.mine.ForgetPasswordActivity;
import com.calraria.client.ui.mine.ForgetPasswordActivity_MembersInjector;
import com.calraria.client.ui.mine.RegisterAccountActivity;
import com.calraria.client.ui.mine.RegisterAccountActivity_MembersInjector;
import com.calraria.client.ui.mine.VerificationCodeLoginCodeLoginActivity;
import com.calraria.client.ui.mine.VerificationCodeLoginCodeLoginActivity_MembersInjector;
import com.calraria.client.ui.mine.WeChatBindActivity;
import com.calraria.client.ui.mine.WeChatBindActivity_MembersInjector;
import com.calraria.client.ui.search.SearchActivity;
import com.calraria.client.ui.search.SearchActivity_MembersInjector;
import com.calraria.client.ui.search.SearchResultActivity;
import com.calraria.client.ui.search.SearchResultActivity_MembersInjector;
import com.calraria.client.ui.tab.HomeFragment;
import com.calraria.client.ui.tab.HomeFragment_MembersInjector;
import com.calraria.client.ui.tab.OldHomeFragment;
import com.calraria.client.ui.tab.OldHomeFragment_MembersInjector;
import com.calraria.diagnose.dialog.DialogDeleteTip;
import com.calraria.diagnose.mvp.m.DiagnoseDoctorListModel;
import com.calraria.diagnose.mvp.m.DiagnoseDoctorRoomModel;
import com.calraria.diagnose.mvp.m.DiagnoseHyDetailModel;
import com.calraria.diagnose.mvp.m.DiagnoseImageTextHyDetailModel;
import com.calraria.diagnose.mvp.m.DiagnoseImageTextOrderInfoModel;
import com.calraria.diagnose.mvp.m.DiagnoseImageTextOrderInfoPayResultModel;
import com.calraria.diagnose.mvp.m.DiagnoseOrderDetailModel;
import com.calraria.diagnose.mvp.m.DiagnoseOrderInfoModel;
import com.calraria.diagnose.mvp.m.DiagnoseRecommendDoctorHyModel;
import com.calraria.diagnose.mvp.m.DiagnoseVideoSubscribeModel;
import com.calraria.diagnose.mvp.p.DiagnoseDoctorPresenter;
import com.calraria.diagnose.mvp.p.DiagnoseDoctorRoomPresenter;
import com.calraria.diagnose.mvp.p.DiagnoseHyDetailPresenter;
import com.calraria.diagnose.mvp.p.DiagnoseImageTextHyDetailPresenter;
import com.calraria.diagnose.mvp.p.DiagnoseImageTextOrderInfoPayResultPresenter;
import com.calraria.diagnose.mvp.p.DiagnoseImageTextOrderInfoPresenter;
import com.calraria.diagnose.mvp.p.DiagnoseOrderDetailPresenter;
import com.calraria.diagnose.mvp.p.DiagnoseOrderInfoPresenter;
import com.calraria.diagnose.mvp.p.DiagnoseRecommendDoctorPresenter;
import com.calraria.diagnose.mvp.p.DiagnoseVideoSubscribePresenter;
import com.calraria.diagnose.ui.DiagnoseDoctorListResultActivity;
import com.calraria.diagnose.ui.DiagnoseDoctorListResultActivity_MembersInjector;
import com.calraria.diagnose.ui.DiagnoseDoctorRoomActivity;
import com.calraria.diagnose.ui.DiagnoseDoctorRoomActivity_MembersInjector;
import com.calraria.diagnose.ui.DiagnoseImageTextOrderInfoActivity;
import com.calraria.diagnose.ui.DiagnoseImageTextOrderInfoActivity_MembersInjector;
import com.calraria.diagnose.ui.DiagnoseImageTextOrderInfoPayResultActivity;
import com.calraria.diagnose.ui.DiagnoseImageTextOrderInfoPayResultActivity_MembersInjector;
import com.calraria.diagnose.ui.DiagnoseImageTextSubscribeActivity;
import com.calraria.diagnose.ui.DiagnoseImageTextSubscribeActivity_MembersInjector;
import com.calraria.diagnose.ui.DiagnoseOrderInfoActivity;
import com.calraria.diagnose.ui.DiagnoseOrderInfoActivity_MembersInjector;
import com.calraria.diagnose.ui.DiagnoseRecommendHyActivity;
import com.calraria.diagnose.ui.DiagnoseRecommendHyActivity_MembersInjector;
import com.calraria.diagnose.ui.DiagnoseReservationDetailActivity;
import com.calraria.diagnose.ui.DiagnoseReservationDetailActivity_MembersInjector;
import com.calraria.diagnose.ui.DiagnoseSubscribeActivity;
import com.calraria.diagnose.ui.DiagnoseSubscribeActivity_MembersInjector;
import com.calraria.diagnose.ui.DiagnoseSubscribeInfoActivity;
import com.calraria.diagnose.ui.DiagnoseSubscribeInfoActivity_MembersInjector;
import com.calraria.library_medical.dialog.DialogDeletePatient;
import com.calraria.library_medical.dialog.DialogFirstVisit;
import com.calraria.library_medical.dialog.DialogSelectTime;
import com.calraria.library_medical.mvp.m.ImModel;
import com.calraria.library_medical.mvp.m.PatientAddModel;
import com.calraria.library_medical.mvp.m.PatientManagerModel;
import com.calraria.library_medical.mvp.p.ImPresenter;
import com.calraria.library_medical.mvp.p.PatientEditPresenter;
import com.calraria.library_medical.mvp.p.PatientManagerPresenter;
import com.calraria.library_medical.ui.chat.ChatRoomActivity;
import com.calraria.library_medical.ui.chat.ChatRoomActivity_MembersInjector;
import com.calraria.library_medical.ui.patient.PatientAddActivity;
import com.calraria.library_medical.ui.patient.PatientAddActivity_MembersInjector;
import com.calraria.library_medical.ui.patient.PatientManagerListActivity;
import com.calraria.library_medical.ui.patient.PatientManagerListActivity_MembersInjector;
import com.calraria.medical.mvp.m.DrugOrderCreateModel;
import com.calraria.medical.mvp.m.DrugOrderListModel;
import com.calraria.medical.mvp.m.DrugOrderModel;
import com.calraria.medical.mvp.m.DrugSuggestModel;
import com.calraria.medical.mvp.p.DrugOrderCreatePresenter;
import com.calraria.medical.mvp.p.DrugOrderListPresenter;
import com.calraria.medical.mvp.p.DrugOrderPresenter;
import com.calraria.medical.mvp.p.DrugSuggestPresenter;
import com.calraria.medical.ui.DrugCreateOrderActivity;
import com.calraria.medical.ui.DrugCreateOrderActivity_MembersInjector;
import com.calraria.medical.ui.DrugOrderActivity;
import com.calraria.medical.ui.DrugOrderActivity_MembersInjector;
import com.calraria.medical.ui.DrugOrderListFragment;
import com.calraria.medical.ui.DrugOrderListFragment_MembersInjector;
import com.calraria.medical.ui.DrugOrderPayResultActivity;
import com.calraria.medical.ui.DrugSuggestActivity;
import com.calraria.medical.ui.DrugSuggestActivity_MembersInjector;
import com.calraria.medical.ui.LogisticsInfoActivity;
import com.calraria.medical_live.adapter.LiveListAdapter;
import com.calraria.medical_live.dialog.DialogCommitSuccess;
import com.calraria.medical_live.mvp.m.LiveCenterModel;
import com.calraria.medical_live.mvp.m.LiveFormModel;
import com.calraria.medical_live.mvp.m.LiveListInnerModel;
import com.calraria.medical_live.mvp.m.LiveListModel;
import com.calraria.medical_live.mvp.m.LiveQuestionModel;
import com.calraria.medical_live.mvp.p.LiveCenterPresenter;
import com.calraria.medical_live.mvp.p.LiveFormPresenter;
import com.calraria.medical_live.mvp.p.LiveListInnerPresenter;
import com.calraria.medical_live.mvp.p.LiveListPresenter;
import com.calraria.medical_live.mvp.p.LiveQuestionPresenter;
import com.calraria.medical_live.ui.live_center.LiveCenterActivity;
import com.calraria.medical_live.ui.live_center.LiveCenterActivity_MembersInjector;
import com.calraria.medical_live.ui.live_center.LiveDescribeFragment;
import com.calraria.medical_live.ui.live_center.LiveDialogueFragment;
import com.calraria.medical_live.ui.live_center.LiveDialogueFragment_MembersInjector;
import com.calraria.medical_live.ui.live_list.LiveListActivity;
import com.calraria.medical_live.ui.live_list.LiveListActivity_MembersInjector;
import com.calraria.medical_live.ui.live_list.LiveListFragment;
import com.calraria.medical_live.ui.live_list.LiveListFragment_MembersInjector;
import com.calraria.medical_live.ui.questions.AskQuestionsActivity;
import com.calraria.medical_live.ui.questions.AskQuestionsActivity_MembersInjector;
import com.calraria.service_consult.dialog.DialogPayResultWait;
import com.calraria.service_consult.mvp.m.ArticleDetailModel;
import com.calraria.service_consult.mvp.m.ArticleListModel;
import com.calraria.service_consult.mvp.m.ConditionUploadModel;
import com.calraria.service_consult.mvp.m.ConsultDoctorListModel;
import com.calraria.service_consult.mvp.m.DoctorDetailModel;
import com.calraria.service_consult.mvp.m.PayModel;
import com.calraria.service_consult.mvp.m.PayResultModel;
import com.calraria.service_consult.mvp.m.VideoDetailModel;
import com.calraria.service_consult.mvp.m.VideoListModel;
import com.calraria.service_consult.mvp.p.ArticleDetailPresenter;
import com.calraria.service_consult.mvp.p.ArticleListPresenter;
import com.calraria.service_consult.mvp.p.ConditionPresenter;
import com.calraria.service_consult.mvp.p.ConsultDoctorPresenter;
import com.calraria.service_consult.mvp.p.DoctorDetailPresenter;
import com.calraria.service_consult.mvp.p.PayPresenter;
import com.calraria.service_consult.mvp.p.PayResultPresenter;
import com.calraria.service_consult.mvp.p.VideoDetailPresenter;
import com.calraria.service_consult.mvp.p.VideoListPresenter;
import com.calraria.service_consult.ui.consult.ConditionUpLoadActivity;
import com.calraria.service_consult.ui.consult.ConditionUpLoadActivity_MembersInjector;
import com.calraria.service_consult.ui.consult.ConsultDoctorListResultActivity;
import com.calraria.service_consult.ui.consult.ConsultDoctorListResultActivity_MembersInjector;
import com.calraria.service_consult.ui.content.ArticleDetailActivity;
import com.calraria.service_consult.ui.content.ArticleDetailActivity_MembersInjector;
import com.calraria.service_consult.ui.content.SpecialistContentActivity;
import com.calraria.service_consult.ui.content.VideoDetailActivity;
import com.calraria.service_consult.ui.content.VideoDetailActivity_MembersInjector;
import com.calraria.service_consult.ui.content.fragment.ArticleFragment;
import com.calraria.service_consult.ui.content.fragment.ArticleFragment_MembersInjector;
import com.calraria.service_consult.ui.content.fragment.VideoFragment;
import com.calraria.service_consult.ui.content.fragment.VideoFragment_MembersInjector;
import com.calraria.service_consult.ui.doctor.DoctorCenterActivity;
import com.calraria.service_consult.ui.doctor.DoctorCenterActivity_MembersInjector;
import com.calraria.service_consult.ui.pay.OrderPayActivity;
import com.calraria.service_consult.ui.pay.OrderPayActivity_MembersInjector;
import com.calraria.service_consult.ui.pay.OrderPayResultActivity;
import com.calraria.service_consult.ui.pay.OrderPayResultActivity_MembersInjector;
import com.calraria.service_consult.ui.search.DoctorSearchResultActivity;
import com.calraria.service_consult.ui.search.DoctorSearchResultActivity_MembersInjector;
import com.calraria.service_registration.mvp.m.RegistrationCenterModel;
import com.calraria.service_registration.mvp.m.RegistrationDoctorListModel;
import com.calraria.service_registration.mvp.m.RegistrationDoctorRoomModel;
import com.calraria.service_registration.mvp.m.RegistrationHospitalModel;
import com.calraria.service_registration.mvp.m.RegistrationHyListModel;
import com.calraria.service_registration.mvp.m.RegistrationOrderDetailModel;
import com.calraria.service_registration.mvp.m.RegistrationOrderInfoModel;
import com.calraria.service_registration.mvp.p.RegistrationCenterPresenter;
import com.calraria.service_registration.mvp.p.RegistrationDoctorPresenter;
import com.calraria.service_registration.mvp.p.RegistrationDoctorRoomPresenter;
import com.calraria.service_registration.mvp.p.RegistrationHospitalPresenter;
import com.calraria.service_registration.mvp.p.RegistrationHyListPresenter;
import com.calraria.service_registration.mvp.p.RegistrationOrderDetailPresenter;
import com.calraria.service_registration.mvp.p.RegistrationOrderInfoPresenter;
import com.calraria.service_registration.ui.DoctorRoomActivity;
import com.calraria.service_registration.ui.DoctorRoomActivity_MembersInjector;
import com.calraria.service_registration.ui.RegistrationCenterActivity;
import com.calraria.service_registration.ui.RegistrationCenterActivity_MembersInjector;
import com.calraria.service_registration.ui.RegistrationDoctorListResultActivity;
import com.calraria.service_registration.ui.RegistrationDoctorListResultActivity_MembersInjector;
import com.calraria.service_registration.ui.RegistrationOrderInfoActivity;
import com.calraria.service_registration.ui.RegistrationOrderInfoActivity_MembersInjector;
import com.calraria.service_registration.ui.RegistrationReservationDetailActivity;
import com.calraria.service_registration.ui.RegistrationReservationDetailActivity_MembersInjector;
import com.calraria.service_registration.ui.fragment.HospitalFragment;
import com.calraria.service_registration.ui.fragment.HospitalFragment_MembersInjector;
import com.calraria.service_registration.ui.fragment.SourceFragment;
import com.calraria.service_registration.ui.fragment.SourceFragment_MembersInjector;
import com.calraria.service_user.dialog.AppUpdateDialog;
import com.calraria.service_user.dialog.DialogCacheClean;
import com.calraria.service_user.engine.AppUpdateEngine;
import com.calraria.service_user.mvp.m.AccountSettingModel;
import com.calraria.service_user.mvp.m.AddressAddModifyModel;
import com.calraria.service_user.mvp.m.AddressManagerModel;
import com.calraria.service_user.mvp.m.ConsultOrderModel;
import com.calraria.service_user.mvp.m.CouponModel;
import com.calraria.service_user.mvp.m.DiagnoseDetailModel;
import com.calraria.service_user.mvp.m.DiagnoseOrderModel;
import com.calraria.service_user.mvp.m.FeedBackModel;
import com.calraria.service_user.mvp.m.ModifyUserInfoModel;
import com.calraria.service_user.mvp.m.MyConsultOrderModel;
import com.calraria.service_user.mvp.m.MyDiagnoseDoctorModel;
import com.calraria.service_user.mvp.m.MyDiagnoseOrderModel;
import com.calraria.service_user.mvp.m.MyDoctorModel;
import com.calraria.service_user.mvp.m.MyRegisterDoctorModel;
import com.calraria.service_user.mvp.m.MyRegisterOrderModel;
import com.calraria.service_user.mvp.m.PromotionModel;
import com.calraria.service_user.mvp.m.RegisterOrderModel;
import com.calraria.service_user.mvp.m.ResetPasswordModel;
import com.calraria.service_user.mvp.m.SettingPasswordModel;
import com.calraria.service_user.mvp.m.SystemMessageModel;
import com.calraria.service_user.mvp.p.AccessSettingPresenter;
import com.calraria.service_user.mvp.p.AddressAddPresenter;
import com.calraria.service_user.mvp.p.AddressManagerPresenter;
import com.calraria.service_user.mvp.p.ConsultOrderPresenter;
import com.calraria.service_user.mvp.p.CouponPresenter;
import com.calraria.service_user.mvp.p.DiagnoseDetailPresenter;
import com.calraria.service_user.mvp.p.DiagnoseOrderPresenter;
import com.calraria.service_user.mvp.p.FeedBackPresenter;
import com.calraria.service_user.mvp.p.ModifyUserInfoPresenter;
import com.calraria.service_user.mvp.p.MyConsultDoctorPresenter;
import com.calraria.service_user.mvp.p.MyConsultOrderPresenter;
import com.calraria.service_user.mvp.p.MyDiagnoseDoctorPresenter;
import com.calraria.service_user.mvp.p.MyDiagnoseOrderPresenter;
import com.calraria.service_user.mvp.p.MyDoctorPresenter;
import com.calraria.service_user.mvp.p.MyRegisterOrderPresenter;
import com.calraria.service_user.mvp.p.PromotionPresenter;
import com.calraria.service_user.mvp.p.RegisterOrderPresenter;
import com.calraria.service_user.mvp.p.ResetPasswordPresenter;
import com.calraria.service_user.mvp.p.SettingPasswordPresenter;
import com.calraria.service_user.mvp.p.SystemMessagePresenter;
import com.calraria.service_user.ui.FeedBackActivity;
import com.calraria.service_user.ui.FeedBackActivity_MembersInjector;
import com.calraria.service_user.ui.address.AddressAddModifyActivity;
import com.calraria.service_user.ui.address.AddressAddModifyActivity_MembersInjector;
import com.calraria.service_user.ui.address.AddressManagerActivity;
import com.calraria.service_user.ui.address.AddressManagerActivity_MembersInjector;
import com.calraria.service_user.ui.coupon.CouponListActivity;
import com.calraria.service_user.ui.coupon.CouponListActivity_MembersInjector;
import com.calraria.service_user.ui.coupon.PromotionActivity;
import com.calraria.service_user.ui.coupon.PromotionActivity_MembersInjector;
import com.calraria.service_user.ui.message.SystemMessageActivity;
import com.calraria.service_user.ui.message.SystemMessageActivity_MembersInjector;
import com.calraria.service_user.ui.mydoctor.ConsultDoctorFragment;
import com.calraria.service_user.ui.mydoctor.ConsultDoctorFragment_MembersInjector;
import com.calraria.service_user.ui.mydoctor.DiagnoseDetailActivity;
import com.calraria.service_user.ui.mydoctor.DiagnoseDetailActivity_MembersInjector;
import com.calraria.service_user.ui.mydoctor.DiagnoseDoctorFragment;
import com.calraria.service_user.ui.mydoctor.DiagnoseDoctorFragment_MembersInjector;
import com.calraria.service_user.ui.mydoctor.MyDoctorActivity;
import com.calraria.service_user.ui.mydoctor.MyDoctorActivity_MembersInjector;
import com.calraria.service_user.ui.order.ConsultOrderActivity;
import com.calraria.service_user.ui.order.ConsultOrderActivity_MembersInjector;
import com.calraria.service_user.ui.order.ConsultOrderFragment;
import com.calraria.service_user.ui.order.ConsultOrderFragment_MembersInjector;
import com.calraria.service_user.ui.order.DiagnoseOrderActivity;
import com.calraria.service_user.ui.order.DiagnoseOrderActivity_MembersInjector;
import com.calraria.service_user.ui.order.DiagnoseOrderFragment;
import com.calraria.service_user.ui.order.DiagnoseOrderFragment_MembersInjector;
import com.calraria.service_user.ui.order.RegisterOrderActivity;
import com.calraria.service_user.ui.order.RegisterOrderActivity_MembersInjector;
import com.calraria.service_user.ui.order.RegisterOrderFragment;
import com.calraria.service_user.ui.order.RegisterOrderFragment_MembersInjector;
import com.calraria.service_user.ui.setting.AccountSettingActivity;
import com.calraria.service_user.ui.setting.AccountSettingActivity_MembersInjector;
import com.calraria.service_user.ui.setting.NickNameModifyActivity;
import com.calraria.service_user.ui.setting.NickNameModifyActivity_MembersInjector;
import com.calraria.service_user.ui.setting.ResetPasswordActivity;
import com.calraria.service_user.ui.setting.ResetPasswordActivity_MembersInjector;
import com.calraria.service_user.ui.setting.SettingActivity;
import com.calraria.service_user.ui.setting.SettingActivity_MembersInjector;
import com.calraria.service_user.ui.setting.SettingPasswordActivity;
import com.calraria.service_user.ui.setting.SettingPasswordActivity_MembersInjector;
import com.calraria.video.mvp.m.CaseDetailModel;
import com.calraria.video.mvp.m.MyVideoDiagnoseOrderModel;
import com.calraria.video.mvp.m.VideoDiagnoseCenterModel;
import com.calraria.video.mvp.m.VideoDiagnoseDoctorListModel;
import com.calraria.video.mvp.m.VideoDiagnoseDoctorRoomModel;
import com.calraria.video.mvp.m.VideoDiagnoseHospitalModel;
import com.calraria.video.mvp.m.VideoDiagnoseHyListModel;
import com.calraria.video.mvp.m.VideoDiagnoseOrderDetailModel;
import com.calraria.video.mvp.m.VideoDiagnoseOrderInfoModel;
import com.calraria.video.mvp.m.VideoDiagnoseOrderModel;
import com.calraria.video.mvp.p.CaseDetailPresenter;
import com.calraria.video.mvp.p.MyVideoDiagnoseOrderPresenter;
import com.calraria.video.mvp.p.VideoDiagnoseCenterPresenter;
import com.calraria.video.mvp.p.VideoDiagnoseDoctorPresenter;
import com.calraria.video.mvp.p.VideoDiagnoseDoctorRoomPresenter;
import com.calraria.video.mvp.p.VideoDiagnoseHospitalPresenter;
import com.calraria.video.mvp.p.VideoDiagnoseHyListPresenter;
import com.calraria.video.mvp.p.VideoDiagnoseOrderDetailPresenter;
import com.calraria.video.mvp.p.VideoDiagnoseOrderInfoPresenter;
import com.calraria.video.mvp.p.VideoDiagnoseOrderPresenter;
import com.calraria.video.ui.CaseDetailActivity;
import com.calraria.video.ui.CaseDetailActivity_MembersInjector;
import com.calraria.video.ui.VideoDiagnoseCenterActivity;
import com.calraria.video.ui.VideoDiagnoseCenterActivity_MembersInjector;
import com.calraria.video.ui.VideoDiagnoseDoctorListResultActivity;
import com.calraria.video.ui.VideoDiagnoseDoctorListResultActivity_MembersInjector;
import com.calraria.video.ui.VideoDiagnoseDoctorRoomActivity;
import com.calraria.video.ui.VideoDiagnoseDoctorRoomActivity_MembersInjector;
import com.calraria.video.ui.VideoDiagnoseOrderActivity;
import com.calraria.video.ui.VideoDiagnoseOrderActivity_MembersInjector;
import com.calraria.video.ui.VideoDiagnoseOrderInfoActivity;
import com.calraria.video.ui.VideoDiagnoseOrderInfoActivity_MembersInjector;
import com.calraria.video.ui.VideoDiagnoseReservationDetailActivity;
import com.calraria.video.ui.VideoDiagnoseReservationDetailActivity_MembersInjector;
import com.calraria.video.ui.fragment.VideoDiagnoseHospitalFragment;
import com.calraria.video.ui.fragment.VideoDiagnoseHospitalFragment_MembersInjector;
import com.calraria.video.ui.fragment.VideoDiagnoseOrderFragment;
import com.calraria.video.ui.fragment.VideoDiagnoseOrderFragment_MembersInjector;
import com.calraria.video.ui.fragment.VideoDiagnoseSourceFragment;
import com.calraria.video.ui.fragment.VideoDiagnoseSourceFragment_MembersInjector;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

/**
 * Root of the tree, reached only through builder() or create() because the constructor is private.
 * Its only state is the memoized FlowLayoutHelper, so every activity and fragment object created
 * beneath one root sees the same helper, while two roots built separately each make their own. The
 * nested levels are non-static inner classes, so each one keeps its enclosing object, and through
 * it this root, reachable for as long as it lives.
 */
public final class DaggerCalraRiaApplication_HiltComponents_ApplicationC extends CalraRiaApplication_HiltComponents.ApplicationC {
  /**
   * Starts as a MemoizedSentinel and is replaced by the real helper on the first
   * getFlowLayoutHelper call. volatile makes the stored helper visible to threads that read it on
   * the fast path without taking the lock. The sentinel object also serves as the lock, so the
   * lock is private to this root and this field.
   */
  private volatile Object flowLayoutHelper = new MemoizedSentinel();

  /**
   * Takes no arguments: the Builder discards both modules it is given, so there is no module
   * instance to keep and nothing to set up until a binding is first requested.
   */
  private DaggerCalraRiaApplication_HiltComponents_ApplicationC() {

  }

  /**
   * Returns a new Builder each time; no settings are carried from one builder to another, or from
   * a builder to the roots it builds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(). Because the Builder keeps no state, the two paths produce
   * equivalent roots, each with its own empty FlowLayoutHelper cache.
   */
  public static CalraRiaApplication_HiltComponents.ApplicationC create() {
    return new Builder().build();
  }

  /**
   * Lazy single instance with double-checked locking. Once the helper exists, the first unlocked
   * read sees a non-sentinel value and skips the lock entirely. Threads that still see the
   * sentinel serialize on it, and each reads the field again inside the lock, because another
   * thread may have finished creation while this one waited. Without that second read two helpers
   * could be built and different SearchActivity injections could receive different ones.
   */
  private FlowLayoutHelper getFlowLayoutHelper() {
    Object local = flowLayoutHelper;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel just read. While the field still holds that sentinel, every thread
      // that missed the fast path reads the same object, so all of them contend on one monitor.
      synchronized (local) {
        local = flowLayoutHelper;
        if (local instanceof MemoizedSentinel) {
          // Built with a no-argument constructor, so creating the helper cannot call back into
          // this root and re-enter this method from the same thread.
          local = new FlowLayoutHelper();
          // reentrantCheck returns the new helper when the field still holds the sentinel. If the
          // field already held a different real instance, as a recursive call during creation
          // would leave it, the call throws IllegalStateException rather than silently replacing
          // that instance. The stored value sends every later call down the fast path.
          flowLayoutHelper = DoubleCheck.reentrantCheck(flowLayoutHelper, local);
        }
      }
    }
    // The cast is safe at this point: local is either the helper read from the field or the one
    // just stored, and the sentinel is never returned.
    return (FlowLayoutHelper) local;
  }

  /**
   * Empty body: the application class has no members to fill from this component, so this call has
   * no effect.
   */
  @Override
  public void injectCalraRiaApplication(CalraRiaApplication calraRiaApplication) {
  }

  /**
   * Each call returns a new builder and no retained-level object is cached here. A caller that
   * needs the same retained object across several uses must keep the one it builds.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Each call returns a new ServiceCBuilder, which must be given a Service before build() is
   * called.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Keeps no fields at all. The two deprecated setters only validate their argument, so build()
   * produces the same kind of root whether or not they are called.
   */
  public static final class Builder {
    private Builder() {
    }

    /**
     * Rejects null with the NullPointerException thrown by checkNotNull, then drops the module. No
     * binding in this component reads an ApplicationContextModule, so passing one changes nothing
     * in the built root.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same shape as applicationContextModule: a null ServiceModule throws, and any other value is
     * ignored. None of the bindings built below come from that module.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Safe to call more than once. Each call returns an independent root whose FlowLayoutHelper
     * cache starts empty, so helpers are not shared between roots built from one Builder.
     */
    public CalraRiaApplication_HiltComponents.ApplicationC build() {
      return new DaggerCalraRiaApplication_HiltComponents_ApplicationC();
    }
  }

  /**
   * Needs no input. Every build() call yields a new ActivityRetainedCImpl tied to the root that
   * created this builder.
   */
  private final class ActivityRetainedCBuilder implements CalraRiaApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public CalraRiaApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Two-step builder: service() must receive a non-null Service before build(). A second service()
   * call simply overwrites the first value.
   */
  private final class ServiceCBuilder implements CalraRiaApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull throws NullPointerException on null, so the field is either unset or
      // non-null. build() can therefore only fail because service() was never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CalraRiaApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was skipped, so a ServiceCImpl is never built
      // without a Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Receives the Service but stores nothing and declares no injections. Building it gives a
   * service-level object with no members to hand out.
   */
  private final class ServiceCImpl extends CalraRiaApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }
  }

  /**
   * Holds no state of its own; it exists only to create activity builders, and as a non-static
   * inner class it keeps its root reachable.
   */
  private final class ActivityRetainedCImpl extends CalraRiaApplication_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on every call; the Activity given to it becomes the only stored state of the
      // ActivityCImpl it builds.
      return new ActivityCBuilder();
    }

    /**
     * Same contract as ServiceCBuilder: activity() must receive a non-null Activity before
     * build().
     */
    private final class ActivityCBuilder implements CalraRiaApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // A null Activity throws NullPointerException here, before it can reach ActivityCImpl.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public CalraRiaApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException when activity() was never called. That, together with the
        // null check, means the activity field in ActivityCImpl is never null.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Activity level. Each inject override satisfies a method declared by the ActivityC supertype
     * and forwards to a private helper whose name ends in 2. Every helper builds new objects on
     * each call, so injecting the same screen twice replaces its fields with new ones rather than
     * reusing the old. Activity-bound dialogs and engines are built from the stored Activity.
     */
    private final class ActivityCImpl extends CalraRiaApplication_HiltComponents.ActivityC {
      /**
       * Set once in the constructor. The update engine and dialog getters and the activity-bound
       * dialog getters read it, so those objects always belong to the Activity this object was
       * built for.
       */
      private final Activity activity;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // No ViewModel factories are bound at activity level, so the result is an empty immutable
        // set. Code that tries to add to it gets UnsupportedOperationException.
        return Collections.<ViewModelProvider.Factory>emptySet();
      }

      @Override
      public void injectAccountLoginActivity(AccountLoginActivity accountLoginActivity) {
        // Every inject override below follows this shape: it hands the instance to its helper and
        // ignores the returned value, because the helper changes the instance in place.
        injectAccountLoginActivity2(accountLoginActivity);
      }

      @Override
      public void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity) {
        injectAccountSettingActivity2(accountSettingActivity);
      }

      @Override
      public void injectAddressAddModifyActivity(AddressAddModifyActivity addressAddModifyActivity) {
        injectAddressAddModifyActivity2(addressAddModifyActivity);
      }

      @Override
      public void injectAddressManagerActivity(AddressManagerActivity addressManagerActivity) {
        injectAddressManagerActivity2(addressManagerActivity);
      }

      @Override
      public void injectAllDoctorListResultActivity(AllDoctorListResultActivity allDoctorListResultActivity) {
        injectAllDoctorListResultActivity2(allDoctorListResultActivity);
      }

      @Override
      public void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity) {
        injectArticleDetailActivity2(articleDetailActivity);
      }

      @Override
      public void injectAskQuestionsActivity(AskQuestionsActivity askQuestionsActivity) {
        injectAskQuestionsActivity2(askQuestionsActivity);
      }

      @Override
      public void injectCaseDetailActivity(CaseDetailActivity caseDetailActivity) {
        injectCaseDetailActivity2(caseDetailActivity);
      }

      @Override
      public void injectChatRoomActivity(ChatRoomActivity chatRoomActivity) {
        injectChatRoomActivity2(chatRoomActivity);
      }

      @Override
      public void injectConditionUpLoadActivity(ConditionUpLoadActivity conditionUpLoadActivity) {
        injectConditionUpLoadActivity2(conditionUpLoadActivity);
      }

      @Override
      public void injectConsultDoctorListResultActivity(ConsultDoctorListResultActivity consultDoctorListResultActivity) {
        injectConsultDoctorListResultActivity2(consultDoctorListResultActivity);
      }

      @Override
      public void injectConsultOrderActivity(ConsultOrderActivity consultOrderActivity) {
        injectConsultOrderActivity2(consultOrderActivity);
      }

      @Override
      public void injectCouponListActivity(CouponListActivity couponListActivity) {
        injectCouponListActivity2(couponListActivity);
      }

      @Override
      public void injectDiagnoseDetailActivity(DiagnoseDetailActivity diagnoseDetailActivity) {
        injectDiagnoseDetailActivity2(diagnoseDetailActivity);
      }

      @Override
      public void injectDiagnoseDoctorListResultActivity(DiagnoseDoctorListResultActivity diagnoseDoctorListResultActivity) {
        injectDiagnoseDoctorListResultActivity2(diagnoseDoctorListResultActivity);
      }

      @Override
      public void injectDiagnoseDoctorRoomActivity(DiagnoseDoctorRoomActivity diagnoseDoctorRoomActivity) {
        injectDiagnoseDoctorRoomActivity2(diagnoseDoctorRoomActivity);
      }

      @Override
      public void injectDiagnoseImageTextOrderInfoActivity(DiagnoseImageTextOrderInfoActivity diagnoseImageTextOrderInfoActivity) {
        injectDiagnoseImageTextOrderInfoActivity2(diagnoseImageTextOrderInfoActivity);
      }

      @Override
      public void injectDiagnoseImageTextOrderInfoPayResultActivity(DiagnoseImageTextOrderInfoPayResultActivity diagnoseImageTextOrderInfoPayResultActivity) {
        injectDiagnoseImageTextOrderInfoPayResultActivity2(diagnoseImageTextOrderInfoPayResultActivity);
      }

      @Override
      public void injectDiagnoseImageTextSubscribeActivity(DiagnoseImageTextSubscribeActivity diagnoseImageTextSubscribeActivity) {
        injectDiagnoseImageTextSubscribeActivity2(diagnoseImageTextSubscribeActivity);
      }

      @Override
      public void injectDiagnoseOrderActivity(DiagnoseOrderActivity diagnoseOrderActivity) {
        injectDiagnoseOrderActivity2(diagnoseOrderActivity);
      }

      @Override
      public void injectDiagnoseOrderInfoActivity(DiagnoseOrderInfoActivity diagnoseOrderInfoActivity) {
        injectDiagnoseOrderInfoActivity2(diagnoseOrderInfoActivity);
      }

      @Override
      public void injectDiagnoseRecommendHyActivity(DiagnoseRecommendHyActivity diagnoseRecommendHyActivity) {
        injectDiagnoseRecommendHyActivity2(diagnoseRecommendHyActivity);
      }

      @Override
      public void injectDiagnoseReservationDetailActivity(DiagnoseReservationDetailActivity diagnoseReservationDetailActivity) {
        injectDiagnoseReservationDetailActivity2(diagnoseReservationDetailActivity);
      }

      @Override
      public void injectDiagnoseSubscribeActivity(DiagnoseSubscribeActivity diagnoseSubscribeActivity) {
        injectDiagnoseSubscribeActivity2(diagnoseSubscribeActivity);
      }

      @Override
      public void injectDiagnoseSubscribeInfoActivity(DiagnoseSubscribeInfoActivity diagnoseSubscribeInfoActivity) {
        injectDiagnoseSubscribeInfoActivity2(diagnoseSubscribeInfoActivity);
      }

      @Override
      public void injectDoctorCenterActivity(DoctorCenterActivity doctorCenterActivity) {
        injectDoctorCenterActivity2(doctorCenterActivity);
      }

      @Override
      public void injectDoctorRoomActivity(DoctorRoomActivity doctorRoomActivity) {
        injectDoctorRoomActivity2(doctorRoomActivity);
      }

      @Override
      public void injectDoctorSearchResultActivity(DoctorSearchResultActivity doctorSearchResultActivity) {
        injectDoctorSearchResultActivity2(doctorSearchResultActivity);
      }

      @Override
      public void injectDrugCreateOrderActivity(DrugCreateOrderActivity drugCreateOrderActivity) {
        injectDrugCreateOrderActivity2(drugCreateOrderActivity);
      }

      @Override
      public void injectDrugOrderActivity(DrugOrderActivity drugOrderActivity) {
        injectDrugOrderActivity2(drugOrderActivity);
      }

      @Override
      public void injectDrugOrderPayResultActivity(DrugOrderPayResultActivity drugOrderPayResultActivity) {
      }

      @Override
      public void injectDrugSuggestActivity(DrugSuggestActivity drugSuggestActivity) {
        injectDrugSuggestActivity2(drugSuggestActivity);
      }

      @Override
      public void injectFeedBackActivity(FeedBackActivity feedBackActivity) {
        injectFeedBackActivity2(feedBackActivity);
      }

      @Override
      public void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {
        injectForgetPasswordActivity2(forgetPasswordActivity);
      }

      @Override
      public void injectH5Activity(H5Activity h5Activity) {
        // H5Activity receives a single member: its own LoadingDialog.
        injectH5Activity2(h5Activity);
      }

      @Override
      public void injectLiveCenterActivity(LiveCenterActivity liveCenterActivity) {
        injectLiveCenterActivity2(liveCenterActivity);
      }

      @Override
      public void injectLiveListActivity(LiveListActivity liveListActivity) {
        injectLiveListActivity2(liveListActivity);
      }

      @Override
      public void injectLogisticsInfoActivity(LogisticsInfoActivity logisticsInfoActivity) {
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        // MainActivity receives two activity-bound members: an update engine and an update dialog.
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectMyDoctorActivity(MyDoctorActivity myDoctorActivity) {
        injectMyDoctorActivity2(myDoctorActivity);
      }

      @Override
      public void injectNickNameModifyActivity(NickNameModifyActivity nickNameModifyActivity) {
        injectNickNameModifyActivity2(nickNameModifyActivity);
      }

      @Override
      public void injectOrderPayActivity(OrderPayActivity orderPayActivity) {
        injectOrderPayActivity2(orderPayActivity);
      }

      @Override
      public void injectOrderPayResultActivity(OrderPayResultActivity orderPayResultActivity) {
        injectOrderPayResultActivity2(orderPayResultActivity);
      }

      @Override
      public void injectPatientAddActivity(PatientAddActivity patientAddActivity) {
        injectPatientAddActivity2(patientAddActivity);
      }

      @Override
      public void injectPatientManagerListActivity(PatientManagerListActivity patientManagerListActivity) {
        injectPatientManagerListActivity2(patientManagerListActivity);
      }

      @Override
      public void injectPromotionActivity(PromotionActivity promotionActivity) {
        injectPromotionActivity2(promotionActivity);
      }

      @Override
      public void injectRegisterAccountActivity(RegisterAccountActivity registerAccountActivity) {
        injectRegisterAccountActivity2(registerAccountActivity);
      }

      @Override
      public void injectRegisterOrderActivity(RegisterOrderActivity registerOrderActivity) {
        injectRegisterOrderActivity2(registerOrderActivity);
      }

      @Override
      public void injectRegistrationCenterActivity(RegistrationCenterActivity registrationCenterActivity) {
        injectRegistrationCenterActivity2(registrationCenterActivity);
      }

      @Override
      public void injectRegistrationDoctorListResultActivity(RegistrationDoctorListResultActivity registrationDoctorListResultActivity) {
        injectRegistrationDoctorListResultActivity2(registrationDoctorListResultActivity);
      }

      @Override
      public void injectRegistrationOrderInfoActivity(RegistrationOrderInfoActivity registrationOrderInfoActivity) {
        injectRegistrationOrderInfoActivity2(registrationOrderInfoActivity);
      }

      @Override
      public void injectRegistrationReservationDetailActivity(RegistrationReservationDetailActivity registrationReservationDetailActivity) {
        injectRegistrationReservationDetailActivity2(registrationReservationDetailActivity);
      }

      @Override
      public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
        injectResetPasswordActivity2(resetPasswordActivity);
      }

      @Override
      public void injectSearchActivity(SearchActivity searchActivity) {
        // The only screen here whose helper reaches the root-level FlowLayoutHelper, the one
        // shared object in this component.
        injectSearchActivity2(searchActivity);
      }

      @Override
      public void injectSearchResultActivity(SearchResultActivity searchResultActivity) {
        injectSearchResultActivity2(searchResultActivity);
      }

      @Override
      public void injectSettingActivity(SettingActivity settingActivity) {
        injectSettingActivity2(settingActivity);
      }

      @Override
      public void injectSettingPasswordActivity(SettingPasswordActivity settingPasswordActivity) {
        injectSettingPasswordActivity2(settingPasswordActivity);
      }

      @Override
      public void injectSpecialistContentActivity(SpecialistContentActivity specialistContentActivity) {
      }

      @Override
      public void injectSystemMessageActivity(SystemMessageActivity systemMessageActivity) {
        injectSystemMessageActivity2(systemMessageActivity);
      }

      @Override
      public void injectVerificationCodeLoginCodeLoginActivity(VerificationCodeLoginCodeLoginActivity verificationCodeLoginCodeLoginActivity) {
        injectVerificationCodeLoginCodeLoginActivity2(verificationCodeLoginCodeLoginActivity);
      }

      @Override
      public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
        injectVideoDetailActivity2(videoDetailActivity);
      }

      @Override
      public void injectVideoDiagnoseCenterActivity(VideoDiagnoseCenterActivity videoDiagnoseCenterActivity) {
        injectVideoDiagnoseCenterActivity2(videoDiagnoseCenterActivity);
      }

      @Override
      public void injectVideoDiagnoseDoctorListResultActivity(VideoDiagnoseDoctorListResultActivity videoDiagnoseDoctorListResultActivity) {
        injectVideoDiagnoseDoctorListResultActivity2(videoDiagnoseDoctorListResultActivity);
      }

      @Override
      public void injectVideoDiagnoseDoctorRoomActivity(VideoDiagnoseDoctorRoomActivity videoDiagnoseDoctorRoomActivity) {
        injectVideoDiagnoseDoctorRoomActivity2(videoDiagnoseDoctorRoomActivity);
      }

      @Override
      public void injectVideoDiagnoseOrderActivity(VideoDiagnoseOrderActivity videoDiagnoseOrderActivity) {
        injectVideoDiagnoseOrderActivity2(videoDiagnoseOrderActivity);
      }

      @Override
      public void injectVideoDiagnoseOrderInfoActivity(VideoDiagnoseOrderInfoActivity videoDiagnoseOrderInfoActivity) {
        injectVideoDiagnoseOrderInfoActivity2(videoDiagnoseOrderInfoActivity);
      }

      @Override
      public void injectVideoDiagnoseReservationDetailActivity(VideoDiagnoseReservationDetailActivity videoDiagnoseReservationDetailActivity) {
        injectVideoDiagnoseReservationDetailActivity2(videoDiagnoseReservationDetailActivity);
      }

      @Override
      public void injectWeChatBindActivity(WeChatBindActivity weChatBindActivity) {
        injectWeChatBindActivity2(weChatBindActivity);
      }

      private AppUpdateEngine getAppUpdateEngine() {
        // Not cached. MainActivity and SettingActivity each get their own engine, built with this
        // object's Activity.
        return new AppUpdateEngine(activity);
      }

      private AppUpdateDialog getAppUpdateDialog() {
        // Also new on each call and built with this object's Activity, so the dialog belongs to
        // the screen being injected.
        return new AppUpdateDialog(activity);
      }

      private AllDoctorPresenter getAllDoctorPresenter() {
        // Every get...Presenter method below follows this pattern: a new presenter around a new
        // model. The screen's own model field is filled with yet another model object, so the
        // model inside the presenter and the model the screen holds are separate instances with
        // separate state.
        return new AllDoctorPresenter(new AllDoctorListModel());
      }

      private SearchPresenter getSearchPresenter() {
        // SearchActivity also receives a separate SearchModel in its own field, distinct from the
        // one wrapped here.
        return new SearchPresenter(new SearchModel());
      }

      private SearchResultPresenter getSearchResultPresenter() {
        // Wraps the client package's SearchResultModel. The service_consult type with the same
        // simple name is built by getSearchResultPresenter2 instead.
        return new SearchResultPresenter(new SearchResultModel());
      }

      private DiagnoseDoctorPresenter getDiagnoseDoctorPresenter() {
        // Used by DiagnoseDoctorListResultActivity, whose helper also creates a second,
        // independent DiagnoseDoctorListModel for its own field.
        return new DiagnoseDoctorPresenter(new DiagnoseDoctorListModel());
      }

      private DiagnoseDoctorRoomPresenter getDiagnoseDoctorRoomPresenter() {
        // Used by DiagnoseDoctorRoomActivity; its room model field holds another
        // DiagnoseDoctorRoomModel, not this one.
        return new DiagnoseDoctorRoomPresenter(new DiagnoseDoctorRoomModel());
      }

      private DiagnoseImageTextOrderInfoPresenter getDiagnoseImageTextOrderInfoPresenter() {
        return new DiagnoseImageTextOrderInfoPresenter(new DiagnoseImageTextOrderInfoPayResultModel());
      }

      private DiagnoseImageTextOrderInfoPayResultPresenter getDiagnoseImageTextOrderInfoPayResultPresenter(
          ) {
        return new DiagnoseImageTextOrderInfoPayResultPresenter(new DiagnoseImageTextOrderInfoModel());
      }

      private DiagnoseImageTextHyDetailPresenter getDiagnoseImageTextHyDetailPresenter(
          ) {
        // Used only by DiagnoseImageTextSubscribeActivity. The screen's model field receives a
        // separate DiagnoseImageTextHyDetailModel.
        return new DiagnoseImageTextHyDetailPresenter(new DiagnoseImageTextHyDetailModel());
      }

      private DiagnoseOrderInfoPresenter getDiagnoseOrderInfoPresenter() {
        // Used only by DiagnoseOrderInfoActivity, which receives this presenter alongside its own
        // DiagnoseOrderInfoModel.
        return new DiagnoseOrderInfoPresenter(new DiagnoseOrderInfoModel());
      }

      private DiagnoseRecommendDoctorPresenter getDiagnoseRecommendDoctorPresenter() {
        // The presenter and DiagnoseRecommendHyActivity's model field each hold their own
        // DiagnoseRecommendDoctorHyModel.
        return new DiagnoseRecommendDoctorPresenter(new DiagnoseRecommendDoctorHyModel());
      }

      private DiagnoseOrderDetailPresenter getDiagnoseOrderDetailPresenter() {
        // Used by DiagnoseReservationDetailActivity together with the diagnose-package
        // DialogDeleteTip.
        return new DiagnoseOrderDetailPresenter(new DiagnoseOrderDetailModel());
      }

      /**
       * Builds the DialogDeleteTip from com.calraria.diagnose.dialog. getDialogDeleteTip2 builds
       * the service_registration class with the same simple name, and the two are not
       * interchangeable.
       */
      private DialogDeleteTip getDialogDeleteTip() {
        // Built with this object's Activity, so it is a new dialog tied to
        // DiagnoseReservationDetailActivity on every injection.
        return new DialogDeleteTip(activity);
      }

      private DiagnoseHyDetailPresenter getDiagnoseHyDetailPresenter() {
        // Used by DiagnoseSubscribeActivity, which also holds a separate DiagnoseHyDetailModel.
        return new DiagnoseHyDetailPresenter(new DiagnoseHyDetailModel());
      }

      private DiagnoseVideoSubscribePresenter getDiagnoseVideoSubscribePresenter() {
        // Used by DiagnoseSubscribeInfoActivity; the screen's model field gets its own
        // DiagnoseVideoSubscribeModel.
        return new DiagnoseVideoSubscribePresenter(new DiagnoseVideoSubscribeModel());
      }

      private ImPresenter getImPresenter() {
        // Used only by ChatRoomActivity, which also receives its own ImModel and LoadingDialog.
        return new ImPresenter(new ImModel());
      }

      private PatientEditPresenter getPatientEditPresenter() {
        // PatientEditPresenter takes a PatientAddModel; PatientAddActivity's model field receives
        // a second, separate PatientAddModel.
        return new PatientEditPresenter(new PatientAddModel());
      }

      private PatientManagerPresenter getPatientManagerPresenter() {
        // Used by PatientManagerListActivity, which also holds a separate PatientManagerModel.
        return new PatientManagerPresenter(new PatientManagerModel());
      }

      private DialogDeletePatient getDialogDeletePatient() {
        // Built with this object's Activity, unlike DialogFirstVisit, which
        // PatientManagerListActivity receives from a no-argument constructor.
        return new DialogDeletePatient(activity);
      }

      private DrugOrderCreatePresenter getDrugOrderCreatePresenter() {
        // Used only by DrugCreateOrderActivity; the model it wraps is not the one stored in that
        // screen's mModel field.
        return new DrugOrderCreatePresenter(new DrugOrderCreateModel());
      }

      private DrugOrderPresenter getDrugOrderPresenter() {
        // Used only by DrugOrderActivity, which also gets its own DrugOrderModel.
        return new DrugOrderPresenter(new DrugOrderModel());
      }

      private DrugSuggestPresenter getDrugSuggestPresenter() {
        // Used only by DrugSuggestActivity, alongside a separate DrugSuggestModel.
        return new DrugSuggestPresenter(new DrugSuggestModel());
      }

      private LiveCenterPresenter getLiveCenterPresenter() {
        // Used by LiveCenterActivity, which also receives its own model, LoadingDialog and
        // RxCountDown.
        return new LiveCenterPresenter(new LiveCenterModel());
      }

      private LiveListPresenter getLiveListPresenter() {
        // Used by LiveListActivity. The fragment-level LiveListInnerPresenter is a different
        // presenter built by FragmentCImpl.
        return new LiveListPresenter(new LiveListModel());
      }

      private LiveFormPresenter getLiveFormPresenter() {
        // Used by AskQuestionsActivity together with the activity-bound DialogCommitSuccess.
        return new LiveFormPresenter(new LiveFormModel());
      }

      private DialogCommitSuccess getDialogCommitSuccess() {
        // Built with this object's Activity; AskQuestionsActivity is the only screen that receives
        // it.
        return new DialogCommitSuccess(activity);
      }

      private ConditionPresenter getConditionPresenter() {
        // Used by ConditionUpLoadActivity, which also holds a separate ConditionUploadModel.
        return new ConditionPresenter(new ConditionUploadModel());
      }

      private ConsultDoctorPresenter getConsultDoctorPresenter() {
        // Used by ConsultDoctorListResultActivity alongside its own ConsultDoctorListModel and
        // LoadingDialog.
        return new ConsultDoctorPresenter(new ConsultDoctorListModel());
      }

      private ArticleDetailPresenter getArticleDetailPresenter() {
        // Used by ArticleDetailActivity; the fragment-level ArticleListPresenter for
        // ArticleFragment is built separately.
        return new ArticleDetailPresenter(new ArticleDetailModel());
      }

      private VideoDetailPresenter getVideoDetailPresenter() {
        // Used by VideoDetailActivity, which receives just this presenter and a separate
        // VideoDetailModel.
        return new VideoDetailPresenter(new VideoDetailModel());
      }

      private DoctorDetailPresenter getDoctorDetailPresenter() {
        // Used by DoctorCenterActivity, which also receives a OneKeyLoginEngine and a
        // LoadingDialog.
        return new DoctorDetailPresenter(new DoctorDetailModel());
      }

      private PayPresenter getPayPresenter() {
        // Used by OrderPayActivity together with the activity-bound DialogPayResultWait.
        return new PayPresenter(new PayModel());
      }

      private DialogPayResultWait getDialogPayResultWait() {
        // Built with this object's Activity; OrderPayActivity is the only screen that receives it.
        return new DialogPayResultWait(activity);
      }

      private PayResultPresenter getPayResultPresenter() {
        // Used by OrderPayResultActivity alongside its own PayResultModel.
        return new PayResultPresenter(new PayResultModel());
      }

      /**
       * Written with full names because SearchResultPresenter and SearchResultModel are already
       * imported from com.calraria.client. This pair comes from service_consult and is used only
       * for DoctorSearchResultActivity.
       */
      private com.calraria.service_consult.mvp.p.SearchResultPresenter getSearchResultPresenter2() {
        return new com.calraria.service_consult.mvp.p.SearchResultPresenter(new com.calraria.service_consult.mvp.m.SearchResultModel());
      }

      private RegistrationDoctorRoomPresenter getRegistrationDoctorRoomPresenter(
          ) {
        // Used by DoctorRoomActivity, whose room model field gets another
        // RegistrationDoctorRoomModel.
        return new RegistrationDoctorRoomPresenter(new RegistrationDoctorRoomModel());
      }

      private RegistrationCenterPresenter getRegistrationCenterPresenter() {
        // Used by RegistrationCenterActivity together with a separate RegistrationCenterModel.
        return new RegistrationCenterPresenter(new RegistrationCenterModel());
      }

      private RegistrationDoctorPresenter getRegistrationDoctorPresenter() {
        // Used by RegistrationDoctorListResultActivity; the screen's model field holds its own
        // RegistrationDoctorListModel.
        return new RegistrationDoctorPresenter(new RegistrationDoctorListModel());
      }

      private RegistrationOrderInfoPresenter getRegistrationOrderInfoPresenter(
          ) {
        // Used by RegistrationOrderInfoActivity alongside its own RegistrationOrderInfoModel.
        return new RegistrationOrderInfoPresenter(new RegistrationOrderInfoModel());
      }

      private RegistrationOrderDetailPresenter getRegistrationOrderDetailPresenter(
          ) {
        // Used by RegistrationReservationDetailActivity together with the registration-package
        // DialogDeleteTip from getDialogDeleteTip2.
        return new RegistrationOrderDetailPresenter(new RegistrationOrderDetailModel());
      }

      private com.calraria.service_registration.dialog.DialogDeleteTip getDialogDeleteTip2(
          ) {
        // Built with this object's Activity. It feeds both RegistrationReservationDetailActivity
        // and VideoDiagnoseReservationDetailActivity, and each injection gets its own dialog.
        return new com.calraria.service_registration.dialog.DialogDeleteTip(activity);
      }

      private FeedBackPresenter getFeedBackPresenter() {
        // Used by FeedBackActivity, whose model field receives a separate FeedBackModel.
        return new FeedBackPresenter(new FeedBackModel());
      }

      private AddressAddPresenter getAddressAddPresenter() {
        // AddressAddPresenter wraps an AddressAddModifyModel; AddressAddModifyActivity holds
        // another one in its own field.
        return new AddressAddPresenter(new AddressAddModifyModel());
      }

      private AddressManagerPresenter getAddressManagerPresenter() {
        return new AddressManagerPresenter(new AddressManagerModel());
      }

      private CouponPresenter getCouponPresenter() {
        return new CouponPresenter(new CouponModel());
      }

      private PromotionPresenter getPromotionPresenter() {
        return new PromotionPresenter(new PromotionModel());
      }

      private SystemMessagePresenter getSystemMessagePresenter() {
        // Used by SystemMessageActivity alongside its own model and LoadingDialog.
        return new SystemMessagePresenter(new SystemMessageModel());
      }

      private DiagnoseDetailPresenter getDiagnoseDetailPresenter() {
        // Used by DiagnoseDetailActivity, which also receives a separate DiagnoseDetailModel and
        // an RxCountDown.
        return new DiagnoseDetailPresenter(new DiagnoseDetailModel());
      }

      private MyDoctorPresenter getMyDoctorPresenter() {
        return new MyDoctorPresenter(new MyDoctorModel());
      }

      private ConsultOrderPresenter getConsultOrderPresenter() {
        return new ConsultOrderPresenter(new ConsultOrderModel());
      }

      private DiagnoseOrderPresenter getDiagnoseOrderPresenter() {
        return new DiagnoseOrderPresenter(new DiagnoseOrderModel());
      }

      private RegisterOrderPresenter getRegisterOrderPresenter() {
        return new RegisterOrderPresenter(new RegisterOrderModel());
      }

      private AccessSettingPresenter getAccessSettingPresenter() {
        // AccessSettingPresenter wraps an AccountSettingModel; AccountSettingActivity receives a
        // second AccountSettingModel in its own field.
        return new AccessSettingPresenter(new AccountSettingModel());
      }

      private ModifyUserInfoPresenter getModifyUserInfoPresenter() {
        // Called for both AccountSettingActivity and NickNameModifyActivity. Each injection gets
        // its own presenter and model, so state held in one screen's presenter is not visible
        // through the other's.
        return new ModifyUserInfoPresenter(new ModifyUserInfoModel());
      }

      private ResetPasswordPresenter getResetPasswordPresenter() {
        return new ResetPasswordPresenter(new ResetPasswordModel());
      }

      private SettingPasswordPresenter getSettingPasswordPresenter() {
        return new SettingPasswordPresenter(new SettingPasswordModel());
      }

      private CaseDetailPresenter getCaseDetailPresenter() {
        return new CaseDetailPresenter(new CaseDetailModel());
      }

      private VideoDiagnoseCenterPresenter getVideoDiagnoseCenterPresenter(
          ) {
        return new VideoDiagnoseCenterPresenter(new VideoDiagnoseCenterModel());
      }

      private DialogSelectTime getDialogSelectTime() {
        // Built with this object's Activity; VideoDiagnoseCenterActivity is the only screen that
        // receives it.
        return new DialogSelectTime(activity);
      }

      private VideoDiagnoseDoctorPresenter getVideoDiagnoseDoctorPresenter(
          ) {
        // Used by VideoDiagnoseDoctorListResultActivity, whose model field holds a separate
        // VideoDiagnoseDoctorListModel.
        return new VideoDiagnoseDoctorPresenter(new VideoDiagnoseDoctorListModel());
      }

      private VideoDiagnoseDoctorRoomPresenter getVideoDiagnoseDoctorRoomPresenter(
          ) {
        // Used by VideoDiagnoseDoctorRoomActivity together with its own
        // VideoDiagnoseDoctorRoomModel.
        return new VideoDiagnoseDoctorRoomPresenter(new VideoDiagnoseDoctorRoomModel());
      }

      private VideoDiagnoseOrderPresenter getVideoDiagnoseOrderPresenter(
          ) {
        // Used by VideoDiagnoseOrderActivity, not by the fragment-level video order screen, which
        // gets MyVideoDiagnoseOrderPresenter.
        return new VideoDiagnoseOrderPresenter(new VideoDiagnoseOrderModel());
      }

      private VideoDiagnoseOrderInfoPresenter getVideoDiagnoseOrderInfoPresenter(
          ) {
        return new VideoDiagnoseOrderInfoPresenter(new VideoDiagnoseOrderInfoModel());
      }

      private VideoDiagnoseOrderDetailPresenter getVideoDiagnoseOrderDetailPresenter(
          ) {
        // Used by VideoDiagnoseReservationDetailActivity alongside the registration-package
        // DialogDeleteTip.
        return new VideoDiagnoseOrderDetailPresenter(new VideoDiagnoseOrderDetailModel());
      }

      /**
       * The engine and the dialog come from separate getters, so they are independent objects,
       * both built with this object's Activity. Like every helper here, it returns the instance it
       * was given.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectMAppUpdateEngine(instance, getAppUpdateEngine());
        MainActivity_MembersInjector.injectMAppUpdateDialog(instance, getAppUpdateDialog());
        return instance;
      }

      private AllDoctorListResultActivity injectAllDoctorListResultActivity2(
          AllDoctorListResultActivity instance) {
        // The screen's own AllDoctorListModel, a different object from the one inside the
        // presenter built on the next line.
        AllDoctorListResultActivity_MembersInjector.injectMAllDoctorListModel(instance, new AllDoctorListModel());
        AllDoctorListResultActivity_MembersInjector.injectMAllDoctorPresenter(instance, getAllDoctorPresenter());
        // LoadingDialog takes no constructor argument, so it is created inline rather than through
        // a getter. Every screen that uses one receives its own.
        AllDoctorListResultActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private H5Activity injectH5Activity2(H5Activity instance) {
        H5Activity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private AccountLoginActivity injectAccountLoginActivity2(AccountLoginActivity instance) {
        // RxCountDown is also created inline per injection, so each login-related screen receives
        // a distinct RxCountDown object.
        AccountLoginActivity_MembersInjector.injectMRxCountDown(instance, new RxCountDown());
        AccountLoginActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private ForgetPasswordActivity injectForgetPasswordActivity2(ForgetPasswordActivity instance) {
        ForgetPasswordActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        ForgetPasswordActivity_MembersInjector.injectMRxCountDown(instance, new RxCountDown());
        return instance;
      }

      private RegisterAccountActivity injectRegisterAccountActivity2(RegisterAccountActivity instance) {
        RegisterAccountActivity_MembersInjector.injectMRxCountDown(instance, new RxCountDown());
        RegisterAccountActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private VerificationCodeLoginCodeLoginActivity injectVerificationCodeLoginCodeLoginActivity2(
          VerificationCodeLoginCodeLoginActivity instance) {
        VerificationCodeLoginCodeLoginActivity_MembersInjector.injectMRxCountDown(instance, new RxCountDown());
        VerificationCodeLoginCodeLoginActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private WeChatBindActivity injectWeChatBindActivity2(WeChatBindActivity instance) {
        WeChatBindActivity_MembersInjector.injectMRxCountDown(instance, new RxCountDown());
        WeChatBindActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private SearchActivity injectSearchActivity2(SearchActivity instance) {
        // getFlowLayoutHelper is the only call in the activity helpers that returns the same
        // object on repeated injections. Reopening SearchActivity under the same root hands back
        // the helper made the first time.
        SearchActivity_MembersInjector.injectMFlowLayoutHelper(instance, getFlowLayoutHelper());
        SearchActivity_MembersInjector.injectMSearchModel(instance, new SearchModel());
        SearchActivity_MembersInjector.injectMSearchPresenter(instance, getSearchPresenter());
        return instance;
      }

      private SearchResultActivity injectSearchResultActivity2(SearchResultActivity instance) {
        SearchResultActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        SearchResultActivity_MembersInjector.injectMSearchResultModel(instance, new SearchResultModel());
        SearchResultActivity_MembersInjector.injectMSearchResultPresenter(instance, getSearchResultPresenter());
        return instance;
      }

      private DiagnoseDoctorListResultActivity injectDiagnoseDoctorListResultActivity2(
          DiagnoseDoctorListResultActivity instance) {
        DiagnoseDoctorListResultActivity_MembersInjector.injectMDiagnoseDoctorListModel(instance, new DiagnoseDoctorListModel());
        DiagnoseDoctorListResultActivity_MembersInjector.injectMDiagnoseDoctorPresenter(instance, getDiagnoseDoctorPresenter());
        DiagnoseDoctorListResultActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private DiagnoseDoctorRoomActivity injectDiagnoseDoctorRoomActivity2(
          DiagnoseDoctorRoomActivity instance) {
        DiagnoseDoctorRoomActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        DiagnoseDoctorRoomActivity_MembersInjector.injectMRegisterRoomModel(instance, new DiagnoseDoctorRoomModel());
        DiagnoseDoctorRoomActivity_MembersInjector.injectMDiagnosePresenter(instance, getDiagnoseDoctorRoomPresenter());
        return instance;
      }

      private DiagnoseImageTextOrderInfoActivity injectDiagnoseImageTextOrderInfoActivity2(
          DiagnoseImageTextOrderInfoActivity instance) {
        DiagnoseImageTextOrderInfoActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        DiagnoseImageTextOrderInfoActivity_MembersInjector.injectMDiagnoseOrderInfoModel(instance, new DiagnoseImageTextOrderInfoModel());
        DiagnoseImageTextOrderInfoActivity_MembersInjector.injectMRegistrationOrderInfoPresenter(instance, getDiagnoseImageTextOrderInfoPresenter());
        return instance;
      }

      private DiagnoseImageTextOrderInfoPayResultActivity injectDiagnoseImageTextOrderInfoPayResultActivity2(
          DiagnoseImageTextOrderInfoPayResultActivity instance) {
        DiagnoseImageTextOrderInfoPayResultActivity_MembersInjector.injectMDiagnoseOrderInfoModel(instance, new DiagnoseImageTextOrderInfoPayResultModel());
        DiagnoseImageTextOrderInfoPayResultActivity_MembersInjector.injectMRegistrationOrderInfoPresenter(instance, getDiagnoseImageTextOrderInfoPayResultPresenter());
        DiagnoseImageTextOrderInfoPayResultActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private DiagnoseImageTextSubscribeActivity injectDiagnoseImageTextSubscribeActivity2(
          DiagnoseImageTextSubscribeActivity instance) {
        DiagnoseImageTextSubscribeActivity_MembersInjector.injectMDiagnoseImageTextDetailPresenter(instance, getDiagnoseImageTextHyDetailPresenter());
        DiagnoseImageTextSubscribeActivity_MembersInjector.injectMDiagnoseHyDetailModel(instance, new DiagnoseImageTextHyDetailModel());
        DiagnoseImageTextSubscribeActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private DiagnoseOrderInfoActivity injectDiagnoseOrderInfoActivity2(
          DiagnoseOrderInfoActivity instance) {
        DiagnoseOrderInfoActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        DiagnoseOrderInfoActivity_MembersInjector.injectMDiagnoseOrderInfoModel(instance, new DiagnoseOrderInfoModel());
        DiagnoseOrderInfoActivity_MembersInjector.injectMRegistrationOrderInfoPresenter(instance, getDiagnoseOrderInfoPresenter());
        return instance;
      }

      private DiagnoseRecommendHyActivity injectDiagnoseRecommendHyActivity2(
          DiagnoseRecommendHyActivity instance) {
        DiagnoseRecommendHyActivity_MembersInjector.injectMDiagnoseRecommendDoctorPresenter(instance, getDiagnoseRecommendDoctorPresenter());
        DiagnoseRecommendHyActivity_MembersInjector.injectMDiagnoseRecommendDoctorModel(instance, new DiagnoseRecommendDoctorHyModel());
        return instance;
      }

      private DiagnoseReservationDetailActivity injectDiagnoseReservationDetailActivity2(
          DiagnoseReservationDetailActivity instance) {
        DiagnoseReservationDetailActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        DiagnoseReservationDetailActivity_MembersInjector.injectMDiagnoseOrderDetailModel(instance, new DiagnoseOrderDetailModel());
        DiagnoseReservationDetailActivity_MembersInjector.injectMDiagnoseOrderDetailPresenter(instance, getDiagnoseOrderDetailPresenter());
        // The diagnose-package DialogDeleteTip from getDialogDeleteTip, not the registration one
        // used by the other two reservation screens.
        DiagnoseReservationDetailActivity_MembersInjector.injectMDialogDeleteTip(instance, getDialogDeleteTip());
        return instance;
      }

      private DiagnoseSubscribeActivity injectDiagnoseSubscribeActivity2(
          DiagnoseSubscribeActivity instance) {
        DiagnoseSubscribeActivity_MembersInjector.injectMDiagnoseHyDetailPresenter(instance, getDiagnoseHyDetailPresenter());
        DiagnoseSubscribeActivity_MembersInjector.injectMDiagnoseHyDetailModel(instance, new DiagnoseHyDetailModel());
        DiagnoseSubscribeActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private DiagnoseSubscribeInfoActivity injectDiagnoseSubscribeInfoActivity2(
          DiagnoseSubscribeInfoActivity instance) {
        DiagnoseSubscribeInfoActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        DiagnoseSubscribeInfoActivity_MembersInjector.injectMDiagnoseVideoSubscribeModel(instance, new DiagnoseVideoSubscribeModel());
        DiagnoseSubscribeInfoActivity_MembersInjector.injectDiagnoseVideoSubscribePresenter(instance, getDiagnoseVideoSubscribePresenter());
        return instance;
      }

      private ChatRoomActivity injectChatRoomActivity2(ChatRoomActivity instance) {
        ChatRoomActivity_MembersInjector.injectMImModel(instance, new ImModel());
        ChatRoomActivity_MembersInjector.injectMImPresenter(instance, getImPresenter());
        ChatRoomActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private PatientAddActivity injectPatientAddActivity2(PatientAddActivity instance) {
        PatientAddActivity_MembersInjector.injectPatientAddModel(instance, new PatientAddModel());
        PatientAddActivity_MembersInjector.injectPatientEditPresenter(instance, getPatientEditPresenter());
        return instance;
      }

      private PatientManagerListActivity injectPatientManagerListActivity2(
          PatientManagerListActivity instance) {
        // DialogFirstVisit is built without arguments. DialogDeletePatient, set three lines below,
        // is the activity-bound dialog of this screen.
        PatientManagerListActivity_MembersInjector.injectMDialogFirstVisit(instance, new DialogFirstVisit());
        PatientManagerListActivity_MembersInjector.injectMPatientManager(instance, new PatientManagerModel());
        PatientManagerListActivity_MembersInjector.injectMPatientPresenter(instance, getPatientManagerPresenter());
        PatientManagerListActivity_MembersInjector.injectMDialogDeletePatient(instance, getDialogDeletePatient());
        PatientManagerListActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private DrugCreateOrderActivity injectDrugCreateOrderActivity2(DrugCreateOrderActivity instance) {
        // Presenter is set before model here, the reverse of several other helpers. The two are
        // unrelated objects, so the order only decides which field is written first.
        DrugCreateOrderActivity_MembersInjector.injectMPresenter(instance, getDrugOrderCreatePresenter());
        DrugCreateOrderActivity_MembersInjector.injectMModel(instance, new DrugOrderCreateModel());
        return instance;
      }

      private DrugOrderActivity injectDrugOrderActivity2(DrugOrderActivity instance) {
        DrugOrderActivity_MembersInjector.injectMPresenter(instance, getDrugOrderPresenter());
        DrugOrderActivity_MembersInjector.injectMModel(instance, new DrugOrderModel());
        return instance;
      }

      private DrugSuggestActivity injectDrugSuggestActivity2(DrugSuggestActivity instance) {
        DrugSuggestActivity_MembersInjector.injectMModel(instance, new DrugSuggestModel());
        DrugSuggestActivity_MembersInjector.injectMPresenter(instance, getDrugSuggestPresenter());
        return instance;
      }

      private LiveCenterActivity injectLiveCenterActivity2(LiveCenterActivity instance) {
        LiveCenterActivity_MembersInjector.injectMLiveCenterModel(instance, new LiveCenterModel());
        LiveCenterActivity_MembersInjector.injectMLiveCenterPresenter(instance, getLiveCenterPresenter());
        LiveCenterActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        // LiveCenterActivity receives four members. Its RxCountDown is a new object, not the one
        // given to any other screen.
        LiveCenterActivity_MembersInjector.injectMRxCountDown(instance, new RxCountDown());
        return instance;
      }

      private LiveListActivity injectLiveListActivity2(LiveListActivity instance) {
        LiveListActivity_MembersInjector.injectMLiveListPresenter(instance, getLiveListPresenter());
        LiveListActivity_MembersInjector.injectMLiveListModel(instance, new LiveListModel());
        return instance;
      }

      private AskQuestionsActivity injectAskQuestionsActivity2(AskQuestionsActivity instance) {
        AskQuestionsActivity_MembersInjector.injectMLiveFormPresenter(instance, getLiveFormPresenter());
        AskQuestionsActivity_MembersInjector.injectMLiveFormModel(instance, new LiveFormModel());
        // The only activity-bound member of AskQuestionsActivity.
        AskQuestionsActivity_MembersInjector.injectMDialogCommitSuccess(instance, getDialogCommitSuccess());
        return instance;
      }

      private ConditionUpLoadActivity injectConditionUpLoadActivity2(
          ConditionUpLoadActivity instance) {
        ConditionUpLoadActivity_MembersInjector.injectMConditionUploadModel(instance, new ConditionUploadModel());
        ConditionUpLoadActivity_MembersInjector.injectMConditionPresenter(instance, getConditionPresenter());
        ConditionUpLoadActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private ConsultDoctorListResultActivity injectConsultDoctorListResultActivity2(
          ConsultDoctorListResultActivity instance) {
        ConsultDoctorListResultActivity_MembersInjector.injectMConsultDoctorListModel(instance, new ConsultDoctorListModel());
        ConsultDoctorListResultActivity_MembersInjector.injectMConsultDoctorPresenter(instance, getConsultDoctorPresenter());
        ConsultDoctorListResultActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private ArticleDetailActivity injectArticleDetailActivity2(ArticleDetailActivity instance) {
        ArticleDetailActivity_MembersInjector.injectMArticleDetailModel(instance, new ArticleDetailModel());
        ArticleDetailActivity_MembersInjector.injectMArticleDetailPresenter(instance, getArticleDetailPresenter());
        ArticleDetailActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private VideoDetailActivity injectVideoDetailActivity2(VideoDetailActivity instance) {
        VideoDetailActivity_MembersInjector.injectVideoDetailModel(instance, new VideoDetailModel());
        VideoDetailActivity_MembersInjector.injectVideoPresenter(instance, getVideoDetailPresenter());
        return instance;
      }

      private DoctorCenterActivity injectDoctorCenterActivity2(DoctorCenterActivity instance) {
        DoctorCenterActivity_MembersInjector.injectMDoctorDetailModel(instance, new DoctorDetailModel());
        DoctorCenterActivity_MembersInjector.injectMDoctorDetailPresenter(instance, getDoctorDetailPresenter());
        // OneKeyLoginEngine is built with no arguments, a new one per DoctorCenterActivity
        // injection.
        DoctorCenterActivity_MembersInjector.injectMOneKeyLoginEngine(instance, new OneKeyLoginEngine());
        DoctorCenterActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private OrderPayActivity injectOrderPayActivity2(OrderPayActivity instance) {
        OrderPayActivity_MembersInjector.injectMPayModel(instance, new PayModel());
        OrderPayActivity_MembersInjector.injectMPayPresenter(instance, getPayPresenter());
        OrderPayActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        // The wait dialog is this screen's only activity-bound member; the LoadingDialog above
        // does not receive the Activity.
        OrderPayActivity_MembersInjector.injectMPayResultWaitDialog(instance, getDialogPayResultWait());
        return instance;
      }

      private OrderPayResultActivity injectOrderPayResultActivity2(
          OrderPayResultActivity instance) {
        OrderPayResultActivity_MembersInjector.injectMPayResultModel(instance, new PayResultModel());
        OrderPayResultActivity_MembersInjector.injectMPayResultPresenter(instance, getPayResultPresenter());
        OrderPayResultActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private DoctorSearchResultActivity injectDoctorSearchResultActivity2(
          DoctorSearchResultActivity instance) {
        // The fully qualified service_consult model matches the presenter type returned by
        // getSearchResultPresenter2, while the two model objects stay separate.
        DoctorSearchResultActivity_MembersInjector.injectMSearchResultModel(instance, new com.calraria.service_consult.mvp.m.SearchResultModel());
        DoctorSearchResultActivity_MembersInjector.injectMSearchResultPresenter(instance, getSearchResultPresenter2());
        return instance;
      }

      private DoctorRoomActivity injectDoctorRoomActivity2(DoctorRoomActivity instance) {
        DoctorRoomActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        DoctorRoomActivity_MembersInjector.injectMRegisterRoomModel(instance, new RegistrationDoctorRoomModel());
        DoctorRoomActivity_MembersInjector.injectMRegistrationPresenter(instance, getRegistrationDoctorRoomPresenter());
        return instance;
      }

      private RegistrationCenterActivity injectRegistrationCenterActivity2(
          RegistrationCenterActivity instance) {
        RegistrationCenterActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        RegistrationCenterActivity_MembersInjector.injectMRegistrationCenterModel(instance, new RegistrationCenterModel());
        RegistrationCenterActivity_MembersInjector.injectMRegistrationCenterPresenter(instance, getRegistrationCenterPresenter());
        return instance;
      }

      private RegistrationDoctorListResultActivity injectRegistrationDoctorListResultActivity2(
          RegistrationDoctorListResultActivity instance) {
        RegistrationDoctorListResultActivity_MembersInjector.injectMRegistrationDoctorListModel(instance, new RegistrationDoctorListModel());
        RegistrationDoctorListResultActivity_MembersInjector.injectMRegistrationDoctorPresenter(instance, getRegistrationDoctorPresenter());
        RegistrationDoctorListResultActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private RegistrationOrderInfoActivity injectRegistrationOrderInfoActivity2(
          RegistrationOrderInfoActivity instance) {
        RegistrationOrderInfoActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        RegistrationOrderInfoActivity_MembersInjector.injectMRegistrationOrderInfoModel(instance, new RegistrationOrderInfoModel());
        RegistrationOrderInfoActivity_MembersInjector.injectMRegistrationOrderInfoPresenter(instance, getRegistrationOrderInfoPresenter());
        return instance;
      }

      private RegistrationReservationDetailActivity injectRegistrationReservationDetailActivity2(
          RegistrationReservationDetailActivity instance) {
        RegistrationReservationDetailActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        RegistrationReservationDetailActivity_MembersInjector.injectMRegistrationOrderDetailModel(instance, new RegistrationOrderDetailModel());
        RegistrationReservationDetailActivity_MembersInjector.injectMRegistrationOrderDetailPresenter(instance, getRegistrationOrderDetailPresenter());
        // Registration-package dialog from getDialogDeleteTip2.
        RegistrationReservationDetailActivity_MembersInjector.injectMDialogDeleteTip(instance, getDialogDeleteTip2());
        return instance;
      }

      private FeedBackActivity injectFeedBackActivity2(FeedBackActivity instance) {
        FeedBackActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        FeedBackActivity_MembersInjector.injectModel(instance, new FeedBackModel());
        FeedBackActivity_MembersInjector.injectPresenter(instance, getFeedBackPresenter());
        return instance;
      }

      private AddressAddModifyActivity injectAddressAddModifyActivity2(
          AddressAddModifyActivity instance) {
        AddressAddModifyActivity_MembersInjector.injectMAddressAddPresenter(instance, getAddressAddPresenter());
        AddressAddModifyActivity_MembersInjector.injectMAddressAddModifyModel(instance, new AddressAddModifyModel());
        return instance;
      }

      private AddressManagerActivity injectAddressManagerActivity2(AddressManagerActivity instance) {
        AddressManagerActivity_MembersInjector.injectAddressManagerModel(instance, new AddressManagerModel());
        AddressManagerActivity_MembersInjector.injectAddressManagerPresenter(instance, getAddressManagerPresenter());
        return instance;
      }

      private CouponListActivity injectCouponListActivity2(CouponListActivity instance) {
        CouponListActivity_MembersInjector.injectMCouponModel(instance, new CouponModel());
        CouponListActivity_MembersInjector.injectMCouponPresenter(instance, getCouponPresenter());
        return instance;
      }

      private PromotionActivity injectPromotionActivity2(PromotionActivity instance) {
        PromotionActivity_MembersInjector.injectMPromotionModel(instance, new PromotionModel());
        PromotionActivity_MembersInjector.injectMPromotionPresenter(instance, getPromotionPresenter());
        return instance;
      }

      private SystemMessageActivity injectSystemMessageActivity2(SystemMessageActivity instance) {
        SystemMessageActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        SystemMessageActivity_MembersInjector.injectMSystemMessageModel(instance, new SystemMessageModel());
        SystemMessageActivity_MembersInjector.injectMSystemMessagePresenter(instance, getSystemMessagePresenter());
        return instance;
      }

      private DiagnoseDetailActivity injectDiagnoseDetailActivity2(DiagnoseDetailActivity instance) {
        DiagnoseDetailActivity_MembersInjector.injectMDiagnoseDetailPresenter(instance, getDiagnoseDetailPresenter());
        DiagnoseDetailActivity_MembersInjector.injectMDiagnoseDetailModel(instance, new DiagnoseDetailModel());
        DiagnoseDetailActivity_MembersInjector.injectMRxCountDown(instance, new RxCountDown());
        return instance;
      }

      private MyDoctorActivity injectMyDoctorActivity2(MyDoctorActivity instance) {
        MyDoctorActivity_MembersInjector.injectMyDoctorModel(instance, new MyDoctorModel());
        MyDoctorActivity_MembersInjector.injectMyDoctorPresenter(instance, getMyDoctorPresenter());
        return instance;
      }

      private ConsultOrderActivity injectConsultOrderActivity2(ConsultOrderActivity instance) {
        ConsultOrderActivity_MembersInjector.injectMConsultOrderPresenter(instance, getConsultOrderPresenter());
        ConsultOrderActivity_MembersInjector.injectMConsultOrderModel(instance, new ConsultOrderModel());
        return instance;
      }

      private DiagnoseOrderActivity injectDiagnoseOrderActivity2(DiagnoseOrderActivity instance) {
        DiagnoseOrderActivity_MembersInjector.injectMDiagnoseOrderPresenter(instance, getDiagnoseOrderPresenter());
        DiagnoseOrderActivity_MembersInjector.injectMDiagnoseOrderModel(instance, new DiagnoseOrderModel());
        return instance;
      }

      private RegisterOrderActivity injectRegisterOrderActivity2(RegisterOrderActivity instance) {
        RegisterOrderActivity_MembersInjector.injectMRegisterOrderPresenter(instance, getRegisterOrderPresenter());
        RegisterOrderActivity_MembersInjector.injectMRegisterOrderModel(instance, new RegisterOrderModel());
        return instance;
      }

      private AccountSettingActivity injectAccountSettingActivity2(AccountSettingActivity instance) {
        // The LoadingDialog goes into the mLoadingView slot. This screen then receives two
        // presenter and model pairs, one for account settings and one for user info.
        AccountSettingActivity_MembersInjector.injectMLoadingView(instance, new LoadingDialog());
        AccountSettingActivity_MembersInjector.injectMAccessSettingPresenter(instance, getAccessSettingPresenter());
        AccountSettingActivity_MembersInjector.injectMAccountSettingModel(instance, new AccountSettingModel());
        AccountSettingActivity_MembersInjector.injectMModifyPresenter(instance, getModifyUserInfoPresenter());
        AccountSettingActivity_MembersInjector.injectMModifyUserInfoModel(instance, new ModifyUserInfoModel());
        return instance;
      }

      private NickNameModifyActivity injectNickNameModifyActivity2(NickNameModifyActivity instance) {
        // Receives the same presenter type as AccountSettingActivity, but as a separate object
        // with its own model.
        NickNameModifyActivity_MembersInjector.injectMModifyPresenter(instance, getModifyUserInfoPresenter());
        NickNameModifyActivity_MembersInjector.injectMModifyUserInfoModel(instance, new ModifyUserInfoModel());
        return instance;
      }

      private ResetPasswordActivity injectResetPasswordActivity2(ResetPasswordActivity instance) {
        ResetPasswordActivity_MembersInjector.injectMResetPasswordModel(instance, new ResetPasswordModel());
        ResetPasswordActivity_MembersInjector.injectMResetPasswordPresenter(instance, getResetPasswordPresenter());
        ResetPasswordActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        // Four members: model, presenter, LoadingDialog and a new RxCountDown.
        ResetPasswordActivity_MembersInjector.injectMRxCountDown(instance, new RxCountDown());
        return instance;
      }

      private SettingActivity injectSettingActivity2(SettingActivity instance) {
        // DialogCacheClean needs no Activity. The update engine and dialog set next are new
        // objects tied to this Activity, separate from MainActivity's.
        SettingActivity_MembersInjector.injectMDialogCancelCache(instance, new DialogCacheClean());
        SettingActivity_MembersInjector.injectMAppUpdateEngine(instance, getAppUpdateEngine());
        SettingActivity_MembersInjector.injectMAppUpdateDialog(instance, getAppUpdateDialog());
        return instance;
      }

      private SettingPasswordActivity injectSettingPasswordActivity2(
          SettingPasswordActivity instance) {
        SettingPasswordActivity_MembersInjector.injectMSettingPasswordModel(instance, new SettingPasswordModel());
        SettingPasswordActivity_MembersInjector.injectMSettingPasswordPresenter(instance, getSettingPasswordPresenter());
        // Another screen with its own RxCountDown; none are shared between screens.
        SettingPasswordActivity_MembersInjector.injectMRxCountDown(instance, new RxCountDown());
        SettingPasswordActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private CaseDetailActivity injectCaseDetailActivity2(CaseDetailActivity instance) {
        CaseDetailActivity_MembersInjector.injectMModel(instance, new CaseDetailModel());
        CaseDetailActivity_MembersInjector.injectMPresenter(instance, getCaseDetailPresenter());
        return instance;
      }

      private VideoDiagnoseCenterActivity injectVideoDiagnoseCenterActivity2(
          VideoDiagnoseCenterActivity instance) {
        VideoDiagnoseCenterActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        VideoDiagnoseCenterActivity_MembersInjector.injectMRegistrationCenterModel(instance, new VideoDiagnoseCenterModel());
        VideoDiagnoseCenterActivity_MembersInjector.injectMRegistrationCenterPresenter(instance, getVideoDiagnoseCenterPresenter());
        // The activity-bound DialogSelectTime, set last in this helper.
        VideoDiagnoseCenterActivity_MembersInjector.injectMDialogSelectTime(instance, getDialogSelectTime());
        return instance;
      }

      private VideoDiagnoseDoctorListResultActivity injectVideoDiagnoseDoctorListResultActivity2(
          VideoDiagnoseDoctorListResultActivity instance) {
        VideoDiagnoseDoctorListResultActivity_MembersInjector.injectMRegistrationDoctorListModel(instance, new VideoDiagnoseDoctorListModel());
        VideoDiagnoseDoctorListResultActivity_MembersInjector.injectMRegistrationDoctorPresenter(instance, getVideoDiagnoseDoctorPresenter());
        VideoDiagnoseDoctorListResultActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        return instance;
      }

      private VideoDiagnoseDoctorRoomActivity injectVideoDiagnoseDoctorRoomActivity2(
          VideoDiagnoseDoctorRoomActivity instance) {
        VideoDiagnoseDoctorRoomActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        VideoDiagnoseDoctorRoomActivity_MembersInjector.injectMVideoDiagnoseRoomModel(instance, new VideoDiagnoseDoctorRoomModel());
        VideoDiagnoseDoctorRoomActivity_MembersInjector.injectMVideoDiagnosePresenter(instance, getVideoDiagnoseDoctorRoomPresenter());
        return instance;
      }

      private VideoDiagnoseOrderActivity injectVideoDiagnoseOrderActivity2(
          VideoDiagnoseOrderActivity instance) {
        VideoDiagnoseOrderActivity_MembersInjector.injectMRegisterOrderPresenter(instance, getVideoDiagnoseOrderPresenter());
        VideoDiagnoseOrderActivity_MembersInjector.injectMRegisterOrderModel(instance, new VideoDiagnoseOrderModel());
        return instance;
      }

      private VideoDiagnoseOrderInfoActivity injectVideoDiagnoseOrderInfoActivity2(
          VideoDiagnoseOrderInfoActivity instance) {
        VideoDiagnoseOrderInfoActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        VideoDiagnoseOrderInfoActivity_MembersInjector.injectMVideoDiagnoseOrderInfoModel(instance, new VideoDiagnoseOrderInfoModel());
        VideoDiagnoseOrderInfoActivity_MembersInjector.injectMVideoDiagnoseOrderInfoPresenter(instance, getVideoDiagnoseOrderInfoPresenter());
        return instance;
      }

      private VideoDiagnoseReservationDetailActivity injectVideoDiagnoseReservationDetailActivity2(
          VideoDiagnoseReservationDetailActivity instance) {
        VideoDiagnoseReservationDetailActivity_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
        VideoDiagnoseReservationDetailActivity_MembersInjector.injectMVideoDiagnoseOrderDetailModel(instance, new VideoDiagnoseOrderDetailModel());
        VideoDiagnoseReservationDetailActivity_MembersInjector.injectMVideoDiagnoseOrderDetailPresenter(instance, getVideoDiagnoseOrderDetailPresenter());
        // The registration-package DialogDeleteTip from getDialogDeleteTip2, the same type
        // RegistrationReservationDetailActivity receives.
        VideoDiagnoseReservationDetailActivity_MembersInjector.injectMDialogDeleteTip(instance, getDialogDeleteTip2());
        return instance;
      }

      /**
       * Same contract as the other builders: fragment() needs a non-null Fragment before build(),
       * or build() throws IllegalStateException.
       */
      private final class FragmentCBuilder implements CalraRiaApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public CalraRiaApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          // The Fragment is passed to the constructor, which keeps no reference to it.
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * view() must receive a non-null View before build(); the result ignores the View.
       */
      private final class ViewCBuilder implements CalraRiaApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public CalraRiaApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Fragment level. It receives the fragment but stores nothing, and each of its helpers
       * builds objects from no-argument constructors only. As an inner object of ActivityCImpl it
       * keeps that activity object, and the Activity it holds, reachable while it lives.
       */
      private final class FragmentCImpl extends CalraRiaApplication_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragmentParam) {

        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // A new builder per call; the view-with-fragment object it yields declares no
          // injections.
          return new ViewWithFragmentCBuilder();
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // No fragment-level ViewModel factories, so this is an empty immutable set, like the
          // activity-level one.
          return Collections.<ViewModelProvider.Factory>emptySet();
        }

        @Override
        public void injectArticleFragment(ArticleFragment articleFragment) {
          // Same forwarding shape as the activity inject overrides: the helper's return value is
          // ignored because the fragment is changed in place.
          injectArticleFragment2(articleFragment);
        }

        @Override
        public void injectConsultDoctorFragment(ConsultDoctorFragment consultDoctorFragment) {
          injectConsultDoctorFragment2(consultDoctorFragment);
        }

        @Override
        public void injectConsultOrderFragment(ConsultOrderFragment consultOrderFragment) {
          injectConsultOrderFragment2(consultOrderFragment);
        }

        @Override
        public void injectDiagnoseDoctorFragment(DiagnoseDoctorFragment diagnoseDoctorFragment) {
          injectDiagnoseDoctorFragment2(diagnoseDoctorFragment);
        }

        @Override
        public void injectDiagnoseOrderFragment(DiagnoseOrderFragment diagnoseOrderFragment) {
          injectDiagnoseOrderFragment2(diagnoseOrderFragment);
        }

        @Override
        public void injectDrugOrderListFragment(DrugOrderListFragment drugOrderListFragment) {
          injectDrugOrderListFragment2(drugOrderListFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          injectHomeFragment2(homeFragment);
        }

        @Override
        public void injectHospitalFragment(HospitalFragment hospitalFragment) {
          injectHospitalFragment2(hospitalFragment);
        }

        @Override
        public void injectLiveDescribeFragment(LiveDescribeFragment liveDescribeFragment) {
        }

        @Override
        public void injectLiveDialogueFragment(LiveDialogueFragment liveDialogueFragment) {
          injectLiveDialogueFragment2(liveDialogueFragment);
        }

        @Override
        public void injectLiveListFragment(LiveListFragment liveListFragment) {
          injectLiveListFragment2(liveListFragment);
        }

        @Override
        public void injectOldHomeFragment(OldHomeFragment oldHomeFragment) {
          injectOldHomeFragment2(oldHomeFragment);
        }

        @Override
        public void injectRegisterOrderFragment(RegisterOrderFragment registerOrderFragment) {
          injectRegisterOrderFragment2(registerOrderFragment);
        }

        @Override
        public void injectSourceFragment(SourceFragment sourceFragment) {
          injectSourceFragment2(sourceFragment);
        }

        @Override
        public void injectVideoDiagnoseHospitalFragment(VideoDiagnoseHospitalFragment videoDiagnoseHospitalFragment) {
          injectVideoDiagnoseHospitalFragment2(videoDiagnoseHospitalFragment);
        }

        @Override
        public void injectVideoDiagnoseOrderFragment(VideoDiagnoseOrderFragment videoDiagnoseOrderFragment) {
          injectVideoDiagnoseOrderFragment2(videoDiagnoseOrderFragment);
        }

        @Override
        public void injectVideoDiagnoseSourceFragment(VideoDiagnoseSourceFragment videoDiagnoseSourceFragment) {
          injectVideoDiagnoseSourceFragment2(videoDiagnoseSourceFragment);
        }

        @Override
        public void injectVideoFragment(VideoFragment videoFragment) {
          injectVideoFragment2(videoFragment);
        }

        private HomePresenter getHomePresenter() {
          // Called for both HomeFragment and OldHomeFragment; each injection gets its own
          // presenter wrapping its own HomeModel.
          return new HomePresenter(new HomeModel());
        }

        private DrugOrderListPresenter getDrugOrderListPresenter() {
          // Used only by DrugOrderListFragment, which also receives a separate DrugOrderListModel.
          return new DrugOrderListPresenter(new DrugOrderListModel());
        }

        private LiveQuestionPresenter getLiveQuestionPresenter() {
          // Used by LiveDialogueFragment alongside its own LiveQuestionModel.
          return new LiveQuestionPresenter(new LiveQuestionModel());
        }

        private LiveListInnerPresenter getLiveListInnerPresenter() {
          // Used by LiveListFragment; it is separate from the activity-level LiveListPresenter.
          return new LiveListInnerPresenter(new LiveListInnerModel());
        }

        private ArticleListPresenter getArticleListPresenter() {
          return new ArticleListPresenter(new ArticleListModel());
        }

        private VideoListPresenter getVideoListPresenter() {
          return new VideoListPresenter(new VideoListModel());
        }

        private RegistrationHospitalPresenter getRegistrationHospitalPresenter(
            ) {
          return new RegistrationHospitalPresenter(new RegistrationHospitalModel());
        }

        private RegistrationHyListPresenter getRegistrationHyListPresenter() {
          return new RegistrationHyListPresenter(new RegistrationHyListModel());
        }

        private MyConsultDoctorPresenter getMyConsultDoctorPresenter() {
          // MyConsultDoctorPresenter wraps a MyRegisterDoctorModel, and ConsultDoctorFragment
          // stores another MyRegisterDoctorModel in its own field.
          return new MyConsultDoctorPresenter(new MyRegisterDoctorModel());
        }

        private MyDiagnoseDoctorPresenter getMyDiagnoseDoctorPresenter() {
          return new MyDiagnoseDoctorPresenter(new MyDiagnoseDoctorModel());
        }

        private MyConsultOrderPresenter getMyConsultOrderPresenter() {
          return new MyConsultOrderPresenter(new MyConsultOrderModel());
        }

        private MyDiagnoseOrderPresenter getMyDiagnoseOrderPresenter() {
          return new MyDiagnoseOrderPresenter(new MyDiagnoseOrderModel());
        }

        private MyRegisterOrderPresenter getMyRegisterOrderPresenter() {
          return new MyRegisterOrderPresenter(new MyRegisterOrderModel());
        }

        private VideoDiagnoseHospitalPresenter getVideoDiagnoseHospitalPresenter(
            ) {
          // Used by VideoDiagnoseHospitalFragment together with a separate
          // VideoDiagnoseHospitalModel.
          return new VideoDiagnoseHospitalPresenter(new VideoDiagnoseHospitalModel());
        }

        private MyVideoDiagnoseOrderPresenter getMyVideoDiagnoseOrderPresenter(
            ) {
          // Used by VideoDiagnoseOrderFragment, whose model field holds another
          // MyVideoDiagnoseOrderModel.
          return new MyVideoDiagnoseOrderPresenter(new MyVideoDiagnoseOrderModel());
        }

        private VideoDiagnoseHyListPresenter getVideoDiagnoseHyListPresenter(
            ) {
          // Used by VideoDiagnoseSourceFragment alongside its own VideoDiagnoseHyListModel.
          return new VideoDiagnoseHyListPresenter(new VideoDiagnoseHyListModel());
        }

        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          // HomeFragment receives two members and no LoadingDialog; OldHomeFragment below receives
          // the same pair plus a LoadingDialog.
          HomeFragment_MembersInjector.injectMHomeModel(instance, new HomeModel());
          HomeFragment_MembersInjector.injectMHomePresenter(instance, getHomePresenter());
          return instance;
        }

        private OldHomeFragment injectOldHomeFragment2(OldHomeFragment instance) {
          OldHomeFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          OldHomeFragment_MembersInjector.injectMHomeModel(instance, new HomeModel());
          OldHomeFragment_MembersInjector.injectMHomePresenter(instance, getHomePresenter());
          return instance;
        }

        private DrugOrderListFragment injectDrugOrderListFragment2(DrugOrderListFragment instance) {
          DrugOrderListFragment_MembersInjector.injectMPresenter(instance, getDrugOrderListPresenter());
          DrugOrderListFragment_MembersInjector.injectMModel(instance, new DrugOrderListModel());
          return instance;
        }

        private LiveDialogueFragment injectLiveDialogueFragment2(LiveDialogueFragment instance) {
          LiveDialogueFragment_MembersInjector.injectMLiveQuestionPresenter(instance, getLiveQuestionPresenter());
          LiveDialogueFragment_MembersInjector.injectMLiveQuestionModel(instance, new LiveQuestionModel());
          return instance;
        }

        private LiveListFragment injectLiveListFragment2(LiveListFragment instance) {
          LiveListFragment_MembersInjector.injectMLiveListInnerPresenter(instance, getLiveListInnerPresenter());
          LiveListFragment_MembersInjector.injectMLiveListInnerModel(instance, new LiveListInnerModel());
          // The adapter is created on each injection, so two LiveListFragment instances never
          // receive the same adapter from this component.
          LiveListFragment_MembersInjector.injectMLiveListAdapter(instance, new LiveListAdapter());
          LiveListFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          return instance;
        }

        private ArticleFragment injectArticleFragment2(ArticleFragment instance) {
          ArticleFragment_MembersInjector.injectMArticleListModel(instance, new ArticleListModel());
          ArticleFragment_MembersInjector.injectMArticleListPresenter(instance, getArticleListPresenter());
          ArticleFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          return instance;
        }

        private VideoFragment injectVideoFragment2(VideoFragment instance) {
          VideoFragment_MembersInjector.injectMVideoModel(instance, new VideoListModel());
          VideoFragment_MembersInjector.injectMVideoListPresenter(instance, getVideoListPresenter());
          VideoFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          return instance;
        }

        private HospitalFragment injectHospitalFragment2(HospitalFragment instance) {
          HospitalFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          HospitalFragment_MembersInjector.injectMRegisterHospitalModel(instance, new RegistrationHospitalModel());
          // Hospital presenter and model here are registration types; the video hospital fragment
          // below receives the video counterparts through fields with the same names.
          HospitalFragment_MembersInjector.injectMRegistrationHospitalPresenter(instance, getRegistrationHospitalPresenter());
          return instance;
        }

        private SourceFragment injectSourceFragment2(SourceFragment instance) {
          SourceFragment_MembersInjector.injectMRegistrationHyListModel(instance, new RegistrationHyListModel());
          SourceFragment_MembersInjector.injectRegistrationHyListPresenter(instance, getRegistrationHyListPresenter());
          SourceFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          return instance;
        }

        private ConsultDoctorFragment injectConsultDoctorFragment2(ConsultDoctorFragment instance) {
          ConsultDoctorFragment_MembersInjector.injectMMyRegisterDoctorMode(instance, new MyRegisterDoctorModel());
          ConsultDoctorFragment_MembersInjector.injectMMyConsultDocPresenter(instance, getMyConsultDoctorPresenter());
          return instance;
        }

        private DiagnoseDoctorFragment injectDiagnoseDoctorFragment2(DiagnoseDoctorFragment instance) {
          DiagnoseDoctorFragment_MembersInjector.injectMMyDiagnoseDoctorPresenter(instance, getMyDiagnoseDoctorPresenter());
          DiagnoseDoctorFragment_MembersInjector.injectMMyDiagnoseDoctorModel(instance, new MyDiagnoseDoctorModel());
          return instance;
        }

        private ConsultOrderFragment injectConsultOrderFragment2(ConsultOrderFragment instance) {
          ConsultOrderFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          ConsultOrderFragment_MembersInjector.injectMMyConsultOrderModel(instance, new MyConsultOrderModel());
          ConsultOrderFragment_MembersInjector.injectMMyConsultOrderPresenter(instance, getMyConsultOrderPresenter());
          return instance;
        }

        private DiagnoseOrderFragment injectDiagnoseOrderFragment2(DiagnoseOrderFragment instance) {
          DiagnoseOrderFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          DiagnoseOrderFragment_MembersInjector.injectMMyDiagnoseOrderModel(instance, new MyDiagnoseOrderModel());
          DiagnoseOrderFragment_MembersInjector.injectMMyDiagnoseOrderPresenter(instance, getMyDiagnoseOrderPresenter());
          return instance;
        }

        private RegisterOrderFragment injectRegisterOrderFragment2(RegisterOrderFragment instance) {
          RegisterOrderFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          RegisterOrderFragment_MembersInjector.injectMMyRegisterOrderPresenter(instance, getMyRegisterOrderPresenter());
          RegisterOrderFragment_MembersInjector.injectMMyRegisterOrderModel(instance, new MyRegisterOrderModel());
          return instance;
        }

        private VideoDiagnoseHospitalFragment injectVideoDiagnoseHospitalFragment2(
            VideoDiagnoseHospitalFragment instance) {
          VideoDiagnoseHospitalFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          VideoDiagnoseHospitalFragment_MembersInjector.injectMRegisterHospitalModel(instance, new VideoDiagnoseHospitalModel());
          VideoDiagnoseHospitalFragment_MembersInjector.injectMRegistrationHospitalPresenter(instance, getVideoDiagnoseHospitalPresenter());
          return instance;
        }

        private VideoDiagnoseOrderFragment injectVideoDiagnoseOrderFragment2(
            VideoDiagnoseOrderFragment instance) {
          VideoDiagnoseOrderFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          // This fragment's order presenter field receives a MyVideoDiagnoseOrderPresenter, and
          // its model field a MyVideoDiagnoseOrderModel.
          VideoDiagnoseOrderFragment_MembersInjector.injectMMyRegisterOrderPresenter(instance, getMyVideoDiagnoseOrderPresenter());
          VideoDiagnoseOrderFragment_MembersInjector.injectMMyRegisterOrderModel(instance, new MyVideoDiagnoseOrderModel());
          return instance;
        }

        private VideoDiagnoseSourceFragment injectVideoDiagnoseSourceFragment2(
            VideoDiagnoseSourceFragment instance) {
          VideoDiagnoseSourceFragment_MembersInjector.injectMRegistrationHyListModel(instance, new VideoDiagnoseHyListModel());
          VideoDiagnoseSourceFragment_MembersInjector.injectRegistrationHyListPresenter(instance, getVideoDiagnoseHyListPresenter());
          VideoDiagnoseSourceFragment_MembersInjector.injectMLoadingDialog(instance, new LoadingDialog());
          return instance;
        }

        /**
         * view() needs a non-null View before build(), or build() throws IllegalStateException.
         */
        private final class ViewWithFragmentCBuilder implements CalraRiaApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public CalraRiaApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Accepts the View but stores nothing and declares no injections.
         */
        private final class ViewWithFragmentCImpl extends CalraRiaApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      /**
       * Receives the View but keeps no reference and declares no injections. This level adds no
       * bindings beyond those of the levels above it.
       */
      private final class ViewCImpl extends CalraRiaApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }
    }
  }
}
