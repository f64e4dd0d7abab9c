/*
 * Declares a single void method that takes an OrderPayResultActivity, for an implementing class to
 * supply.
 */
package com.calraria.service_consult.ui.pay;

public interface OrderPayResultActivity_GeneratedInjector {
  void injectOrderPayResultActivity(OrderPayResultActivity orderPayResultActivity);
}
