/*
 * Downloads remote files into a local cache and uploads local files in two stages, reporting
 * through the nested callback interfaces. downloadFiles flattens every bean's URLs, skips those
 * already cached and hands the rest to RxDownloader as parallel URL and path lists. uploadFiles
 * hashes each file, asks the server for upload entries by MD5, and builds one UploadDocDataBean
 * per returned entry. It then uploads the matching paths to the returned cdn address and fills the
 * beans from the upload result. The two Disposable fields hold the running transfers so cancel()
 * can stop them, and both downloadFiles and the upload stage call cancel() before they start.
 */
package com.zalrerex.cloudlivepublish.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.RxUploader;
import com.zalrerex.cloudlivepublish.http.rxdownload.DownloadListener;
import com.zalrerex.cloudlivepublish.http.rxdownload.RxDownloader;
import com.zalrerex.cloudlivepublish.model.bean.PicturesBean;
import com.zalrerex.cloudlivepublish.model.bean.UploadDocDataBean;
import com.zalrerex.common.utils.MD5Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 文件传输
 */

public class FileTransfer {
    private RxDownloader downloader = new RxDownloader(ApiService.getBaseUrl());
    RxUploader uploader = new RxUploader();
    final Gson gson = new Gson();
    /**
     * Hold the current transfers so cancel() can dispose them; both are null before any transfer
     * and after cancel().
     */
    Disposable downloadDisposable;
    Disposable uploadDisposable;

    /**
     * Disposes whichever transfer is still running and clears both references, so a second call in
     * a row does nothing.
     */
    public void cancel() {
        if (downloadDisposable != null) {
            if (!downloadDisposable.isDisposed()) {
                downloadDisposable.dispose();
            }
            downloadDisposable = null;
        }
        if (uploadDisposable != null) {
            if (!uploadDisposable.isDisposed()) {
                uploadDisposable.dispose();
            }
            uploadDisposable = null;
        }
    }

    /**
     * Saves to the cache file VODConfig derives from the URL, which is the same path downloadFiles
     * checks, so a file fetched here is skipped by a later batch. The wrapper forwards each event
     * only when a listener was given, so callers may pass null.
     */
    public void downLoadFile(String url, DownloadListener listener) {
        File saveFile = VODConfig.getLocalCacheFile(url);
        downloadDisposable = downloader.download(url, saveFile.getPath(), new DownloadListener() {
            @Override
            public void onDownloadStart() {
                if (listener == null) {
                    return;
                }
                listener.onDownloadStart();
            }

            @Override
            public void onDownloadProgress(int count, int total) {
                if (listener == null) {
                    return;
                }
                listener.onDownloadProgress(count, total);
            }

            @Override
            public void onDownloadComplete(String substring) {
                if (listener == null) {
                    return;
                }
                listener.onDownloadComplete(substring);
            }

            @Override
            public void onDownloadFailed(String msg) {
                if (listener == null) {
                    return;
                }
                listener.onDownloadFailed(msg);
            }
        });
    }

    public void downloadFiles(List<PicturesBean> picturesBeanList,
                              final DownloadCallback callback) {
        // Stops any running download or upload before the new batch starts.
        cancel();
        final List<String> fileNames = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        // A one-element array lets the anonymous error consumer set a flag that the method reads
        // afterwards, since captured locals must be effectively final.
        final boolean[] failed = {false};

        // fromIterable with no scheduler runs synchronously, so both lists and the flag are final
        // when subscribe returns and the checks below see that state.
        Observable.fromIterable(picturesBeanList).flatMapIterable(new Function<PicturesBean, Iterable<String>>() {
            @Override
            public Iterable<String> apply(PicturesBean picturesBeanList) throws Exception {
                return picturesBeanList.getUrls();
            }
        }).subscribe(new Consumer<String>() {
                         @Override
                         public void accept(String s) throws Exception {
                             File file = VODConfig.getLocalCacheFile(s);
                             // Cached files are skipped. A URL that is listed twice and not yet
                             // cached is added twice, because nothing is downloaded while the
                             // lists are built.
                             if (file.exists()) {
                                 return;
                             }
                             urls.add(s);
                             // urls and fileNames stay index-aligned: the URL at index i is saved
                             // to the path at index i.
                             fileNames.add(file.getPath());
                         }
                     }, new Consumer<Throwable>() {
                         @Override
                         public void accept(Throwable throwable) throws Exception {
                             throwable.printStackTrace();
                             failed[0] = true;
                             if (callback != null) {
                                 callback.onDownloadFail(throwable.getMessage());
                             }
                         }
                     }
        );

        // The failure was already reported to the callback, so nothing is downloaded.
        if (failed[0]) {
            return;
        }

        // When every file is cached, or the beans hold no URLs at all, completion is reported at
        // once without a download.
        if (urls.size() == 0) {
            if (callback != null) {
                callback.onDownloadComplete();
            }
            return;
        }

        downloadDisposable = downloader.downloadList(urls, fileNames, new DownloadListener() {
            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onDownloadProgress(int count, int total) {
                if (callback == null) {
                    return;
                }
                // Converted to a whole percent: 3 of 8 gives 300 / 8 = 37, and a zero total
                // reports 100 instead of dividing by zero.
                callback.onDowloadProgress(total == 0 ? 100 : count * 100 / total);
            }

            @Override
            public void onDownloadComplete(String path) {
                // Reported as one completion for the whole batch; the path argument is not passed
                // on.
                if (callback != null) {
                    callback.onDownloadComplete();
                }
            }

            @Override
            public void onDownloadFailed(String errMsg) {
                if (callback == null) {
                    return;
                }
                callback.onDownloadFail(errMsg);
            }
        });
    }

