/*
 * RequestManager subclass whose methods return GlideRequest and GlideRequests instead of the base
 * types, so chained calls keep the subclass API. Every typed request is built in as(), which the
 * base asBitmap, asGif, asDrawable, asFile, load and download paths all go through; that is why
 * the casts in the overrides hold. Default options are kept as GlideOptions by setRequestOptions.
 */
package com.calraria.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * The main entry point for Glide integration library that contains the same methods as {@link
 * com.bumptech.glide.RequestManager} as well as generated API extensions.
 *
 */
@SuppressWarnings("unused")
public class GlideRequests extends RequestManager {

  /**
   * Passes the four collaborators straight to RequestManager; the lifecycle lets the manager
   * pause, resume and clear its requests with the owning screen.
   */
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Single point where typed requests are made. Passing this manager, its glide and its context
   * makes each request a GlideRequest tied to this manager.
   */
  @Override
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  /**
   * Keeps the stored default options of type GlideOptions. A plain RequestOptions is copied into a
   * new GlideOptions through apply, while a GlideOptions is stored as passed.
   */
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  /**
   * @see com.bumptech.glide.RequestManager#asBitmap()
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // The cast holds because the base asBitmap builds its request through the overridden as().
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  /**
   * @see RequestManager#asGif()
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<GifDrawable> asGif() {
    // Same route as asBitmap, with GIF decoding applied to the request that as() built.
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  /**
   * @see RequestManager#asDrawable()
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> asDrawable() {
    // Drawable is the default transcode type, and each load overload below goes through it.
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  /**
   * @see RequestManager#load(android.graphics.Bitmap)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    // Each load overload is asDrawable() followed by load on the resulting GlideRequest, so the
    // Drawable-typed cast matches.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  /**
   * @see RequestManager#load(android.graphics.drawable.Drawable)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  /**
   * @see RequestManager#load(java.lang.String)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  /**
   * @see RequestManager#load(android.net.Uri)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  /**
   * @see RequestManager#load(java.io.File)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  /**
   * @see RequestManager#load(java.lang.Integer)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(
      @RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  /**
   * @see
   * RequestManager#load(java.net.URL)
   */
  @NonNull
  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  /**
   * @see RequestManager#load(byte[])
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * @see RequestManager#load(java.lang.Object)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * @see RequestManager#downloadOnly()
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  @Override
  public GlideRequest<File> downloadOnly() {
    // Gives a File-typed request that fetches the source into the disk cache without decoding it;
    // download(model) is this call plus load(model).
    return (GlideRequest<File>) super.downloadOnly();
  }

  /**
   * @see RequestManager#download(java.lang.Object)
   */
  @SuppressWarnings("CheckResult")
  @NonNull
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  /**
   * @see RequestManager#asFile()
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    // Unlike downloadOnly, asFile keeps the normal options and only adds skipping the memory
    // cache.
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * @see RequestManager#applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions)
   */
  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // Merges the given options into the current defaults under the manager's lock, so requests
    // started later pick up the combined values.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  /**
   * @see RequestManager#setDefaultRequestOptions(com.bumptech.glide.request.RequestOptions)
   */
  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // Replaces the defaults outright by going through setRequestOptions above, whereas
    // applyDefaultRequestOptions merges into the current ones.
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  /**
   * @see RequestManager#addDefaultRequestListener(com.bumptech.glide.request.RequestListener)
   */
  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
    // Adds a listener applied to every request this manager starts; the base method returns this
    // manager, so the cast holds.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }
}
