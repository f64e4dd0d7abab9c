/*
 * Declares the single method that injects a DrugOrderListFragment's dependencies.
 */
package com.calraria.medical.ui;

public interface DrugOrderListFragment_GeneratedInjector {
  void injectDrugOrderListFragment(DrugOrderListFragment drugOrderListFragment);
}
