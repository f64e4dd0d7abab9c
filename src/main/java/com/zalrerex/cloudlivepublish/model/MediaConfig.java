/*
 * Holds the RTMP server list from the live data, tracks which server is current, and builds the
 * push URL for it. The constructor and changeNextCDN both go through selectCurrentServer, which
 * wraps the index, copies the server's push mode (forced to "ip" when a KCP proxy is configured)
 * and resets the IP list to that server's single ip. The IP list can be replaced by parseNGBResult
 * or setNGBIPArray, and toNextNgbIP steps through it. getRtmpPushUrl tries the local KCP proxy
 * first, then the websocket proxy, then an IP-based URL, then the plain host URL, and stores the
 * result in lastPushUrl. changeNoProxyCDN turns both proxies off until the next CDN switch.
 */
package com.zalrerex.cloudlivepublish.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.model.bean.SpeedLine;
import com.zalrerex.cloudlivepublish.model.gson.DNNGBGson;
import com.zalrerex.cloudlivepublish.model.gson.LiveGson;
import com.zalrerex.liblog.ZalreRexLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaConfig implements Serializable {
    public static final String PUSH_MODE_DNS = "dns";
    public static final String PUSH_MODE_IP = "ip";
    public static final String PUSH_MODE_NGB = "ngb";
    public int currentCameraVideIndex = 1;//默认返回1
    private static final long serialVersionUID = -1760563991170693814L;

    /**
     * The entry at cdnIndex, or null when the server list is null or empty; most getters then
     * return "", null or 0 instead of failing.
     */
    private LiveGson.LiveData.NewRtmpServerData currentServer;

    private List<LiveGson.LiveData.NewRtmpServerData> rtmpServers;

    //当前CDN选择的下标
    private int cdnIndex = 0;
    private LiveGson.LiveData liveData;
    /**
     * When true, isStartKcpProxy and isStartWSProxy both return false; set by changeNoProxyCDN and
     * cleared only by changeNextCDN.
     */
    private boolean noProxy;
    private String lastPushUrl;
    private String lastPushIP = "";//上一次推流使用的IP，刷新CDN前需要记录
    private String pushMode;
    /**
     * Written by buildPushUrl; true only when the last URL it built goes through the KCP or
     * websocket proxy.
     */
    private boolean proxyed = false;

    /**
     * Candidate push IPs, with ngbIPIndex pointing at the current one; every path that replaces
     * the array also resets the index to 0, except setPushMode, which only nulls the array.
     */
    private String[] ngbIPs = null;
    private int ngbIPIndex = 0;

    public MediaConfig(LiveGson.LiveData liveData) {
        this.liveData = liveData;
        rtmpServers = liveData.rtmpServers;
        cdnIndex = 0;
        // Must run after rtmpServers is set, so that currentServer, pushMode and ngbIPs are ready
        // before any getter is called.
        selectCurrentServer();
    }

    /**
     * 获取本地代理url
     *
     * @param fileName rtmp地址
     * @return 本地代理url
     */
    private String getLocalProxyUrl(String fileName) {
        if (currentServer == null) {
            return "";
        }
        return "rtmp://127.0.0.1:9527/" + currentServer.host + "/" + currentServer.app + "/" + fileName +
                (!TextUtils.isEmpty(currentServer.query) ? "?" + currentServer.query : "");
    }

    /**
     * 构建推流地址
     *
     * @param fileName  pushFile
     * @param ngbPushIP ngb请求到的地址
     * @return String
     */
    private String buildPushUrl(String fileName, String ngbPushIP) {
        // Reset first, so an early return for a missing server also leaves proxyed false.
        proxyed = false;
        if (currentServer == null) {
            return "";
        }
        // KCP is checked before websocket, so a server with both rtmpProxy and pushProxy 2 uses
        // the local proxy; in both proxy branches ngbPushIP is ignored.
        if (!noProxy && isStartKcpProxy()) {//下发kcp代理走kcp 优先级最高
            // 客户端若收到本地代理模式, 则走本地代理
            proxyed = true;
            return getLocalProxyUrl(fileName);
        } else if (!noProxy && isStartWSProxy()) {//WS代理
            // websocket代理, 端口改为1935
            proxyed = true;
            return getOriginallyUrl(currentServer.host + ":1935", currentServer.app, fileName, currentServer.query);
        }
        if (!TextUtils.isEmpty(ngbPushIP)) {
            return getNGBUrl(ngbPushIP, currentServer.host, currentServer.app, fileName, currentServer.query);
        }
        return getOriginallyUrl(currentServer.host, currentServer.app, fileName, currentServer.query);
    }

    /**
     * 根据currentIndex 选择当前 CDN Server
     */
    private void selectCurrentServer() {
        if (rtmpServers == null || rtmpServers.isEmpty()) {
            currentServer = null;
            return;
        }
        // An index past the end falls back to the first server.
        if (cdnIndex >= rtmpServers.size()) {
            cdnIndex = 0;
        }
        currentServer = rtmpServers.get(cdnIndex);
        pushMode = currentServer.pushMode;
        //启用kcp代理时推流模式改为ip
        if (!PUSH_MODE_IP.equals(pushMode) && isStartKcpProxy()) {
            pushMode = PUSH_MODE_IP;
        }

        // Switching servers discards any IPs fetched for the previous one; the server's own ip, if
        // set, becomes the only candidate.
        ngbIPs = !TextUtils.isEmpty(currentServer.ip) ? new String[]{currentServer.ip} : null;
        ngbIPIndex = 0;
    }

    /**
     * 推流失败，切换下一个CDN节点
     */
    public void changeNextCDN() {
        // Wraps around, e.g. with 3 servers index 2 goes back to 0; hasNextCDN reports false at
        // the last index while this still wraps.
        if (cdnIndex < rtmpServers.size() - 1) {
            cdnIndex++;
        } else {
            cdnIndex = 0;
        }
        noProxy = false; // 每次切换cdn时都重置一次
        // Read before selectCurrentServer replaces ngbIPs, so getLastPushIP reports the IP used
        // with the previous server (null if none).
        lastPushIP = getCurrentNgbIP();
        selectCurrentServer();
    }

    /**
     * 切cdn都不使用代理了
     */
    public void changeNoProxyCDN() {
        noProxy = true;
    }

    //cameraid 录制使用 (Float camera)
    public String getCameraRecordID() {
        return "video_1";
    }

    /**
     * 获取当前NGB IP
     *
     * @return 当前NGB IP，没有时返回null
     */
    public String getCurrentNgbIP() {
        // Null when there is no list, the list is empty or the index is past the end.
        if (ngbIPs != null && ngbIPIndex < ngbIPs.length) {
            return ngbIPs[ngbIPIndex];
        }
        return null;
    }

    public String getCurrentPushHost() {
        if (currentServer != null) {
            return currentServer.host;
        }
        return null;
    }

    public String getCurrentQuic() {
        return currentServer == null ? "" : currentServer.quic;
    }

    public LiveGson.LiveData.NewRtmpServerData getCurrentRtmpServerData() {
        return currentServer;
    }

    /**
     * Hosts in list order; an empty array when there are no servers.
     */
    public String[] getDomains() {
        if (null != rtmpServers && !rtmpServers.isEmpty()) {
            String[] result = new String[rtmpServers.size()];
            for (int i = 0; i < rtmpServers.size(); i++) {
                result[i] = rtmpServers.get(i).host;
            }
            return result;
        } else {
            return new String[0];
        }
    }

    public String getIgoreSpeedRtmpPushUrl() {
        return getOriginallyUrl(currentServer.host, currentServer.app, getRtmpID_Camera(), currentServer.query);
    }

    public String getLastPushIP() {
        return lastPushIP;
    }

    public String getLastRtmpPushUrl() {
        return lastPushUrl;
    }

    public String getLiveId() {
        return liveData.liveid;
    }

    public String getNGBUrl(String ip, String host, String app, String id, String query) {
        return "rtmp://" + ip + "/" + host + "/" + app + "/" + id + (TextUtils.isEmpty(query) ? "" : "?" + query);
    }

    public String getOriginallyUrl(String host, String app, String id, String query) {
        return "rtmp://" + host + "/" + app + "/" + id + (TextUtils.isEmpty(query) ? "" : "?" + query);
    }

    public ArrayList<SpeedLine> getProxys() {
        if (currentServer == null) {
            return new ArrayList<>();
        } else {
            return currentServer.proxys;
        }
    }

    public String getPushMode() {
        return pushMode;
    }

    public int getPushProxy() {
        if (currentServer == null) {
            return 0;
        }
        return currentServer.pushProxy;
    }

    public Map<String, String> getReqestNGBHeads() {
        Map<String, String> heads = null;
        int ngbType = currentServer != null ? currentServer.type : -1;
        // Headers are built only for server type 4; any other type, or no server, returns null.
        if (ngbType == 4) {
            // 请求NGB IP列表所需的头信息：推流地址、IP数量、地址类型
            heads = new HashMap<>();
            heads.put("WS_URL", getOriginallyUrl(currentServer.host, currentServer.app, getRtmpID_Camera(), currentServer.query));
            heads.put("WS_RETIP_NUM", "4");
            heads.put("WS_URL_TYPE", "1");
        }
        return heads;
    }

    /**
     * Types 4 and 1 each have their own lookup endpoint; any other type, or no server, returns
     * null.
     */
    public String getRequestNGBIPUrl() {
        String pushIPUrl = null;
        if (currentServer != null) {
            int type = currentServer.type;
            if (type == 4) {
                pushIPUrl = "https://sdkoptedge.chinanetcenter.com";
            } else if (type == 1) {
                pushIPUrl = "http://dnlive.fastcdn.com/tflivepush";
            }
        }

        return pushIPUrl;
    }

    public String getRtmpID_Camera() {
        return currentServer == null ? "" : currentServer.path;
    }

    public LiveGson.LiveData.RtmpProxy getRtmpProxy() {
        return currentServer == null ? null : currentServer.rtmpProxy;
    }

    public String getRtmpProxyId() {
        //kcp代理的id
        return currentServer != null && currentServer.rtmpProxy != null ? currentServer.rtmpProxy.id : "";
    }

    public String getRtmpPullHost() {
        if (currentServer == null) {
            return "";
        }
        return "rtmp://" + currentServer.hostGet + "/" + currentServer.app;
    }

    public String getRtmpPushUrl() {
        String pushIp = getCurrentNgbIP();
        // The IP is used only in "ip" or "ngb" mode when one exists; "dns" mode, or an empty list,
        // falls back to the host. Proxies still win inside buildPushUrl.
        if ((PUSH_MODE_IP.equals(pushMode) || PUSH_MODE_NGB.equals(pushMode)) && !TextUtils.isEmpty(pushIp)) {
            lastPushUrl = buildPushUrl(getRtmpID_Camera(), pushIp);
        } else {
            lastPushUrl = buildPushUrl(getRtmpID_Camera(), "");
        }
        ZalreRexLogger.i("url:%s", lastPushUrl);
        return lastPushUrl;
    }

    /**
     * Chooses by the given value and ignores noProxy and the IP list: 1 gives the local proxy URL,
     * 2 gives host plus ":1935", and anything else gives the plain host. proxyed is not updated
     * here.
     */
    public String getRtmpPushUrl(int pushProxy) {
        String fileName = getRtmpID_Camera();
        String pushUrl;
        if (pushProxy == 1) {
            pushUrl = getLocalProxyUrl(fileName);
        } else {
            String host = currentServer.host;
            if (pushProxy == 2) {
                host += ":1935";
            }
            pushUrl = getOriginallyUrl(host, currentServer.app, fileName, currentServer.query);
        }
        lastPushUrl = pushUrl;
        ZalreRexLogger.i("getRtmpPushUrl:%s", pushUrl);
        return pushUrl;
    }

    /**
     * 是否有下一个节点
     */
    public boolean hasNextCDN() {
        // False at the last index and for a null list; an empty list gives size minus 1 = -1, so
        // also false.
        return null != rtmpServers && cdnIndex < rtmpServers.size() - 1;
    }

    public boolean isProxyed() {
        return proxyed;
    }

    /**
     * 是否启动kcp代理推流
     */
    public boolean isStartKcpProxy() {
        // Enabled whenever the current server carries an rtmpProxy, unless noProxy is set.
        return currentServer != null && currentServer.rtmpProxy != null && !noProxy;
    }

    public boolean isStartWSProxy() {
        return currentServer != null && currentServer.pushProxy == 2 && !noProxy; //pushProxy==2为websocket代理推流
    }

    public boolean ngbIPIsEmpty() {
        return ngbIPs == null || ngbIPs.length == 0;
    }

    /**
     * Empty input or no current server leaves the IP list untouched. Type 4 takes one IP per line.
     * Type 1 parses JSON, takes the sug entries followed by the bak entries, and caps the total at
     * 4.
     */
    public void parseNGBResult(String str) {
        if (TextUtils.isEmpty(str) || currentServer == null) {
            return;
        }
        String[] result = null;
        if (currentServer.type == 4) {
            // 按行分隔的IP列表
            result = str.split("\n");
        } else if (currentServer.type == 1) {
            DNNGBGson dnngbGson = new Gson().fromJson(str, DNNGBGson.class);
            if (dnngbGson != null) {
                List<String> list = new ArrayList<String>();
                if (dnngbGson.sug != null && dnngbGson.sug.size() > 0) {
                    list.addAll(dnngbGson.sug);
                }
                if (dnngbGson.bak != null && dnngbGson.bak.size() > 0) {
                    list.addAll(dnngbGson.bak);
                }
                //sug + bak 最多保留4个
                for (int i = list.size(); i > 4; --i) {
                    list.remove(i - 1);
                }
                if (list.size() > 0) {
                    result = list.toArray(new String[list.size()]);
                }
            }
        }
        // Other types, or a type-1 reply with no IPs, pass null, which clears the current list.
        setNGBIPArray(result);
    }

    public void setNGBIPArray(String[] nbgIPs) {
        this.ngbIPs = nbgIPs;
        ngbIPIndex = 0;
    }

    public void setPushMode(String pushMode) {
        // Acts only on a real change to a non-empty mode, and records lastPushIP before the
        // switch.
        if (!TextUtils.isEmpty(pushMode) && !pushMode.equals(this.pushMode)) {
            lastPushIP = getCurrentNgbIP();
            this.pushMode = pushMode;
            // Switching to "ngb" or "dns" clears the IPs, so getCurrentNgbIP returns null until a
            // new list is set; switching to "ip" keeps them.
            if ("ngb".equals(pushMode) || "dns".equals(pushMode)) {
                this.ngbIPs = null;
            }
        }
    }

    public String toNextNgbIP() {
        // Does not wrap; at the last IP it returns null and leaves the index where it is, so
        // getCurrentNgbIP still returns that last IP.
        if (ngbIPs != null && ngbIPIndex < ngbIPs.length - 1) {
            ngbIPIndex++;
            return getCurrentNgbIP();
        }
        return null;
    }
}
