/*
 * Dagger member injector for HomeFragment: it stores the model and presenter providers, and each
 * injectMembers call takes one value from each provider and passes it to the matching static
 * helper, which assigns the fragment field. create builds a new injector on each call.
 */
package com.calraria.client.ui.tab;

import com.calraria.client.mvp.m.impl.HomeModel;
import com.calraria.client.mvp.p.impl.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mHomeModel, mHomePresenter of a HomeFragment. The fields are assigned directly, so they
 * must stay non-private and non-final. Each injectMembers call asks every provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeModel> mHomeModelProvider;

  private final Provider<HomePresenter> mHomePresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeModel> mHomeModelProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    this.mHomeModelProvider = mHomeModelProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeModel> mHomeModelProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    return new HomeFragment_MembersInjector(mHomeModelProvider, mHomePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The model is set before the presenter; if the model provider throws, the presenter field is
    // not touched.
    injectMHomeModel(instance, mHomeModelProvider.get());
    injectMHomePresenter(instance, mHomePresenterProvider.get());
  }

  public static void injectMHomeModel(HomeFragment instance, HomeModel mHomeModel) {
    instance.mHomeModel = mHomeModel;
  }

  // Assigns the value as given, null included, replacing any earlier presenter.
  public static void injectMHomePresenter(HomeFragment instance, HomePresenter mHomePresenter) {
    instance.mHomePresenter = mHomePresenter;
  }
}
