/*
 * Declares the one method through which a ConditionUpLoadActivity gets its fields injected.
 */
package com.calraria.service_consult.ui.consult;

public interface ConditionUpLoadActivity_GeneratedInjector {
  void injectConditionUpLoadActivity(ConditionUpLoadActivity conditionUpLoadActivity);
}
