/*
 * Declares the method that injects a SpecialistContentActivity's fields.
 */
package com.calraria.service_consult.ui.content;

public interface SpecialistContentActivity_GeneratedInjector {
  void injectSpecialistContentActivity(SpecialistContentActivity specialistContentActivity);
}
