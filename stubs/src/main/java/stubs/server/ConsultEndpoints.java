/*
 * The stub platform server's endpoints for consults, doctor pages, videos, articles, consult orders and payment; see StubServer.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubs.server.Endpoints.page;
import static stubs.server.Endpoints.string;

/**
 * A doctor offers online consults when "consult_prices" holds his price; his services are the flags
 * of "doctor_services". Videos and case articles belong to a doctor. A consult is an order in
 * "orders" (order_type "consult", kept with the registration orders so order/getOrderInfo reads it)
 * that carries the illness detail once added. Preparing a WeChat payment only issues a prepay id:
 * the order stays unpaid until something marks it paid (the payment itself is WeChat's, which is
 * not here).
 */
final class ConsultEndpoints {
    private ConsultEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        store.seed("seed-consult.json");

        server.route("/api/mobile/v1/consult/doctorList", call -> {
            String keyword = call.param("keyword");
            String departmentId = call.param("department_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("doctors")) {
                JsonObject doctor = element.getAsJsonObject();
                String price = string(store.object("consult_prices"), string(doctor, "id"));
                if (price.isEmpty()) continue;
                if (!departmentId.isEmpty() && !departmentId.equals(string(doctor, "department_id"))) continue;
                if (!keyword.isEmpty() && !(string(doctor, "name").contains(keyword)
                        || string(doctor, "institution").contains(keyword)
                        || string(doctor, "department_name").contains(keyword)
                        || string(doctor, "killed").contains(keyword))) continue;
                JsonObject out = new JsonObject();
                for (String name : new String[]{"id", "name", "avatar", "called", "killed", "institution", "star"}) {
                    out.addProperty(name, string(doctor, name));
                }
                out.addProperty("department", string(doctor, "department_name"));
                out.addProperty("price", price);
                found.add(out);
            }
            return Endpoints.field("doctor", page(found, call));
        });

        server.route("/api/mobile/v1/doctor/doctorServiceList", call -> {
            doctor(store, call.param("id"));
            JsonArray list = new JsonArray();
            for (JsonElement element : store.list("doctor_services")) {
                JsonObject service = element.getAsJsonObject();
                if (!call.param("id").equals(string(service, "doctor_id"))) continue;
                JsonObject out = new JsonObject();
                out.addProperty("flag", string(service, "flag"));
                list.add(out);
            }
            return Endpoints.field("list", list);
        });

