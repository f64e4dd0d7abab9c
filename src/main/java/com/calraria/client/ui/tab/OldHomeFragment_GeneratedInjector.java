package com.calraria.client.ui.tab;

/**
 * FragmentC implements this, so a OldHomeFragment is injected from the fragment component.
 */
public interface OldHomeFragment_GeneratedInjector {
  void injectOldHomeFragment(OldHomeFragment oldHomeFragment);
}
