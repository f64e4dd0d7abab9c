/*
 * Scans the device's MediaStore images on a background AsyncTask and groups them into
 * DevicePictureBucket objects by bucket id, keeping the result in a static list shared by all
 * callers. Callers get the cached list directly when it is non-empty. Otherwise a
 * LoadPictureBuchetAsyncTask is started, and its result is stored before the caller's callback
 * runs. The static loadTask field tracks the running scan so cancel and destroy can stop it. A
 * scan that finds nothing yields null, which leaves the cache empty, so the next request scans
 * again.
 */
package com.zalrerex.cloudlivepublish.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.SparseArray;

import com.zalrerex.cloudlivepublish.model.bean.DevicePictureBucket;

import java.util.ArrayList;
import java.util.List;

public class DevicePictureManager {
    static List<DevicePictureBucket> pictureBuckets;
    static LoadPictureBuchetAsyncTask loadTask;

    public interface LoadResultCallback{
         void onLoadResult(List<DevicePictureBucket> result);
    }

    /**
     * cancel(false) lets doInBackground finish rather than interrupting it; AsyncTask then calls
     * onCancelled instead of onPostExecute, so no callback runs for the cancelled scan.
     */
    public static void cancel(){
        if(loadTask != null){
            loadTask.cancel(false);
            loadTask = null;
        }
    }

    public static void destroy(){
        cancel();
        // Only a non-empty list is cleared; an empty list stays referenced, which
        // getPictureBuckets treats as uncached anyway.
        if(pictureBuckets != null && !pictureBuckets.isEmpty()){
            pictureBuckets.clear();
            pictureBuckets = null;
        }
    }

    /**
     * Does not cancel a scan already running, so two calls made before the first scan finishes
     * start two tasks, and the later one replaces loadTask.
     */
    public static void getPictureBuckets(Context context, final LoadResultCallback callback){
        if(context == null){
            throw new RuntimeException("context cannot be null");
        }
        if(pictureBuckets != null && !pictureBuckets.isEmpty()){
            if(callback == null) return;
            callback.onLoadResult(pictureBuckets);
            return;
        }

        loadTask = new LoadPictureBuchetAsyncTask(context, new LoadResultCallback() {
            @Override
            public void onLoadResult(List<DevicePictureBucket> result) {
                // With a null callback the result is neither cached nor is loadTask cleared, so
                // the scan's work is dropped.
                if(callback == null) return;
                pictureBuckets = result;
                callback.onLoadResult(pictureBuckets);
                loadTask = null;
            }
        });

        loadTask.execute();
    }


    public static void getPictureBuckets(Context context, boolean reload, final LoadResultCallback callback){
        if(context == null){
            throw new RuntimeException("context cannot be null");
        }
        // reload forces a fresh scan even when the cache is filled; any running scan is cancelled
        // first, so only the new task updates the cache.
        if(reload || pictureBuckets == null || pictureBuckets.isEmpty() ){
           cancel();
            loadTask = new LoadPictureBuchetAsyncTask(context, new LoadResultCallback() {
                @Override
                public void onLoadResult(List<DevicePictureBucket> result) {
                    if(callback == null) return;
                    pictureBuckets = result;
                    callback.onLoadResult(pictureBuckets);
                    loadTask = null;
                }
            });
            loadTask.execute();
        }else{
            if(callback == null) return;
            callback.onLoadResult(pictureBuckets);
        }


    }

    /**
     * doInBackground fills buchetMap off the main thread, and onPostExecute, on the main thread,
     * copies it into a list and hands that to the callback.
     */
    static class LoadPictureBuchetAsyncTask extends AsyncTask {
        private Context context;
        private LoadResultCallback callback;
        public SparseArray<DevicePictureBucket> buchetMap = new SparseArray<>();
        private boolean cancelled;

        public LoadPictureBuchetAsyncTask(Context context, LoadResultCallback callback) {
            if(context == null){
                throw new RuntimeException("context cannot be null");
            }
            this.context = context;
            this.callback = callback;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            cancelled = false;
            String[] columns = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.PICASA_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATA};

            // Selects JPEG and PNG images of at least 20480 bytes from external storage; the three
            // selection arguments fill the ? marks in order.
            Cursor cursor =
                    context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns,
                    MediaStore.Images.Media.SIZE + ">=? and ("+
                       MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?)",
                       new String[]{"20480", "image/jpeg","image/png"}, null);
            try {
            // A null cursor or zero rows leaves buchetMap empty, which onPostExecute reports as a
            // null result.
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {

                    int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                    int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    int bucketIdIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                    int bucketDisplayNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    DevicePictureBucket pictureBucket;
                    int bucketId;
                    String path;
                    String bucketName;
                    Uri pictrueUri;
                    int id;
                    // Walks the rows until the last one, or until cancelled is set.
                    do{
                        bucketId = cursor.getInt(bucketIdIndex);
                        id = cursor.getInt(idIndex);
                        path = cursor.getString(dataIndex);
                        bucketName = cursor.getString(bucketDisplayNameIndex);
                        // Builds a content URI for each image by appending its _ID to the external
                        // images URI, e.g. id 57 gives .../images/media/57.
                        pictrueUri =  MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                .buildUpon().appendPath(String.valueOf(id)).build();
                        // The first image seen for a bucket id creates the bucket and sets its
                        // name; later rows only append their path and URI, so both lists stay
                        // index-aligned.
                        pictureBucket = buchetMap.get(bucketId);
                        if(pictureBucket == null) {
                            pictureBucket = new DevicePictureBucket();
                            buchetMap.put(bucketId, pictureBucket);

                            pictureBucket.bucketName = bucketName;
                            pictureBucket.id = bucketId;
                            pictureBucket.picList = new ArrayList<>();
                            pictureBucket.picUriList = new ArrayList<>();
                        }
                        pictureBucket.picList.add(path);
                        pictureBucket.picUriList.add(pictrueUri);

                    }
                    while(cursor.moveToNext()&& !cancelled);
                    cursor.close();
                }

                // A cancelled scan discards what it collected.
                if(cancelled){
                    buchetMap.clear();
                }
            }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cancelled = true;
        }

        @Override
        protected void onPostExecute(Object o) {
            if(callback == null) return;
             List<DevicePictureBucket> result = null;
            // SparseArray keeps its keys sorted, so buckets come out in ascending bucket-id order,
            // not in query order; the map is cleared after copying, so the task no longer holds
            // the buckets.
            if(buchetMap.size() != 0 && !cancelled){
                result = new ArrayList<>(buchetMap.size());
                for(int i = 0; i < buchetMap.size(); i++){
                    result.add(buchetMap.valueAt(i));
                }
                buchetMap.clear();
            }
            callback.onLoadResult(result);
        }
    }
}