        server.route("/api/mobile/v1/video/videoList", call -> {
            JsonObject doctor = doctor(store, call.param("doctor_id"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject video : ofDoctor(store, "videos", call.param("doctor_id"))) {
                JsonObject out = new JsonObject();
                for (String name : new String[]{"id", "title", "thumb_list", "click", "share_url", "desc"}) {
                    out.addProperty(name, string(video, name));
                }
                JsonObject by = new JsonObject();
                for (String name : new String[]{"avatar", "name", "called"}) by.addProperty(name, string(doctor, name));
                out.add("doctor", by);
                found.add(out);
            }
            return Endpoints.field("video", page(found, call));
        });

        // Watching counts a click.
        server.route("/api/mobile/v1/video/videoDetail", call -> {
            JsonObject video = item(store, "videos", call.param("id"), call.param("doctor_id"), "视频不存在");
            JsonObject out = new JsonObject();
            synchronized (store) {
                video.addProperty("click", String.valueOf(Long.parseLong(string(video, "click")) + 1));
            }
            for (String name : new String[]{"video_url", "title", "thumb_list", "desc"}) {
                out.addProperty(name, string(video, name));
            }
            return Endpoints.field("video", out);
        });

        server.route("/api/mobile/v1/caseArticle/list", call -> {
            doctor(store, call.param("doctor_id"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject article : ofDoctor(store, "articles", call.param("doctor_id"))) {
                JsonObject out = new JsonObject();
                for (String name : new String[]{"id", "cover", "title", "diagnosis", "patient_name", "patient_age"}) {
                    out.addProperty(name, string(article, name));
                }
                found.add(out);
            }
            return Endpoints.field("article", page(found, call));
        });

        server.route("/api/mobile/v1/article/articleDetail", call -> {
            JsonObject article = item(store, "articles", call.param("id"), call.param("doctor_id"), "文章不存在");
            JsonObject out = new JsonObject();
            for (String name : new String[]{"title", "author", "content"}) out.addProperty(name, string(article, name));
            out.addProperty("time", Endpoints.epochSeconds(string(article, "time")));
            return Endpoints.field("article", out);
        });

        // Each file part of the multipart body is kept and answered with the address it is then served at.
        server.route("/api/mobile/v1/user/uploadImageMicro", call -> {
            store.user(call);
            JsonArray image = new JsonArray();
            for (byte[][] file : fileParts(call)) {
                String name = new String(file[0], StandardCharsets.UTF_8);
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
                String path = "/upload/" + UUID.randomUUID() + ext;
                byte[] bytes = file[1];
                server.rawRoute(path, served -> bytes);
                String url = "http://" + call.header("host") + path;
                synchronized (store) {
                    store.list("uploads").add(url);
                }
                image.add(url);
            }
            if (image.size() == 0) throw new StubServer.Failure(1, "请选择图片");
            return Endpoints.field("image", image);
        });

        // The user's consult with the doctor that is paid and not yet over, if any; a guest has none.
        server.route("/api/mobile/v1/consult/checkConsultOrder", call -> {
            JsonObject running = new JsonObject();
            if (call.header("token").isEmpty()) return running;
            JsonObject user = store.user(call);
            for (JsonElement element : store.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                if ("consult".equals(string(order, "order_type")) && "payed".equals(string(order, "order_status"))
                        && string(user, "id").equals(string(order, "user_id"))
                        && call.param("doctor_id").equals(string(order, "doctor_id"))) {
                    JsonObject found = new JsonObject();
                    found.addProperty("order_id", string(order, "id"));
                    running.add("order", found);
                }
            }
            return running;
        });

        // A consult order at the doctor's consult price; a free consult is paid at once.
        server.route("/api/mobile/v1/order/makeConsultOrder", call -> {
            JsonObject user = store.user(call);
            JsonObject doctor = doctor(store, call.param("doctor_id"));
            String price = string(store.object("consult_prices"), string(doctor, "id"));
            if (price.isEmpty()) throw new StubServer.Failure(1, "该医生暂未开通在线咨询");
            boolean free = Double.parseDouble(price) == 0;
            synchronized (store) {
                String id = String.valueOf(nextId(store.list("orders"), 90001));
                JsonObject order = new JsonObject();
                order.addProperty("id", id);
                order.addProperty("order_no", "ZX" + LocalDate.now().toString().replace("-", "") + id);
                order.addProperty("order_type", "consult");
                order.addProperty("user_id", string(user, "id"));
                order.addProperty("doctor_id", string(doctor, "id"));
                order.addProperty("order_amount", price);
                order.addProperty("pay_amount", "0");
                order.addProperty("pay_type", "wxpay");
                order.addProperty("pay_status", free ? "1" : "0");
                order.addProperty("order_status", free ? "payed" : "unpay");
                order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
                store.list("orders").add(order);
                JsonObject created = new JsonObject();
                created.addProperty("is_needpay", free ? "0" : "1");
                created.addProperty("order_id", id);
                return created;
            }
        });

        // The illness, the patient and the pictures of the user's own consult order.
        server.route("/api/mobile/v1/consult/addDiseaseDetail", call -> {
            JsonObject user = store.user(call);
            JsonObject order = ownOrder(store, user, call.param("order_id"));
            if (!"consult".equals(string(order, "order_type"))) throw new StubServer.Failure(1, "订单不存在");
            JsonObject patient = store.find("patients", "id", call.param("patient_id"));
            if (patient == null || !string(user, "id").equals(string(patient, "user_id"))) {
                throw new StubServer.Failure(1, "就诊人不存在");
            }
            if (call.param("detail").trim().isEmpty()) throw new StubServer.Failure(1, "请填写病情描述");
            JsonArray imgs = call.param("imgs").isEmpty() ? new JsonArray() : JsonParser.parseString(call.param("imgs")).getAsJsonArray();
            synchronized (store) {
                order.addProperty("patient_id", string(patient, "id"));
                order.addProperty("detail", call.param("detail").trim());
                order.add("imgs", imgs);
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", "success");
            return result;
        });

        server.route("/api/mobile/v1/consult/getDiseaseDetailByOrder", call -> {
            JsonObject order = ownOrder(store, store.user(call), call.param("order_id"));
            JsonObject patient = store.find("patients", "id", string(order, "patient_id"));
            if (patient == null) throw new StubServer.Failure(1, "订单尚未填写病情");
            JsonObject out = new JsonObject();
            for (String name : new String[]{"name", "sex", "age", "mobile"}) out.addProperty(name, string(patient, name));
            out.addProperty("doctor_name", string(store.find("doctors", "id", string(order, "doctor_id")), "name"));
            out.addProperty("detail", string(order, "detail"));
            out.add("imgs", order.has("imgs") ? order.get("imgs").deepCopy() : new JsonArray());
            return Endpoints.field("patient", out);
        });

        // Issues the arguments the app hands to WeChat Pay; the order stays unpaid here.
        server.route("/api/mobile/v1/pay/preparePayOfWechat", call -> {
            JsonObject order = ownOrder(store, store.user(call), call.param("order_id"));
            // The pay page names an image-text follow-up "textDiag" (its order keeps "textdiag") and a
            // video consultation "videoRegister" (its order keeps "vregister").
            String type = "videoRegister".equals(call.param("order_type")) ? "vregister" : call.param("order_type");
            if (!type.equalsIgnoreCase(string(order, "order_type"))) throw new StubServer.Failure(1, "订单类型不符");
            if (!"unpay".equals(string(order, "order_status"))) throw new StubServer.Failure(1, "该订单无需支付");
            String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
            synchronized (store) {
                order.addProperty("prepay_id", prepayId);
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", string(store.data, "wechat_app_id"));
            pay.addProperty("partnerid", string(store.data, "wechat_partner_id"));
            pay.addProperty("prepayid", prepayId);
            pay.addProperty("extend", "Sign=WXPay");
            pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign here is only the hex of a Java String hash of the prepay id and the amount,
            // unlike WeChat Pay, where the app payment sign is computed over all the payment
            // fields with the merchant's key.
            pay.addProperty("sign", Integer.toHexString((prepayId + string(order, "order_amount")).hashCode()));
            return Endpoints.field("preparePay", pay);
        });
    }

    /** The file parts of a multipart/form-data body: {file name, content} each. */
    private static List<byte[][]> fileParts(StubServer.Call call) {
        List<byte[][]> files = new ArrayList<>();
        String type = call.header("content-type");
        int at = type.indexOf("boundary=");
        if (at < 0) return files;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps every byte to one char, so offsets in the text are offsets in the body.
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        for (int start = body.indexOf(boundary); start >= 0; ) {
            int next = body.indexOf("\r\n" + boundary, start + boundary.length());
            if (next < 0) break;
            String part = body.substring(start + boundary.length() + 2, next);
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("filename=\"");
            if (headersEnd >= 0 && nameAt >= 0 && nameAt < headersEnd) {
                String name = part.substring(nameAt + 10, part.indexOf('"', nameAt + 10));
                files.add(new byte[][]{name.getBytes(StandardCharsets.ISO_8859_1),
                        part.substring(headersEnd + 4).getBytes(StandardCharsets.ISO_8859_1)});
            }
            start = next + 2;
        }
        return files;
    }

    private static JsonObject doctor(Store store, String id) {
        JsonObject doctor = store.find("doctors", "id", id);
        if (doctor == null) throw new StubServer.Failure(1, "医生不存在");
        return doctor;
    }

    private static List<JsonObject> ofDoctor(Store store, String list, String doctorId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list(list)) {
            if (doctorId.equals(string(element.getAsJsonObject(), "doctor_id"))) found.add(element.getAsJsonObject());
        }
        return found;
    }

    private static JsonObject item(Store store, String list, String id, String doctorId, String missing) {
        JsonObject item = store.find(list, "id", id);
        if (item == null || !doctorId.isEmpty() && !doctorId.equals(string(item, "doctor_id"))) {
            throw new StubServer.Failure(1, missing);
        }
        return item;
    }

    private static JsonObject ownOrder(Store store, JsonObject user, String id) {
        JsonObject order = store.find("orders", "id", id);
        if (order == null || !string(user, "id").equals(string(order, "user_id"))) {
            throw new StubServer.Failure(1, "订单不存在");
        }
        return order;
    }

    private static long nextId(JsonArray list, long first) {
        long next = first;
        for (JsonElement element : list) {
            try {
                next = Math.max(next, Long.parseLong(string(element.getAsJsonObject(), "id")) + 1);
            } catch (NumberFormatException ignored) {
                // ids of other shapes take no part
            }
        }
        return next;
    }
}
