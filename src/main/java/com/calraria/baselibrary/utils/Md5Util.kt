/*
 * Returns the MD5 digest of a string's UTF-8 bytes as lowercase hex, or an empty string if hashing
 * throws.
 */
package com.calraria.baselibrary.utils

import java.nio.charset.Charset
import java.security.MessageDigest

class Md5Util {
    companion object {
        @JvmStatic
        fun encrypt(dataStr: String): String {
            try {
                val m = MessageDigest.getInstance("MD5")
                m.update(dataStr.toByteArray(Charset.forName("UTF8")))
                val s = m.digest()
                var result = ""
                for (b in s) {
                    // Masking keeps the byte in 0..255, and OR with -0x100 sets the upper 24 bits.
                    // toHexString therefore always gives eight characters, and substring(6) keeps
                    // the last two, so byte 0x0a gives "0a" and the result is 32 characters long.
                    result += Integer.toHexString((0x000000FF and b.toInt() or -0x100).toInt()).substring(6)
                }
                return result
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }
}
