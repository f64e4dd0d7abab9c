/*
 * Builds the JSON command strings for a live lesson: start and stop, page navigation and
 * preloading, page clearing, drawing operations, camera on and off, camera stream start and stop,
 * and pure video mode. Each builder fills short keys, such as x for the user id, st for elapsed
 * seconds as a string, p for the page and t for the command type, and returns the serialized
 * object. While sendCmdNum is true, each command also carries n from the shared static counter.
 * getStartCmd resets that counter to 1, so later commands count up from 2. A JSON error is
 * printed, and whatever was already put is still returned.
 */
package com.zalrerex.cloudlivepublish.common;

import android.text.TextUtils;

import com.zalrerex.common.utils.ColorUtils;
import com.zalrerex.whiteboard.drawable.CDrawable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CmdFactory {
    /**
     * Global switch read by every builder. When it is false, no n field is written, but
     * getStartCmd still resets the counter.
     */
    public static boolean sendCmdNum = true;

    /**
     * Sequence number shared by all builders. Because it is volatile, each write is visible to
     * other threads.
     */
    private static volatile int commandNumber = 0;

    /**
     * Builds a pipe-separated page description: an optional url prefix, the page, the command
     * type, a six-value ratio field, the converted web color and the type. With a url, only the
     * part up to and including the last slash is kept, so docs/p1/x.jpg gives docs/p1/ and a url
     * without a slash gives an empty prefix. For ratio 1.5 and downsizeRatio 100 the ratio field
     * is 1.5,0,0,1.5,0,-150. Without a url, the prefix is empty and the last ratio value is 0, as
     * in |3|X|1.0,0,0,1.0,0,0|color|1.
     */
    private static String buildDrawCmd(String url, int pageId, int type, int androidColor, int cmdType, float ratio, float downsizeRatio) {
        String cmd;
        int android2Web = ColorUtils.android2Web(androidColor);
        if (TextUtils.isEmpty(url)) {
            return "|" + pageId + "|" + cmdType + "|" + ratio + ",0,0," + ratio + ",0,0|" + android2Web + "|" + type;
        }
        int lastIndexOf = url.lastIndexOf("/") + 1;
        int length = lastIndexOf > url.length() ? url.length() : lastIndexOf;
        StringBuilder sb = new StringBuilder();
        sb.append(url.substring(0, length));
        sb.append("|");
        sb.append(pageId);
        sb.append("|");
        sb.append(cmdType);
        sb.append("|");
        sb.append(ratio);
        sb.append(",0,0,");
        sb.append(ratio);
        sb.append(",0,");
        sb.append((int) ((-ratio) * downsizeRatio));
        sb.append("|");
        sb.append(android2Web);
        sb.append("|");
        sb.append(type);
        cmd = sb.toString();
        return cmd;
    }

    public static String cancelPureVideoModeCmd(String xid, float t) {
        JSONObject json = new JSONObject();
        try {
            json.put("st", String.valueOf(t));
            json.put("x", xid);
            json.put("t", CmdType.CACEL_PURE_VIDEO_MODE);
            if (sendCmdNum) {
                int number = commandNumber + 1;
                commandNumber = number;
                json.put("n", number);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String clearPPT(String xid, int pageId, int androidColor, float t, int cmdType) {
        JSONObject json = new JSONObject();
        try {
            json.put("st", String.valueOf(t));
            json.put("x", xid);
            json.put("t", CmdType.SLIDER_GOTO_PAGE);
            json.put("hd", "f");
            json.put("p", pageId);
            json.put("c", loadWhiteBoard(pageId, 1, androidColor, cmdType));
            if (sendCmdNum) {
                int number = commandNumber + 1;
                commandNumber = number;
                json.put("n", number);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String clearPage(int stepIndex, String xid, float t) {
        JSONObject json = new JSONObject();
        try {
            json.put("t", CmdType.OPT_CODE__PAGE_CLEAN);
            json.put("p", stepIndex);
            json.put("c", "");
            json.put("st", String.valueOf(t));
            json.put("x", xid);
            if (sendCmdNum) {
                int number = commandNumber + 1;
                commandNumber = number;
                json.put("n", number);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String getOpenOrCloseCameraCmd(String xid, float t, boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", xid);
            json.put("st", String.valueOf(t));
            json.put("c", "");
            json.put("p", -1);
            json.put("t", isOpen ? CmdType.OPEN_CAMERA : CmdType.CLOSE_CAMERA);
            if (sendCmdNum) {
                int number = commandNumber + 1;
                commandNumber = number;
                json.put("n", number);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Returns null when there is no drawable or when its encoding is null, so callers must skip
     * posting. The command type comes from mapping the drawable's own draw type.
     */
    public static String getOperateCmd(String xid, int stepIndex, float t, CDrawable cDrawable) {
        String data = null;
        if (cDrawable != null) {
            data = cDrawable.encode();
        }
        if (data == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("x", xid);
            json.put("p", stepIndex);
            json.put("c", data);
            json.put("st", String.valueOf(t));
            json.put("t",  CmdType.getDrawType(cDrawable.getDrawType()));
            if (sendCmdNum) {
                int number = commandNumber + 1;
                commandNumber = number;
                json.put("n", number);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();

    }

    /**
     * Starts a new numbering sequence: commandNumber is set to 1 even when numbers are not sent.
     * Here st is the number 0 rather than a string.
     */
    public static String getStartCmd(String xid, int bid, String courseId, String courseName) {
        JSONObject json = new JSONObject();
        try {
            json.put("st", 0);
            json.put("x", xid);
            json.put("bid", bid);
            json.put("t", "start");
            json.put("course_id", courseId);
            json.put("c", courseName);
            commandNumber = 1;
            if (sendCmdNum) {
                json.put("n", commandNumber);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();

    }

    public static String getStartOrStopPushCameraStreamCmd(String xid, float t, String rtmpServer, String liveKey, String liveId, boolean isStart, int width, int height, int pptFlag) {
        JSONObject json = new JSONObject();
        try {
            json.put("st", String.valueOf(t));
            json.put("x", xid);
            if (isStart) {
                json.put("t", CmdType.START_CAMERA_VIDEO);
                json.put("ppt", pptFlag);
            } else {
                json.put("t", CmdType.STOP_CAMERA_VIDEO);
            }
            json.put("liveid", liveKey);
            json.put("p", -1);
            // The c field joins the server, the stream id, a fixed 0, the width and the height
            // with pipes. liveKey goes into liveid instead.
            json.put("c", rtmpServer + "|" + liveId + "|" + 0 + "|" + width + "|" + height);
            if (sendCmdNum) {
                int number = commandNumber + 1;
                commandNumber = number;
                json.put("n", number);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String getStopCmd(String xid, int bid, float t) {
        JSONObject json = new JSONObject();
        try {
            json.put("st", String.valueOf(t));
            json.put("x", xid);
            json.put("bid", bid);
            json.put("t", "stop");

            if (sendCmdNum) {
                int number = commandNumber + 1;
                commandNumber = number;
                json.put("n", number);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();

    }

    public static String gotoPage(String url, int pageId, int type, int androidColor, float ratio, boolean highDefinition, String xid, float t, float downsizeRatio) {
        JSONObject json = new JSONObject();
        try {
            // An empty url, or one containing origin, is sent as a plain whiteboard page at ratio
            // 1. Any other url keeps its prefix and is sent with type + 1, so type 0 is sent as 1.
            if (TextUtils.isEmpty(url) || url.contains("origin")) {
                json.put("c", loadWhiteBoard(pageId, 1, androidColor, CmdType.OPT_CODE_LOAD_PAGE));
                if (!highDefinition) {
                    json.put("hd", "f");
                } else {
                    json.put("hd", "t");
                }
            } else {
                json.put("c", buildDrawCmd(url, pageId, type + 1, androidColor, CmdType.OPT_CODE_LOAD_PAGE, ratio, downsizeRatio));
                if (!highDefinition) {
                    json.put("hd", "f");
                } else {
                    json.put("hd", "t");
                }
            }
            json.put("x", xid);
            json.put("p", pageId);
            json.put("st", String.valueOf(t));
            json.put("t", CmdType.SLIDER_GOTO_PAGE);
            if (sendCmdNum) {
                int number = commandNumber + 1;
                commandNumber = number;
                json.put("n", number);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Whiteboard pages have no url prefix, a ratio of 1 and no vertical offset.
     */
    public static String loadWhiteBoard(int pageId, int type, int androidColor, int cmdType) {
        return buildDrawCmd(null, pageId, type, androidColor, cmdType, 1.0f, 0.0f);
    }

    /**
     * Returns one preload command for each page index from 1 to max, all for the same page id. A
     * non-empty url moves that id forward by one: base 4 with max 3 gives three commands with p 5
     * and types 1, 2 and 3. The color is fixed at -1, and x is empty.
     */
    public static List<String> preLoadPage(String url, int basePageId, int max, float t) {
        String cmd;
        List<String> r = new ArrayList<String>();
        // One object is reused across iterations. Each put overwrites the previous value, and
        // toString takes a snapshot before the next pass.
        JSONObject json = new JSONObject();
        if (!TextUtils.isEmpty(url)) {
            basePageId++;
        }
        for (int pageIndex = 1; pageIndex <= max; pageIndex++) {
            try {
                cmd = buildDrawCmd(url, basePageId, pageIndex, -1, CmdType.OPT_CODE_PRELOAD_NEXT_PAGE, 1.0f, 0.0f);
                json.put("x", "");
                json.put("p", basePageId);
                json.put("c", cmd);
                json.put("st", String.valueOf(t));
                json.put("t", CmdType.SLIDER_PRELOAD_PAGE);
                if (sendCmdNum) {
                    commandNumber++;
                    json.put("n", commandNumber);
                }
                r.add(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }
        return r;
    }

    public static String switchToPureVideoModeCmd(String xid, float time) {
        JSONObject json = new JSONObject();
        try {
            json.put("st", String.valueOf(time));
            json.put("x", xid);
            json.put("t", CmdType.PURE_VIDEO_MODE);
            if (sendCmdNum) {
                commandNumber++;
                json.put("n", commandNumber);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
