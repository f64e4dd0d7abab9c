/*
 * Presenter that checks the signed-in user and current live course from DataRepository, then
 * forwards document and picture requests to a DocumentModel and passes the model's results on to
 * the view's callbacks. The two detail loads fail straight away with code -10004 when the guard
 * fails. The three list and delete methods instead return silently. Device picture buckets come
 * from DevicePictureManager using the Context given at construction, and destroy releases that
 * manager. Most relays drop the result when the view callback is null.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.interfaces.IDocument;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.DevicePictureManager;
import com.zalrerex.cloudlivepublish.model.DocumentModel;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.DevicePictureBucket;
import com.zalrerex.cloudlivepublish.model.bean.DocDataBean;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class DocumentPresenterImpl implements IDocument.DocumentPresenter {
    /**
     * Created once in the constructor; every request except the device-picture ones goes through
     * it.
     */
    private DocumentModel model;
    /**
     * Used only by getPictureBucketList.
     */
    private Context context;

    public DocumentPresenterImpl(Context context) {
        this.context = context;
        model = new DocumentModel();
    }

    /**
     * Fetches one document's detail by id. A missing user, empty authtoken or null bean ends the
     * call with code -10004 and a fixed message, without touching the model. Otherwise the model's
     * success or its code and message pass through unchanged.
     */
    @Override
    public void loadDocument(DocDataBean documentDataBean, final IDocument.LoadDocumentDetailCallback callback) {
        UserBean userBean = DataRepository.getUser();
        if (userBean == null || TextUtils.isEmpty(userBean.authtoken) || documentDataBean == null) {
            if (callback != null) {
                callback.onLoadDocumentDetailFail(-10004, "获取不到用户信息");
            }
            return;
        }

        // Only the bean's id reaches the model; callback is final so the anonymous listener can
        // relay to it when the model answers.
        model.loadDocument(documentDataBean.id, new DocumentModel.LoadDocumentCallback() {
            @Override
            public void onDataLoaded(DocDetailBean docDetailBean) {
                if (callback == null) {
                    return;
                }
                callback.onLoadDocumentDetailSuccess(docDetailBean);
            }

            @Override
            public void onDataLoadFail(int code, String str) {
                if (callback == null) {
                    return;
                }
                callback.onLoadDocumentDetailFail(code, str);
            }
        });
    }

    /**
     * Same guard and relay as loadDocument, but the model is asked through loadPicture. The result
     * still arrives as a document detail.
     */
    @Override
    public void loadPicture(DocDataBean pictureDataBean, final IDocument.LoadDocumentDetailCallback callback) {
        UserBean userBean = DataRepository.getUser();
        if (userBean == null || TextUtils.isEmpty(userBean.authtoken) || pictureDataBean == null) {
            if (callback != null) {
                callback.onLoadDocumentDetailFail(-10004, "获取不到用户信息");
            }
            return;
        }

        model.loadPicture(pictureDataBean.id, new DocumentModel.LoadDocumentCallback() {
            @Override
            public void onDataLoaded(DocDetailBean docDetailBean) {
                if (callback == null) {
                    return;
                }
                callback.onLoadDocumentDetailSuccess(docDetailBean);
            }

            @Override
            public void onDataLoadFail(int code, String str) {
                if (callback == null) {
                    return;
                }
                callback.onLoadDocumentDetailFail(code, str);
            }
        });
    }

    /**
     * Lists office documents of the current live course. A missing user, empty authtoken or no
     * live course returns without calling back, so the view gets no answer at all in that case.
     */
    @Override
    public void getDocumentList(final IDocument.GetDocumentListCallback callback) {
        UserBean userBean = DataRepository.getUser();
        CourseBean courseBean = DataRepository.getLiveCourse();
        if (userBean == null || TextUtils.isEmpty(userBean.authtoken) || courseBean == null) {
            return;
        }
        String courseId = courseBean.courseId;
        model.loadOfficeDocumentList(courseId, new DocumentModel.LoadDocumentListCallback() {
            @Override
            public void onDataLoaded(List<DocDataBean> list) {
                if (callback == null) {
                    return;
                }
                // The model's list must not be null here. It is copied into a new ArrayList, so
                // the view holds its own list.
                ArrayList<DocDataBean> arrayList = new ArrayList<DocDataBean>(list);
                callback.onGetDocuments(arrayList);
            }

            // Both "no data" and a load failure reach the view as null, so it cannot tell them
            // apart, and the failure's code and message are dropped.
            @Override
            public void onDataNotAvailable() {
                if (callback == null) {
                    return;
                }
                callback.onGetDocuments(null);
            }

            @Override
            public void onDataLoadFail(int code, String str) {
                if (callback == null) {
                    return;
                }
                callback.onGetDocuments(null);
            }
        });
    }

    /**
     * Same flow as getDocumentList but through loadPictureList, and this guard tests the user's
     * accessToken field rather than authtoken.
     */
    @Override
    public void getPictureList(final IDocument.GetPictureListCallback callback) {
        UserBean userBean = DataRepository.getUser();
        CourseBean courseBean = DataRepository.getLiveCourse();
        if (userBean == null || TextUtils.isEmpty(userBean.accessToken) || courseBean == null) {
            return;
        }
        String courseId = courseBean.courseId;
        model.loadPictureList(courseId, new DocumentModel.LoadDocumentListCallback() {
            @Override
            public void onDataLoaded(List<DocDataBean> list) {
                if (callback == null) {
                    return;
                }
                ArrayList<DocDataBean> arrayList = new ArrayList<DocDataBean>(list);
                callback.onGetPictures(arrayList);
            }

            @Override
            public void onDataNotAvailable() {
                if (callback == null) {
                    return;
                }
                callback.onGetPictures(null);
            }

            @Override
            public void onDataLoadFail(int code, String str) {
                if (callback == null) {
                    return;
                }
                callback.onGetPictures(null);
            }
        });
    }

    /**
     * Deletes a document by id after the same user and live-course guard. Success and failure both
     * arrive through onDelDocument with only the model's message.
     */
    @Override
    public void delDocument(String documentId, final IDocument.DelDocumentCallback callback) {
        UserBean userBean = DataRepository.getUser();
        CourseBean courseBean = DataRepository.getLiveCourse();
        if (userBean == null || TextUtils.isEmpty(userBean.authtoken) || courseBean == null) {
            return;
        }
        model.delDocument(documentId, new DocumentModel.DelDocmentCallback() {

            @Override
            public void onDelSuccess(String msg) {
                if (callback == null) {
                    return;
                }
                callback.onDelDocument(msg);
            }

            @Override
            public void onDelFail(String msg) {
                if (callback == null) {
                    return;
                }
                callback.onDelDocument(msg);
            }
        });
    }

    /**
     * Passes the presenter's Context and true to DevicePictureManager and hands the buckets
     * straight on. The callback is invoked without a null check, so callers must supply one.
     */
    @Override
    public void getPictureBucketList(final IDocument.GetDevicePictureBucketsCallback callback) {
        DevicePictureManager.getPictureBuckets(context, true, new DevicePictureManager.LoadResultCallback() {
            @Override
            public void onLoadResult(List<DevicePictureBucket> buckets) {
                callback.onGetDevicePictureBuckets(buckets);
            }
        });
    }

    /**
     * Only DevicePictureManager is released; nothing is called on the model.
     */
    @Override
    public void destroy() {
        DevicePictureManager.destroy();
    }
}
