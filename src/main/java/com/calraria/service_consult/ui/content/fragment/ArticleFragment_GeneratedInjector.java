/*
 * Declares the method that injects an ArticleFragment's fields.
 */
package com.calraria.service_consult.ui.content.fragment;

public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment articleFragment);
}
