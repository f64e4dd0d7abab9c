/*
 * Declares the single method that injects a DrugSuggestActivity's dependencies.
 */
package com.calraria.medical.ui;

public interface DrugSuggestActivity_GeneratedInjector {
  void injectDrugSuggestActivity(DrugSuggestActivity drugSuggestActivity);
}
