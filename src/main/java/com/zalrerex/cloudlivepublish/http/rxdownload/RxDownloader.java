/*
 * Downloads files over HTTP with Retrofit and RxJava 2 and writes each response body to disk. The
 * constructor builds one OkHttp client and one Retrofit instance around a single
 * DownloadInterceptor, which every request from this object shares. download fetches one URL,
 * streams it to a path off the main thread, and reports start, error and completion to a
 * DownloadListener. downloadList fetches several URLs, writes each body to the next file name, and
 * reports a percent after each file.
 */
package com.zalrerex.cloudlivepublish.http.rxdownload;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxDownloader {
    private Retrofit retrofit;
    /**
     * One instance serves every request from this object, and download passes it the listener
     * before each request.
     */
    DownloadInterceptor interceptor = new DownloadInterceptor();

    /**
     * Retrofit rejects a base URL whose path does not end in '/'. OkHttp retries failed
     * connections and stops trying to connect after 15 seconds. Read and write timeouts keep
     * OkHttp's defaults.
     */
    public RxDownloader(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
        // The RxJava2 call adapter lets DownloadService return the Observables that both download
        // methods build on.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    /**
     * onStartDownload runs at once on the caller's thread. The request runs on an io thread and
     * the file is written on a computation thread. The listener then hears onError or
     * onCompleteDownload on the main thread. Disposing the result cancels the chain, and
     * unsubscribeOn runs that disposal on an io thread.
     */
    public Disposable download(final String url, final String savePath, DownloadListener listener) {
        listener.onStartDownload();
        interceptor.setDownloadListener(listener);
        return retrofit.create(DownloadService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody) throws Exception {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // Any file already at savePath is deleted and a new one is created. If the
                        // parent directory is missing, FileOutputStream throws, and the chain ends
                        // in onError.
                        File file = new File(savePath);
                        if (file.exists()) {
                            file.delete();
                        }
                        FileOutputStream fos = new FileOutputStream(file);
                        // Copies 1 KB at a time until read returns -1. For example, a 2,500-byte
                        // body takes reads of 1024, 1024 and 452 bytes.
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        inputStream.close();
                        fos.close();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InputStream>() {
                    // Items are ignored here because the file was already written in doOnNext.
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        listener.onCompleteDownload();
                    }
                });
    }

    /**
     * Unlike download, this calls neither onStartDownload nor the interceptor's setter. The
     * listener hears onPercent once per file, then onError or onCompleteDownload. zip stops at the
     * shorter of the two lists, and an empty list completes without writing anything.
     */
    public Disposable downloadList(final List<String> urlList, final List<String> savaFileNames,
                                   final DownloadListener listener) {
        final DownloadService service = retrofit.create(DownloadService.class);
        return Observable.zip(Observable.fromIterable(urlList)
                        .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                            @Override
                            public ObservableSource<ResponseBody> apply(final String s) throws Exception {
                                return service.download(s);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .map(new Function<ResponseBody, InputStream>() {
                            @Override
                            public InputStream apply(ResponseBody responseBody) throws Exception {
                                return responseBody.byteStream();
                            }
                        }), Observable.fromIterable(savaFileNames)
                        .subscribeOn(Schedulers.io())
                , new BiFunction<InputStream, String, Integer>() {
                    @Override
                    public Integer apply(InputStream inputStream, String s) throws Exception {
                        // Any exception, a dropped connection included, ends the stream through
                        // onError, so a partial file is never counted toward the percent.
                        try {
                            File file = new File(s);
                            if (file.exists()) {
                                file.delete();
                            }
                            FileOutputStream fos = new FileOutputStream(file);
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = inputStream.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                            inputStream.close();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        // The percent comes from the name's position in the list. With three
                        // names, the second gives (2 * 100) / 3 = 66 and the third gives 100.
                        // indexOf returns the first match, so a repeated name reports the position
                        // of its first occurrence.
                        return ((savaFileNames.indexOf(s) + 1) * 100) / savaFileNames.size();
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        listener.onPercent(integer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        listener.onCompleteDownload();
                    }
                });
    }
}
