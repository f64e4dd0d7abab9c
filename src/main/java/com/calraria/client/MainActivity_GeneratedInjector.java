/*
 * Declares the single members-injection method that ActivityC implements for MainActivity.
 */
package com.calraria.client;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
