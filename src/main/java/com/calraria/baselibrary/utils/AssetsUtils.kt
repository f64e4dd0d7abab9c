/*
 * Reads an asset file into one String through the AssetManager, using a singleton that is created
 * lazily and obtained with get().
 */
package com.calraria.baselibrary.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

class AssetsUtils private constructor() {
    companion object {
        /**
         * The getter creates the instance on first read, so get() never sees null.
         */
        private var instance: AssetsUtils? = null
            get() {
                if (field == null) {
                    field = AssetsUtils()
                }
                return field
            }

        fun get(): AssetsUtils {
            return instance!!
        }
    }

    fun getAssetsData(context: Context, fileName: String): String {
        var text: String = ""
        try {
            //获取AssetManager
            val am = context.resources.assets;
            val inputStream = am.open(fileName)
            var br = BufferedReader(InputStreamReader(inputStream))
            var line: String? = null
            br.use {
                // readLine drops line endings, so a file containing "a\nb" comes back as "ab". use
                // closes the reader afterwards.
                while (br.readLine()?.also { line = it } != null) {
                    text += line
                }
            }
        } catch (e: Exception) {
            // On failure the error is printed and whatever was read so far is returned, or an
            // empty string if open failed.
            e.printStackTrace()
        }
        return text
    }
}
