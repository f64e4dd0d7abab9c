/*
 * Sets the three dependency fields of a SearchActivity from Dagger providers. The constructor and
 * the static create factory only store the providers. injectMembers then takes one value from each
 * provider, in the order helper, model, presenter, and passes it to a static setter that writes
 * the matching field.
 */
package com.calraria.client.ui.search;

import com.calraria.client.helper.FlowLayoutHelper;
import com.calraria.client.mvp.m.impl.SearchModel;
import com.calraria.client.mvp.p.impl.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mFlowLayoutHelper, mSearchModel, mSearchPresenter of a SearchActivity. The fields are
 * assigned directly, so they must stay non-private and non-final. Each injectMembers call asks
 * every provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<FlowLayoutHelper> mFlowLayoutHelperProvider;

  private final Provider<SearchModel> mSearchModelProvider;

  private final Provider<SearchPresenter> mSearchPresenterProvider;

  public SearchActivity_MembersInjector(
      Provider<FlowLayoutHelper> mFlowLayoutHelperProvider,
      Provider<SearchModel> mSearchModelProvider,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    this.mFlowLayoutHelperProvider = mFlowLayoutHelperProvider;
    this.mSearchModelProvider = mSearchModelProvider;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<FlowLayoutHelper> mFlowLayoutHelperProvider,
      Provider<SearchModel> mSearchModelProvider,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    return new SearchActivity_MembersInjector(mFlowLayoutHelperProvider, mSearchModelProvider, mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The providers are asked in this fixed order. If one throws, the fields before it keep their
    // new values and the fields after it are left unassigned.
    injectMFlowLayoutHelper(instance, mFlowLayoutHelperProvider.get());
    injectMSearchModel(instance, mSearchModelProvider.get());
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
  }

  // These static setters can also assign a value that does not come from a provider. They write
  // the field directly with no null check, so a null value is stored as given.
  public static void injectMFlowLayoutHelper(SearchActivity instance, FlowLayoutHelper mFlowLayoutHelper) {
    instance.mFlowLayoutHelper = mFlowLayoutHelper;
  }

  public static void injectMSearchModel(SearchActivity instance, SearchModel mSearchModel) {
    instance.mSearchModel = mSearchModel;
  }

  public static void injectMSearchPresenter(SearchActivity instance, SearchPresenter mSearchPresenter) {
    instance.mSearchPresenter = mSearchPresenter;
  }
}
