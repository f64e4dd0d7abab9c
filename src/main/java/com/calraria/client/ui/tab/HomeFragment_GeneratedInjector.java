package com.calraria.client.ui.tab;

/**
 * FragmentC implements this, so a HomeFragment is injected from the fragment component.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
