/*
 * Wires a CouponListActivity with its coupon model and presenter. injectMembers obtains one value
 * from each provider, model then presenter, and assigns each through a static setter writing the
 * activity field directly. The setters are usable alone when values are already at hand.
 */
package com.calraria.service_user.ui.coupon;

import com.calraria.service_user.mvp.m.CouponModel;
import com.calraria.service_user.mvp.p.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
  private final Provider<CouponModel> mCouponModelProvider;

  private final Provider<CouponPresenter> mCouponPresenterProvider;

  public CouponListActivity_MembersInjector(Provider<CouponModel> mCouponModelProvider,
      Provider<CouponPresenter> mCouponPresenterProvider) {
    this.mCouponModelProvider = mCouponModelProvider;
    this.mCouponPresenterProvider = mCouponPresenterProvider;
  }

  public static MembersInjector<CouponListActivity> create(
      Provider<CouponModel> mCouponModelProvider,
      Provider<CouponPresenter> mCouponPresenterProvider) {
    return new CouponListActivity_MembersInjector(mCouponModelProvider, mCouponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponListActivity instance) {
    // Running this twice on one activity calls each provider again and replaces both fields.
    injectMCouponModel(instance, mCouponModelProvider.get());
    injectMCouponPresenter(instance, mCouponPresenterProvider.get());
  }

  public static void injectMCouponModel(CouponListActivity instance, CouponModel mCouponModel) {
    instance.mCouponModel = mCouponModel;
  }

  public static void injectMCouponPresenter(CouponListActivity instance,
      CouponPresenter mCouponPresenter) {
    instance.mCouponPresenter = mCouponPresenter;
  }
}
