/*
 * The stub platform server's endpoints for live lectures; see StubServer. Also stands in
 * for the live Q&A WebSocket server (wss://wss.support.medclinic.example:7272), which can't be had
 * here either.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static stubs.server.Endpoints.string;

/**
 * Lectures are those of "live_lectures" (seed-live.json), Home's latest one among them, each in a
 * department (department_id) with a status: "1" upcoming, "2" live now, "3" uploading, "4" ended.
 * The "推荐" tab lists the lectures of every department. A lecture's form leads to its doctor
 * (doctor_id); submitted forms are kept in "live_forms". Questions asked in a lecture's room are kept
 * in "live_questions" with their answers ("son"); guests get an identity from "live_visitors".
 * <p>
 * The Q&A socket listens on 127.0.0.1 on a free port, named by the system property
 * "calraria.server.live" (see BaseApplication). Packets are JSON with a "type":
 * <ul>
 * <li>"login" {room_id, user_id, client_name, login_uid}: joins the lecture's room; a login_uid
 * names a member of "live_staff" who answers questions (an unknown one is turned away). The room
 * hears of it as {type "login", client_name}.</li>
 * <li>"say" {content, client_name, avatar}: a question, stored and sent to the whole room as
 * {type "say", id, user_name, avatar, question}.</li>
 * <li>"kfsay" {id, content}, staff only: answers the question of that id; the room gets
 * {type "kfsay", id, user_name, avatar, question, answer}.</li>
 * </ul>
 */
final class LiveEndpoints {
    /** The system property the app reads the Q&A socket's address from. */
    static final String SOCKET_PROPERTY = "calraria.server.live";
    private static final String RECOMMEND = "推荐";

    private LiveEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        store.seed("seed-live.json");

        server.route("/live/v1/bannerList", call -> Endpoints.field("list", store.list("live_banners")));

        server.route("/live/v1/liveDepartmentList", call -> {
            JsonArray names = new JsonArray();
            names.add(RECOMMEND);
            for (JsonElement element : store.list("departments")) {
                String id = string(element.getAsJsonObject(), "id");
                boolean hasLectures = false;
                for (JsonObject lecture : lectures(store)) {
                    if (id.equals(string(lecture, "department_id"))) hasLectures = true;
                }
                if (hasLectures) names.add(string(element.getAsJsonObject(), "name"));
            }
            return Endpoints.field("department", names);
        });

        server.route("/live/v1/liveList", call -> {
            String department = call.param("department");
            String status = call.param("status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject lecture : lectures(store)) {
                if (!status.equals(string(lecture, "status"))) continue;
                if (!RECOMMEND.equals(department) && !department.equals(departmentName(store, lecture))) continue;
                found.add(lecture);
            }
            // upcoming ones soonest first; those live now and ended latest first
            Comparator<JsonObject> byStart = Comparator.comparingLong(lecture -> Long.parseLong(string(lecture, "start_time")));
            found.sort("1".equals(status) ? byStart : byStart.reversed());
            JsonArray list = new JsonArray();
            for (JsonObject lecture : page(found, call)) {
                JsonObject out = new JsonObject();
                for (String name : new String[]{"id", "title", "pic", "status", "share_h5", "click_num"}) {
                    out.addProperty(name, string(lecture, name));
                }
                out.addProperty("doctor_name", string(doctorOf(store, lecture), "name"));
                out.addProperty("department", departmentName(store, lecture));
                out.addProperty("msg_num", String.valueOf(questions(store, string(lecture, "id")).size()));
                list.add(out);
            }
            return Endpoints.field("list", list);
        });

        server.route("/live/v1/liveDetail", call -> {
            JsonObject lecture = lecture(store, call.param("id"));
            JsonObject out = new JsonObject();
            for (String name : new String[]{"id", "title", "pic", "desc", "status", "start_time", "url", "share_h5"}) {
                out.addProperty(name, string(lecture, name));
            }
            return out;
        });

        server.route("/live/v1/formDetail", call -> {
            JsonObject doctor = doctorOf(store, lecture(store, call.param("id")));
            if (doctor == null) throw new StubServer.Failure(1, "该直播暂无可联系的专家");
            JsonObject detail = new JsonObject();
            detail.addProperty("id", string(doctor, "id"));
            detail.addProperty("doctor_name", string(doctor, "name"));
            detail.addProperty("avatar", string(doctor, "avatar"));
            detail.addProperty("called", string(doctor, "called"));
            return Endpoints.field("detail", detail);
        });

