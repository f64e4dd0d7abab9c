/*
 * Injects an ArticleDetailActivity's article detail model, presenter and loading dialog. The
 * constructor and create only keep the three providers. injectMembers reads each provider once, in
 * field order, and routes the value through a public static setter. Because those setters assign
 * the activity's fields from outside the class, the fields need at least package access in this
 * package.
 */
package com.calraria.service_consult.ui.content;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_consult.mvp.m.ArticleDetailModel;
import com.calraria.service_consult.mvp.p.ArticleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  private final Provider<ArticleDetailModel> mArticleDetailModelProvider;

  private final Provider<ArticleDetailPresenter> mArticleDetailPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public ArticleDetailActivity_MembersInjector(
      Provider<ArticleDetailModel> mArticleDetailModelProvider,
      Provider<ArticleDetailPresenter> mArticleDetailPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    // No value is requested from a provider here, so building this injector has no effect on the
    // providers.
    this.mArticleDetailModelProvider = mArticleDetailModelProvider;
    this.mArticleDetailPresenterProvider = mArticleDetailPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<ArticleDetailModel> mArticleDetailModelProvider,
      Provider<ArticleDetailPresenter> mArticleDetailPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new ArticleDetailActivity_MembersInjector(mArticleDetailModelProvider, mArticleDetailPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // The presenter is fetched after the model and before the dialog; a failure in one get()
    // leaves the fields after it unset.
    injectMArticleDetailModel(instance, mArticleDetailModelProvider.get());
    injectMArticleDetailPresenter(instance, mArticleDetailPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMArticleDetailModel(ArticleDetailActivity instance,
      ArticleDetailModel mArticleDetailModel) {
    instance.mArticleDetailModel = mArticleDetailModel;
  }

  public static void injectMArticleDetailPresenter(ArticleDetailActivity instance,
      ArticleDetailPresenter mArticleDetailPresenter) {
    instance.mArticleDetailPresenter = mArticleDetailPresenter;
  }

  /**
   * Static, so a caller holding its own LoadingDialog can set just this field without a provider.
   */
  public static void injectMLoadingDialog(ArticleDetailActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
