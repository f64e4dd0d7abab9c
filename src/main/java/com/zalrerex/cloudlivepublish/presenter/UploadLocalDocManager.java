/*
 * Queues local document uploads and runs at most maxConcurrentUploads of them at once through
 * FileTransfer. It then polls the server for conversion progress through CoverHandler and pushes
 * every status and progress change to the registered observers. A document moves through
 * startUpload, where it is either queued with status 3 or started with status 4. UploadCallback
 * then reports progress, and on completion it sets status 7 and posts handler message 1. The
 * handler re-polls every 5 s until message 4 (status 8) or message 3 (status 9) frees the slot and
 * startNextPending takes the next queued pair. uploadingDocs and transfers are keyed by file path
 * and shared between the manager and the handler, which reaches them through the static instance.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.interfaces.IUploadDoc;
import com.zalrerex.cloudlivepublish.model.FileTransfer;
import com.zalrerex.cloudlivepublish.model.bean.LocalDocInfoBean;
import com.zalrerex.cloudlivepublish.model.bean.UploadDocDataBean;
import com.zalrerex.cloudlivepublish.model.gson.CoverProgressGson;
import com.zalrerex.cloudlivepublish.utils.ScanLocalFileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadLocalDocManager {
    /**
     * CoverHandler is static, so it reads the manager's maps, observers and startNextPending only
     * through this field.
     */
    private static UploadLocalDocManager instance;
    /**
     * A state machine keyed on msg.what: 1 polls conversion, 2 applies a percent, 3 ends
     * conversion with status 9, 4 completes it with status 8, and 5 stops polling. It tracks one
     * document at a time in doc, and each message 1 overwrites it.
     */
    static class CoverHandler extends Handler {
        /**
         * Holds the in-flight progress request so that case 5 can dispose it; it is cleared as
         * soon as a response arrives.
         */
        Disposable coverSubscription;
        //正在查询转换进度的文档
        LocalDocInfoBean doc;
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //查询转换进度
                case 1:
                    LocalDocInfoBean obj = (LocalDocInfoBean) msg.obj;
                    // doc is assigned before the null check, so a message 1 with a null obj also
                    // clears the tracked document.
                    doc = obj;
                    if (obj == null) {
                        return;
                    }
                    // Only the first poll changes the status and notifies; the 5 s re-polls find
                    // status 7 already set and skip this.
                    if (obj.getStatus() != 7) {
                        obj.setStatus(7);
                        instance.notifyObserver(obj);
                    }
                    // Requests progress for the single remote id, stamped with the current time in
                    // seconds. The network call runs on the io scheduler, and the result is
                    // handled on the main thread, where this handler lives.
                    coverSubscription = ApiService.getDocumentCovertProgress(System.currentTimeMillis() / 1000, Arrays.asList(obj.getDocRemoteId()))
                                                  .map(new CoverProgressMapper(this))
                                                  .subscribeOn(Schedulers.io())
                                                  .observeOn(AndroidSchedulers.mainThread())
                                                  .subscribe(new Consumer<CoverProgressGson>() {
                                                                 @Override
                                                                 public void accept(CoverProgressGson coverProgressGson) throws Exception {
                                                                     coverSubscription = null;
                                                                     // Code 0 forces progress to 100 and posts message 4.
                                                                     // Code 34 posts message 3. Code 33 posts the new
                                                                     // percent and schedules another poll. Any other code
                                                                     // posts nothing, so the polling loop stops with the
                                                                     // document left as it is.
                                                                     switch (coverProgressGson.getCode()) {
                                                                         case 0: {
                                                                             doc.setProgress(100);
                                                                             Message msg = CoverHandler.this.obtainMessage(4);
                                                                             CoverHandler.this.sendMessage(msg);
                                                                             break;
                                                                         }
                                                                         case 34: {
                                                                             Message msg = CoverHandler.this.obtainMessage(3);
                                                                             CoverHandler.this.sendMessage(msg);
                                                                             break;
                                                                         }
                                                                         case 33: {
                                                                             //转换中：更新进度，5秒后再次查询
                                                                             Message msg = CoverHandler.this.obtainMessage(2);
                                                                             // The server percent is narrowed to int so it fits
                                                                             // in arg1; case 2 compares it with the stored
                                                                             // progress.
                                                                             msg.arg1 = (int) coverProgressGson.getData().getPercent();
                                                                             CoverHandler.this.sendMessage(msg);
                                                                             Message msg1 = CoverHandler.this.obtainMessage(1);
                                                                             msg1.obj = doc;
                                                                             // The same doc is re-sent as message 1 after 5000
                                                                             // ms. This loop runs until the code is no longer 33
                                                                             // or case 5 removes the pending message.
                                                                             CoverHandler.this.sendMessageDelayed(msg1, 5 * 1000);
                                                                             break;
                                                                         }
                                                                     }
                                                                 }
                                                             },
                                                             new CoverProgressErrorConsumer(this));
                    break;
                //更新转换进度
                case 2:
                    int progress = msg.arg1;
                    // Observers are called only when the percent actually changes, so repeated
                    // polls at the same value stay silent.
                    if (doc.getProgress() != progress) {
                        doc.setProgress(progress);
                        instance.notifyObserver(doc);
                    }
                    break;
                //转换结束，状态置为9
                case 3:
                    // The document is dropped from both maps so that its upload slot is released
                    // before the next pending upload starts.
                    String path = doc.getPath();
                    if (instance.uploadingDocs.containsKey(path)) {
                        instance.uploadingDocs.remove(path);
                    }
                    if (instance.transfers.containsKey(path)) {
                        instance.transfers.remove(path);
                    }
                    if (doc.getStatus() != 9) {
                        doc.setStatus(9);
                        instance.notifyObserver(doc);
                    }
                    // The slot was held from upload start through conversion, so only now can a
                    // queued upload take it.
                    instance.startNextPending();
                    break;
                //转换完成，状态置为8
                case 4: {
                    String path1 = doc.getPath();
                    if (instance.uploadingDocs.containsKey(path1)) {
                        instance.uploadingDocs.remove(path1);
                    }
                    if (instance.transfers.containsKey(path1)) {
                        instance.transfers.remove(path1);
                    }
                    if (doc.getStatus() != 8) {
                        doc.setStatus(8);
                        instance.notifyObserver(doc);
                    }

                    instance.startNextPending();
                    break;
                }
                //停止查询转换进度
                case 5: {
                    // Stopping needs every step: dispose the in-flight request, remove the delayed
                    // poll (1) and the queued percent (2) so the loop cannot resume, then reset
                    // status to 2 and progress to 0. It acts on the handler's current doc, because
                    // message 5 carries no document.
                    if (coverSubscription != null) {
                        coverSubscription.dispose();
                        coverSubscription = null;
                    }
                    this.removeMessages(1);
                    this.removeMessages(2);
                    doc.setStatus(2);
                    doc.setProgress(0);
                    if (instance.uploadingDocs.containsKey(doc.getPath())) {
                        instance.uploadingDocs.remove(doc.getPath());
                    }
                    instance.notifyObserver(doc);
                    instance.startNextPending();
                    break;
                }
            }
        }
    }

    //上传文件任务的等待队列
    private ConcurrentLinkedQueue<Pair<String, LocalDocInfoBean>> pendingQueue = new ConcurrentLinkedQueue<>();
    //最大并发的上传任务个数,默认1
    private int maxConcurrentUploads = 1;
    /**
     * A copy-on-write list lets notifyObserver iterate while observers are added or cleared.
     */
    private CopyOnWriteArrayList<IUploadDoc.IUploadObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * One handler serves all conversions, but it tracks only the single doc it last polled.
     */
    private Handler coverHandler = new CoverHandler();
    /**
     * Keyed by file path, this map holds each document from upload start until its conversion ends
     * or fails. Its size is the count that startUpload compares against maxConcurrentUploads.
     */
    private ConcurrentHashMap<String, LocalDocInfoBean> uploadingDocs = new ConcurrentHashMap<>();
    /**
     * Keeps each running FileTransfer by path so that stopUploadOrCover can cancel it.
     */
    private ConcurrentHashMap<String, FileTransfer> transfers = new ConcurrentHashMap<>();

    private UploadLocalDocManager() {
    }

    public static UploadLocalDocManager getInstance() {
        if (instance == null) {
            synchronized (UploadLocalDocManager.class) {
                if (instance == null) {
                    instance = new UploadLocalDocManager();
                }
            }
        }
        
        return instance;
    }

    public void addObserver(IUploadDoc.IUploadObserver observer) {
        observers.add(observer);
    }

    /**
     * 返回正在上传及等待上传的文件列表 Doc Status: UPLOADING / W8UPLOAD
     */
    public List<LocalDocInfoBean> getUploadList() {
        // Documents in uploadingDocs come first, then queued ones in queue order.
        List<LocalDocInfoBean> uploadDocs = new ArrayList<>();
        uploadDocs.addAll(uploadingDocs.values());
        if (!pendingQueue.isEmpty()) {
            for (Pair<String, LocalDocInfoBean> pending : pendingQueue) {
                if (null != pending) {
                    uploadDocs.add(pending.second);
                }
            }
        }

        return uploadDocs;
    }

    /**
     * Only uploadingDocs is inspected; documents waiting in pendingQueue are not checked.
     */
    public boolean isUploading() {
        for (LocalDocInfoBean value : uploadingDocs.values()) {
            //4:上传中 3:等待上传 7:转换中
            if(value.getStatus() == 4
                    || value.getStatus() == 3
                    || value.getStatus() == 7
            ) return true;
        }
        return false;
    }

    /**
     * Every observer receives the same mutable bean, so it sees the current status and progress
     * rather than a snapshot.
     */
    public void notifyObserver(LocalDocInfoBean docInfoBean) {
        for (IUploadDoc.IUploadObserver observer : observers) {
            observer.onUploadInfoChange(docInfoBean);
        }
    }

    public void removeAllObserver() {
        observers.clear();
    }

    public void startUpload(String accessToken, String appId, LocalDocInfoBean docInfoBean) {
        // Documents already uploading (4), waiting (3) or converting (7) are ignored, so a
        // repeated call cannot queue the same document twice.
        if (docInfoBean.getStatus() == 4
                || docInfoBean.getStatus() == 3
                || docInfoBean.getStatus() == 7
                ) return;

        // With the default maximum of 1, a second document started while one is uploading or
        // converting gets status 3. It is queued together with its access token, so the upload can
        // begin later with the same token.
        if (uploadingDocs.size() >= maxConcurrentUploads) {
            docInfoBean.setStatus(3);
            notifyObserver(docInfoBean);

            Pair<String, LocalDocInfoBean> pair = new Pair<String, LocalDocInfoBean>(accessToken, docInfoBean);
            pendingQueue.offer(pair);
            return;
        }

        startUploadTask(accessToken, docInfoBean);
    }

    //开始上传
    private void startUploadTask(String accessToken, LocalDocInfoBean docInfoBean) {
        // The slot is recorded before the transfer starts, so any callback from uploadFiles
        // already finds the document in the map.
        uploadingDocs.put(docInfoBean.getPath(), docInfoBean);
        FileTransfer fileTransfer = new FileTransfer();
        List<String> uploadFile = new ArrayList<>();
        uploadFile.add(docInfoBean.getPath());
        docInfoBean.setStatus(4);
        notifyObserver(docInfoBean);
        transfers.put(docInfoBean.getPath(), fileTransfer);
        fileTransfer.uploadFiles(accessToken, uploadFile, new UploadCallback(docInfoBean));
    }

    private void startNextPending() {
        //开始下一个上传
        if (!pendingQueue.isEmpty()) {
            // The queue is first in, first out, so the oldest waiting document starts next, using
            // the token it was queued with.
            Pair<String, LocalDocInfoBean> poll = pendingQueue.poll();
            String key = poll.first;
            LocalDocInfoBean value = poll.second;
            startUploadTask(key, value);
        }
    }

    /**
     * Each scanned document is passed to stopUploadOrCover, which leaves alone any document not in
     * status 4, 3 or 7.
     */
    public void stopAll() {
        List<LocalDocInfoBean> localDocInfoBeans = ScanLocalFileUtils.getScanFileList();
        for (LocalDocInfoBean localDocInfoBean : localDocInfoBeans) {
            stopUploadOrCover(localDocInfoBean);
        }
    }

    //取消上传
    public void stopUploadOrCover(LocalDocInfoBean docInfoBean) {
        if(null == docInfoBean) {
            return;
        }
        // Uploading or waiting documents are cancelled right here. A converting document (7) is
        // handed to handler message 5, because the conversion poll lives in the handler.
        if (docInfoBean.getStatus() == 4
                || docInfoBean.getStatus() == 3
                || docInfoBean.getStatus() == 7
                ){
            // Upload or wait: mark status 2, cancel the transfer, drop it from the pending queue,
            // reset progress, and if it held a slot, free it and start the next pending upload.
            if(docInfoBean.getStatus() == 4 || docInfoBean.getStatus() == 3) {
                //如果正在上传中，那么取消
                docInfoBean.setStatus(2);
                FileTransfer fileTransfer = transfers.remove(docInfoBean.getPath());
                if (null != fileTransfer) {
                    fileTransfer.cancel();
                }
                for (Pair<String, LocalDocInfoBean> pending : pendingQueue) {
                    if (docInfoBean.getPath().equals(pending.second.getPath())) {
                        pendingQueue.remove(pending);
                    }
                }
                docInfoBean.setProgress(0);
                // freed is true only for a document that held a slot. A document that was only
                // queued is not in the map, so cancelling it starts no other upload.
                boolean freed = uploadingDocs.containsKey(docInfoBean.getPath());
                if(freed) {
                    uploadingDocs.remove(docInfoBean.getPath());
                }
                notifyObserver(docInfoBean);

                if (freed) {
                    startNextPending();
                }
            }else{
                Message message = coverHandler.obtainMessage(5);
                coverHandler.sendMessage(message);
            }

        }

    }

    /**
     * One callback per document turns FileTransfer events into status changes on that document.
     */
    class UploadCallback implements FileTransfer.UpLoadCallback {
        private LocalDocInfoBean doc;
        private UploadLocalDocManager manager = UploadLocalDocManager.this;

        public UploadCallback(LocalDocInfoBean doc) {
            this.doc = doc;
        }

        @Override
        public void onUpLoadProgress(int progress) {
            // Each changed progress value sets the status back to 4 before notifying.
            if(doc.getProgress() != progress) {
                doc.setStatus(4);
                doc.setProgress(progress);
                manager.notifyObserver(doc);
            }
        }

        @Override
        public void onUpLoadComplete(List<UploadDocDataBean> list) {
            // Progress is reset to 0 so that the same field can show the conversion percent next.
            doc.setStatus(7);
            doc.setProgress(0);
            manager.notifyObserver(doc);
            // The first returned item's id becomes the remote id. If the list is null or empty,
            // the remote id is left unchanged and polling uses whatever it already held.
            if (list != null && !list.isEmpty()) {
                UploadDocDataBean uploadDocDataBean = list.get(0);
                doc.setDocRemoteId(uploadDocDataBean.id);
            }
            // Message 1 starts the conversion poll; the document keeps its slot in uploadingDocs
            // until the handler ends the conversion.
            Message msg = manager.coverHandler.obtainMessage(1);
            msg.obj = doc;
            manager.coverHandler.sendMessage(msg);
        }

        @Override
        public void onUpLoadFail(String reason) {
            // On failure, the document is dropped from both maps and given status 5, and its slot
            // goes to the next queued upload.
            String key = doc.getPath();
            //回收资源
            if (manager.uploadingDocs.containsKey(key)) {
                manager.uploadingDocs.remove(key);
            }
            if (manager.transfers.containsKey(key)) {
                manager.transfers.remove(key);
            }
            doc.setStatus(5);
            manager.notifyObserver(doc);

            manager.startNextPending();
        }
    }
}
