/*
 * Keeps per-course upload records, loaded from a database controller, and runs their uploads on a
 * fixed pool of maxUploadingCount threads. Courses that cannot start yet go into a wait queue. The
 * expected order is getInstance, then init(uid) to fill the course list and id map, before
 * buildVODResRecord or the upload calls. buildVODResRecord appends a live-resource entry on a
 * single background thread and reports through Callback. upload either records a task and Future
 * by course id or queues the course; onUploadFinished and pause promote the next waiting course.
 * release cancels active uploads, empties every collection and clears the singleton.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;
import android.util.Log;

import com.zalrerex.cloudlivepublish.common.CourseResDBController;
import com.zalrerex.cloudlivepublish.configs.VODConfig;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.CourseUploadInfo;
import com.zalrerex.cloudlivepublish.model.bean.UploadServerBean;
import com.zalrerex.cloudlivepublish.model.bean.VODResInfo;
import com.zalrerex.cloudlivepublish.vod.ListenerManger;
import com.zalrerex.cloudlivepublish.vod.UploadResponse;
import com.zalrerex.cloudlivepublish.vod.UploadTaskImpl;
import com.zalrerex.cloudlivepublish.vod.events.OnCourseUploadStatusChangeListener;
import com.zalrerex.cloudlivepublish.vod.interfaces.IUploadTask;
import com.zalrerex.cloudlivepublish.vod.interfaces.IUploader;
import com.zalrerex.common.utils.FileUtils;
import com.zalrerex.common.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 管理录播资源
 */
public class VODResManager implements IUploadTask.OnUploadTaskFinishListener, IUploader {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile VODResManager instance;
    private static Context appContext;
    static String TAG = VODResManager.class.getName();

    /**
     * Sets the pool size, the uploadingQueue length that upload compares against, and the initial
     * capacity of the task and Future maps (3 << 1 = 6).
     */
    private static int maxUploadingCount = 3; //最大上传任务数
    private static ExecutorService uploadExecutor = Executors.newFixedThreadPool(maxUploadingCount);
    /**
     * One core thread and an unbounded queue, so record-building jobs run one at a time in
     * submission order.
     */
    private static ThreadPoolExecutor recordExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    /**
     * Filled by init and buildVODResRecord; the String overloads of upload, pause, reUpload and
     * isUploading resolve course ids here.
     */
    Map<String, CourseUploadInfo> courseUploadInfoMap;  //保存所有的课程上传信息，key为课程id
    List<CourseUploadInfo> allCourseUploadInfo; //保存所有课程上传信息
    CourseResDBController resDbController;
    /**
     * Courses asked to upload while uploadingQueue was full; startNextUpload drains it in FIFO
     * order.
     */
    private ConcurrentLinkedQueue<CourseUploadInfo> waitUploadQueue;
    /**
     * Courses whose task has been submitted; entries leave it only in onUploadFinished or release.
     */
    private ConcurrentLinkedQueue<CourseUploadInfo> uploadingQueue;
    /**
     * Keyed by course id, added in startUpload and removed in onUploadFinished, so pause can
     * cancel the running task.
     */
    private ConcurrentHashMap<String, IUploadTask> uploadingTaskMap;
    private ConcurrentHashMap<String, Future<?>> uploadingFutureMap;
    private UploadResponse uploadResponse;

    public VODResManager(Context context) {
        // The context is stored in a static field, so it is reduced to the application context.
        this.appContext = context.getApplicationContext();
        // release nulls the static pool, so a manager created after a release builds a new one
        // here.
        if (uploadExecutor == null) {
            uploadExecutor = Executors.newFixedThreadPool(maxUploadingCount);
        }
        courseUploadInfoMap = new ConcurrentHashMap<>();
        waitUploadQueue = new ConcurrentLinkedQueue<>();
        uploadingQueue = new ConcurrentLinkedQueue<>();
        uploadingTaskMap = new ConcurrentHashMap<>(maxUploadingCount << 1);
        uploadingFutureMap = new ConcurrentHashMap<>(maxUploadingCount << 1);
        resDbController = CourseResDBController.getInstance(context);
        uploadResponse = new UploadResponse(context, resDbController);
    }

