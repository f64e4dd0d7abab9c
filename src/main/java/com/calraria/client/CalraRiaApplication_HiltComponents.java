/*
 * Declares the Dagger/Hilt component tree for the application: ApplicationC is the root singleton
 * component, and each nested abstract class is a subcomponent reached through a builder module
 * installed in its parent. The chain runs ApplicationC to ActivityRetainedC and ServiceC,
 * ActivityRetainedC to ActivityC, ActivityC to FragmentC and ViewC, and FragmentC to
 * ViewWithFragmentC. Each component implements the injector interfaces of the classes it can fill
 * in, so its inject methods come from those interfaces. It also implements builder entry points,
 * so Hilt's component managers can fetch a child builder from a parent instance. A parent
 * component must exist before any of its children can be built from it.
 */
package com.calraria.client;

import com.calraria.baselibrary.hilt.ServiceModule;
import com.calraria.client.ui.doctor.AllDoctorListResultActivity_GeneratedInjector;
import com.calraria.client.ui.h5.H5Activity_GeneratedInjector;
import com.calraria.client.ui.mine.AccountLoginActivity_GeneratedInjector;
import com.calraria.client.ui.mine.ForgetPasswordActivity_GeneratedInjector;
import com.calraria.client.ui.mine.RegisterAccountActivity_GeneratedInjector;
import com.calraria.client.ui.mine.VerificationCodeLoginCodeLoginActivity_GeneratedInjector;
import com.calraria.client.ui.mine.WeChatBindActivity_GeneratedInjector;
import com.calraria.client.ui.search.SearchActivity_GeneratedInjector;
import com.calraria.client.ui.search.SearchResultActivity_GeneratedInjector;
import com.calraria.client.ui.tab.HomeFragment_GeneratedInjector;
import com.calraria.client.ui.tab.OldHomeFragment_GeneratedInjector;
import com.calraria.diagnose.ui.DiagnoseDoctorListResultActivity_GeneratedInjector;
import com.calraria.diagnose.ui.DiagnoseDoctorRoomActivity_GeneratedInjector;
import com.calraria.diagnose.ui.DiagnoseImageTextOrderInfoActivity_GeneratedInjector;
import com.calraria.diagnose.ui.DiagnoseImageTextOrderInfoPayResultActivity_GeneratedInjector;
import com.calraria.diagnose.ui.DiagnoseImageTextSubscribeActivity_GeneratedInjector;
import com.calraria.diagnose.ui.DiagnoseOrderInfoActivity_GeneratedInjector;
import com.calraria.diagnose.ui.DiagnoseRecommendHyActivity_GeneratedInjector;
import com.calraria.diagnose.ui.DiagnoseReservationDetailActivity_GeneratedInjector;
import com.calraria.diagnose.ui.DiagnoseSubscribeActivity_GeneratedInjector;
import com.calraria.diagnose.ui.DiagnoseSubscribeInfoActivity_GeneratedInjector;
import com.calraria.library_medical.ui.chat.ChatRoomActivity_GeneratedInjector;
import com.calraria.library_medical.ui.patient.PatientAddActivity_GeneratedInjector;
import com.calraria.library_medical.ui.patient.PatientManagerListActivity_GeneratedInjector;
import com.calraria.medical.ui.DrugCreateOrderActivity_GeneratedInjector;
import com.calraria.medical.ui.DrugOrderActivity_GeneratedInjector;
import com.calraria.medical.ui.DrugOrderListFragment_GeneratedInjector;
import com.calraria.medical.ui.DrugOrderPayResultActivity_GeneratedInjector;
import com.calraria.medical.ui.DrugSuggestActivity_GeneratedInjector;
import com.calraria.medical.ui.LogisticsInfoActivity_GeneratedInjector;
import com.calraria.medical_live.ui.live_center.LiveCenterActivity_GeneratedInjector;
import com.calraria.medical_live.ui.live_center.LiveDescribeFragment_GeneratedInjector;
import com.calraria.medical_live.ui.live_center.LiveDialogueFragment_GeneratedInjector;
import com.calraria.medical_live.ui.live_list.LiveListActivity_GeneratedInjector;
import com.calraria.medical_live.ui.live_list.LiveListFragment_GeneratedInjector;
import com.calraria.medical_live.ui.questions.AskQuestionsActivity_GeneratedInjector;
import com.calraria.service_consult.ui.consult.ConditionUpLoadActivity_GeneratedInjector;
import com.calraria.service_consult.ui.consult.ConsultDoctorListResultActivity_GeneratedInjector;
import com.calraria.service_consult.ui.content.ArticleDetailActivity_GeneratedInjector;
import com.calraria.service_consult.ui.content.SpecialistContentActivity_GeneratedInjector;
import com.calraria.service_consult.ui.content.VideoDetailActivity_GeneratedInjector;
import com.calraria.service_consult.ui.content.fragment.ArticleFragment_GeneratedInjector;
import com.calraria.service_consult.ui.content.fragment.VideoFragment_GeneratedInjector;
import com.calraria.service_consult.ui.doctor.DoctorCenterActivity_GeneratedInjector;
import com.calraria.service_consult.ui.pay.OrderPayActivity_GeneratedInjector;
import com.calraria.service_consult.ui.pay.OrderPayResultActivity_GeneratedInjector;
import com.calraria.service_consult.ui.search.DoctorSearchResultActivity_GeneratedInjector;
import com.calraria.service_registration.ui.DoctorRoomActivity_GeneratedInjector;
import com.calraria.service_registration.ui.RegistrationCenterActivity_GeneratedInjector;
import com.calraria.service_registration.ui.RegistrationDoctorListResultActivity_GeneratedInjector;
import com.calraria.service_registration.ui.RegistrationOrderInfoActivity_GeneratedInjector;
import com.calraria.service_registration.ui.RegistrationReservationDetailActivity_GeneratedInjector;
import com.calraria.service_registration.ui.fragment.HospitalFragment_GeneratedInjector;
import com.calraria.service_registration.ui.fragment.SourceFragment_GeneratedInjector;
import com.calraria.service_user.ui.FeedBackActivity_GeneratedInjector;
import com.calraria.service_user.ui.address.AddressAddModifyActivity_GeneratedInjector;
import com.calraria.service_user.ui.address.AddressManagerActivity_GeneratedInjector;
import com.calraria.service_user.ui.coupon.CouponListActivity_GeneratedInjector;
import com.calraria.service_user.ui.coupon.PromotionActivity_GeneratedInjector;
import com.calraria.service_user.ui.message.SystemMessageActivity_GeneratedInjector;
import com.calraria.service_user.ui.mydoctor.ConsultDoctorFragment_GeneratedInjector;
import com.calraria.service_user.ui.mydoctor.DiagnoseDetailActivity_GeneratedInjector;
import com.calraria.service_user.ui.mydoctor.DiagnoseDoctorFragment_GeneratedInjector;
import com.calraria.service_user.ui.mydoctor.MyDoctorActivity_GeneratedInjector;
import com.calraria.service_user.ui.order.ConsultOrderActivity_GeneratedInjector;
import com.calraria.service_user.ui.order.ConsultOrderFragment_GeneratedInjector;
import com.calraria.service_user.ui.order.DiagnoseOrderActivity_GeneratedInjector;
import com.calraria.service_user.ui.order.DiagnoseOrderFragment_GeneratedInjector;
import com.calraria.service_user.ui.order.RegisterOrderActivity_GeneratedInjector;
import com.calraria.service_user.ui.order.RegisterOrderFragment_GeneratedInjector;
import com.calraria.service_user.ui.setting.AccountSettingActivity_GeneratedInjector;
import com.calraria.service_user.ui.setting.NickNameModifyActivity_GeneratedInjector;
import com.calraria.service_user.ui.setting.ResetPasswordActivity_GeneratedInjector;
import com.calraria.service_user.ui.setting.SettingActivity_GeneratedInjector;
import com.calraria.service_user.ui.setting.SettingPasswordActivity_GeneratedInjector;
import com.calraria.video.ui.CaseDetailActivity_GeneratedInjector;
import com.calraria.video.ui.VideoDiagnoseCenterActivity_GeneratedInjector;
import com.calraria.video.ui.VideoDiagnoseDoctorListResultActivity_GeneratedInjector;
import com.calraria.video.ui.VideoDiagnoseDoctorRoomActivity_GeneratedInjector;
import com.calraria.video.ui.VideoDiagnoseOrderActivity_GeneratedInjector;
import com.calraria.video.ui.VideoDiagnoseOrderInfoActivity_GeneratedInjector;
import com.calraria.video.ui.VideoDiagnoseReservationDetailActivity_GeneratedInjector;
import com.calraria.video.ui.fragment.VideoDiagnoseHospitalFragment_GeneratedInjector;
import com.calraria.video.ui.fragment.VideoDiagnoseOrderFragment_GeneratedInjector;
import com.calraria.video.ui.fragment.VideoDiagnoseSourceFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class CalraRiaApplication_HiltComponents {
  /**
   * The private constructor keeps the outer class a pure namespace for the nested modules and
   * components, so it is never instantiated.
   */
  private CalraRiaApplication_HiltComponents() {
  }

  /**
   * Installed in ApplicationC, this module declares ServiceC as a subcomponent, which makes
   * ServiceC.Builder available in the root component.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each ViewC is a child of an activity component and can see the
   * bindings that activity component holds.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * This uses the same aliasing as the service builder: requests for ViewComponentBuilder
     * resolve to ViewC.Builder, which ViewComponentBuilderEntryPoint on ActivityC hands out.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC a grandchild of ActivityC, so views
   * built under a fragment see both fragment and activity bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Requests for ViewWithFragmentComponentBuilder resolve to ViewWithFragmentC.Builder. Without
     * this module in FragmentC, the entry point FragmentC implements would have no binding to
     * return.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every fragment component is created from an activity component and
   * inherits its bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to FragmentComponentBuilder, the type that
     * FragmentComponentBuilderEntryPoint on ActivityC exposes to Hilt's fragment component
     * manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than in ApplicationC, so every activity component sits
   * below a retained component instead of directly below the root.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder, the type ActivityRetainedC hands out
     * through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ApplicationC, which makes ActivityRetainedC a direct child of the root component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, which the root exposes
     * through its lifecycle builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityC is the activity-level component. It implements one injector interface per activity
   * it can fill in, Hilt's ActivityComponent marker, and entry points for the default ViewModel
   * factory and for the fragment and view builders. To make a new activity injectable here, add
   * its injector interface to this list, because an activity whose interface is absent gets no
   * inject method on this component. Its modules supply the default ViewModel factory bindings and
   * install FragmentC and ViewC as children.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AllDoctorListResultActivity_GeneratedInjector,
      H5Activity_GeneratedInjector,
      AccountLoginActivity_GeneratedInjector,
      ForgetPasswordActivity_GeneratedInjector,
      RegisterAccountActivity_GeneratedInjector,
      VerificationCodeLoginCodeLoginActivity_GeneratedInjector,
      WeChatBindActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SearchResultActivity_GeneratedInjector,
      DiagnoseDoctorListResultActivity_GeneratedInjector,
      DiagnoseDoctorRoomActivity_GeneratedInjector,
      DiagnoseImageTextOrderInfoActivity_GeneratedInjector,
      DiagnoseImageTextOrderInfoPayResultActivity_GeneratedInjector,
      DiagnoseImageTextSubscribeActivity_GeneratedInjector,
      DiagnoseOrderInfoActivity_GeneratedInjector,
      DiagnoseRecommendHyActivity_GeneratedInjector,
      DiagnoseReservationDetailActivity_GeneratedInjector,
      DiagnoseSubscribeActivity_GeneratedInjector,
      DiagnoseSubscribeInfoActivity_GeneratedInjector,
      ChatRoomActivity_GeneratedInjector,
      PatientAddActivity_GeneratedInjector,
      PatientManagerListActivity_GeneratedInjector,
      DrugCreateOrderActivity_GeneratedInjector,
      DrugOrderActivity_GeneratedInjector,
      DrugOrderPayResultActivity_GeneratedInjector,
      DrugSuggestActivity_GeneratedInjector,
      LogisticsInfoActivity_GeneratedInjector,
      LiveCenterActivity_GeneratedInjector,
      LiveListActivity_GeneratedInjector,
      AskQuestionsActivity_GeneratedInjector,
      ConditionUpLoadActivity_GeneratedInjector,
      ConsultDoctorListResultActivity_GeneratedInjector,
      ArticleDetailActivity_GeneratedInjector,
      SpecialistContentActivity_GeneratedInjector,
      VideoDetailActivity_GeneratedInjector,
      DoctorCenterActivity_GeneratedInjector,
      OrderPayActivity_GeneratedInjector,
      OrderPayResultActivity_GeneratedInjector,
      DoctorSearchResultActivity_GeneratedInjector,
      DoctorRoomActivity_GeneratedInjector,
      RegistrationCenterActivity_GeneratedInjector,
      RegistrationDoctorListResultActivity_GeneratedInjector,
      RegistrationOrderInfoActivity_GeneratedInjector,
      RegistrationReservationDetailActivity_GeneratedInjector,
      FeedBackActivity_GeneratedInjector,
      AddressAddModifyActivity_GeneratedInjector,
      AddressManagerActivity_GeneratedInjector,
      CouponListActivity_GeneratedInjector,
      PromotionActivity_GeneratedInjector,
      SystemMessageActivity_GeneratedInjector,
      DiagnoseDetailActivity_GeneratedInjector,
      MyDoctorActivity_GeneratedInjector,
      ConsultOrderActivity_GeneratedInjector,
      DiagnoseOrderActivity_GeneratedInjector,
      RegisterOrderActivity_GeneratedInjector,
      AccountSettingActivity_GeneratedInjector,
      NickNameModifyActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SettingPasswordActivity_GeneratedInjector,
      CaseDetailActivity_GeneratedInjector,
      VideoDiagnoseCenterActivity_GeneratedInjector,
      VideoDiagnoseDoctorListResultActivity_GeneratedInjector,
      VideoDiagnoseDoctorRoomActivity_GeneratedInjector,
      VideoDiagnoseOrderActivity_GeneratedInjector,
      VideoDiagnoseOrderInfoActivity_GeneratedInjector,
      VideoDiagnoseReservationDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentBuilder already declares the builder methods, so this empty interface only
    // marks it as the Dagger builder for ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The retained component sits between the root and ActivityC. It declares no injector
   * interfaces, so it injects no classes itself; its role in this tree is to own the ActivityC
   * builder.
   */
  @Subcomponent(
      modules = ActivityCBuilderModule.class
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The builder methods come from Hilt's ActivityRetainedComponentBuilder, so the empty body
     * adds nothing.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ServiceC has no modules and no injector interfaces, so it injects no members itself and sees
   * only bindings inherited from ApplicationC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * FragmentC is the fragment-level component. It implements one injector interface per fragment,
   * Hilt's FragmentComponent marker, the default fragment ViewModel factory entry point, and the
   * builder entry point for ViewWithFragmentC. A new fragment needs its injector interface added
   * here, the same rule as for activities in ActivityC.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      OldHomeFragment_GeneratedInjector,
      DrugOrderListFragment_GeneratedInjector,
      LiveDescribeFragment_GeneratedInjector,
      LiveDialogueFragment_GeneratedInjector,
      LiveListFragment_GeneratedInjector,
      ArticleFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      HospitalFragment_GeneratedInjector,
      SourceFragment_GeneratedInjector,
      ConsultDoctorFragment_GeneratedInjector,
      DiagnoseDoctorFragment_GeneratedInjector,
      ConsultOrderFragment_GeneratedInjector,
      DiagnoseOrderFragment_GeneratedInjector,
      RegisterOrderFragment_GeneratedInjector,
      VideoDiagnoseHospitalFragment_GeneratedInjector,
      VideoDiagnoseOrderFragment_GeneratedInjector,
      VideoDiagnoseSourceFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // This follows the same empty builder pattern as the other subcomponents; all methods come
    // from FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewC is created from ActivityC. Like ServiceC, it has no modules or injector interfaces of
   * its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewWithFragmentC is created from FragmentC and likewise declares no modules or injector
   * interfaces of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ServiceModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements CalraRiaApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
