/*
 * The stub platform server's endpoints for drug orders and chat with the doctor; see StubServer.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static stubs.server.Endpoints.string;

/**
 * A drug order is an order in "orders" (order_type "drug", kept with the other orders so
 * order/getOrderInfo and pay/preparePayOfWechat serve it) that a doctor prescribed: it carries the
 * advice (disease, drugs, dosage) and, once the user chose one, the address_id of one of his
 * "addresses". Like other orders, an unpaid one expires after register_pay_minutes ("已过期").
 * Seeded drug orders are in "drug_orders", moved into "orders" with their times made relative to
 * now. A paid order is confirmed received by the user.
 * <p>
 * Chat: a consult or image-text follow-up order is a chat room whose id (fw_id) is the order id.
 * Messages are kept in "chat_messages" and served newest first by user/historyChat; live messages
 * go through the chat socket (a WebSocket server on 127.0.0.1 whose address is set as the system
 * property "calraria.server.chat", which the app reads in RetrofitUtils.getSsmUrl):
 * a connection logs in to a room as the user of a session token owning the paid order, or as its
 * doctor with his token of "chat_doctor_tokens", then each send_to_room frame is stored and relayed
 * to every connection of the room, the sender included.
 */
final class MedicalEndpoints {
    static final String SOCKET_PROPERTY = "calraria.server.chat";
    private static final Gson GSON = new Gson();

