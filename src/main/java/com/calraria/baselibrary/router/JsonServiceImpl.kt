package com.calraria.baselibrary.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The JSON service ARouter uses for withObject and for object @Autowired fields. ARouter finds it
 * by its interface through the provider table (ARouter$$Providers$$app), under "/service/json".
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {
    private val mGson = Gson()

    override fun init(context: Context?) {

    }

    override fun object2Json(instance: Any?): String = mGson.toJson(instance)

    override fun <T> json2Object(input: String?, clazz: Class<T>?): T = mGson.fromJson(input, clazz)

    override fun <T> parseObject(input: String?, clazz: Type?): T = mGson.fromJson(input, clazz)
}
