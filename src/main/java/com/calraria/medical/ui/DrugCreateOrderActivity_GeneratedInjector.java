/*
 * Declares the single method that injects a DrugCreateOrderActivity's dependencies.
 */
package com.calraria.medical.ui;

public interface DrugCreateOrderActivity_GeneratedInjector {
  void injectDrugCreateOrderActivity(DrugCreateOrderActivity drugCreateOrderActivity);
}
