/*
 * Runs one course upload. run compresses each unfinished resource that needs it, then
 * preformUpload walks the resources in list order. For each resource it fetches an upload URL
 * through ApiService and passes it to a new UploadAction, whose callbacks return to this object.
 * onFinish starts the next resource, so uploads run one after another. When none remain, the
 * course state is set to 9. Every state change is reported through uploadResponse. Cancellation is
 * a flag, set by cancel, or a thread interrupt, and it is checked between steps.
 */
package com.zalrerex.cloudlivepublish.vod;

import android.content.Context;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.zalrerex.cloudlivepublish.model.bean.VODResInfo;
import com.zalrerex.cloudlivepublish.vod.action.IUploadAction;
import com.zalrerex.cloudlivepublish.vod.events.CancelledHandler;
import com.zalrerex.cloudlivepublish.vod.events.OnUploadStatusListener;
import com.zalrerex.cloudlivepublish.vod.exceptions.CancelledException;
import com.zalrerex.cloudlivepublish.vod.exceptions.FileNotCompressException;
import com.zalrerex.cloudlivepublish.vod.interfaces.IUploadTask;
import com.zalrerex.common.utils.ZipUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 实现上传任务
 * 1、压缩文件
 * 2、获取上传地址
 * 3、上传
 */

public class UploadTaskImpl implements CancelledHandler, OnUploadStatusListener, IUploadTask, Runnable{
    private UploadResponse uploadResponse;
    private CourseUploadInfo courseUploadInfo;
    protected WeakReference<Context> contextRef;
    /**
     * Set by preformUpload and advanced by each onFinish, so one pass over the list is shared
     * across the upload chain.
     */
    private Iterator<VODResInfo> resInfoIterator;
    private IUploadTask.OnUploadTaskFinishListener finishListener;
    private static String className="com.zalrerex.cloudlivepublish.vod.UploadTaskImpl";
    /**
     * Set by cancel; cleared by start and by onCancel.
     */
    private volatile boolean canceled = false;
    /**
     * Together with lastProgressTime, limits onProgress reports to one per second.
     */
    private volatile AtomicBoolean progressUpdating = new AtomicBoolean(false);//进度时间标志位
    private long lastProgressTime=System.currentTimeMillis();//进度时间戳
    IUploadAction uploadAction;

    public UploadTaskImpl(Context context, CourseUploadInfo courseUploadInfo, UploadResponse uploadResponse, IUploadTask.OnUploadTaskFinishListener finishListener) {
        this.courseUploadInfo=courseUploadInfo;
        // Only the application context is kept, and weakly; the context argument must not be null.
        this.contextRef=new WeakReference<>(context.getApplicationContext());
        this.uploadResponse=uploadResponse;
        this.finishListener=finishListener;
    }

    /**
     * 获取下一个资源文件，跳过状态为9的资源
     */
    private VODResInfo getNextResInfo(){
        // Skips resources whose state is 9 and returns null when the iterator is unset or
        // exhausted. For example, states [9, 9, 3] return the third resource, and [9] returns
        // null.
        VODResInfo vodResInfo=null;
        if(resInfoIterator!=null&&resInfoIterator.hasNext()){
            VODResInfo nextInfo;
            do {
                if(!resInfoIterator.hasNext()){
                    return vodResInfo;
                }
                nextInfo=resInfoIterator.next();
            }while (nextInfo.getState()==9);
            vodResInfo=nextInfo;
        }
        return vodResInfo;
    }

