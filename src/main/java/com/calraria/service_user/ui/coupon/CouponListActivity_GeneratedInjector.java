/*
 * Declares the one method that injects a CouponListActivity's dependencies.
 */
package com.calraria.service_user.ui.coupon;

public interface CouponListActivity_GeneratedInjector {
  void injectCouponListActivity(CouponListActivity couponListActivity);
}
