/*
 * Holds static state for a QUIC proxy SDK and drives it in order. init registers the kit and
 * validates the app key and secret, and QuicValidListener handles the result. setDomains stores
 * the proxy domains and sends them to the kit. start2 starts proxying for the first stored domain
 * found in a given string, and pause stops it. The sdkReady and proxying flags are shared with the
 * listener and decide whether init and pause act.
 */
package com.zalrerex.cloudlivepublish.tunnel;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.liblog.ZalreRexLogger;
import com.alberio.quicsdk.WSQuicKit;
import com.alberio.quicsdk.msg.send.QuicDomainMsg;
import com.alberio.quicsdk.msg.send.QuicPauseMsg;
import com.alberio.quicsdk.msg.send.QuicStartMsg;

import java.lang.ref.WeakReference;

public final class QuicTunnel {
    static boolean sdkReady;
    private static boolean proxying;
    static WSQuicKit kit;
    private static WeakReference<Context> contextRef;
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";

    private static String[] domains ;


    public static void init(Context context, String abc, InitCallback callback) {
        // Once validation has completed, later calls report success at once without contacting the
        // SDK.
        if (sdkReady) {
            callback.success();
            return;
        }

        if (TextUtils.isEmpty(abc)) {
            callback.failed(1, "abc is emtpy");
            return;
        }
        // expected format: "<appKey> <appSecret>"
        String[] strings = abc.split(" ");

        // Any part count other than two makes init return without calling the callback.
        if (strings.length != 2) return;

        appKey = strings[0];
        appSecret = strings[1];
        contextRef = new WeakReference<>(context);

        WSQuicKit.registKit(context);
        kit = WSQuicKit.getKit();

        if (kit != null) {
            kit.setAppKey(contextRef.get(), QuicTunnel.appKey, QuicTunnel.appSecret, new QuicValidListener(callback));
        }
    }

    public static void start2(String s) {
        if (kit == null)
            return;
        if (domains == null) {
            return;
        }
        String dm = "";
        // Example: with domains {d1, d2} and a string containing d2, d2 is picked; the first match
        // in array order wins.
        if (domains != null && !TextUtils.isEmpty(s)) {
            for (String domain : domains) {
                if (s.contains(domain)) {
                    dm = domain;
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(dm)) {
            ZalreRexLogger.i("ws proxy domain is null ");
            return;
        }


        QuicTunnel.proxying = true;
        kit.sendkitMsg(new QuicStartMsg(dm));
        ZalreRexLogger.i("ws proxy start()");

    }

    public static void setDomains(String[] domains) {
        if (kit == null) return;
        QuicTunnel.domains = domains;

        kit.sendkitMsg(new QuicDomainMsg(domains));
    }

    public static void pause() {
        // Returns early only when the tunnel is neither proxying nor validated; proxying is
        // cleared before the kit check.
        if (!proxying && !sdkReady) return;
        proxying = false;

        WSQuicKit kit = QuicTunnel.kit;
        if (kit == null) return;

        kit.sendkitMsg(new QuicPauseMsg());
    }

    public interface InitCallback {
        void success();

        void failed(int code, String msg);
    }
}
