/*
 * Declares the single method that injects a LogisticsInfoActivity's dependencies.
 */
package com.calraria.medical.ui;

public interface LogisticsInfoActivity_GeneratedInjector {
  void injectLogisticsInfoActivity(LogisticsInfoActivity logisticsInfoActivity);
}
