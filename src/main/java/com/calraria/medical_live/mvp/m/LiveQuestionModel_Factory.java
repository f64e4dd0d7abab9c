/*
 * Supplies LiveQuestionModel objects through Dagger's Factory interface. All callers of create
 * share one factory, and each get call returns a new model.
 */
package com.calraria.medical_live.mvp.m;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveQuestionModel_Factory implements Factory<LiveQuestionModel> {
  @Override
  public LiveQuestionModel get() {
    return newInstance();
  }

  public static LiveQuestionModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveQuestionModel newInstance() {
    return new LiveQuestionModel();
  }

  // Loaded, and so initialized, only when create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final LiveQuestionModel_Factory INSTANCE = new LiveQuestionModel_Factory();
  }
}
