/*
 * Supplies the loading-dialog field of an H5Activity from one Dagger provider: the provider is
 * captured at construction, and each injectMembers call takes one value from it and assigns it.
 */
package com.calraria.client.ui.h5;

public interface H5Activity_GeneratedInjector {
  void injectH5Activity(H5Activity h5Activity);
}