    private MedicalEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        store.seed("seed-medical.json");
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement element : store.list("drug_orders")) {
            JsonObject order = element.getAsJsonObject().deepCopy();
            order.addProperty("create_time", String.valueOf(now - order.remove("minutes_ago").getAsLong() * 60));
            order.addProperty("diag_time", String.valueOf(now - order.remove("diag_minutes_ago").getAsLong() * 60));
            store.list("orders").add(order);
        }

        // The user's drug orders of one status ("" for all), newest first.
        server.route("/api/mobile/v1/order/drugOrderList", call -> {
            JsonObject user = store.user(call);
            List<JsonObject> found = new ArrayList<>();
            JsonArray orders = store.list("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (!"drug".equals(string(order, "order_type")) || !string(user, "id").equals(string(order, "user_id"))) continue;
                String status = status(store, order);
                if (!call.param("order_status").isEmpty() && !call.param("order_status").equals(status)) continue;
                JsonObject out = new JsonObject();
                for (String name : new String[]{"id", "drug_shape", "order_amount"}) out.addProperty(name, string(order, name));
                out.addProperty("order_status", status);
                out.addProperty("doctor_name", string(store.find("doctors", "id", string(order, "doctor_id")), "name"));
                out.addProperty("platform_tel", string(store.data, "platform_tel"));
                found.add(out);
            }
            found.sort((a, b) -> Long.compare(createTime(store, b), createTime(store, a)));
            return Endpoints.field("order", page(found, call));
        });

        // The doctor's advice of a drug order.
        server.route("/api/mobile/v1/order/getDrugOrderGoods", call -> {
            JsonObject order = drugOrder(store, call);
            JsonObject doctor = store.find("doctors", "id", string(order, "doctor_id"));
            JsonObject patient = store.find("patients", "id", string(order, "patient_id"));
            JsonObject goods = new JsonObject();
            goods.addProperty("doctor_name", string(doctor, "name"));
            goods.addProperty("doctor_called", string(doctor, "called"));
            goods.addProperty("patient_name", string(patient, "name"));
            goods.addProperty("patient_sex", string(patient, "sex"));
            goods.addProperty("patient_age", string(patient, "age"));
            for (String name : new String[]{"diag_time", "disease_name", "drug_shape", "drug_num", "take_method", "doctor_advice", "order_amount"}) {
                goods.addProperty(name, string(order, name));
            }
            goods.add("drug_detail", order.has("drug_detail") ? order.get("drug_detail").deepCopy() : new JsonArray());
            return Endpoints.field("order_goods", goods);
        });

        // The delivery address bound to the order; an order without one answers a failure.
        server.route("/api/mobile/v1/order/getOrderAddress", call -> {
            JsonObject order = drugOrder(store, call);
            JsonObject address = store.find("addresses", "id", string(order, "address_id"));
            if (address == null) throw new StubServer.Failure(1, "订单尚未设置收货地址");
            JsonObject out = new JsonObject();
            for (String name : new String[]{"id", "consignee", "mobile", "province", "city", "district", "address"}) {
                out.addProperty(name, string(address, name));
            }
            return Endpoints.field("address", out);
        });

        // Binds one of the user's addresses to his unpaid drug order.
        server.route("/api/mobile/v1/order/setOrderAddress", call -> {
            JsonObject user = store.user(call);
            JsonObject order = drugOrder(store, call);
            JsonObject address = store.find("addresses", "id", call.param("address_id"));
            if (address == null || !string(user, "id").equals(string(address, "user_id"))) {
                throw new StubServer.Failure(1, "收货地址不存在");
            }
            synchronized (store) {
                if (!"unpay".equals(status(store, order))) throw new StubServer.Failure(1, "该订单当前不可修改收货地址");
                order.addProperty("address_id", string(address, "id"));
            }
            return status("success");
        });

        server.route("/api/mobile/v1/order/confirmReceived", call -> {
            JsonObject order = drugOrder(store, call);
            synchronized (store) {
                if (!"payed".equals(status(store, order))) throw new StubServer.Failure(1, "该订单当前不可确认收货");
                order.addProperty("order_status", "finished");
            }
            return status("success");
        });

        // The chat room of a consult order: its doctor and the time left to chat.
        server.route("/api/mobile/v1/order/getConsultOrderGoods", call -> {
            JsonObject order = ownOrder(store, store.user(call), call.param("order_id"), "consult");
            JsonObject doctor = store.find("doctors", "id", string(order, "doctor_id"));
            int served = 0;
            for (JsonElement element : store.list("orders")) {
                JsonObject other = element.getAsJsonObject();
                if ("consult".equals(string(other, "order_type")) && string(order, "doctor_id").equals(string(other, "doctor_id"))
                        && "1".equals(string(other, "pay_status"))) served++;
            }
            long remain = 0;
            if ("payed".equals(string(order, "order_status"))) {
                long end = Long.parseLong(string(order, "create_time")) + store.data.get("consult_chat_hours").getAsLong() * 3600;
                remain = Math.max(0, end - System.currentTimeMillis() / 1000);
            }
            JsonObject goods = new JsonObject();
            goods.addProperty("fw_id", string(order, "id"));
            goods.addProperty("doctor_id", string(doctor, "id"));
            goods.addProperty("doctor_name", string(doctor, "name"));
            goods.addProperty("doctor_avatar", string(doctor, "avatar"));
            goods.addProperty("doctor_called", string(doctor, "called"));
            goods.addProperty("consult_number", String.valueOf(served));
            goods.addProperty("platform_tel", string(store.data, "platform_tel"));
            goods.addProperty("consult_remain", String.valueOf(remain));
            return Endpoints.field("order_goods", goods);
        });

        // One page of a room's messages, newest first, as the asking user sees them.
        server.route("/api/mobile/v1/user/historyChat", call -> {
            JsonObject user = store.user(call);
            String channel = call.param("channel");
            ownOrder(store, user, call.param("fw_id"), orderType(channel));
            List<JsonObject> found = new ArrayList<>();
            synchronized (store) {
                JsonArray messages = store.list("chat_messages");
                for (int i = messages.size() - 1; i >= 0; i--) {
                    JsonObject message = messages.get(i).getAsJsonObject();
                    if (!call.param("fw_id").equals(string(message, "fw_id")) || !channel.equals(string(message, "channel"))) continue;
                    JsonObject out = message.deepCopy();
                    boolean own = "user".equals(string(message, "from_role")) && string(user, "id").equals(string(message, "from_uid"));
                    int code = "1".equals(string(message, "style")) ? 3 : 1;
                    out.addProperty("type", String.valueOf(own ? code : code + 1));
                    found.add(out);
                }
            }
            return Endpoints.field("record", page(found, call));
        });

        ChatSocket socket = new ChatSocket(store);
        socket.setDaemon(true);
        socket.setReuseAddr(true);
        socket.start();
        try {
            if (!socket.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("chat socket did not start");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // the app's chat socket address when it is not on the "calraria.server" server (RetrofitUtils)
        System.setProperty(SOCKET_PROPERTY, "ws://127.0.0.1:" + socket.getPort());
    }

    /** The chat socket: rooms are chat rooms (fw_id) of one channel, "consult" or "textDiag". */
    static final class ChatSocket extends WebSocketServer {
        private final Store store;
        final CountDownLatch started = new CountDownLatch(1);

        /** Who a connection is, once logged in. */
        private static final class Member {
            String role;
            String uid;
            String avatar;
            String room;
            String channel;
        }

        ChatSocket(Store store) {
            super(new InetSocketAddress("127.0.0.1", 0));
            this.store = store;
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject frame;
            try {
                frame = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                error(conn, "消息格式错误");
                return;
            }
            String type = string(frame, "type");
            if ("login".equals(type)) {
                login(conn, frame);
            } else if ("send_to_room".equals(type)) {
                sendToRoom(conn, frame);
            } else if (!"ping".equals(type)) {
                error(conn, "不支持的消息类型");
            }
        }

        private void login(WebSocket conn, JsonObject frame) {
            JsonObject content = frame.has("content") && frame.get("content").isJsonObject()
                    ? frame.getAsJsonObject("content") : new JsonObject();
            String channel = string(frame, "channel");
            String room = string(content, "room_id");
            String token = string(content, "token");
            Member member = new Member();
            member.role = string(content, "role");
            member.room = room;
            member.channel = channel;
            String orderType = "consult".equals(channel) ? "consult" : "textDiag".equals(channel) ? "textdiag" : "";
            JsonObject order = store.find("orders", "id", room);
            if (order == null || !orderType.equals(string(order, "order_type"))) {
                error(conn, "诊室不存在");
                return;
            }
            if ("user".equals(member.role)) {
                String id = store.sessions.get(token);
                JsonObject user = id == null ? null : store.find("users", "id", id);
                if (user == null) {
                    error(conn, "请先登录");
                    return;
                }
                if (!id.equals(string(order, "user_id"))) {
                    error(conn, "诊室不存在");
                    return;
                }
                member.uid = id;
                member.avatar = string(user, "avatar");
            } else if ("doctor".equals(member.role)) {
                String doctorId = string(order, "doctor_id");
                if (token.isEmpty() || !token.equals(string(store.object("chat_doctor_tokens"), doctorId))) {
                    error(conn, "请先登录");
                    return;
                }
                member.uid = doctorId;
                member.avatar = string(store.find("doctors", "id", doctorId), "avatar");
            } else {
                error(conn, "请先登录");
                return;
            }
            if (!"payed".equals(string(order, "order_status"))) {
                error(conn, "该订单当前不可发送消息");
                return;
            }
            conn.setAttachment(member);
            JsonObject out = new JsonObject();
            out.addProperty("type", "login");
            out.addProperty("channel", channel);
            out.addProperty("content", "登录成功");
            out.addProperty("from_uid", member.uid);
            out.addProperty("from_role", member.role);
            conn.send(GSON.toJson(out));
        }

        private void sendToRoom(WebSocket conn, JsonObject frame) {
            Member member = conn.getAttachment();
            if (member == null) {
                error(conn, "请先登录");
                return;
            }
            String style = string(frame, "style");
            String content = frame.has("content") && frame.get("content").isJsonPrimitive() ? frame.get("content").getAsString().trim() : "";
            if (!"text".equals(style) && !"image".equals(style)) {
                error(conn, "不支持的消息类型");
                return;
            }
            if (content.isEmpty()) {
                error(conn, "不能发送空消息");
                return;
            }
            JsonObject record = new JsonObject();
            record.addProperty("fw_id", member.room);
            record.addProperty("channel", "consult".equals(member.channel) ? "1" : "2");
            record.addProperty("style", "image".equals(style) ? "1" : "0");
            record.addProperty("content", content);
            record.addProperty("from_role", member.role);
            record.addProperty("from_uid", member.uid);
            record.addProperty("from_avatar", member.avatar);
            record.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            synchronized (store) {
                store.list("chat_messages").add(record);
            }
            JsonObject out = new JsonObject();
            out.addProperty("type", "send_to_room");
            out.addProperty("style", style);
            out.addProperty("channel", member.channel);
            out.addProperty("content", content);
            out.addProperty("from_uid", member.uid);
            out.addProperty("from_role", member.role);
            out.addProperty("from_avatar", member.avatar);
            String relayed = GSON.toJson(out);
            for (WebSocket other : getConnections()) {
                Member them = other.getAttachment();
                if (them != null && member.room.equals(them.room) && member.channel.equals(them.channel) && other.isOpen()) {
                    other.send(relayed);
                }
            }
        }

        private static void error(WebSocket conn, String msg) {
            JsonObject out = new JsonObject();
            out.addProperty("type", "error");
            out.addProperty("content", msg);
            conn.send(GSON.toJson(out));
        }
    }

    private static String orderType(String channel) {
        if ("1".equals(channel)) return "consult";
        if ("2".equals(channel)) return "textdiag";
        throw new StubServer.Failure(1, "诊室不存在");
    }

    private static JsonObject drugOrder(Store store, StubServer.Call call) {
        return ownOrder(store, store.user(call), call.param("order_id"), "drug");
    }

    private static JsonObject ownOrder(Store store, JsonObject user, String id, String type) {
        JsonObject order = store.find("orders", "id", id);
        if (order == null || !type.equals(string(order, "order_type")) || !string(user, "id").equals(string(order, "user_id"))) {
            throw new StubServer.Failure(1, "订单不存在");
        }
        return order;
    }

    /** The order's status; an unpaid one past its time to pay has expired (as getOrderInfo has it). */
    private static String status(Store store, JsonObject order) {
        synchronized (store) {
            if ("unpay".equals(string(order, "order_status"))) {
                long deadline = createTime(store, order) + store.data.get("register_pay_minutes").getAsLong() * 60;
                if (deadline <= System.currentTimeMillis() / 1000) order.addProperty("order_status", "canceled");
            }
            return string(order, "order_status");
        }
    }

    private static long createTime(Store store, JsonObject order) {
        try {
            return Long.parseLong(string(order, "create_time"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject status(String value) {
        JsonObject result = new JsonObject();
        result.addProperty("status", value);
        return result;
    }

    private static JsonArray page(List<JsonObject> items, StubServer.Call call) {
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        int size = call.param("pageSize").isEmpty() ? 10 : Integer.parseInt(call.param("pageSize"));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(items.size(), page * size); i++) out.add(items.get(i));
        return out;
    }
}
