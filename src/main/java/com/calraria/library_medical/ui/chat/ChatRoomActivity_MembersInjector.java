/*
 * Fills three fields of a ChatRoomActivity through Dagger's MembersInjector contract. The
 * constructor or create stores one javax.inject Provider per field, and injectMembers asks each
 * provider for a value and writes that value into the activity. Each static inject method performs
 * one direct assignment, so a caller that already holds a value can set a field without a
 * provider.
 */
package com.calraria.library_medical.ui.chat;

import com.calraria.baselibrary.dialog.LoadingDialog;
import com.calraria.library_medical.mvp.m.ImModel;
import com.calraria.library_medical.mvp.p.ImPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatRoomActivity_MembersInjector implements MembersInjector<ChatRoomActivity> {
  private final Provider<ImModel> mImModelProvider;

  private final Provider<ImPresenter> mImPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public ChatRoomActivity_MembersInjector(Provider<ImModel> mImModelProvider,
      Provider<ImPresenter> mImPresenterProvider, Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mImModelProvider = mImModelProvider;
    this.mImPresenterProvider = mImPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  // Works the same as the constructor: the providers are stored as given, with no null check.
  public static MembersInjector<ChatRoomActivity> create(Provider<ImModel> mImModelProvider,
      Provider<ImPresenter> mImPresenterProvider, Provider<LoadingDialog> mLoadingDialogProvider) {
    return new ChatRoomActivity_MembersInjector(mImModelProvider, mImPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(ChatRoomActivity instance) {
    // Each get() runs once per injectMembers call, in the order model, presenter, dialog.
    // Injecting the same activity again asks every provider again and overwrites the fields.
    injectMImModel(instance, mImModelProvider.get());
    injectMImPresenter(instance, mImPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  // Assigns the field directly, so mImModel on ChatRoomActivity cannot be private, and a null
  // argument is stored as is.
  public static void injectMImModel(ChatRoomActivity instance, ImModel mImModel) {
    instance.mImModel = mImModel;
  }

  public static void injectMImPresenter(ChatRoomActivity instance, ImPresenter mImPresenter) {
    instance.mImPresenter = mImPresenter;
  }

  public static void injectMLoadingDialog(ChatRoomActivity instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
