package com.calraria.service_user.ui.coupon;

/**
 * Declares the one method that injects a PromotionActivity's dependencies.
 */
public interface PromotionActivity_GeneratedInjector {
  void injectPromotionActivity(PromotionActivity promotionActivity);
}
