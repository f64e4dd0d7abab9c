/*
 * Reads the "city.json" asset on a background thread, saves the raw text in config storage under
 * "Address", parses it with Gson into a CityEntity list and hands that list to the listener on the
 * main thread. Callers reach one lazily created instance, held in the companion, through get().
 */
package com.calraria.baselibrary.engine

import android.content.Context
import android.os.AsyncTask
import com.google.gson.reflect.TypeToken
import com.calraria.baselibrary.entity.CityEntity
import com.calraria.baselibrary.utils.AssetsUtils
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.baselibrary.utils.meeting_utils.GsonUtils

/**
 * Description:地址解析读取引擎
 */
class AddressLoadEngine private constructor() {

    //回调接口
    interface OnAddressJsonListener {
        fun onAddressData(address: List<CityEntity>?)
    }

    /**
     * 加载地址信息
     */
    fun onLoadAddress(context: Context, onAddressJsonListener: OnAddressJsonListener) {
        // AsyncTask splits the work. Reading, storing and parsing run in doInBackground off the
        // main thread, and onPostExecute delivers the result on the main thread, so the listener
        // may update views directly.
        object : AsyncTask<Void?, Void?, List<CityEntity>>() {
            override fun doInBackground(vararg voids: Void?): List<CityEntity> {
                val assetsData = AssetsUtils.get().getAssetsData(context, "city.json")
                //将数据保存在本地
                MmkvUtils.insertConfig("Address", assetsData)
                // TypeToken keeps the generic list type at runtime, so Gson builds CityEntity
                // items instead of generic maps.
                val type = object : TypeToken<MutableList<CityEntity?>?>() {}.type
                return GsonUtils.getGson().fromJson<Any>(assetsData, type) as List<CityEntity>
            }

            override fun onPostExecute(cityEntities: List<CityEntity>) {
                onAddressJsonListener.onAddressData(cityEntities)
            }
        }.execute()

    }

    companion object{
        private var instance: AddressLoadEngine? = null
        /**
         * 获取单例
         */
        private fun getInstance(): AddressLoadEngine?{
          if (instance==null){
                instance=AddressLoadEngine()
           }         
           return instance
        }     
        /**
         * 获取实例
         */
        fun get(): AddressLoadEngine {
            return getInstance()!!
        }
    }
}
