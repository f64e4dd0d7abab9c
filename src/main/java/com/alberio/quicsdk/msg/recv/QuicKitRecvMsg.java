/*
 * Defines the shapes of JSON messages coming back from the kit and parses them. fromJson uses a
 * Gson with QuicKitRecvMsgDeserializer registered for the container. That deserializer picks
 * Response when data has a code and ByPassDataSet when data has a byPassData array.
 */
package com.alberio.quicsdk.msg.recv;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

import java.util.HashSet;

/**
 * 接收到的信息格式与定义.
 */
public class QuicKitRecvMsg {

    /**
     * Built once and shared; the registered adapter chooses the payload type, because the raw
     * container class carries no type argument.
     */
    private static final Gson sGson
            = new GsonBuilder().registerTypeAdapter(QuicKitMsgContainer.class,
            new QuicKitRecvMsgDeserializer()).create();

    /**
     * 将json message转换为消息容器.
     *
     * @param message json string.
     * @return message data
     */
    public static QuicKitMsgContainer fromJson(String message) {
        // The returned container's data is a Response, a ByPassDataSet or Gson's generic map form,
        // so callers must check its type.
        return sGson.fromJson(message, QuicKitMsgContainer.class);
    }

    /**
     * 收到的用于标识当前消息类型.
     */
    public static class Response {
        /**
         * 标识回应的msg类型.
         */
        public String type;
        /**
         * 回应状态码.
         */
        public int code;
        /**
         * 回应状态描述.
         */
        public String desc;
    }

    /**
     * bypass domain data. 为了保证domain/ip/port的唯一性，用于储存它们的hashcode.
     */
    public static class ByPassData {
        /**
         * bypass domain.
         */
        public String host;
        /**
         * 域名解析出来的ip.
         */
        public String ip;
        /**
         * 端口.
         */
        public int port;
        /**
         * bypass ip 状态.
         */
        public int code;
        /**
         * 状态描述.
         */
        public String desc;

        /**
         * Equality ignores desc, matching hashCode, so entries that differ only in description
         * collapse to one in a HashSet.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ByPassData that = (ByPassData) o;

            if (port != that.port) return false;
            if (code != that.code) return false;
            if (host != null ? !host.equals(that.host) : that.host != null) return false;
            return ip != null ? ip.equals(that.ip) : that.ip == null;
        }

        @Override
        public int hashCode() {
            // Combines host, ip, port and code with the usual 31 multiplier; a null string counts
            // as 0.
            int result = host != null ? host.hashCode() : 0;
            result = 31 * result + (ip != null ? ip.hashCode() : 0);
            result = 31 * result + port;
            result = 31 * result + code;
            return result;
        }

        @Override
        public String toString() {
            return "ByPassData{" +
                    "host='" + host + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port=" + port +
                    ", code=" + code +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }

    /**
     * bypass dataset.
     */
    public static class ByPassDataSet {
        /**
         * A set, so repeated entries in the received array with the same host, ip, port and code
         * are kept once.
         */
        public HashSet<ByPassData> byPassData;
    }
}
