/*
 * Loads document and picture lists and single documents, and deletes documents, through ApiService
 * calls that return an enqueueable call; one more load fetches a URL and parses the raw JSON
 * itself. Each enqueued request is stored in the inherited call field and passed to addActiveCall
 * before enqueue, and results come back through HttpCallback's onSuccess and onFailure. When
 * ApiService returns no call, the failure is reported at once, with -10001 or a fixed
 * delete-failure text, and no request is made.
 */
package com.zalrerex.cloudlivepublish.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.model.bean.DocDataBean;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.cloudlivepublish.model.bean.PicturesBean;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentModel extends BaseModel {

    public interface LoadDocumentListCallback {
        void onDataLoaded(List<DocDataBean> documentList);

        void onDataNotAvailable();

        void onDataLoadFail(int code, String msg);
    }

    public interface LoadDocumentCallback {
        void onDataLoaded(DocDetailBean document);

        void onDataLoadFail(int code, String msg);
    }

    public interface DelDocmentCallback {
        void onDelSuccess(String docTypeId);

        void onDelFail(String msg);
    }

    /**
     * 加载文档列表
     *
     * @param callback 请求结果回调
     */
    public void loadOfficeDocumentList(String cid, final DocumentModel.LoadDocumentListCallback callback) {
        // Passes 2 as the second argument; loadPictureList differs only in passing 1.
        call = ApiService.loadDocumentList(cid, 2);
        if (call == null) {
            // This early failure calls the callback without a null check, so the callback must be
            // non-null when no call is created.
            callback.onDataLoadFail(-10001, "加载失败");
            return;
        }
        addActiveCall(call);
        call.enqueue(new HttpCallback<List<DocDataBean>>() {
            @Override
            public void onSuccess(List<DocDataBean> documentBeans) {
                if (callback == null) {
                    return;
                }
                // A null or empty list is reported as no data, not as a failure.
                if (documentBeans == null || documentBeans.isEmpty()) {
                    callback.onDataNotAvailable();
                } else {
                    callback.onDataLoaded(documentBeans);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback == null) {
                    return;
                }
                callback.onDataLoadFail(code, msg);
            }
        });
    }

    /**
     * 加载图片列表
     *
     * @param callback 请求结果回调
     */
    public void loadPictureList(String cid, final DocumentModel.LoadDocumentListCallback callback) {
        call = ApiService.loadDocumentList(cid, 1);
        if (call == null) {
            callback.onDataLoadFail(-10001, "加载失败");
            return;
        }
        addActiveCall(call);
        call.enqueue(new HttpCallback<List<DocDataBean>>() {
            @Override
            public void onSuccess(List<DocDataBean> documentBeans) {
                if (callback == null) {
                    return;
                }

                if (documentBeans == null || documentBeans.isEmpty()) {
                    callback.onDataNotAvailable();
                } else {
                    callback.onDataLoaded(documentBeans);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback == null) {
                    return;
                }
                callback.onDataLoadFail(code, msg);
            }
        });
    }

    /**
     * 加载文档
     *
     * @param docId    文档id
     * @param callback 请求结果回调
     */
    public void loadDocument(String docId, final LoadDocumentCallback callback) {
        // loadDocument and loadPicture send the same request and hand the DocDetailBean on
        // unchanged, a null one included.
        call = ApiService.loadDocument(docId);
        if (call == null) {
            if (callback != null) {
                callback.onDataLoadFail(-10001, "加载失败");
            }
            return;
        }
        addActiveCall(call);
        call.enqueue(new HttpCallback<DocDetailBean>() {
            @Override
            public void onSuccess(DocDetailBean doc) {
                if (callback == null) {
                    return;
                }

                callback.onDataLoaded(doc);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback == null) {
                    return;
                }
                callback.onDataLoadFail(code, msg);
            }
        });
    }

    /**
     * 加载图片
     *
     * @param docId    文档id
     * @param callback 请求结果回调
     */
    public void loadPicture(String docId, final LoadDocumentCallback callback) {
        call = ApiService.loadDocument(docId);
        if (call == null) {
            if (callback != null) {
                callback.onDataLoadFail(-10001, "加载失败");
            }
            return;
        }
        addActiveCall(call);
        call.enqueue(new HttpCallback<DocDetailBean>() {
            @Override
            public void onSuccess(DocDetailBean doc) {
                if (callback == null) {
                    return;
                }

                callback.onDataLoaded(doc);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback == null) {
                    return;
                }
                callback.onDataLoadFail(code, msg);
            }
        });
    }

    /**
     * 删除文档
     *
     * @param docId    文档id
     * @param callback 请求结果回调
     */
    public void delDocument(String docId, final DelDocmentCallback callback) {
        call = ApiService.delDocument(docId);
        if (call == null) {
            if (callback != null) {
                // Both kinds of failure, no call or a server error, report the same fixed text;
                // the server's code and msg are not passed on.
                callback.onDelFail("删除失败");
            }
            return;
        }
        addActiveCall(call);
        call.enqueue(new HttpCallback<Object>() {

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback == null) {
                    return;
                }
                callback.onDelFail("删除失败");
            }
        });
    }

    /**
     * Uses a BaseObserver instead of a call, so this request is neither stored in call nor passed
     * to addActiveCall; failures report 10006 unless the body carries its own nonzero code.
     */
    public void loadDocumentByUrl(final String url, final LoadDocumentCallback callback) {
        ApiService.loadDocumentByUrl(url, new BaseObserver<ResponseBody>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(callback != null){
                    callback.onDataLoadFail(10006, e.toString());
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if(callback == null) return;
                try{
                    if(responseBody != null){
                        // string() reads the whole body, and a body can be consumed only once.
                        String jsonData = responseBody.string();
                        if(TextUtils.isEmpty(jsonData)){
                            callback.onDataLoadFail(10006, "请求失败");
                            return;
                        }
                        JSONObject obj = new JSONObject(jsonData);
                        // A body without a code field counts as -1 and fails; e.g. {"code":5} with
                        // no msg gives onDataLoadFail(5, "请求失败").
                        int code = obj.optInt("code",-1);
                        if(code != 0){
                            String msg = obj.optString("msg", "请求失败");
                            callback.onDataLoadFail(code, msg);
                        }else {
                            DocDetailBean doc = new DocDetailBean();
                            // data is read as text and then parsed as a JSON array; a missing data
                            // field gives "", which JSONArray rejects, so the catch reports 10006.
                            String data = obj.optString("data","");
                            JSONArray jsonArray = new JSONArray(data);
                            // The id comes from a top-level docId field and defaults to "-1".
                            doc.id = obj.optString("docId","-1");
                            Type type = new TypeToken<List<PicturesBean>>() {}.getType();
                            Gson gson = new Gson();
                            // The TypeToken keeps the element type, so Gson maps each array
                            // element to a PicturesBean rather than to a generic map.
                            doc.pictures = gson.fromJson(jsonArray.toString(),type);
                            callback.onDataLoaded(doc);
                        }
                    }

                }catch (Exception e){
                    // The catch also covers exceptions thrown from onDataLoaded, which are then
                    // reported to the same callback as a load failure.
                    e.printStackTrace();
                    if(callback != null){
                        callback.onDataLoadFail(10006, e.toString());
                    }
                }

            }
        });
    }
}
