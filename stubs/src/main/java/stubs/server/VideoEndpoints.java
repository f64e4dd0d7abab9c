/*
 * The stub platform server's endpoints for video consultation; see StubServer.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static stubs.server.Endpoints.dateCn;
import static stubs.server.Endpoints.dateOf;
import static stubs.server.Endpoints.string;

/**
 * Video consultation slots come from "video_schedules": one per doctor, hospital, day (day_offset
 * from today) and period, with its price and total places, "booked" of them taken elsewhere; the
 * rest is taken by each order of type "vregister" on it that is unpaid (within its payment time) or
 * paid, so cancelling (RegistrationEndpoints' order/cancelOrder, which the app calls with
 * order_type "vregister") gives the place back. Orders live in "orders" beside the other areas',
 * whose order/getOrderInfo serves them too; "video_seed_orders" are added to them at start.
 * order/allTypeOrderList lists the user's orders of every type. A doctor's WeChat QR code
 * ("video_doctor_wx") is served as an image on this server. Case articles are the doctors'
 * "articles" (ConsultEndpoints).
 */
final class VideoEndpoints {
    private VideoEndpoints() {
    }

    /** order_type -> the order_good_type the order lists show */
    private static final String[][] GOOD_TYPES = {
            {"diag", "1"}, {"register", "3"}, {"consult", "4"}, {"textdiag", "5"}, {"vregister", "6"}};

    static void register(StubServer server) {
        Store store = server.store;
        store.seed("seed-video.json");
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        for (JsonElement element : store.list("video_seed_orders")) {
            JsonObject order = element.getAsJsonObject().deepCopy();
            order.addProperty("date", LocalDate.now().plusDays(order.remove("day_offset").getAsInt()).toString());
            order.addProperty("create_time", now);
            store.list("orders").add(order);
        }

        // The doctors' WeChat QR codes (PNG, base64 in the seed), at the address doctor_wx gives.
        for (String doctorId : store.object("video_doctor_wx").keySet()) {
            byte[] image = Base64.getDecoder().decode(string(store.object("video_doctor_wx"), doctorId));
            server.rawRoute(wxPath(doctorId), call -> image);
        }

        // Doctors with video slots, filtered by keyword, department and a day with places left.
        server.route("/api/mobile/v1/videoRegister/doctorList", call -> {
            String keyword = call.param("keyword");
            String departmentId = call.param("department_id");
            String date = call.param("date");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("doctors")) {
                JsonObject doctor = element.getAsJsonObject();
                List<JsonObject> slots = slots(store, string(doctor, "id"), null);
                if (slots.isEmpty()) continue;
                if (!departmentId.isEmpty() && !departmentId.equals(string(doctor, "department_id"))) continue;
                if (!keyword.isEmpty() && !(string(doctor, "name").contains(keyword)
                        || string(doctor, "institution").contains(keyword)
                        || string(doctor, "department_name").contains(keyword)
                        || string(doctor, "killed").contains(keyword))) continue;
                if (!date.isEmpty() && slots.stream().noneMatch(s -> date.equals(dateOf(s)) && bookable(store, s))) continue;
                JsonObject out = doctor.deepCopy();
                out.remove("tags");
                out.remove("recommend");
                out.addProperty("department", string(doctor, "department_name"));
                out.addProperty("hy_status", slots.stream().anyMatch(s -> bookable(store, s)) ? "1" : "0");
                found.add(out);
            }
            int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
            int size = call.param("pageSize").isEmpty() ? 15 : Integer.parseInt(call.param("pageSize"));
            return Endpoints.field("doctor", page(found, page, size));
        });

        server.route("/api/mobile/v1/videoRegister/hospitalList", call -> {
            String doctorId = call.param("doctor_id");
            JsonArray hospitals = new JsonArray();
            for (JsonElement element : store.list("hospitals")) {
                JsonObject hospital = element.getAsJsonObject();
                List<JsonObject> slots = slots(store, doctorId, string(hospital, "hospital_id"));
                if (slots.isEmpty()) continue;
                JsonObject out = hospital.deepCopy();
                out.addProperty("hy_status", slots.stream().anyMatch(s -> bookable(store, s)) ? "1" : "0");
                hospitals.add(out);
            }
            return Endpoints.field("hospital", hospitals);
        });

