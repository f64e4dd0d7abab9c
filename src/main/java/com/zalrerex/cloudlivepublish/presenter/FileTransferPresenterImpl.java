/*
 * Uploads images to the current live course and downloads a document's picture files, all through
 * one FileTransfer. Before an upload, the images are decoded within 800x600, rescaled and written
 * under the user cache's tmp directory on the Rx single scheduler. The resulting paths reach
 * FileTransfer on the main thread. When an upload completes, each uploaded local file is copied
 * into the local cache if no copy is there yet, and then the view is told. destroy disposes the Rx
 * chains held in the shared CompositeDisposable and cancels the transfer.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.interfaces.IFileTransfer;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.FileTransfer;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.DocDataBean;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.cloudlivepublish.model.bean.UploadDocDataBean;
import com.zalrerex.common.utils.BitmapUtils;
import com.zalrerex.common.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileTransferPresenterImpl implements IFileTransfer.Presenter {
    /**
     * Shared by loadDocRes and both upload methods; destroy cancels it.
     */
    final FileTransfer transfer = new FileTransfer();
    /**
     * Holds each upload chain's subscription. Clearing it in destroy stops a compress step that
     * has not yet emitted from going on to start an upload.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each URI is decoded within 800x600, rescaled and saved to a numbered subdirectory of
     * <user cache>/tmp/ under the name resolved from the URI. Returns null if that directory
     * cannot be created or an image cannot be saved. Otherwise it returns one path per URI, in
     * input order.
     */
    static List<String> saveUrisToTempFiles(Context context, List<Uri> uriList) {
        File parentDir = null;
        try {
            // An IOException here and a null directory both end the batch before any URI is
            // decoded.
            parentDir = FileUtils.createDir(VODConfig.getUserCachePath() + File.separatorChar + "tmp" + File.separatorChar);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (parentDir == null) {
            return null;
        }
        int requireWidth = 800;
        int requireHeight = 600;
        List<String> pathList = new ArrayList<>();
        // uriList must not be null. Example: three URIs are saved under tmp/0, tmp/1 and tmp/2,
        // since each subdirectory is named by pathList.size() before that URI's path is added.
        for (Uri uri : uriList) {
            Bitmap bitmap = BitmapUtils.decodeBitmapFromUri(context, uri, requireWidth, requireHeight);
            bitmap = BitmapUtils.scaleBimtap(bitmap, requireWidth, requireHeight);
            File dir = new File(parentDir, String.valueOf(pathList.size()));
            // The result of mkdirs is not checked; only a null from saveToFile ends the batch.
            dir.mkdirs();
            File file = BitmapUtils.saveToFile(bitmap, dir, FileUtils.getFileName(context, uri));
            // Paths already saved are discarded, so the caller never gets a partial list.
            if (file == null) {
                return null;
            }
            pathList.add(file.getAbsolutePath());
        }
        return pathList;
    }

    /**
     * Rescales files already on disk the same way as saveUrisToTempFiles, but never gives up. If
     * the tmp directory is unavailable it returns the input list itself. Per file, a failed save
     * keeps the original path in that slot, so the output has one path per input, in order.
     */
    static List<String> compressImageFiles(List<String> paths) {
        File parentDir = null;
        try {
            parentDir = FileUtils.createDir(VODConfig.getUserCachePath() + File.separatorChar + "tmp" + File.separatorChar);
        } catch (IOException e) {
            e.printStackTrace();
            return paths;
        }
        if (parentDir == null) {
            return paths;
        }

        int requireWidth = 800;
        int requireHeight = 600;
        ArrayList<String> arrayList = new ArrayList<>();
        for (String sensePath : paths) {
            Bitmap bitmap = BitmapUtils.decodeBitmapFromFile(sensePath, requireWidth, requireHeight, true);
            bitmap = BitmapUtils.scaleBimtap(bitmap, requireWidth, requireHeight);
            // The source file name is kept; each input gets its own numbered tmp subdirectory, so
            // two inputs with the same name in different folders do not share a tmp file.
            File dir = new File(parentDir, String.valueOf(arrayList.size()));
            dir.mkdirs();
            File file = BitmapUtils.saveToFile(bitmap, dir, new File(sensePath).getName());
            // Example: if the second of files a.jpg, b.jpg and c.jpg fails to save, the result is
            // tmp/0/a.jpg, the original b.jpg path, then tmp/2/c.jpg.
            arrayList.add(file != null ? file.getAbsolutePath() : sensePath);
        }
        return arrayList;
    }


    /**
     * Cancels whatever FileTransfer has in flight and disposes the Rx chains started by the upload
     * methods.
     */
    public void destroy() {
        disposables.clear();
        transfer.cancel();
    }

    /**
     * 加载文档资源文件
     */
    @Override
    public void loadDocRes(DocDetailBean docDetailBean, final IFileTransfer.LoadDocDataCallback callback) {
        // Hands the detail's pictures list to FileTransfer.downloadFiles; docDetailBean must not
        // be null. Completion and progress are passed straight to the view.
        transfer.downloadFiles(docDetailBean.pictures, new FileTransfer.DownLoadCallback() {

            // Per-request counter: each loadDocRes call creates a new listener, so failures of
            // separate requests never add up.
            private int failCount = 0;

            @Override
            public void onDownLoadComplete(List<DocDataBean> docDataBeans) {
                if (callback == null) {
                    return;
                }
                callback.onLoadDocDataSuccess(docDataBeans);
            }

            @Override
            public void onDownLoadFail(String msg) {
                failCount++;
                // Failure reports one to four are swallowed. The fifth and each later one call
                // onLoadDocDataFail, so a sixth failure is reported again.
                if (failCount >= 5) {
                    if (callback == null) {
                        return;
                    }
                    callback.onLoadDocDataFail(msg);
                }
            }

            @Override
            public void onDownLoadProgress(int progress) {
                if (callback == null) {
                    return;
                }
                callback.onLoadDocDataProgress(progress);
            }
        });
    }

    /**
     * Rescales the given files off the main thread, then uploads the result. The live course bean
     * is fetched when this method is called, but its courseId is only read once rescaling
     * finishes.
     */
    @Override
    public void uploadImages(final List<String> imagePathList, final IFileTransfer.UpdateImageCallback callback) {
        final CourseBean courseBean = DataRepository.getLiveCourse();
        // Only onNext is emitted. An exception thrown inside compressImageFiles is routed by
        // Observable.create to the Throwable consumer below.
        disposables.add(Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                e.onNext(compressImageFiles(imagePathList));
            }
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> paths) throws Exception {
                        // The upload runs on after this consumer returns and reports only through
                        // the listener. Disposing the Rx chain from here on does not touch it,
                        // which is why destroy also cancels the transfer.
                        transfer.uploadImages(paths, courseBean.courseId, "", 1, "", 0, new FileTransfer.UpLoadCallback() {
                            @Override
                            public void onUpLoadComplete(List<UploadDocDataBean> uploadResult) {
                                // uploadResult must not be null. Entries that are null or lack a
                                // localPath are skipped. Otherwise the uploaded file is copied to
                                // the cache file VODConfig gives for its origin value, only if the
                                // upload exists and the cache file does not, so an existing cache
                                // entry is never overwritten. All copies finish before the view
                                // hears of success.
                                for (UploadDocDataBean docDataBean : uploadResult) {
                                    if (docDataBean == null || TextUtils.isEmpty(docDataBean.localPath)) {
                                        continue;
                                    }
                                    File origin = VODConfig.getLocalCacheFile(docDataBean.origin);
                                    File upload = new File(docDataBean.localPath);
                                    if (upload.exists() && !origin.exists()) {
                                        FileUtils.copyFile(upload, origin);
                                    }
                                }
                                if (callback == null) {
                                    return;
                                }
                                callback.onUploadImageSuccess(uploadResult);
                            }

                            @Override
                            public void onUpLoadProgress(int progress) {
                                if (callback == null) {
                                    return;
                                }
                                callback.onUploadImageProgress(progress);
                            }

                            @Override
                            public void onUpLoadFail(String msg) {
                                if (callback == null) {
                                    return;
                                }
                                callback.onUploadImageFail(msg);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    // Errors from the rescale step arrive here as onUploadImageFail with the
                    // exception's message, which may be null.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onUploadImageFail(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Same flow as uploadImages, but the images come from URIs and are first written to tmp by
     * saveUrisToTempFiles. The context is held until that background step runs.
     */
    @Override
    public void uploadImagesByUri(final Context context, final List<Uri> uriList, final IFileTransfer.UpdateImageCallback callback) {
        final CourseBean courseBean = DataRepository.getLiveCourse();
        disposables.add(Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                // A null from saveUrisToTempFiles is not passed downstream: an RxJava 2 emitter
                // turns onNext(null) into a NullPointerException error. The view then receives
                // onUploadImageFail with that exception's message.
                e.onNext(saveUrisToTempFiles(context, uriList));
            }
        }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> paths) throws Exception {
                        transfer.uploadImages(paths, courseBean.courseId, "", 1, "", 0, new FileTransfer.UpLoadCallback() {
                            @Override
                            public void onUpLoadComplete(List<UploadDocDataBean> uploadResult) {
                                // copy the uploaded local files into the local cache
                                for (UploadDocDataBean docDataBean : uploadResult) {
                                    if (docDataBean == null || TextUtils.isEmpty(docDataBean.localPath)) {
                                        continue;
                                    }
                                    File origin = VODConfig.getLocalCacheFile(docDataBean.origin);
                                    File upload = new File(docDataBean.localPath);
                                    if (upload.exists() && !origin.exists()) {
                                        FileUtils.copyFile(upload, origin);
                                    }
                                }
                                if (callback == null) {
                                    return;
                                }
                                callback.onUploadImageSuccess(uploadResult);
                            }

                            @Override
                            public void onUpLoadProgress(int progress) {
                                if (callback == null) {
                                    return;
                                }
                                callback.onUploadImageProgress(progress);
                            }

                            @Override
                            public void onUpLoadFail(String msg) {
                                if (callback == null) {
                                    return;
                                }
                                callback.onUploadImageFail(msg);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both a failed save, through the null case above, and an exception during
                        // decoding end here.
                        if (callback != null) {
                            callback.onUploadImageFail(throwable.getMessage());
                        }
                    }
                }));
    }
}
