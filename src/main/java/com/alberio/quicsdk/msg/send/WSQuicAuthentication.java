/*
 * Tells whether the registered WSQuicKit has validated. It returns false when no kit instance
 * exists or when checkValid returns 0 or -1. Each call runs checkValid, which also saves or
 * deletes the stored auth result.
 */
package com.alberio.quicsdk.msg.send;

import android.util.Log;

import com.alberio.quicsdk.WSQuicKit;

public class WSQuicAuthentication {

    public static boolean checkAuthentication()
    {
        WSQuicKit wsQuicKit = WSQuicKit.getKit();
        if (null == wsQuicKit)
        {
            Log.e("WSQuicAuthentication", "wsQuicKit is null");
            return false;
        }

        int authRst = wsQuicKit.checkValid();
        if ((-1 == authRst) || (0 == authRst))
        {
            Log.e("WSQuicAuthentication", "authRst: " + authRst);
            return false;
        }

        return true;
    }
}
