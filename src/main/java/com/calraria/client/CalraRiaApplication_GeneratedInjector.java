package com.calraria.client;

/**
 * ApplicationC implements this, so the root component injects CalraRiaApplication.
 */
public interface CalraRiaApplication_GeneratedInjector {
  void injectCalraRiaApplication(CalraRiaApplication calraRiaApplication);
}
