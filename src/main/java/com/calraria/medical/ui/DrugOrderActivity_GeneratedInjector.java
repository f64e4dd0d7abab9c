/*
 * Declares the single method that injects a DrugOrderActivity's dependencies.
 */
package com.calraria.medical.ui;

public interface DrugOrderActivity_GeneratedInjector {
  void injectDrugOrderActivity(DrugOrderActivity drugOrderActivity);
}
