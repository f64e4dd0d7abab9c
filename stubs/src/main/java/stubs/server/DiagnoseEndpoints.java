/*
 * The stub platform server's endpoints for image-text and video follow-up diagnosis; see StubServer.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.Endpoints.dateCn;
import static stubs.server.Endpoints.dateOf;
import static stubs.server.Endpoints.string;

/**
 * Video follow-up slots come from "diag_schedules": one per doctor, day (day_offset from today) and
 * period, with a start time and total places; a place is taken by each order of type "diag" on it
 * that is not cancelled, so the cancelling in RegistrationEndpoints gives it back. Image-text
 * follow-ups ("textdiag" orders) cost the doctor's price in "text_diag_prices". Orders live in
 * "orders" beside registrations, whose getOrderInfo and cancelOrder serve them too. Patients are
 * those of "patients" (RegistrationEndpoints), owned by a user.
 */
final class DiagnoseEndpoints {
    private DiagnoseEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        store.seed("seed-diagnose.json");

        // Doctors with follow-up slots, filtered by keyword, department and a day with places left.
        server.route("/api/mobile/v1/diag/doctorList", call -> {
            String keyword = call.param("keyword");
            String departmentId = call.param("department_id");
            String date = call.param("date");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("doctors")) {
                JsonObject doctor = element.getAsJsonObject();
                List<JsonObject> slots = slots(store, string(doctor, "id"));
                if (slots.isEmpty()) continue;
                if (!departmentId.isEmpty() && !departmentId.equals(string(doctor, "department_id"))) continue;
                if (!keyword.isEmpty() && !(string(doctor, "name").contains(keyword)
                        || string(doctor, "institution").contains(keyword)
                        || string(doctor, "department_name").contains(keyword)
                        || string(doctor, "killed").contains(keyword))) continue;
                if (!date.isEmpty() && slots.stream().noneMatch(s -> date.equals(dateOf(s)) && bookable(store, s))) continue;
                JsonObject out = doctorOut(doctor);
                out.addProperty("hy_status", slots.stream().anyMatch(s -> bookable(store, s)) ? "1" : "0");
                found.add(out);
            }
            int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
            int size = call.param("pageSize").isEmpty() ? 15 : Integer.parseInt(call.param("pageSize"));
            JsonArray doctors = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) doctors.add(found.get(i));
            return Endpoints.field("doctor", doctors);
        });

        // A doctor's slots, of one day when hy_date is given.
        server.route("/api/mobile/v1/diag/doctorHyList", call -> {
            String day = call.param("hy_date");
            JsonArray hyinfo = new JsonArray();
            for (JsonObject slot : slots(store, call.param("doctor_id"))) {
                if (!day.isEmpty() && !day.equals(dateOf(slot))) continue;
                LocalDate date = LocalDate.parse(dateOf(slot));
                JsonObject out = new JsonObject();
                out.addProperty("hy_id", string(slot, "hy_id"));
                out.addProperty("date", dateOf(slot));
                out.addProperty("week", String.valueOf(date.getDayOfWeek().getValue()));
                out.addProperty("date_cn", dateCn(date));
                out.addProperty("diag_price", string(slot, "diag_price"));
                out.addProperty("hy_status", bookable(store, slot) ? "1" : "0");
                out.addProperty("period", string(slot, "period"));
                hyinfo.add(out);
            }
            return Endpoints.field("hyinfo", hyinfo);
        });

        // Each day with slots: "1" places left, "2" full.
        server.route("/api/mobile/v1/diag/doctorHyDateList", call -> {
            List<String> days = new ArrayList<>();
            List<JsonObject> slots = slots(store, call.param("doctor_id"));
            for (JsonObject slot : slots) if (!days.contains(dateOf(slot))) days.add(dateOf(slot));
            JsonArray dateInfo = new JsonArray();
            for (String day : days) {
                boolean open = slots.stream().anyMatch(s -> day.equals(dateOf(s)) && bookable(store, s));
                JsonObject out = new JsonObject();
                out.addProperty("date", day);
                out.addProperty("status", open ? "1" : "2");
                dateInfo.add(out);
            }
            return Endpoints.field("dateInfo", dateInfo);
        });

        // The booking form: the chosen slot first, then the doctor's other bookable times.
        server.route("/api/mobile/v1/diag/doctorHyDetail", call -> {
            JsonObject chosen = slot(store, call.param("hy_id"));
            JsonObject doctor = store.find("doctors", "id", string(chosen, "doctor_id"));
            JsonArray times = new JsonArray();
            times.add(timeOf(chosen));
            for (JsonObject slot : slots(store, string(chosen, "doctor_id"))) {
                if (slot != chosen && bookable(store, slot)) times.add(timeOf(slot));
            }
            JsonObject doctorOut = new JsonObject();
            doctorOut.addProperty("id", string(doctor, "id"));
            doctorOut.addProperty("name", string(doctor, "name"));
            JsonObject detail = new JsonObject();
            detail.add("doctor", doctorOut);
            detail.addProperty("diag_price", string(chosen, "diag_price"));
            detail.add("diag_time", times);
            return detail;
        });

        // The user's last finished follow-up, which lets "have a case record" be chosen.
        server.route("/api/mobile/v1/order/getLastOrder", call -> {
            JsonObject user = store.user(call);
            JsonObject result = new JsonObject();
            for (JsonElement element : store.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (string(user, "id").equals(string(order, "user_id")) && "diag".equals(string(order, "order_type"))
                        && "finished".equals(string(order, "order_status"))) {
                    result.add("order", Endpoints.field("order_id", string(order, "id")));
                }
            }
            return result;
        });

        // The booking form's submit: the slot of the picked time (hy_time) for the picked patient.
        server.route("/api/mobile/v1/diag/hySubmit", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = ownPatient(store, user, call.param("patient_id"));
            JsonObject slot = null;
            for (JsonObject s : slots(store, call.param("doctor_id"))) {
                if (string(timeOf(s), "timestamp").equals(call.param("hy_time"))) slot = s;
            }
            if (slot == null) throw new StubServer.Failure(1, "该号源不存在");
            String record = call.param("case_record");
            if (!"have".equals(record) && call.param("disease_detail").length() < 20) {
                throw new StubServer.Failure(1, "病情描述至少20字");
            }
            JsonObject order = book(store, user, patient, slot);
            order.addProperty("case_record", record);
            order.addProperty("disease_detail", call.param("disease_detail"));
            order.addProperty("case_img", call.param("case_img"));
            return Endpoints.field("order", Endpoints.field("order_id", string(order, "id")));
        });

        server.route("/api/mobile/v1/order/getDiagOrderGoods", call -> {
            JsonObject order = ownOrder(store, call, "diag");
            String key = Endpoints.keyOf(call);
            JsonObject doctor = store.find("doctors", "id", string(order, "doctor_id"));
            JsonObject patient = store.find("patients", "id", string(order, "patient_id"));
            JsonObject slot = store.find("diag_schedules", "hy_id", string(order, "hy_id"));
            LocalDate date = LocalDate.parse(string(order, "date"));
            JsonObject clinicTime = new JsonObject();
            clinicTime.addProperty("date", string(order, "date"));
            clinicTime.addProperty("date_cn", dateCn(date));
            clinicTime.addProperty("week", String.valueOf(date.getDayOfWeek().getValue()));
            clinicTime.addProperty("period", string(order, "period"));
            clinicTime.addProperty("period_time", string(slot, "time"));
            JsonObject goods = patientGoods(store, order, patient, key);
            goods.addProperty("fw_id", string(order, "id"));
            goods.addProperty("status", goodsStatus(order));
            goods.addProperty("institution", string(doctor, "institution"));
            goods.addProperty("department", string(doctor, "department_name"));
            goods.addProperty("doctor_name", string(doctor, "name"));
            goods.add("clinic_time", clinicTime);
            return Endpoints.field("order_goods", goods);
        });

        // The video room of a paid follow-up: seconds until the visit and until the room opens.
        server.route("/api/mobile/v1/diag/getDiagRoomDetail", call -> {
            JsonObject user = store.user(call);
            JsonObject order = store.find("orders", "id", call.param("diag_id"));
            if (order == null || !string(user, "id").equals(string(order, "user_id"))) {
                throw new StubServer.Failure(1, "问诊不存在");
            }
            JsonObject slot = store.find("diag_schedules", "hy_id", string(order, "hy_id"));
            long remain = Math.max(0, Long.parseLong(string(timeOf(slot), "timestamp")) - System.currentTimeMillis() / 1000);
            long entryBefore = store.data.get("diag_room_entry_minutes").getAsLong() * 60;
            JsonObject room = new JsonObject();
            room.addProperty("timeRemainDiag", String.valueOf(remain));
            room.addProperty("timeRemainEntry", String.valueOf(Math.max(0, remain - entryBefore)));
            room.addProperty("userID", string(user, "id"));
            room.addProperty("userSig", "sig-" + string(user, "id") + "-" + string(order, "id"));
            return room;
        });

        // Doctors a patient has seen (by any order), with their next registration and video slot.
        server.route("/api/mobile/v1/diag/reserveDoctorList", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = ownPatient(store, user, call.param("patient_id"));
            List<String> seen = new ArrayList<>();
            for (JsonElement element : store.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (string(patient, "id").equals(string(order, "patient_id")) && !seen.contains(string(order, "doctor_id"))) {
                    seen.add(string(order, "doctor_id"));
                }
            }
            JsonArray doctors = new JsonArray();
            for (String id : seen) {
                JsonObject doctor = store.find("doctors", "id", id);
                if (doctor == null) continue;
                JsonObject item = new JsonObject();
                JsonObject out = doctorOut(doctor);
                out.remove("hy_status");
                item.add("doctor", out);
                for (JsonElement element : store.list("register_schedules")) {
                    JsonObject s = element.getAsJsonObject();
                    int remain = s.get("total").getAsInt() - s.get("booked").getAsInt();
                    if (!id.equals(string(s, "doctor_id")) || s.get("day_offset").getAsInt() < 0 || remain <= 0
                            || item.has("rec_hy_register")) continue;
                    JsonObject register = new JsonObject();
                    register.addProperty("date", dateOf(s));
                    register.addProperty("period", string(s, "period"));
                    register.addProperty("remain", String.valueOf(remain));
                    register.addProperty("hospital_id", string(s, "hospital_id"));
                    item.add("rec_hy_register", register);
                }
                for (JsonObject s : slots(store, id)) {
                    if (!bookable(store, s) || item.has("rec_hy_diag")) continue;
                    JsonObject diag = new JsonObject();
                    diag.addProperty("id", string(s, "hy_id"));
                    diag.addProperty("date", dateOf(s));
                    diag.addProperty("period", string(s, "period"));
                    diag.addProperty("remain", String.valueOf(remain(store, s)));
                    item.add("rec_hy_diag", diag);
                }
                doctors.add(item);
            }
            return Endpoints.field("doctorList", doctors);
        });

        server.route("/api/mobile/v1/diag/reserveHyDetail", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = ownPatient(store, user, call.param("patient_id"));
            JsonObject slot = slot(store, call.param("hy_id"));
            JsonObject hyinfo = hyOut(slot);
            hyinfo.addProperty("diag_type", "视频复诊");
            hyinfo.addProperty("patient_name", string(patient, "name"));
            hyinfo.addProperty("doctor_name", string(store.find("doctors", "id", string(slot, "doctor_id")), "name"));
            return Endpoints.field("hyinfo", hyinfo);
        });

        server.route("/api/mobile/v1/diag/reserveHyDateList", call -> {
            JsonArray dateList = new JsonArray();
            for (JsonObject slot : slots(store, call.param("doctor_id"))) {
                if (bookable(store, slot)) dateList.add(hyOut(slot));
            }
            return Endpoints.field("dateList", dateList);
        });

        server.route("/api/mobile/v1/order/makeDiagOrder", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = ownPatient(store, user, call.param("patient_id"));
            JsonObject order = book(store, user, patient, slot(store, call.param("hy_id")));
            return created(order);
        });

        server.route("/api/mobile/v1/textDiag/reserveDetail", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = ownPatient(store, user, call.param("patient_id"));
            JsonObject doctor = store.find("doctors", "id", call.param("doctor_id"));
            if (doctor == null || !store.object("text_diag_prices").has(call.param("doctor_id"))) {
                throw new StubServer.Failure(1, "该医生暂未开通图文复诊");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("diag_type", "图文复诊");
            detail.addProperty("doctor_name", string(doctor, "name"));
            detail.addProperty("patient_name", string(patient, "name"));
            detail.addProperty("price", string(store.object("text_diag_prices"), string(doctor, "id")));
            return Endpoints.field("detail", detail);
        });

        server.route("/api/mobile/v1/order/makeTextDiagOrder", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = ownPatient(store, user, call.param("patient_id"));
            String doctorId = call.param("doctor_id");
            if (store.find("doctors", "id", doctorId) == null || !store.object("text_diag_prices").has(doctorId)) {
                throw new StubServer.Failure(1, "该医生暂未开通图文复诊");
            }
            synchronized (store) {
                JsonObject order = newOrder(store, user, patient, "textdiag", doctorId,
                        string(store.object("text_diag_prices"), doctorId));
                return created(order);
            }
        });

        server.route("/api/mobile/v1/order/getTextDiagOrderGood", call -> {
            JsonObject order = ownOrder(store, call, "textdiag");
            JsonObject doctor = store.find("doctors", "id", string(order, "doctor_id"));
            JsonObject patient = store.find("patients", "id", string(order, "patient_id"));
            JsonObject goods = patientGoods(store, order, patient, Endpoints.keyOf(call));
            goods.addProperty("fw_id", string(order, "id"));
            goods.addProperty("department", string(doctor, "department_name"));
            goods.addProperty("doctor_name", string(doctor, "name"));
            goods.addProperty("doctor_avatar", string(doctor, "avatar"));
            goods.addProperty("doctor_called", string(doctor, "called"));
            goods.addProperty("diag_type", "图文复诊");
            goods.addProperty("time_remain", "payed".equals(string(order, "order_status")) ? String.valueOf(48 * 3600) : "0");
            goods.addProperty("serve_num", "1");
            return Endpoints.field("order_goods", goods);
        });
    }

    /** Takes a place of the slot for the patient; a free slot needs no payment and is paid at once. */
    private static JsonObject book(Store store, JsonObject user, JsonObject patient, JsonObject slot) {
        synchronized (store) {
            for (JsonElement element : store.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                if ("diag".equals(string(order, "order_type")) && string(slot, "hy_id").equals(string(order, "hy_id"))
                        && string(patient, "id").equals(string(order, "patient_id")) && taking(order)) {
                    throw new StubServer.Failure(1, "该就诊人已预约此号源");
                }
            }
            if (!bookable(store, slot)) throw new StubServer.Failure(1, "该时段已约满，请选择其他时段");
            JsonObject order = newOrder(store, user, patient, "diag", string(slot, "doctor_id"), string(slot, "diag_price"));
            order.addProperty("hy_id", string(slot, "hy_id"));
            order.addProperty("date", dateOf(slot));
            order.addProperty("period", string(slot, "period"));
            return order;
        }
    }

    private static JsonObject newOrder(Store store, JsonObject user, JsonObject patient, String type, String doctorId, String price) {
        boolean free = Double.parseDouble(price) == 0;
        long next = 90001;
        for (JsonElement element : store.list("orders")) {
            try {
                next = Math.max(next, Long.parseLong(string(element.getAsJsonObject(), "id")) + 1);
            } catch (NumberFormatException ignored) {
                // ids of other shapes take no part
            }
        }
        String id = String.valueOf(next);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("order_no", ("diag".equals(type) ? "FZ" : "TW") + LocalDate.now().toString().replace("-", "") + id);
        order.addProperty("order_type", type);
        order.addProperty("user_id", string(user, "id"));
        order.addProperty("doctor_id", doctorId);
        order.addProperty("patient_id", string(patient, "id"));
        order.addProperty("order_amount", price);
        order.addProperty("pay_amount", "0");
        order.addProperty("pay_type", "online");
        order.addProperty("pay_status", free ? "1" : "0");
        order.addProperty("order_status", free ? "payed" : "unpay");
        order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        store.list("orders").add(order);
        return order;
    }

    private static JsonObject created(JsonObject order) {
        JsonObject created = new JsonObject();
        created.addProperty("is_needpay", "unpay".equals(string(order, "order_status")) ? "1" : "0");
        created.addProperty("order_id", string(order, "id"));
        return created;
    }

    /** The patient part of an order's goods, the ID card and mobile encrypted with the device's key. */
    private static JsonObject patientGoods(Store store, JsonObject order, JsonObject patient, String key) throws Exception {
        JsonObject goods = new JsonObject();
        goods.addProperty("patient_id", string(order, "patient_id"));
        goods.addProperty("patient_name", string(patient, "name"));
        goods.addProperty("patient_card", Crypto.encrypt(string(patient, "card"), key));
        goods.addProperty("patient_mobile", Crypto.encrypt(string(patient, "mobile"), key));
        goods.addProperty("platform_tel", string(store.data, "platform_tel"));
        return goods;
    }

    /** The goods' status: 0 unpaid, 1 awaiting the visit, 3 finished, 4 cancelled. */
    private static String goodsStatus(JsonObject order) {
        switch (string(order, "order_status")) {
            case "unpay": return "0";
            case "payed": return "1";
            case "finished": return "3";
            default: return "4";
        }
    }

    private static JsonObject ownPatient(Store store, JsonObject user, String id) {
        if (id.isEmpty()) throw new StubServer.Failure(1, "请选择就诊人");
        JsonObject patient = store.find("patients", "id", id);
        if (patient == null || !string(user, "id").equals(string(patient, "user_id"))) {
            throw new StubServer.Failure(1, "就诊人不存在");
        }
        return patient;
    }

    private static JsonObject ownOrder(Store store, StubServer.Call call, String type) {
        JsonObject user = store.user(call);
        JsonObject order = store.find("orders", "id", call.param("order_id"));
        if (order == null || !string(user, "id").equals(string(order, "user_id")) || !type.equals(string(order, "order_type"))) {
            throw new StubServer.Failure(1, "订单不存在");
        }
        return order;
    }

    private static JsonObject hyOut(JsonObject slot) {
        JsonObject out = new JsonObject();
        out.addProperty("hy_id", string(slot, "hy_id"));
        out.addProperty("hy_price", string(slot, "diag_price"));
        out.addProperty("hy_date", dateOf(slot));
        out.addProperty("hy_period", string(slot, "period"));
        return out;
    }

    private static JsonObject timeOf(JsonObject slot) {
        LocalDateTime start = LocalDate.parse(dateOf(slot)).atTime(java.time.LocalTime.parse(string(slot, "time")));
        JsonObject time = new JsonObject();
        time.addProperty("date", dateOf(slot));
        time.addProperty("period", string(slot, "period"));
        time.addProperty("time", string(slot, "time"));
        time.addProperty("timestamp", String.valueOf(start.atZone(ZoneId.systemDefault()).toEpochSecond()));
        return time;
    }

    private static JsonObject doctorOut(JsonObject doctor) {
        JsonObject out = doctor.deepCopy();
        out.remove("tags");
        out.remove("recommend");
        out.addProperty("department", string(doctor, "department_name"));
        return out;
    }

    /** A doctor's slots from today on, by day and period. */
    private static List<JsonObject> slots(Store store, String doctorId) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement element : store.list("diag_schedules")) {
            JsonObject slot = element.getAsJsonObject();
            if (doctorId.equals(string(slot, "doctor_id")) && slot.get("day_offset").getAsInt() >= 0) slots.add(slot);
        }
        slots.sort(Comparator.comparing((JsonObject s) -> s.get("day_offset").getAsInt()).thenComparing(s -> string(s, "period")));
        return slots;
    }

    private static JsonObject slot(Store store, String hyId) {
        JsonObject slot = store.find("diag_schedules", "hy_id", hyId);
        if (slot == null || slot.get("day_offset").getAsInt() < 0) throw new StubServer.Failure(1, "该号源不存在");
        return slot;
    }

    /** An order holds its place while unpaid or paid. */
    private static boolean taking(JsonObject order) {
        return "unpay".equals(string(order, "order_status")) || "payed".equals(string(order, "order_status"));
    }

    private static int remain(Store store, JsonObject slot) {
        int taken = 0;
        for (JsonElement element : store.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if ("diag".equals(string(order, "order_type")) && string(slot, "hy_id").equals(string(order, "hy_id")) && taking(order)) taken++;
        }
        return slot.get("total").getAsInt() - taken;
    }

    private static boolean bookable(Store store, JsonObject slot) {
        return remain(store, slot) > 0;
    }
}
