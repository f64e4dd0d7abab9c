/*
 * Dagger member injector for SearchResultActivity: the constructor stores three providers, and
 * injectMembers takes one value from each and hands it to the matching static inject helper, which
 * writes it into the activity field. create only wraps the constructor, so each call gives a new
 * injector over the same providers. The static helpers can also be called alone to set one field
 * without asking any provider.
 */
package com.calraria.client.ui.search;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.client.mvp.m.impl.SearchResultModel;
import com.calraria.client.mvp.p.impl.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mLoadingDialog, mSearchResultModel, mSearchResultPresenter of a SearchResultActivity. The
 * fields are assigned directly, so they must stay non-private and non-final. Each injectMembers
 * call asks every provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<SearchResultModel> mSearchResultModelProvider;

  private final Provider<SearchResultPresenter> mSearchResultPresenterProvider;

  public SearchResultActivity_MembersInjector(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<SearchResultModel> mSearchResultModelProvider,
      Provider<SearchResultPresenter> mSearchResultPresenterProvider) {
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mSearchResultModelProvider = mSearchResultModelProvider;
    this.mSearchResultPresenterProvider = mSearchResultPresenterProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<SearchResultModel> mSearchResultModelProvider,
      Provider<SearchResultPresenter> mSearchResultPresenterProvider) {
    return new SearchResultActivity_MembersInjector(mLoadingDialogProvider, mSearchResultModelProvider, mSearchResultPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // Fields are set in this order: dialog, then model, then presenter; if a provider's get
    // throws, the fields after it keep their earlier values.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMSearchResultModel(instance, mSearchResultModelProvider.get());
    injectMSearchResultPresenter(instance, mSearchResultPresenterProvider.get());
  }

  // Plain assignment with no null check: passing null sets the field to null, and calling it again
  // replaces the earlier value.
  public static void injectMLoadingDialog(SearchResultActivity instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  public static void injectMSearchResultModel(SearchResultActivity instance, SearchResultModel mSearchResultModel) {
    instance.mSearchResultModel = mSearchResultModel;
  }

  public static void injectMSearchResultPresenter(SearchResultActivity instance, SearchResultPresenter mSearchResultPresenter) {
    instance.mSearchResultPresenter = mSearchResultPresenter;
  }
}