    /**
     * Hashing runs on the calling thread before the request. Files with equal content share an
     * MD5, which then appears twice in fileMd5s, while the map keeps only the last path.
     */
    public void uploadFiles(String bizid, List<String> paths, final UpLoadCallback callback) {
        final List<String> fileMd5s = new ArrayList<>();
        final HashMap<String, String> md5FileMap = new HashMap<>();

        for (String item : paths) {
            File file = new File(item);
            String md5 = MD5Utils.getMd5ByFile(file.getAbsolutePath());
            fileMd5s.add(md5);
            md5FileMap.put(md5, file.getAbsolutePath());
        }

        final List<UploadDocDataBean> uploadDocDataBeanList = new ArrayList<>();
        final List<String> uploadPaths = new ArrayList<>();
        // Written by the response step and read later by the completion action on the same stream;
        // the array lets the anonymous classes assign to it.
        final String[] cdn = {null};

        // The request and JSON parsing run on an IO thread; per-entry handling, errors and
        // completion are delivered on the main thread.
        ApiService.getUploadFileUrl(bizid, fileMd5s).map(new Function<ResponseBody, JsonObject>() {
            @Override
            public JsonObject apply(ResponseBody responseBody) throws Exception {
                return gson.fromJson(responseBody.string(), JsonObject.class);
            }
        }).subscribeOn(Schedulers.io()).filter(new Predicate<JsonObject>() {
            @Override
            public boolean test(JsonObject jsonObject) throws Exception {
                // A non-zero code throws and reaches the error consumer. A missing
                // "code" field throws and reaches the error consumer.
                if (jsonObject.get("code").getAsInt() != 0) {
                    throw new Exception(jsonObject.toString());
                }
                return true;
            }
        }).flatMapIterable(new Function<JsonObject, Iterable<JsonElement>>() {
            @Override
            public Iterable<JsonElement> apply(JsonObject jsonObject) throws Exception {
                // cdn is the upload target used by the completion action, and data holds one entry
                // per accepted file, each with url, md5 and size.
                cdn[0] = jsonObject.get("cdn").getAsString();
                JsonArray data = jsonObject.getAsJsonArray("data");
                return data;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<JsonElement>() {
            @Override
            public void accept(JsonElement jsonElement) throws Exception {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                String url = jsonObject.get("url").getAsString();
                String md5 = jsonObject.get("md5").getAsString();
                long fileSize = jsonObject.get("size").getAsLong();

                // The md5 maps the entry back to a local path. An md5 that is not in the map gives
                // null, the File constructor throws, and the stream ends in the error consumer.
                File file = new File(md5FileMap.get(md5));
                //业务服务器返回的数据
                UploadDocDataBean docDataBean = new UploadDocDataBean();

                // The file name is split on dots: key is the part before the first dot and name
                // joins the rest without dots, so report.v2.pdf gives key report and name v2pdf,
                // and a name with no dot gives an empty name.
                String[] keys = file.getName().split("\\.");
                String key = keys[0];
                String name = "";
                for (int i = 1; i < keys.length; i++) {
                    name += keys[i];
                }
                docDataBean.setData(key);
                docDataBean.setName(name);
                docDataBean.setSize(fileSize);
                docDataBean.setUrl(url);
                // url and background first hold the address from this response; the upload result
                // replaces both.
                docDataBean.setBackground(url);

                uploadDocDataBeanList.add(docDataBean);
                // uploadPaths grows in step with uploadDocDataBeanList, so index i of each refers
                // to the same file.
                uploadPaths.add(file.getAbsolutePath());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback == null) {
                    return;
                }
                // Receives request errors, a non-zero code and any exception thrown while building
                // beans; once this runs, the completion action does not.
                callback.onUpLoadFail(throwable.getMessage());
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (callback == null) {
                    return;
                }

                // One path per bean, in server response order. With no paths, progress 100 and
                // completion are reported directly.
                final Collection<String> filePaths = uploadPaths;
                if (!filePaths.isEmpty()) {
                    //上传文件
                    cancel();
                    // Uploads to the cdn address taken from the server response.
                    uploadDisposable = uploader.uploadFileList(cdn[0], filePaths, new RxUploader.UploadCallback() {
                        @Override
                        public void onUploadStart() {

                        }

                        @Override
                        public void onUploadProgress(int percent) {
                            if (callback == null) {
                                return;
                            }
                            callback.onUpLoadProgress(percent);
                        }

                        @Override
                        public void onUploadProgress(int percent, long speed) {

                        }

                        @Override
                        public void onUploadComplete(JsonArray array) {
                            if (callback == null) {
                                return;
                            }
                            // Result entry i is applied to bean i, so the array must follow the
                            // order of filePaths and have no more entries than the bean list.
                            for (int i = 0; i < array.size(); i++) {
                                JsonObject jsonObject = array.get(i).getAsJsonObject();
                                JsonObject data = jsonObject.get("data").getAsJsonObject();
                                UploadDocDataBean bean = uploadDocDataBeanList.get(i);
                                String url = data.get("url").getAsString();
                                bean.setUrl(url);
                                bean.setBackground(url);
                                bean.setBizid(data.get("bizid").getAsString());
                                bean.setBizuid(data.get("bizuid").getAsString());
                                bean.setFlag(data.get("flag").getAsString());
                                bean.setMid(data.get("mid").getAsString());
                                // chapterId is the String hash of the key, written as text; key a
                                // gives 97.
                                bean.setChapterId(String.valueOf(bean.getData().hashCode()));

                                int docId = data.get("docId").getAsInt();
                                // A non-zero docId marks a document entry, and only such entries
                                // read the extra fields below.
                                if (docId != 0) { //doc
                                    bean.setDocId(docId);
                                    bean.setDocThumurl(data.get("docThumurl").getAsString());
                                    bean.setEventid(data.get("eventid").getAsString());
                                    bean.setLatitude(data.get("latitude").getAsString());
                                    bean.setLongitude(data.get("longitude").getAsString());
                                    bean.setPcover(data.get("pcover").getAsString());
                                    bean.setPid(data.get("pid").getAsString());
                                    bean.setPportal(data.get("pportal").getAsString());
                                    bean.setPutFlag(data.get("putflag").getAsString());
                                    bean.setPserial(data.get("pserial").getAsString());
                                    bean.setPtype(data.get("ptype").getAsString());
                                    bean.setRequestid(data.get("requestid").getAsString());
                                    bean.setTime(data.get("time").getAsString());
                                    bean.setToken(data.get("token").getAsString());
                                }
                            }

                            // A final 100 is always sent, and completion follows only when at
                            // least one bean exists.
                            callback.onUpLoadProgress(100);
                            if (!uploadDocDataBeanList.isEmpty()) {
                                callback.onUpLoadComplete(uploadDocDataBeanList);
                            }
                        }

                        @Override
                        public void onUploadError(String exception) {
                            if (callback == null) {
                                return;
                            }
                            callback.onUpLoadFail(exception);
                        }
                    });
                }else{
                    callback.onUpLoadProgress(100);
                    callback.onUpLoadComplete(uploadDocDataBeanList);
                }
            }
        });
    }


    /**
     * Progress is a percent and ends with 100 before completion; a failure can come from the
     * request stage or from the upload stage.
     */
    public interface UpLoadCallback {
        void onUpLoadProgress(int progress);

        void onUpLoadComplete(List<UploadDocDataBean> uploadDocDataBeanList);

        void onUpLoadFail(String exception);
    }

    /**
     * onDowloadProgress gets a whole percent, and onDownloadComplete fires once per batch,
     * including when nothing needed downloading.
     */
    public interface DownloadCallback {
        void onDowloadProgress(int progress);

        void onDownloadComplete();

        void onDownloadFail(String exception);
    }
}