        // A doctor's slots at a hospital, of one day when hy_date is given.
        server.route("/api/mobile/v1/videoRegister/doctorHyList", call -> {
            String day = call.param("hy_date");
            JsonArray hyinfo = new JsonArray();
            for (JsonObject slot : slots(store, call.param("doctor_id"), call.param("hospital_id"))) {
                if (!day.isEmpty() && !day.equals(dateOf(slot))) continue;
                LocalDate date = LocalDate.parse(dateOf(slot));
                JsonObject out = new JsonObject();
                out.addProperty("hy_id", string(slot, "hy_id"));
                out.addProperty("date", dateOf(slot));
                out.addProperty("week", String.valueOf(date.getDayOfWeek().getValue()));
                out.addProperty("date_cn", dateCn(date));
                out.addProperty("register_price", string(slot, "register_price"));
                out.addProperty("hy_status", bookable(store, slot) ? "1" : "0");
                out.addProperty("period", string(slot, "period"));
                hyinfo.add(out);
            }
            return Endpoints.field("hyinfo", hyinfo);
        });

        // Each day with slots: "1" places left, "2" full.
        server.route("/api/mobile/v1/videoRegister/doctorHyDateList", call -> {
            List<String> days = new ArrayList<>();
            List<JsonObject> slots = slots(store, call.param("doctor_id"), call.param("hospital_id"));
            for (JsonObject slot : slots) if (!days.contains(dateOf(slot))) days.add(dateOf(slot));
            JsonArray dateInfo = new JsonArray();
            for (String day : days) {
                boolean left = slots.stream().anyMatch(s -> day.equals(dateOf(s)) && bookable(store, s));
                JsonObject out = new JsonObject();
                out.addProperty("date", day);
                out.addProperty("status", left ? "1" : "2");
                dateInfo.add(out);
            }
            return Endpoints.field("dateInfo", dateInfo);
        });

        server.route("/api/mobile/v1/videoRegister/doctorHyDetail", call -> {
            JsonObject slot = slot(store, call.param("doctor_id"), call.param("hospital_id"),
                    call.param("date"), call.param("period"));
            JsonObject doctor = store.find("doctors", "id", call.param("doctor_id"));
            JsonObject clinicTime = new JsonObject();
            clinicTime.addProperty("date", dateOf(slot));
            clinicTime.addProperty("period", string(slot, "period"));
            JsonObject detail = new JsonObject();
            detail.add("clinic_time", clinicTime);
            detail.addProperty("clinic_type", "视频会诊");
            detail.addProperty("institution", string(store.find("hospitals", "hospital_id", string(slot, "hospital_id")), "hospital_name"));
            detail.addProperty("department", string(doctor, "department_name"));
            detail.addProperty("register_price", string(slot, "register_price"));
            return detail;
        });

        // The days and periods still bookable, for changing the slot while booking.
        server.route("/api/mobile/v1/videoRegister/doctorHyDatePeriodList", call -> {
            JsonArray dateInfo = new JsonArray();
            for (JsonObject slot : slots(store, call.param("doctor_id"), call.param("hospital_id"))) {
                if (!bookable(store, slot)) continue;
                JsonObject out = new JsonObject();
                out.addProperty("date", dateOf(slot));
                out.addProperty("period", string(slot, "period"));
                dateInfo.add(out);
            }
            return Endpoints.field("dateInfo", dateInfo);
        });