    /**
     * 初始化，加载指定用户下所有课程数据
     *
     * @param uid
     */
    public void init(int uid) {
        // allCourseUploadInfo stays null until this runs, and buildVODResRecord adds to it.
        allCourseUploadInfo = resDbController.getCourseUploadInfos(String.valueOf(uid));
        if (allCourseUploadInfo == null) {
            // With no stored data, start from an empty thread-safe list.
            allCourseUploadInfo = new CopyOnWriteArrayList<>();
        } else {
            // Index by course id; if two records share an id, the later one wins in the map.
            for (CourseUploadInfo uploadInfo : allCourseUploadInfo) {
                courseUploadInfoMap.put(uploadInfo.getCourseId(), uploadInfo);
            }
        }
    }

    /**
     * Both methods are called on the record-building thread, not on the caller's thread.
     */
    public interface Callback {
        void onSuccess(CourseUploadInfo uploadInfo);
        void onError(String errorInfo);
    }

    /**
     * 生成直播上传资源所需要的信息
     *
     * @param liveId
     * @param courseBean
     * @param uploadServerBean
     */
    public synchronized void buildVODResRecord(final String liveId, final CourseBean courseBean, UploadServerBean uploadServerBean, final Callback callback) {
        //先将当前的上传任务暂停
        CourseUploadInfo courseUploadInfo = getCourseUploadInfo(courseBean.courseId);
        // Runs on the caller thread before the background job is queued, so an active task for
        // this course is cancelled before the new entry is appended.
        if (courseUploadInfo != null) {
            if (uploadingQueue.contains(courseUploadInfo)) {
                pause(courseUploadInfo);
            }
        }

        // Captured for use inside the anonymous Runnable.
        final VODResManager manager = this;
        recordExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // For liveId "L5" the archive path is the course's live folder, a separator,
                    // then "L5_1.zip".
                    String destPath = new StringBuilder(VODConfig.getLiveVODResFoldPath(courseBean.courseId, liveId))
                            .append(File.separator)
                            .append(liveId + "_1.zip").toString();

                    //封装直播数据
                    VODResInfo recordInfo = new VODResInfo(courseBean.courseId, liveId, 1, 0, 0, destPath);

                    //保存课程上传信息
                    CourseUploadInfo courseUploadInfo = manager.getCourseUploadInfo(courseBean.courseId);
                    if (courseUploadInfo == null) {
                        //不存在，则新增
                        courseUploadInfo = new CourseUploadInfo();
                        courseUploadInfo.setCourseId(courseBean.courseId);
                        courseUploadInfo.setTitle(courseBean.courseName);
                        courseUploadInfo.setBid(courseBean.bid);
                        courseUploadInfo.setEndTime(TimeUtils.formatStringTime(courseBean.detailEndTime));
                        courseUploadInfo.setFinishSize(0);
                        courseUploadInfo.setTotalSize(0);
                        courseUploadInfo.setStatus(1);
                        resDbController.addCourseUploadInfo(courseUploadInfo);
                        allCourseUploadInfo.add(courseUploadInfo);
                        courseUploadInfoMap.put(courseBean.courseId, courseUploadInfo);
                    }
                    List<VODResInfo> liveInfoList = courseUploadInfo.getLiveInfoList();
                    // The live list is created lazily the first time a course gets an entry.
                    if (liveInfoList == null) {
                        liveInfoList = new ArrayList<>();
                        courseUploadInfo.setLiveInfoList(liveInfoList);
                    }
                    liveInfoList.add(recordInfo);
                    // Persisted after the in-memory add; if this throws, the entry stays in memory
                    // and the callback gets onError.
                    resDbController.addLiveResInfo(recordInfo);
                    if (callback != null) {
                        callback.onSuccess(courseUploadInfo);
                    }
                } catch (Exception e) {
                    // Any exception in path building, record creation or database calls ends here
                    // and is forwarded as its message only.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Returns the live list itself, which is null before init and after release.
     */
    public List<CourseUploadInfo> getAllCourseUploadInfo() {
        return allCourseUploadInfo;
    }

    public CourseUploadInfo getCourseUploadInfo(String courseId) {
        return courseUploadInfoMap.get(courseId);
    }

    /**
     * 开始上传
     */
    @Override
    public synchronized void upload(CourseUploadInfo info) {
        if (info == null) {
            return;
        }
        Log.i(TAG, "upload...state:" + info.getStatus() + ",uploadingQueue.contains:" + uploadingQueue.contains(info) + ",waitUploadQueue.contains:" + waitUploadQueue.contains(info));
        // Status 0 courses are never started or queued.
        if (isLiveUnFinished(info)) {
            return;
        }
        // Continues unless the course already has an active status (7, 6 or 2) and is in
        // uploadingQueue; a course already waiting is ignored, so repeated calls never queue it
        // twice. Example: with 3 courses uploading, a fourth gets status 6 and joins the wait
        // queue.
        if (!isUploading(info) || !uploadingQueue.contains(info)) {
            if (!waitUploadQueue.contains(info)) {
                if (uploadingQueue.size() >= maxUploadingCount) {
                    //将状态置为等待上传
                    info.setStatus(6);
                    notifyStatusChanged(info);
                    //将该任务添加到等待上传队列中
                    waitUploadQueue.add(info);
                    return;
                } else {
                    startUpload(info);
                }
            }
        }
    }

    /**
     * 开始上传
     */
    @Override
    public synchronized void upload(String courseId) {
        // Unknown ids are ignored.
        CourseUploadInfo info = courseUploadInfoMap.get(courseId);
        if (info == null) {
            return;
        }
        upload(info);
    }

    /**
     * 上传所有资源
     */
    @Override
    public void uploadAll() {
        if (allCourseUploadInfo == null) {
            return;
        }
        // Each upload call takes the lock on its own, so other calls may interleave between
        // courses.
        for (CourseUploadInfo info : allCourseUploadInfo) {
            upload(info);
        }
    }

    /**
     * 1.将任务加入上传队列
     * 2.将其添加到上传task队列中
     * 3.开始上传
     *
     * @param info
     */
    private synchronized void startUpload(final CourseUploadInfo info) {
        if (info == null) {
            return;
        }
        // Guard against submitting a second task for a course that is already running.
        if (!uploadingQueue.contains(info)) {
            uploadingQueue.add(info);

            // Passing this as the finish listener routes completion back to onUploadFinished.
            IUploadTask task = new UploadTaskImpl(appContext, info, uploadResponse, this);
            uploadingTaskMap.put(info.getCourseId(), task);

            // Status 6 is set and broadcast before the task is submitted, even when it starts at
            // once.
            info.setStatus(6);
            notifyStatusChanged(info);

            // The cast selects the submit(Runnable) overload; the Future is kept so
            // onUploadFinished can cancel it.
            Future future = uploadExecutor.submit((Runnable) task);
            uploadingFutureMap.put(info.getCourseId(), future);
        }
    }

    /**
     * 获取下一个任务，如果存在，则上传
     */
    private void startNextUpload() {
        // Starts at most one waiting course per call and does not recheck uploadingQueue's size
        // against maxUploadingCount.
        if (!waitUploadQueue.isEmpty()) {
            CourseUploadInfo info = waitUploadQueue.poll();
            startUpload(info);
        }
    }

    /**
     * 通知上传状态变化
     *
     * @param info
     */
    private synchronized void notifyStatusChanged(CourseUploadInfo info) {
        // Status changes go through the shared UploadResponse with a null second argument.
        uploadResponse.onStatusChanged(info, null);
    }

    @Override
    public synchronized void onUploadFinished(CourseUploadInfo info) {
        try {
            // cancel(true) interrupts the worker if it is still running; the cleanup in finally
            // runs even when this throws.
            Future future = uploadingFutureMap.get(info.getCourseId());
            if (future != null) {
                future.cancel(true);
            }
        } catch (Exception e) {

        } finally {
            // Frees the slot by removing the course from uploadingQueue and both maps, then
            // promotes one waiting course.
            uploadingQueue.remove(info);
            uploadingTaskMap.remove(info.getCourseId());
            uploadingFutureMap.remove(info.getCourseId());
            startNextUpload();
        }
    }

    /**
     * 暂停所有活跃的task
     */
    @Override
    public void pauseAll() {
        // Not synchronized. It matches the same active codes as isUploading and does not start
        // waiting courses, because it empties them as well.
        if (allCourseUploadInfo == null) {
            return;
        }
        for (CourseUploadInfo info : allCourseUploadInfo) {
            if (info.getStatus() == 6 || info.getStatus() == 7 || info.getStatus() == 2) {
                info.setStatus(5);

                // A course without a task is only waiting, so it leaves the wait queue; a running
                // one has its task cancelled.
                if (!uploadingTaskMap.containsKey(info.getCourseId())) {
                    if (waitUploadQueue.contains(info)) {
                        waitUploadQueue.remove(info);
                    }
                } else {
                    IUploadTask task = uploadingTaskMap.get(info.getCourseId());
                    if (task != null) {
                        task.cancel();
                    }
                }
                notifyStatusChanged(info);
            }
        }
    }

    /**
     * 暂停指定task
     *
     * @param info
     */
    @Override
    public synchronized void pause(CourseUploadInfo info) {
        if (info == null) {
            return;
        }
        // Status 5 is set and broadcast even if the course was neither running nor waiting.
        info.setStatus(5);
        if (!uploadingTaskMap.containsKey(info.getCourseId())) {
            if (waitUploadQueue.contains(info)) {
                waitUploadQueue.remove(info);
            }
        } else {
            // The course stays in uploadingQueue here; its slot is freed only when
            // onUploadFinished runs.
            IUploadTask task = uploadingTaskMap.get(info.getCourseId());
            if (task != null) {
                task.cancel();
            }
        }
        notifyStatusChanged(info);
        // Promotes the next waiting course even though the cancelled task may still count in
        // uploadingQueue.
        startNextUpload();
    }

    @Override
    public synchronized void pause(String courseId) {
        if (courseUploadInfoMap != null) {
            CourseUploadInfo courseUploadInfo = courseUploadInfoMap.get(courseId);
            pause(courseUploadInfo);
        }
    }

    /**
     * 重新上传
     *
     * @param info
     */
    @Override
    public void reUpload(CourseUploadInfo info) {
        if (info == null) {
            return;
        }
        // Course progress is reset to zero with status 6 and persisted before the entries are
        // reset.
        info.setFinishSize(0);
        info.setStatus(6);
        //更新上传状态
        resDbController.updateCourseUploadInfo(info.getCourseId(), info.getTotalSize(), info.getFinishSize(), info.getStatus());

        for (VODResInfo resInfo : info.getLiveInfoList()) {
            // Only entries in state 9 go back to state 3 with zero progress; entries in any other
            // state keep their progress.
            if (resInfo.getState() == 9) {
                resInfo.setFinishSize(0);
                resInfo.setState(3);
                //更新上传状态
                resDbController.updateLiveResInfo(resInfo.getLiveId(), resInfo.getTotalSize(), resInfo.getFinishSize(), resInfo.getState());
            }
        }
        notifyStatusChanged(info);
        // With status 6, a course already in uploadingQueue is skipped; otherwise it starts or
        // waits.
        upload(info);
    }

    @Override
    public void reUpload(String courseId) {
        if (courseUploadInfoMap != null) {
            CourseUploadInfo courseUploadInfo = courseUploadInfoMap.get(courseId);
            reUpload(courseUploadInfo);
        }
    }

    /**
     * 判断直播资源是否未完成
     *
     * @param info
     * @return
     */
    public boolean isLiveUnFinished(CourseUploadInfo info) {

        if (info != null) {
            // Only status 0 counts as unfinished; null is treated as finished.
            return info.getStatus() == 0;
        }
        return false;
    }

    /**
     * 判断是否处于上传状态，包含了上传状态和等待上传状态
     *
     * @param courseUploadInfo
     * @return
     */
    public boolean isUploading(CourseUploadInfo courseUploadInfo) {
        if (courseUploadInfo != null) {
            // Codes 7, 6 and 2 count as active, which includes courses that are only waiting.
            return courseUploadInfo.getStatus() == 7
                    || courseUploadInfo.getStatus() == 6
                    || courseUploadInfo.getStatus() == 2;
        }
        return false;
    }

    /**
     * 是否在上传
     *
     * @param courseId
     * @return
     */
    public boolean isUploading(String courseId) {
        if (courseUploadInfoMap != null) {
            CourseUploadInfo courseUploadInfo = courseUploadInfoMap.get(courseId);
            return isUploading(courseUploadInfo);
        }
        return false;
    }

    /**
     * 是否有正在上传的任务
     *
     * @return
     */
    public boolean isUploading() {
        // True while any course holds a slot, whether or not its task is still running.
        return uploadingQueue.size() > 0;
    }

    public void setOnCourseUploadStatusListener(String courseId, OnCourseUploadStatusChangeListener listener) {
        // A null listener removes the course's registration instead of storing null.
        if (listener == null) {
            ListenerManger.removeListener(courseId);
        } else {
            ListenerManger.putListener(courseId, listener);
        }
    }

    public void removeAllOnCourseUploadStateListener() {
        ListenerManger.removeAllListener();
    }

    /**
     * 删除课程资源
     *
     * @param courseInfo
     */
    public synchronized void deleteCourseData(CourseUploadInfo courseInfo) {
        if (courseInfo == null) {
            return;
        }
        // Pausing first cancels the task or removes the wait entry before the record is dropped.
        if (isUploading(courseInfo)) {
            pause(courseInfo);
        }
        // Removed from memory, then from the database, then the course folder is deleted from
        // disk.
        courseUploadInfoMap.remove(courseInfo.getCourseId());
        allCourseUploadInfo.remove(courseInfo);
        //删除数据库数据
        resDbController.deleteCourseUploadInfo(courseInfo.getCourseId());
        //删除本地文件
        FileUtils.deleteDirectory(VODConfig.getCourseVODResFoldPath(courseInfo.getCourseId()));
    }

    /**
     * 删除课程资源
     *
     * @param courseId
     */
    public synchronized void deleteCourseData(String courseId) {
        CourseUploadInfo courseUploadInfo = getCourseUploadInfo(courseId);
        if (courseUploadInfo == null) {
            return;
        }
        deleteCourseData(courseUploadInfo);
    }

    public static VODResManager getInstance(Context context) {
        // Double-checked locking: the lock is taken only while no instance exists.
        if (instance == null) {
            synchronized (VODResManager.class) {
                if (instance == null) {
                    // The context matters only on the first call; later calls return the existing
                    // manager.
                    instance = new VODResManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void release() {
        // Tasks are cancelled through pauseAll before shutdownNow interrupts the pool threads.
        pauseAll();
        if (uploadExecutor != null) {
            uploadExecutor.shutdownNow();
            // The static executor is nulled and is recreated by the constructor.
            uploadExecutor = null;
        }
        if (courseUploadInfoMap != null) {
            courseUploadInfoMap.clear();
            courseUploadInfoMap = null;
        }
        if (waitUploadQueue != null) {
            waitUploadQueue.clear();
            waitUploadQueue = null;
        }
        if (uploadingQueue != null) {
            uploadingQueue.clear();
            uploadingQueue = null;
        }
        if (uploadingTaskMap != null) {
            uploadingTaskMap.clear();
            uploadingTaskMap = null;
        }
        if (uploadingFutureMap != null) {
            uploadingFutureMap.clear();
            uploadingFutureMap = null;
        }
        if (allCourseUploadInfo != null) {
            allCourseUploadInfo.clear();
            allCourseUploadInfo = null;
        }
        ListenerManger.removeAllListener();
        // The next getInstance builds a fresh manager, which needs init again.
        instance = null;
    }
}
