/*
 * Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), which the registry does not serve and
 * whose vendor OAID services do not exist on the JVM. A small working replacement written from the
 * app's calls: only the members the app uses.
 */
package com.github.gzuliyujiang.oaid;

/**
 * Receives the result of DeviceID.getOAID.
 */
public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
