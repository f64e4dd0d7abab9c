/*
 * Declares the method used to inject an ArticleDetailActivity's fields.
 */
package com.calraria.service_consult.ui.content;

public interface ArticleDetailActivity_GeneratedInjector {
  void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity);
}
