/*
 * Injects a VideoFragment's video list model, presenter and loading dialog from three stored
 * providers. injectMembers reads each provider once and passes the value to a static setter that
 * assigns the fragment field directly.
 */
package com.calraria.service_consult.ui.content.fragment;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.service_consult.mvp.m.VideoListModel;
import com.calraria.service_consult.mvp.p.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  /**
   * Its values go to the fragment's mVideoModel field through injectMVideoModel, so neither that
   * field nor its setter carries the word List despite the VideoListModel type.
   */
  private final Provider<VideoListModel> mVideoModelProvider;

  private final Provider<VideoListPresenter> mVideoListPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public VideoFragment_MembersInjector(Provider<VideoListModel> mVideoModelProvider,
      Provider<VideoListPresenter> mVideoListPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mVideoModelProvider = mVideoModelProvider;
    this.mVideoListPresenterProvider = mVideoListPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<VideoListModel> mVideoModelProvider,
      Provider<VideoListPresenter> mVideoListPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new VideoFragment_MembersInjector(mVideoModelProvider, mVideoListPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // Runs in a fixed order of model, presenter, dialog; an exception from one get() stops the
    // rest, leaving later fields as they were.
    injectMVideoModel(instance, mVideoModelProvider.get());
    injectMVideoListPresenter(instance, mVideoListPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMVideoModel(VideoFragment instance, VideoListModel mVideoModel) {
    instance.mVideoModel = mVideoModel;
  }

  public static void injectMVideoListPresenter(VideoFragment instance,
      VideoListPresenter mVideoListPresenter) {
    instance.mVideoListPresenter = mVideoListPresenter;
  }

  public static void injectMLoadingDialog(VideoFragment instance, LoadingDialog mLoadingDialog) {
    // Assigns from outside the fragment class, so the field must stay non-private for this to
    // compile.
    instance.mLoadingDialog = mLoadingDialog;
  }
}
