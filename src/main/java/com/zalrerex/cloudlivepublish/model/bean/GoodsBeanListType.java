/*
 * Captures List<GoodsBean> as a Gson type token for parsing goods arrays.
 */
package com.zalrerex.cloudlivepublish.model.bean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class GoodsBeanListType extends TypeToken<List<GoodsBean>> {
}
