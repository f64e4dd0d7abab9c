/*
 * Declares a single callback that takes an AskQuestionsActivity to inject its members.
 */
package com.calraria.medical_live.ui.questions;

public interface AskQuestionsActivity_GeneratedInjector {
  void injectAskQuestionsActivity(AskQuestionsActivity askQuestionsActivity);
}
