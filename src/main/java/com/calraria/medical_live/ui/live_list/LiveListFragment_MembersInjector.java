/*
 * Fills four fields of a LiveListFragment: the inner presenter, the inner model, the list adapter
 * and the loading dialog. A provider for each is captured at construction, either directly or
 * through create. Every injectMembers call asks each provider for a value and passes it to the
 * matching static setter. The setters assign the fields directly, so the fragment must keep them
 * non-private and in this package.
 */
package com.calraria.medical_live.ui.live_list;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.medical_live.adapter.LiveListAdapter;
import com.calraria.medical_live.mvp.m.LiveListInnerModel;
import com.calraria.medical_live.mvp.p.LiveListInnerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListFragment_MembersInjector implements MembersInjector<LiveListFragment> {
  private final Provider<LiveListInnerPresenter> mLiveListInnerPresenterProvider;

  private final Provider<LiveListInnerModel> mLiveListInnerModelProvider;

  /**
   * Each injectMembers call fetches a value from this provider; whether that is a new adapter or a
   * shared one depends on the provider passed in.
   */
  private final Provider<LiveListAdapter> mLiveListAdapterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public LiveListFragment_MembersInjector(
      Provider<LiveListInnerPresenter> mLiveListInnerPresenterProvider,
      Provider<LiveListInnerModel> mLiveListInnerModelProvider,
      Provider<LiveListAdapter> mLiveListAdapterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mLiveListInnerPresenterProvider = mLiveListInnerPresenterProvider;
    this.mLiveListInnerModelProvider = mLiveListInnerModelProvider;
    this.mLiveListAdapterProvider = mLiveListAdapterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<LiveListFragment> create(
      Provider<LiveListInnerPresenter> mLiveListInnerPresenterProvider,
      Provider<LiveListInnerModel> mLiveListInnerModelProvider,
      Provider<LiveListAdapter> mLiveListAdapterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    // Wraps the constructor and returns the injector typed as the MembersInjector interface.
    return new LiveListFragment_MembersInjector(mLiveListInnerPresenterProvider, mLiveListInnerModelProvider, mLiveListAdapterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    // The order is fixed: presenter, model, adapter, then dialog. If one provider throws, the
    // fields after it keep their prior values.
    injectMLiveListInnerPresenter(instance, mLiveListInnerPresenterProvider.get());
    injectMLiveListInnerModel(instance, mLiveListInnerModelProvider.get());
    injectMLiveListAdapter(instance, mLiveListAdapterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * These static setters let a caller assign one field alone, with whatever value is passed,
   * without building the injector.
   */
  public static void injectMLiveListInnerPresenter(LiveListFragment instance,
      LiveListInnerPresenter mLiveListInnerPresenter) {
    instance.mLiveListInnerPresenter = mLiveListInnerPresenter;
  }

  public static void injectMLiveListInnerModel(LiveListFragment instance,
      LiveListInnerModel mLiveListInnerModel) {
    instance.mLiveListInnerModel = mLiveListInnerModel;
  }

  public static void injectMLiveListAdapter(LiveListFragment instance,
      LiveListAdapter mLiveListAdapter) {
    instance.mLiveListAdapter = mLiveListAdapter;
  }

  public static void injectMLoadingDialog(LiveListFragment instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