        // A booking takes a place of the slot of that day and period; a free one is paid at once.
        server.route("/api/mobile/v1/order/makeVideoRegisterOrder", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = store.find("patients", "id", call.param("patient_id"));
            if (patient == null || !string(user, "id").equals(string(patient, "user_id"))) {
                throw new StubServer.Failure(1, "就诊人不存在");
            }
            JsonObject slot = slot(store, call.param("doctor_id"), call.param("hospital_id"),
                    call.param("date"), call.param("period"));
            synchronized (store) {
                for (JsonElement element : store.list("orders")) {
                    JsonObject order = element.getAsJsonObject();
                    if ("vregister".equals(string(order, "order_type")) && string(slot, "hy_id").equals(string(order, "hy_id"))
                            && string(patient, "id").equals(string(order, "patient_id")) && taking(store, order)) {
                        throw new StubServer.Failure(1, "该就诊人已预约此号源");
                    }
                }
                if (!bookable(store, slot)) throw new StubServer.Failure(1, "该时段已约满，请选择其他时段");
                String price = string(slot, "register_price");
                boolean free = Double.parseDouble(price) == 0;
                String id = String.valueOf(nextId(store.list("orders")));
                JsonObject order = new JsonObject();
                order.addProperty("id", id);
                order.addProperty("order_no", "SP" + LocalDate.now().toString().replace("-", "") + id);
                order.addProperty("order_type", "vregister");
                order.addProperty("user_id", string(user, "id"));
                order.addProperty("doctor_id", string(slot, "doctor_id"));
                order.addProperty("hospital_id", string(slot, "hospital_id"));
                order.addProperty("hy_id", string(slot, "hy_id"));
                order.addProperty("patient_id", string(patient, "id"));
                order.addProperty("date", dateOf(slot));
                order.addProperty("period", string(slot, "period"));
                order.addProperty("order_amount", price);
                order.addProperty("pay_amount", "0");
                order.addProperty("pay_type", "online");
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

        server.route("/api/mobile/v1/order/getVideoRegisterOrderGoods", call -> {
            JsonObject user = store.user(call);
            JsonObject order = store.find("orders", "id", call.param("order_id"));
            if (order == null || !string(user, "id").equals(string(order, "user_id"))
                    || !"vregister".equals(string(order, "order_type"))) {
                throw new StubServer.Failure(1, "订单不存在");
            }
            String key = Endpoints.keyOf(call);
            JsonObject doctor = store.find("doctors", "id", string(order, "doctor_id"));
            JsonObject patient = store.find("patients", "id", string(order, "patient_id"));
            LocalDate date = LocalDate.parse(string(order, "date"));
            JsonObject clinicTime = new JsonObject();
            clinicTime.addProperty("date", string(order, "date"));
            clinicTime.addProperty("date_cn", dateCn(date));
            clinicTime.addProperty("week", String.valueOf(date.getDayOfWeek().getValue()));
            clinicTime.addProperty("period", string(order, "period"));
            clinicTime.addProperty("period_time", string(store.object("register_periods"), string(order, "period")));
            JsonObject goods = new JsonObject();
            goods.addProperty("fw_id", string(order, "hy_id"));
            goods.addProperty("status", status(store, order));
            goods.addProperty("institution", string(store.find("hospitals", "hospital_id", string(order, "hospital_id")), "hospital_name"));
            goods.addProperty("department", string(doctor, "department_name"));
            goods.addProperty("doctor_name", string(doctor, "name"));
            goods.addProperty("doctor_wx", store.object("video_doctor_wx").has(string(order, "doctor_id"))
                    ? "http://" + call.header("host") + wxPath(string(order, "doctor_id")) : "");
            goods.addProperty("patient_id", string(order, "patient_id"));
            goods.addProperty("patient_name", string(patient, "name"));
            goods.addProperty("patient_card", Crypto.encrypt(string(patient, "card"), key));
            goods.addProperty("patient_mobile", Crypto.encrypt(string(patient, "mobile"), key));
            goods.addProperty("platform_tel", string(store.data, "platform_tel"));
            goods.add("clinic_time", clinicTime);
            return Endpoints.field("order_goods", goods);
        });

        // The user's orders of every type, newest first, of one status when order_status is given.
        server.route("/api/mobile/v1/order/allTypeOrderList", call -> {
            JsonObject user = store.user(call);
            String wanted = call.param("order_status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                String goodType = goodType(string(order, "order_type"));
                if (goodType == null || !string(user, "id").equals(string(order, "user_id"))) continue;
                String status = status(store, order);
                if (!wanted.isEmpty() && !wanted.equals(status)) continue;
                JsonObject out = new JsonObject();
                out.addProperty("id", string(order, "id"));
                out.addProperty("doctor_id", string(order, "doctor_id"));
                out.addProperty("patient_name", string(store.find("patients", "id", string(order, "patient_id")), "name"));
                out.addProperty("doctor_name", string(store.find("doctors", "id", string(order, "doctor_id")), "name"));
                out.addProperty("order_amount", string(order, "order_amount"));
                out.addProperty("create_time", string(order, "create_time"));
                out.addProperty("order_status", status);
                out.addProperty("order_good_type", goodType);
                found.add(out);
            }
            found.sort(Comparator.comparing((JsonObject o) -> Long.parseLong(string(o, "create_time")))
                    .thenComparing(o -> string(o, "id")).reversed());
            int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
            int size = call.param("pageSize").isEmpty() ? 10 : Integer.parseInt(call.param("pageSize"));
            return Endpoints.field("order", page(found, page, size));
        });

        // A doctor's case article; its day is sent as epoch seconds.
        server.route("/api/mobile/v1/caseArticle/detail", call -> {
            JsonObject article = store.find("articles", "id", call.param("id"));
            if (article == null) throw new StubServer.Failure(1, "病例不存在");
            JsonObject detail = new JsonObject();
            for (String name : new String[]{"id", "title", "cover", "author", "diagnosis", "patient_name", "patient_age", "content"}) {
                detail.addProperty(name, string(article, name));
            }
            detail.addProperty("time", Endpoints.epochSeconds(string(article, "time")));
            return Endpoints.field("detail", detail);
        });
    }

    private static String wxPath(String doctorId) {
        return "/images/video/wx_" + doctorId + ".png";
    }

    private static String goodType(String orderType) {
        for (String[] pair : GOOD_TYPES) if (pair[0].equalsIgnoreCase(orderType)) return pair[1];
        return null;
    }

    /** The order's state as the lists show it: an unpaid order past its payment time is cancelled. */
    private static String status(Store store, JsonObject order) {
        String status = string(order, "order_status");
        if ("unpay".equals(status) && payRemain(store, order) <= 0) return "canceled";
        return status;
    }

    private static long payRemain(Store store, JsonObject order) {
        long deadline = Long.parseLong(string(order, "create_time")) + store.data.get("register_pay_minutes").getAsLong() * 60;
        return deadline - System.currentTimeMillis() / 1000;
    }

    /** An order holds its place while unpaid (within its payment time) or paid. */
    private static boolean taking(Store store, JsonObject order) {
        String status = status(store, order);
        return "unpay".equals(status) || "payed".equals(status);
    }

    /** A doctor's slots from today on (at one hospital when given), by day and period. */
    private static List<JsonObject> slots(Store store, String doctorId, String hospitalId) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement element : store.list("video_schedules")) {
            JsonObject slot = element.getAsJsonObject();
            if (!doctorId.equals(string(slot, "doctor_id"))) continue;
            if (hospitalId != null && !hospitalId.equals(string(slot, "hospital_id"))) continue;
            if (slot.get("day_offset").getAsInt() < 0) continue;
            slots.add(slot);
        }
        slots.sort(Comparator.comparing((JsonObject s) -> s.get("day_offset").getAsInt())
                .thenComparing(s -> string(s, "period")));
        return slots;
    }

    /** The slot of that day and period, or a failure the app shows. */
    private static JsonObject slot(Store store, String doctorId, String hospitalId, String date, String period) {
        for (JsonObject slot : slots(store, doctorId, hospitalId)) {
            if (date.equals(dateOf(slot)) && period.equals(string(slot, "period"))) return slot;
        }
        throw new StubServer.Failure(1, "该号源不存在");
    }

    private static boolean bookable(Store store, JsonObject slot) {
        int taken = slot.get("booked").getAsInt();
        for (JsonElement element : store.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if ("vregister".equals(string(order, "order_type")) && string(slot, "hy_id").equals(string(order, "hy_id"))
                    && taking(store, order)) taken++;
        }
        return taken < slot.get("total").getAsInt();
    }

    private static JsonArray page(List<JsonObject> items, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) out.add(items.get(i));
        return out;
    }

    private static long nextId(JsonArray orders) {
        long next = 90001;
        for (JsonElement element : orders) {
            try {
                next = Math.max(next, Long.parseLong(string(element.getAsJsonObject(), "id")) + 1);
            } catch (NumberFormatException ignored) {
                // ids of other shapes take no part
            }
        }
        return next;
    }
}
