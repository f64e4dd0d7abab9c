/*
 * Maps four goods actions onto one GoodsModel.goodsOperate call each, differing only in the
 * execType passed: 1, 0, 2 or 3. On success the caller's callback runs first, and then the result
 * replaces the goods list in DataRepository. Failures are only relayed.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.GoodsModel;

import java.util.List;

public class GoodsPresenterImpl {
    private GoodsModel model;

    public GoodsPresenterImpl() {
        model = new GoodsModel();
    }

    public void goodsOnShelfOperate(String goodsId, Callback callback) {
        operateGoods(goodsId, 1, callback);
    }

    public void goodsOffShelfOperate(String goodsId, Callback callback) {
        operateGoods(goodsId, 0, callback);
    }

    public void goodsRecommendOperate(String goodsId, Callback callback) {
        operateGoods(goodsId, 2, callback);
    }

    public void goodsCancelRecommendOperate(String goodsId, Callback callback) {
        operateGoods(goodsId, 3, callback);
    }

    private void operateGoods(String goodsId, int execType, final Callback callback) {
        model.goodsOperate(goodsId, execType, new Callback() {
            @Override
            public void onSuccess(Object obj) {
                if (callback != null) {
                    callback.onSuccess(obj);
                }

                // The result is cast to a raw List. Any other type throws ClassCastException after
                // the caller has already been told of success, and null is stored as is.
                DataRepository.setGoodsBeanList((List) obj);
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });
    }
}