        server.route("/live/v1/formSubmit", call -> {
            JsonObject lecture = lecture(store, call.param("id"));
            if (call.param("name").trim().isEmpty()) throw new StubServer.Failure(1, "请填写真实姓名");
            if (!call.param("mobile").matches("1\\d{10}")) throw new StubServer.Failure(1, "手机号格式不正确");
            if (call.param("detail").trim().isEmpty()) throw new StubServer.Failure(1, "请描述病情");
            JsonObject form = new JsonObject();
            synchronized (store) {
                JsonArray forms = store.list("live_forms");
                form.addProperty("id", String.valueOf(forms.size() + 1));
                form.addProperty("live_id", string(lecture, "id"));
                form.addProperty("doctor_id", string(lecture, "doctor_id"));
                form.addProperty("name", call.param("name").trim());
                form.addProperty("mobile", call.param("mobile"));
                form.addProperty("detail", call.param("detail").trim());
                forms.add(form);
            }
            return Endpoints.field("status", "success");
        });

        // Not wrapped in "response": the app reads these two as they come.
        server.rawRoute("/api/mtcloud-courseAccessUser", call -> {
            JsonObject visitor = new JsonObject();
            synchronized (store) {
                JsonArray visitors = store.list("live_visitors");
                int number = visitors.size() + 1;
                visitor.addProperty("uid", "v" + number);
                visitor.addProperty("nickname", "游客" + number);
                visitors.add(visitor);
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", 200);
            out.add("data", visitor);
            return out;
        });

        server.rawRoute("/api/alive-questuion", call -> {
            JsonObject out = new JsonObject();
            if (find(store, call.param("room_id")) == null) {
                out.addProperty("code", 404);
                out.addProperty("error", "直播不存在");
                return out;
            }
            // "self" 1: only the questions of user_id; newest first
            List<JsonObject> found = questions(store, call.param("room_id"));
            JsonArray data = new JsonArray();
            for (int i = found.size() - 1; i >= 0; i--) {
                JsonObject question = found.get(i);
                if ("1".equals(call.param("self")) && !call.param("user_id").equals(string(question, "user_id"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("content", string(question, "content"));
                item.addProperty("from_name", string(question, "from_name"));
                item.addProperty("avatar", string(question, "avatar"));
                item.add("son", question.get("son").deepCopy());
                data.add(item);
            }
            out.addProperty("code", 200);
            out.addProperty("error", "");
            out.add("data", data);
            return out;
        });

        QaSocket socket = new QaSocket(store);
        socket.setDaemon(true);
        socket.start();
        try {
            if (!socket.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("Q&A socket did not start");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(SOCKET_PROPERTY, "ws://127.0.0.1:" + socket.getPort());
    }

    /** The live Q&A rooms: one per lecture, joined by a "login" packet. */
    private static final class QaSocket extends WebSocketServer {
        private final Store store;
        final CountDownLatch started = new CountDownLatch(1);

        QaSocket(Store store) {
            super(new InetSocketAddress("127.0.0.1", 0));
            this.store = store;
            setReuseAddr(true);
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
            ex.printStackTrace();
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            JsonObject packet = JsonParser.parseString(message).getAsJsonObject();
            JsonObject member = conn.getAttachment();
            switch (string(packet, "type")) {
                case "login":
                    login(conn, packet);
                    break;
                case "say":
                    if (member != null) say(member, packet);
                    break;
                case "kfsay":
                    if (member != null && member.get("staff").getAsBoolean()) answer(member, packet);
                    break;
                default:
                    break;
            }
        }

        private void login(WebSocket conn, JsonObject packet) {
            JsonObject lecture = find(store, string(packet, "room_id"));
            if (lecture == null) {
                conn.close(1008, "no such lecture");
                return;
            }
            JsonObject member = new JsonObject();
            member.addProperty("room_id", string(lecture, "id"));
            member.addProperty("user_id", string(packet, "user_id"));
            member.addProperty("name", string(packet, "client_name"));
            member.addProperty("staff", false);
            String staffId = string(packet, "login_uid");
            if (!staffId.isEmpty()) {
                JsonObject staff = store.find("live_staff", "login_uid", staffId);
                if (staff == null) {
                    conn.close(1008, "unknown staff");
                    return;
                }
                member.addProperty("name", string(staff, "name"));
                member.addProperty("staff", true);
            }
            conn.setAttachment(member);
            JsonObject joined = new JsonObject();
            joined.addProperty("type", "login");
            joined.addProperty("client_name", string(member, "name"));
            toRoom(string(member, "room_id"), joined);
        }

        private void say(JsonObject member, JsonObject packet) {
            String content = string(packet, "content").trim();
            if (content.isEmpty()) return;
            String name = string(packet, "client_name");
            JsonObject question = new JsonObject();
            synchronized (store) {
                JsonArray questions = store.list("live_questions");
                question.addProperty("id", "q" + (questions.size() + 1));
                question.addProperty("room_id", string(member, "room_id"));
                question.addProperty("user_id", string(member, "user_id"));
                question.addProperty("from_name", name.isEmpty() ? string(member, "name") : name);
                question.addProperty("avatar", string(packet, "avatar"));
                question.addProperty("content", content);
                question.add("son", new JsonArray());
                questions.add(question);
            }
            toRoom(string(member, "room_id"), shown("say", question));
        }

        private void answer(JsonObject member, JsonObject packet) {
            String content = string(packet, "content").trim();
            JsonObject question = null;
            for (JsonObject item : questions(store, string(member, "room_id"))) {
                if (string(item, "id").equals(string(packet, "id"))) question = item;
            }
            if (question == null || content.isEmpty()) return;
            JsonObject reply = new JsonObject();
            reply.addProperty("content", content);
            synchronized (store) {
                question.getAsJsonArray("son").add(reply);
            }
            JsonObject out = shown("kfsay", question);
            out.addProperty("answer", content);
            toRoom(string(member, "room_id"), out);
        }

        private static JsonObject shown(String type, JsonObject question) {
            JsonObject out = new JsonObject();
            out.addProperty("type", type);
            out.addProperty("id", string(question, "id"));
            out.addProperty("user_name", string(question, "from_name"));
            out.addProperty("avatar", string(question, "avatar"));
            out.addProperty("question", string(question, "content"));
            return out;
        }

        private void toRoom(String roomId, JsonObject packet) {
            List<WebSocket> room = new ArrayList<>();
            for (WebSocket conn : getConnections()) {
                JsonObject member = conn.getAttachment();
                if (member != null && roomId.equals(string(member, "room_id"))) room.add(conn);
            }
            broadcast(packet.toString(), room);
        }
    }

    /** Every lecture. */
    private static List<JsonObject> lectures(Store store) {
        List<JsonObject> all = new ArrayList<>();
        synchronized (store) {
            for (JsonElement element : store.list("live_lectures")) all.add(element.getAsJsonObject());
        }
        return all;
    }

    private static JsonObject find(Store store, String id) {
        for (JsonObject lecture : lectures(store)) {
            if (string(lecture, "id").equals(id)) return lecture;
        }
        return null;
    }

    private static JsonObject lecture(Store store, String id) {
        JsonObject lecture = find(store, id);
        if (lecture == null) throw new StubServer.Failure(1, "直播不存在");
        return lecture;
    }

    private static String departmentName(Store store, JsonObject lecture) {
        return string(store.find("departments", "id", string(lecture, "department_id")), "name");
    }

    private static JsonObject doctorOf(Store store, JsonObject lecture) {
        String id = string(lecture, "doctor_id");
        return id.isEmpty() ? null : store.find("doctors", "id", id);
    }

    /** The questions asked in a lecture's room, oldest first. */
    private static List<JsonObject> questions(Store store, String roomId) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonElement element : store.list("live_questions")) {
                if (roomId.equals(string(element.getAsJsonObject(), "room_id"))) found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    private static List<JsonObject> page(List<JsonObject> items, StubServer.Call call) {
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        int size = call.param("pageSize").isEmpty() ? 10 : Integer.parseInt(call.param("pageSize"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) out.add(items.get(i));
        return out;
    }
}
