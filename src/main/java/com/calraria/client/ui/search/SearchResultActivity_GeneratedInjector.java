package com.calraria.client.ui.search;

/**
 * ActivityC implements this, so a SearchResultActivity is injected from the activity component.
 */
public interface SearchResultActivity_GeneratedInjector {
  void injectSearchResultActivity(SearchResultActivity searchResultActivity);
}
