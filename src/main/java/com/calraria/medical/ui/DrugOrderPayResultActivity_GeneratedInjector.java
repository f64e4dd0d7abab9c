/*
 * Declares the single method that injects a DrugOrderPayResultActivity's dependencies.
 */
package com.calraria.medical.ui;

public interface DrugOrderPayResultActivity_GeneratedInjector {
  void injectDrugOrderPayResultActivity(DrugOrderPayResultActivity drugOrderPayResultActivity);
}
