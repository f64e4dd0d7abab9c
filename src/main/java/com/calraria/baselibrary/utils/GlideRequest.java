/*
 * RequestBuilder subclass that overrides each chainable option and model method to return
 * GlideRequest, so a chain such as centerCrop().placeholder(...) keeps the subclass type. Each
 * override delegates to the base method and casts the result. The cast holds because the base
 * methods return either this builder or a clone of it, and clone() keeps the runtime class.
 * Instances come from GlideRequests.as(), or from getDownloadOnlyRequest for downloads, which
 * copies this request into a File-typed one.
 */
package com.calraria.baselibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * A generated subclass of {@link RequestBuilder} that exposes all of the the options from {@link
 * com.bumptech.glide.request.BaseRequestOptions} and {@link com.bumptech.glide.RequestBuilder} and
 * any methods added by included extensions to RequestBuilder as the methods defined on
 * RequestBuilder but returning GlideRequest (this class) instead of RequestBuilder on all methods
 * for which method chaining is supported (e.g.
 * com.bumptech.glide.RequestBuilder#apply(com.bumptech.glide.request.BaseRequestOptions) and
 * com.bumptech.glide.RequestBuilder#thumbnail(com.bumptech.glide.RequestBuilder)).
 *
 * An example of extension:
 *
 * @GlideExtension
 * public class MyExtension {
 *   @GlideOption
 *   public static GlideRequest autoClone(GlideOptions options) {
 *     return options.autoClone();
 *   }
 * }
 *
 *
 */
@SuppressWarnings({"unchecked", "deprecation", "CheckResult"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    // Copies the other builder's state under a new transcode class; getDownloadOnlyRequest uses it
    // to turn this request into a File request.
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    // Builds a fresh request bound to a manager; GlideRequests.as() calls it to create each typed
    // request.
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Copies this request's model and options into a File-typed request, then applies the
        // download-only options on top. Those options cache the source data at low priority and
        // skip the memory cache.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#sizeMultiplier(float)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float value) {
        // The multiplier must lie between 0 and 1; 0.5 asks for an image half the target size in
        // each dimension.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#useUnlimitedSourceGeneratorsPool(boolean)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source loads run on an unbounded thread pool instead of the size-limited one.
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#useAnimationPool(boolean)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        // Sends loads of animated resources to the animation executor instead of the source pool.
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#onlyRetrieveFromCache(boolean)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // With true, the load fails instead of fetching when the resource is in neither the memory
        // cache nor the disk cache.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#diskCacheStrategy(
     *     com.bumptech.glide.load.engine.DiskCacheStrategy)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses what the disk cache keeps: source data, decoded results, both or nothing.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#priority(
     *     com.bumptech.glide.Priority)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        // Orders this load against other pending loads waiting in the executor queue.
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#placeholder(
     *     android.graphics.drawable.Drawable)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable placeholder) {
        // Shown while the load runs. Setting a Drawable clears any placeholder resource id set
        // earlier, and the int overload below does the reverse.
        return (GlideRequest<TranscodeType>) super.placeholder(placeholder);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#placeholder(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // Resource-id form of placeholder; an id of 0 leaves no placeholder.
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#fallback(
     *     android.graphics.drawable.Drawable)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Used when the model passed to load is null. Without a fallback, a null model shows the
        // error drawable instead.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#fallback(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        // Resource-id form of fallback, following the same null-model rule as the Drawable form.
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#error(
     *     android.graphics.drawable.Drawable)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        // Shown when the load fails, and for a null model when no fallback is set.
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#error(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        // Resource-id form of error; like the other id setters, it clears a Drawable set for the
        // same slot.
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#theme(
     *     android.content.res.Resources.Theme)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve theme-dependent drawables loaded by resource id.
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#skipMemoryCache(boolean)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        // With true, the result is neither read from nor put into the memory cache. Disk caching
        // is governed separately by diskCacheStrategy.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#override(int, int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Fixes the decode size instead of taking it from the target view; override(100, 200)
        // decodes for a 100 by 200 pixel target before any transformation.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#override(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        // Square shorthand: override(64) behaves as override(64, 64).
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#signature(
     *     com.bumptech.glide.load.Key)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        // The key becomes part of the cache key, so changing it makes the same model load afresh
        // instead of hitting the old cache entry.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#set(
     *      com.bumptech.glide.load.Option, java.lang.Object)
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(
            @NonNull Option<Y> option, @NonNull Y value) {
        // Stores a typed option that decoders and loaders read; setting the same option again
        // replaces the earlier value.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#decode(
     *     java.lang.Class)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
        // Restricts decoding to the given resource class, which narrows the decoders that are
        // tried.
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#encodeFormat(
     *     android.graphics.Bitmap.CompressFormat)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Format used when a decoded bitmap is written to the disk cache.
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#encodeQuality(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        // Compression quality from 0 to 100 for cached bitmaps; lossless formats ignore it.
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#frame(long)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(long value) {
        // Time in microseconds of the video frame to decode when the model is a video.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#format(
     *     com.bumptech.glide.load.DecodeFormat)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        // Preferred bitmap config for decoding, such as a format without alpha that uses less
        // memory.
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#disallowHardwareConfig()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Stops decoding into hardware bitmaps, whose pixels cannot be read or drawn in software.
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#downsample(
     *     com.bumptech.glide.load.resource.bitmap.DownsampleStrategy)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Strategy for scaling during decode when the source is larger than the requested size.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#timeout(int)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> timeout(int timeout) {
        // Timeout in milliseconds for fetches made by the default HTTP loader.
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalCenterCrop()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // Optional forms apply the transform only to resource types that have a matching
        // transformation and skip the rest. centerCrop below instead fails for types it cannot
        // transform.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#centerCrop()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        // Scales to fill the target and crops the overflow. A 200 by 100 image in a 100 by 100
        // target keeps scale 1 and loses 50 pixels from each side.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalFitCenter()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        // Optional form of fitCenter, skipped for resource types without a matching
        // transformation.
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#fitCenter()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        // Scales to fit inside the target and keeps the aspect ratio; a 200 by 100 image in a 100
        // by 100 target becomes 100 by 50.
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalCenterInside()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#centerInside()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        // Like fitCenter, but never enlarges: an image already smaller than the target keeps its
        // size.
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalCircleCrop()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#circleCrop()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        // Center-crops to a square, then masks it to a circle.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#transform(
     *     com.bumptech.glide.load.Transformation)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Applies one bitmap transformation in required mode and replaces any transformation set
        // earlier.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#transform(
     *     com.bumptech.glide.load.Transformation[])
     */
    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings({"unchecked", "varargs"})
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are merged into one and run in the given order. A single
        // argument acts like the one-argument form, and an empty array changes nothing.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#transforms(
     *     com.bumptech.glide.load.Transformation[])
     */
    @NonNull
    @CheckResult
    @Override
    @Deprecated
    @SuppressWarnings({"unchecked", "varargs"})
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated variant that also merges the transformations and applies them in required
        // mode.
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalTransform(
     *     com.bumptech.glide.load.Transformation)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Optional counterpart of transform; it is skipped for resource types it cannot handle.
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#
     *     optionalTransform(java.lang.Class,
     *     com.bumptech.glide.load.Transformation)
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        // Registers a transformation for one resource class only, without requiring it.
        return (GlideRequest<TranscodeType>)
                super.optionalTransform(clazz, transformation);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#transform(
     *     java.lang.Class, com.bumptech.glide.load.Transformation)
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> transform(
            @NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        // Required form for one resource class, so loads of that class must be transformable.
        return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#dontTransform()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        // Clears all transformations set so far, including those that came from applied options.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#dontAnimate()
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        // Sets the option that keeps animated GIF results from animating.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#apply(
     *     com.bumptech.glide.request.BaseRequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options over this request's options. Values set in the argument win,
        // and values it leaves unset keep their current state.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#transition(
     *     com.bumptech.glide.TransitionOptions)
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Sets the animation used when the result reaches the target; the options must accept this
        // request's transcode type.
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#listener(
     *     com.bumptech.glide.request.RequestListener)
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces every listener added before with this one; null clears them all.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#addListener(
     *     com.bumptech.glide.request.RequestListener)
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends to the listener list; a null listener is ignored.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#error(
     *     com.bumptech.glide.RequestBuilder)
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // This second request starts only if the main load fails, and its result goes to the same
        // target.
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#thumbnail(
     *     com.bumptech.glide.RequestBuilder)
     */
    @NonNull
    @CheckResult
    @SuppressLint("CheckResult")
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
        // Loads the given builder alongside as a preview, which stays shown until the main result
        // arrives.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilder);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#thumbnail(
     *     com.bumptech.glide.RequestBuilder[])
     */
    @NonNull
    @CheckResult
    @SafeVarargs
    @SuppressLint("CheckResult")
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... builders) {
        // Chains the builders so that each is the thumbnail of the one before it; null or an empty
        // array removes the thumbnail.
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#thumbnail(float)
     */
    @NonNull
    @CheckResult
    @SuppressLint("CheckResult")
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // The preview reuses this request at a fraction of the size, so 0.25 loads a quarter-size
        // version first; the value must lie between 0 and 1.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#load(Object)
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // Accepts any model that a registered loader can handle; the overloads below narrow the
        // type.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#load(android
     *     .graphics.Bitmap)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // A Bitmap in hand needs no fetch, so this overload also turns off disk caching for it.
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#load(android
     *     .graphics.drawable.Drawable)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        // As with the Bitmap form, disk caching is turned off because the drawable is already in
        // memory.
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#load(java.lang
     *     .String)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // A String is read as a URL, a file path or a Uri, depending on its form.
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#load(android
     *     .net.Uri)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#load(java.io.File)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#load(java
     *     .lang.Integer)
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // Loads an Android raw or drawable resource by its id.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    /**
     * @see
     * RequestBuilder#load(java.net.URL)
     */
    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#load(byte[])
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // Raw encoded image bytes; disk caching is turned off for them unless a disk cache
        // strategy was set earlier.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * @see com.bumptech.glide.RequestBuilder#clone()
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the copy is a GlideRequest. Change options on
        // the copy to reuse a configured request without altering the original.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
