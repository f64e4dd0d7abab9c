/*
 * Declares the one method that fills a SourceFragment's injected fields.
 */
package com.calraria.service_registration.ui.fragment;

public interface SourceFragment_GeneratedInjector {
  void injectSourceFragment(SourceFragment sourceFragment);
}
