/*
 * Pings a host by running the system ping binary through ShellUtils and turns the text output into
 * a PingResult. ping builds the command and times it, and it only parses when the output contains
 * a reply line for icmp_seq=1. parseResult then reads the rtt summary line, parseFrom reads the
 * replying address and parseLoss reads the loss percentage. Parse failures are caught and produce
 * an error PingResult carrying a code.
 */
package com.zalrerex.cloudlivepublish.ping;

import android.os.SystemClock;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.shell.ShellUtils;

import java.util.regex.Pattern;

public final class Pinger {
    private int count;
    private int timeoutNum;

    public Pinger(int Num, int timeoutSec) {
        this.count = 4;
        this.timeoutNum = timeoutSec;
    }

    private PingResult parseResult(String content) {
        PingResult res = null;
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            // 19 skips "min/avg/max/mdev" (16 chars) plus " = " (3 chars) and lands on the first
            // number. For example, "10.1/20.5/30.9/4.2 ms" becomes 10, 21, 31 and 4 after
            // rounding.
            int cc = 19;
            String result = content.substring(content.indexOf("min/avg/max/mdev") + cc);
            String maxIndex = " ms";
            String maxIndex1 = "";
            result = result.replace(maxIndex, maxIndex1);

            result = result.replace("\n", maxIndex1);

            String[] value;
            // Any text after a comma on the summary line is cut off, so only the four
            // slash-separated values are split.
            if (result.contains(",")) {
                int end = result.indexOf(",");
                result = result.substring(0, end);
            }
            value = result.split("/");
            int min = Math.round(Float.valueOf(value[0]));
            int avg = Math.round(Float.valueOf(value[1]));
            int max = Math.round(Float.valueOf(value[2]));
            int mdev = Math.round(Float.valueOf(value[3]));
            String ip = parseFrom(content);
            float loss = parseLoss(content);
            // res is built only after every field has parsed, so any exception above leaves it
            // null.
            res = new PingResult();
            res.setResult(ip, loss, min, avg, max, mdev);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    private static String parseFrom(String result) {
        String from = null;
        if (result == null) {
            return from;
        }

        try {
            // +5 skips "from ". For "64 bytes from X: icmp_seq=1 ...", the end index minus 2 drops
            // ": " and yields X.
            from = result.substring(result.indexOf("from") + 5);
            int end = from.indexOf("icmp_seq") - 2;
            from = from.substring(0, end);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return from;
    }

    private float parseLoss(String result) {
        float loss = -1;
        String percent = parseReceived(result);

        if (percent != null) {
            try {
                String value = percent.replace("%", "");
                // Float.valueOf trims the spaces left around the number, so " 25 " gives 25; text
                // that fails to parse leaves loss at -1.
                loss = Float.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return loss;
    }

    private static String parseReceived(String result) {
        String lossLine = null;
        if (result == null) {
            return lossLine;
        }
        try {
            String T = "received,";
            lossLine = result.substring(result.indexOf(T));
            String T2 = "packet";
            // Takes the text between "received," and "packet"; for "4 transmitted, 3 received, 25%
            // packet loss" that is " 25% ".
            lossLine = lossLine.substring(T.length(), lossLine.indexOf(T2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lossLine;
    }

    public final PingResult ping(String host) {
        PingResult result = null;
        long startTime = SystemClock.uptimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("/system/bin/ping -c ");
        sb.append(this.count);
        sb.append(" -w ");
        sb.append(this.timeoutNum);
        sb.append(" ");
        sb.append(host);
        String responseData = ShellUtils.execCommand(sb.toString());
        // pingTime covers the whole shell command, not the round trip of a single packet.
        int pingTime = (int) (SystemClock.uptimeMillis() - startTime);
        // Matches a reply line such as "from X: icmp_seq=1 ttl="; without one, the output is not
        // parsed at all.
        if (Pattern.compile("(?<=" + "from" + " ).*(?=: " + "icmp_seq" + "=1 " + "ttl" + "=)").matcher(responseData).find()) {
            result = parseResult(responseData);
        }
        if (result == null) {
            result = new PingResult();
            // Code 1 means the command produced no output; code 2 means there was output but no
            // usable reply or summary.
            result.setErrorCode(responseData.length() == 0 ? 1 : 2);
        }
        result.setPingTime(pingTime);
        return result;
    }

}
