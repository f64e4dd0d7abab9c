/*
 * Fills an ArticleFragment with an article list model, a presenter and a loading dialog. The three
 * providers given to create or the constructor are stored untouched. injectMembers then obtains
 * one value from each and assigns it through static setters. Those setters write the fragment's
 * fields directly, so they rely on the fields being visible in this package.
 */
package com.calraria.service_consult.ui.content.fragment;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_consult.mvp.m.ArticleListModel;
import com.calraria.service_consult.mvp.p.ArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticleListModel> mArticleListModelProvider;

  private final Provider<ArticleListPresenter> mArticleListPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public ArticleFragment_MembersInjector(
      Provider<ArticleListModel> mArticleListModelProvider,
      Provider<ArticleListPresenter> mArticleListPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    // Only the providers are kept here, so construction triggers no object creation.
    this.mArticleListModelProvider = mArticleListModelProvider;
    this.mArticleListPresenterProvider = mArticleListPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticleListModel> mArticleListModelProvider,
      Provider<ArticleListPresenter> mArticleListPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new ArticleFragment_MembersInjector(mArticleListModelProvider, mArticleListPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Three get() calls happen per injection, in the order model, presenter, dialog; calling
    // injectMembers again replaces all three fields.
    injectMArticleListModel(instance, mArticleListModelProvider.get());
    injectMArticleListPresenter(instance, mArticleListPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMArticleListModel(ArticleFragment instance,
      ArticleListModel mArticleListModel) {
    instance.mArticleListModel = mArticleListModel;
  }

  public static void injectMArticleListPresenter(ArticleFragment instance,
      ArticleListPresenter mArticleListPresenter) {
    instance.mArticleListPresenter = mArticleListPresenter;
  }

  public static void injectMLoadingDialog(ArticleFragment instance, LoadingDialog mLoadingDialog) {
    // No null check: whatever value is passed replaces the field, including null.
    instance.mLoadingDialog = mLoadingDialog;
  }
}