    /**
     * 开始上传资源文件
     */
    private void startUpload(final VODResInfo vodResInfo) throws Exception{
        // Requires state 3 or higher, which run sets after compressing. Callers turn the thrown
        // exception into onFailed.
        if(vodResInfo==null||vodResInfo.getState()<3){
            throw new FileNotCompressException();
        }
        //第一步：获取上传地址
        ApiService.getUploadVodResUrl(vodResInfo.getLiveId())
                .map(new Function<Object, String>() {
                    @Override
                    public String apply(Object response) throws Exception {
                        // The response is parsed as a JSON string to obtain the URL.
                        return new Gson().fromJson(response.toString(), String.class);
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String uploadUrl) throws Exception {
                        // Cancellation can arrive while the URL request is in flight.
                        if (isCanceled()) {
                            onCancel(vodResInfo);
                            return;
                        }
                        // A new action is created for each resource; its status callbacks come
                        // back to this object.
                        uploadAction=new UploadAction();
                        uploadAction.setUploadUrl(uploadUrl);
                        uploadAction.setOnUploadStatusListener(UploadTaskImpl.this);
                        uploadAction.setVodResInfo(vodResInfo);
                        uploadAction.execute();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isCanceled()) {
                            onCancel(vodResInfo);
                            return;
                        }
                        // A failed URL request fails the whole course.
                        onFailed(vodResInfo);
                    }
                });
    }

    //取消任务
    @Override
    public void cancel() {
        canceled=true;
        if(uploadAction!=null){
            // The flag stays set until onCancel clears it.
            uploadAction.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        // An interrupt of the running thread also counts as cancellation.
        return canceled||Thread.currentThread().isInterrupted();
    }

    @Override
    public void onAborted(VODResInfo vodResInfo) {
        if (courseUploadInfo != null) {
            courseUploadInfo.setStatus(5);
            if(vodResInfo!=null)vodResInfo.setState(5);
            notifyStatusChanged(courseUploadInfo, vodResInfo);
        }
        if(finishListener!=null){finishListener.onUploadFinished(courseUploadInfo);}
    }

    @Override
    public void onCancel(VODResInfo vodResInfo) {
        // Does nothing, finishListener included, unless the flag is set; cancellation seen only
        // through an interrupt ends here.
        if(!canceled) return;
        // Only state 7 is changed to 5. Other states, such as a completed 9, are kept.
        // courseUploadInfo must not be null here.
        if(courseUploadInfo.getStatus()==7){
            courseUploadInfo.setStatus(5);
        }
        if (vodResInfo != null&&vodResInfo.getState()==7) {
            vodResInfo.setState(5);
        }
        notifyStatusChanged(courseUploadInfo, vodResInfo);
        // Cleared so the task can be run again.
        canceled=false;
        if(finishListener!=null){finishListener.onUploadFinished(courseUploadInfo);}
    }

    @Override
    public void onFailed(VODResInfo vodResInfo) {
        if (courseUploadInfo != null) {
            courseUploadInfo.setStatus(8);
            if(vodResInfo!=null)vodResInfo.setState(8);
            notifyStatusChanged(courseUploadInfo, vodResInfo);
        }
        if(finishListener!=null){finishListener.onUploadFinished(courseUploadInfo);}
    }

    @Override
    public void onFinish(VODResInfo vodResInfo) {
        vodResInfo.setState(9);
        // Null course, so only the resource change is reported.
        notifyStatusChanged(null,vodResInfo);
        VODResInfo nextResInfo = getNextResInfo();
        if(nextResInfo!=null){
            try {
                if(isCanceled()){
                    onCancel(nextResInfo);
                    return;
                }
                startUpload(nextResInfo);
            } catch (Exception e) {
                e.printStackTrace();
                onFailed(nextResInfo);
            }
        }else{
            // No resources left to upload, so the course is set to 9 and the finish listener is
            // called once.
            courseUploadInfo.setStatus(9);
            notifyStatusChanged(courseUploadInfo,null);
            if(finishListener!=null){finishListener.onUploadFinished(courseUploadInfo);}
        }
    }

    @Override
    public void onProgress(VODResInfo vodResInfo,long byteTotal) {
        if(vodResInfo==null) return;
        // byteTotal is added, so each call carries a delta; three calls of 4096 raise finishSize
        // by 12288.
        courseUploadInfo.setFinishSize(courseUploadInfo.getFinishSize()+byteTotal);
        if(courseUploadInfo.getStatus()!=7){
            courseUploadInfo.setStatus(7);
        }
        if(vodResInfo.getState() != 7){
            vodResInfo.setState(7);
        }
        // Another thread is already doing the throttle check, so this call only updates the
        // counters.
        if(progressUpdating.get()) return;//标志位存在时，说明更新已在工作
        synchronized (this){
            if(!progressUpdating.get()) {//设置标志位
                progressUpdating.set(true);
                long curTime=System.currentTimeMillis();
                // Strictly more than 1000 ms must pass. For example, calls 500 ms and 1200 ms
                // after the last report produce one report, at 1200 ms.
                if(curTime-lastProgressTime>1000) {//每秒更新一次上传进度
                    notifyStatusChanged(courseUploadInfo, vodResInfo);
                    lastProgressTime=curTime;
                }
                progressUpdating.set(false);
            }
        }
    }

    /**
     * 创建上传任务
     * @param courseUploadInfo
     */
    public void preformUpload(CourseUploadInfo courseUploadInfo) {
        this.courseUploadInfo=courseUploadInfo;
        // Restarts from the first resource, so getLiveInfoList must not be null.
        resInfoIterator=courseUploadInfo.getLiveInfoList().iterator();
        VODResInfo nextResInfo = getNextResInfo();
        // If every resource is already at 9, nothing starts and finishListener is not called.
        if(nextResInfo != null){
            try {
                if(isCanceled()){
                    onCancel(nextResInfo);
                    return;
                }
                startUpload(nextResInfo);
            } catch (Exception e) {
                e.printStackTrace();
                onFailed(nextResInfo);
            }
        }
    }

    @Override
    public void run() {
        if(isCanceled())return;
        boolean isZipOk=false;
        try {
            // A course already at 9 is left untouched.
            if(courseUploadInfo.getStatus()==9)return;
            for (VODResInfo vodResInfo : courseUploadInfo.getLiveInfoList()) {
                if(vodResInfo.getState()==9) continue;
                try {
                    File file = new File(vodResInfo.getFilePath());
                    // Recompresses when the state is 1 or 2, the size is unknown, or the archive
                    // is missing or empty.
                    if(vodResInfo.getState()==1
                            ||vodResInfo.getState()==2
                            ||vodResInfo.getTotalSize()<=0
                            ||!file.exists()||file.length()<=0) {
                        if (isCanceled()) {
                            throw new CancelledException("stop compress file");
                        }
                        // Only the first resource to be compressed while the course is not yet at
                        // 2 gets state 2 and a report; later ones go straight to 3.
                        if (courseUploadInfo.getStatus()!=2) {
                            courseUploadInfo.setStatus(2);
                            vodResInfo.setState(2);
                            notifyStatusChanged(courseUploadInfo, vodResInfo);
                        }
                        //开始压缩的时候删除之前的文件
                        if(file.exists()){
                            file.delete();
                        }else{
                            File parentFile=file.getParentFile();
                            if(parentFile.exists()||parentFile.mkdirs()){
                                file.createNewFile();
                            }
                        }
                        String filePath=VODConfig.getLiveVODResFold(vodResInfo.getCourseId(),vodResInfo.getLiveId());
                        ZipUtils.zipFile(filePath,file);
                        isZipOk = true;
                        // The archive size is added to the course total only once, when the
                        // resource moves to 3.
                        if (vodResInfo.getState()!=3){
                            vodResInfo.setState(3);
                            long fileSize=file.length();
                            courseUploadInfo.setTotalSize(courseUploadInfo.getTotalSize() + fileSize);
                            vodResInfo.setTotalSize(fileSize);
                            notifyStatusChanged(courseUploadInfo, vodResInfo);
                        }
                    }else{
                        isZipOk = true;
                    }
                }catch (CancelledException e){
                    // A cancel during compression sets the course back to 1. The outer handler
                    // then calls onCancel(null).
                    courseUploadInfo.setStatus(1);
                    throw e;
                }catch (Exception e){
                    throw e;
                }
            }

            if(isCanceled()){
                throw new CancelledException();
            }

            // isZipOk stays false only when every resource was skipped. The course is then set to
            // 9 without calling finishListener.
            if(!isZipOk){//没有待上传的资源时直接标记完成
                courseUploadInfo.setStatus(9);
                notifyStatusChanged(courseUploadInfo,null);
            }else{
                // Uploading starts on this same thread right after the course is set to 7.
                courseUploadInfo.setStatus(7);
                notifyStatusChanged(courseUploadInfo,null);
                preformUpload(courseUploadInfo);
            }
        }catch (CancelledException e1){
            e1.printStackTrace();
            onCancel(null);
        }catch (Exception e2){
            e2.printStackTrace();
            // Any other failure during compression marks the course 8 without naming a resource.
            onFailed(null);
        }
    }

    /**
     * 通知文件状态已经改变
     * @param courseUploadInfo
     * @param vodResInfo
     */
    private void notifyStatusChanged(CourseUploadInfo courseUploadInfo ,VODResInfo vodResInfo){
        if(uploadResponse!=null){
            uploadResponse.onStatusChanged(courseUploadInfo,vodResInfo);
        }
    }

    @Override
    public void start() {
        // Clears the flag and resumes the current action; it does not run compression again.
        canceled=false;
        if(uploadAction!=null){
            uploadAction.start();
        }
    }
}
