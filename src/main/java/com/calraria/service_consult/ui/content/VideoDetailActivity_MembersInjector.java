/*
 * Sets two fields of a VideoDetailActivity, a video detail model and a presenter, from providers
 * kept since construction; no loading dialog is injected here. injectMembers pulls one value from
 * each provider and passes it to a static setter that assigns the field.
 */
package com.calraria.service_consult.ui.content;

import com.calraria.service_consult.mvp.m.VideoDetailModel;
import com.calraria.service_consult.mvp.p.VideoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<VideoDetailModel> videoDetailModelProvider;

  private final Provider<VideoDetailPresenter> videoPresenterProvider;

  public VideoDetailActivity_MembersInjector(Provider<VideoDetailModel> videoDetailModelProvider,
      Provider<VideoDetailPresenter> videoPresenterProvider) {
    // Providers are stored, not read, so nothing is created until injectMembers runs.
    this.videoDetailModelProvider = videoDetailModelProvider;
    this.videoPresenterProvider = videoPresenterProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<VideoDetailModel> videoDetailModelProvider,
      Provider<VideoDetailPresenter> videoPresenterProvider) {
    return new VideoDetailActivity_MembersInjector(videoDetailModelProvider, videoPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // Model first, then presenter; each provider is asked once per call.
    injectVideoDetailModel(instance, videoDetailModelProvider.get());
    injectVideoPresenter(instance, videoPresenterProvider.get());
  }

  public static void injectVideoDetailModel(VideoDetailActivity instance,
      VideoDetailModel videoDetailModel) {
    instance.videoDetailModel = videoDetailModel;
  }

  public static void injectVideoPresenter(VideoDetailActivity instance,
      VideoDetailPresenter videoPresenter) {
    // Direct write to the activity's field, which therefore cannot be private.
    instance.videoPresenter = videoPresenter;
  }
}
