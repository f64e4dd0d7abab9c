package com.calraria.client.ui.search;

/**
 * ActivityC implements this, so a SearchActivity is injected from the activity component.
 */
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
