/*
 * Declares a single void method that takes an OrderPayActivity, for an implementing class to
 * supply.
 */
package com.calraria.service_consult.ui.pay;

public interface OrderPayActivity_GeneratedInjector {
  void injectOrderPayActivity(OrderPayActivity orderPayActivity);
}
