/*
 * The stub platform server's endpoints for registration booking, hospitals, slots, registration orders and patients; see StubServer.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubs.server.Endpoints.dateCn;
import static stubs.server.Endpoints.dateOf;
import static stubs.server.Endpoints.ok;
import static stubs.server.Endpoints.page;
import static stubs.server.Endpoints.string;

/**
 * Slots come from "register_schedules": one per doctor, hospital, day and period, its day given as
 * day_offset from today so the seed never expires. A slot is released register_release_days ahead;
 * its remaining places are total - booked. A booking is an order in "orders" (order_type
 * "register") that takes a place; cancelling gives it back. Patients belong to a user and are kept
 * plain; their ID card and mobile travel encrypted with the calling device's key both ways.
 */
final class RegistrationEndpoints {
    private RegistrationEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        store.seed("seed-registration.json");

        server.route("/api/mobile/v1/doctor/doctorDetail", call -> {
            JsonObject doctor = store.find("doctors", "id", call.param("id"));
            if (doctor == null) throw new StubServer.Failure(1, "医生不存在");
            JsonObject detail = doctorOut(store, doctor);
            if (!detail.has("assistant_tel")) detail.addProperty("assistant_tel", string(store.data, "platform_tel"));
            // his consult price where he offers consults (ConsultEndpoints)
            for (JsonElement element : store.list("doctor_services")) {
                JsonObject service = element.getAsJsonObject();
                if (string(doctor, "id").equals(string(service, "doctor_id")) && "consult".equals(string(service, "flag"))) {
                    detail.addProperty("consult_price", string(store.object("consult_prices"), string(doctor, "id")));
                }
            }
            return detail;
        });

        // Doctors who see patients by registration, filtered by keyword, department and a day with
        // bookable places; hy_status "1" when any place is left.
        server.route("/api/mobile/v1/register/doctorList", call -> {
            String keyword = call.param("keyword");
            String departmentId = call.param("department_id");
            String date = call.param("date");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("doctors")) {
                JsonObject doctor = element.getAsJsonObject();
                String id = string(doctor, "id");
                List<JsonObject> slots = slots(store, id, null);
                if (slots.isEmpty()) continue;
                if (!departmentId.isEmpty() && !departmentId.equals(string(doctor, "department_id"))) continue;
                if (!keyword.isEmpty() && !(string(doctor, "name").contains(keyword)
                        || string(doctor, "institution").contains(keyword)
                        || string(doctor, "department_name").contains(keyword)
                        || string(doctor, "killed").contains(keyword))) continue;
                if (!date.isEmpty() && slots.stream().noneMatch(s -> date.equals(dateOf(s)) && bookable(store, s))) continue;
                JsonObject out = doctorOut(store, doctor);
                out.addProperty("hy_status", slots.stream().anyMatch(s -> bookable(store, s)) ? "1" : "0");
                found.add(out);
            }
            return Endpoints.field("doctor", page(found, call));
        });

        server.route("/api/mobile/v1/register/hospitalList", call -> {
            String doctorId = call.param("doctor_id");
            JsonArray hospitals = new JsonArray();
            for (JsonElement element : store.list("hospitals")) {
                JsonObject hospital = element.getAsJsonObject();
                String hospitalId = string(hospital, "hospital_id");
                List<JsonObject> slots = slots(store, doctorId, hospitalId);
                if (slots.isEmpty()) continue;
                JsonObject out = hospital.deepCopy();
                out.addProperty("hy_status", slots.stream().anyMatch(s -> bookable(store, s)) ? "1" : "0");
                hospitals.add(out);
            }
            return Endpoints.field("hospital", hospitals);
        });

        // The released slots of a doctor at a hospital, of one day when hy_date is given.
        server.route("/api/mobile/v1/register/doctorHyList", call -> {
            String day = call.param("hy_date");
            JsonArray hyinfo = new JsonArray();
            for (JsonObject slot : slots(store, call.param("doctor_id"), call.param("hospital_id"))) {
                if (!released(store, slot) || !day.isEmpty() && !day.equals(dateOf(slot))) continue;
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

        // Each day with slots: "1" places left, "2" full, "-1" not released yet.
        server.route("/api/mobile/v1/register/doctorHyDateList", call -> {
            List<String> days = new ArrayList<>();
            List<JsonObject> slots = slots(store, call.param("doctor_id"), call.param("hospital_id"));
            for (JsonObject slot : slots) if (!days.contains(dateOf(slot))) days.add(dateOf(slot));
            JsonArray dateInfo = new JsonArray();
            for (String day : days) {
                String status = "2";
                for (JsonObject slot : slots) {
                    if (!day.equals(dateOf(slot))) continue;
                    if (!released(store, slot)) status = "-1";
                    else if (bookable(store, slot)) status = "1";
                }
                JsonObject out = new JsonObject();
                out.addProperty("date", day);
                out.addProperty("status", status);
                dateInfo.add(out);
            }
            return Endpoints.field("dateInfo", dateInfo);
        });

        server.route("/api/mobile/v1/register/doctorHyDetail", call -> {
            JsonObject slot = slot(store, call.param("doctor_id"), call.param("hospital_id"),
                    call.param("date"), call.param("period"));
            JsonObject doctor = store.find("doctors", "id", call.param("doctor_id"));
            JsonObject clinicTime = new JsonObject();
            clinicTime.addProperty("date", dateOf(slot));
            clinicTime.addProperty("period", string(slot, "period"));
            JsonObject detail = new JsonObject();
            detail.add("clinic_time", clinicTime);
            detail.addProperty("clinic_type", "1");
            detail.addProperty("institution", string(store.find("hospitals", "hospital_id", call.param("hospital_id")), "hospital_name"));
            detail.addProperty("department", string(doctor, "department_name"));
            detail.addProperty("register_price", string(slot, "register_price"));
            return detail;
        });

        // The days and periods still bookable, for changing the slot while booking.
        server.route("/api/mobile/v1/register/doctorHyDatePeriodList", call -> {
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

        // A booking takes a place of the slot; a free slot needs no payment and is paid at once.
        server.route("/api/mobile/v1/order/makeRegisterOrder", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = ownPatient(store, user, call.param("patient_id"));
            JsonObject slot = slot(store, call.param("doctor_id"), call.param("hospital_id"),
                    call.param("date"), call.param("period"));
            synchronized (store) {
                for (JsonElement element : store.list("orders")) {
                    JsonObject order = element.getAsJsonObject();
                    if ("register".equals(string(order, "order_type")) && string(slot, "hy_id").equals(string(order, "hy_id"))
                            && string(patient, "id").equals(string(order, "patient_id"))
                            && !"canceled".equals(status(store, order))) {
                        throw new StubServer.Failure(1, "该就诊人已预约此号源");
                    }
                }
                if (!bookable(store, slot)) throw new StubServer.Failure(1, "该时段已约满，请选择其他时段");
                slot.addProperty("booked", slot.get("booked").getAsInt() + 1);
                String price = string(slot, "register_price");
                boolean free = Double.parseDouble(price) == 0;
                String id = String.valueOf(nextId(store.list("orders"), "id", 90001));
                JsonObject order = new JsonObject();
                order.addProperty("id", id);
                order.addProperty("order_no", "GH" + LocalDate.now().toString().replace("-", "") + id);
                order.addProperty("order_type", "register");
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

        server.route("/api/mobile/v1/order/getOrderInfo", call -> {
            JsonObject order = ownOrder(store, call);
            JsonObject out = new JsonObject();
            for (String name : new String[]{"order_no", "create_time", "order_amount", "pay_amount", "pay_type", "pay_status"}) {
                out.addProperty(name, string(order, name));
            }
            out.addProperty("order_status", status(store, order));
            out.addProperty("pay_remain", String.valueOf(payRemain(store, order)));
            return Endpoints.field("order", out);
        });

        server.route("/api/mobile/v1/order/getRegisterOrderGoods", call -> {
            JsonObject order = ownOrder(store, call);
            if (!"register".equals(string(order, "order_type"))) throw new StubServer.Failure(1, "订单不存在");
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
            goods.addProperty("institution", string(store.find("hospitals", "hospital_id", string(order, "hospital_id")), "hospital_name"));
            goods.addProperty("department", string(doctor, "department_name"));
            goods.addProperty("doctor_name", string(doctor, "name"));
            goods.addProperty("patient_id", string(order, "patient_id"));
            goods.addProperty("patient_name", string(patient, "name"));
            goods.addProperty("patient_card", Crypto.encrypt(string(patient, "card"), key));
            goods.addProperty("patient_mobile", Crypto.encrypt(string(patient, "mobile"), key));
            goods.addProperty("platform_tel", string(store.data, "platform_tel"));
            goods.add("clinic_time", clinicTime);
            return Endpoints.field("order_goods", goods);
        });

        // Cancelling an unpaid or paid registration before the visit gives its place back.
        server.route("/api/mobile/v1/order/cancelOrder", call -> {
            JsonObject order = ownOrder(store, call);
            synchronized (store) {
                String status = status(store, order);
                if (!call.param("order_type").equals(string(order, "order_type"))
                        || !"unpay".equals(status) && !"payed".equals(status)) {
                    throw new StubServer.Failure(1, "该订单当前不可取消");
                }
                if ("register".equals(string(order, "order_type"))) {
                    if (LocalDate.parse(string(order, "date")).isBefore(LocalDate.now())) {
                        throw new StubServer.Failure(1, "就诊已结束，不可取消");
                    }
                    release(store, order);
                }
                order.addProperty("order_status", "canceled");
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", "success");
            return result;
        });

        // Patients
        server.route("/api/mobile/v1/user/patientList", call -> {
            JsonObject user = store.user(call);
            String key = Endpoints.keyOf(call);
            JsonArray patients = new JsonArray();
            for (JsonElement element : store.list("patients")) {
                JsonObject patient = element.getAsJsonObject();
                if (!string(user, "id").equals(string(patient, "user_id"))) continue;
                JsonObject out = patient.deepCopy();
                out.remove("user_id");
                out.addProperty("card", Crypto.encrypt(string(patient, "card"), key));
                out.addProperty("mobile", Crypto.encrypt(string(patient, "mobile"), key));
                patients.add(out);
            }
            return Endpoints.field("patient", patients);
        });

        server.route("/api/mobile/v1/user/addPatient", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = new JsonObject();
            synchronized (store) {
                patient.addProperty("id", String.valueOf(nextId(store.list("patients"), "id", 601)));
                patient.addProperty("user_id", string(user, "id"));
                fillPatient(store, call, user, patient);
                store.list("patients").add(patient);
            }
            return ok();
        });

        server.route("/api/mobile/v1/user/updatePatient", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = ownPatient(store, user, call.param("id"));
            synchronized (store) {
                fillPatient(store, call, user, patient);
            }
            return ok();
        });

        // A follow-up can be booked for a patient who has been registered before (a paid
        // registration); otherwise the first visit has to be a registration.
        server.route("/api/mobile/v1/diag/reserveStatus", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = ownPatient(store, user, call.param("patient_id"));
            boolean registered = false;
            for (JsonElement element : store.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                if ("register".equals(string(order, "order_type")) && string(patient, "id").equals(string(order, "patient_id"))) {
                    String status = status(store, order);
                    registered |= "payed".equals(status) || "finished".equals(status);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", registered ? "1" : "0");
            return result;
        });

        server.route("/api/mobile/v1/user/deletePatient", call -> {
            JsonObject user = store.user(call);
            JsonObject patient = ownPatient(store, user, call.param("id"));
            store.list("patients").remove(patient);
            return ok();
        });
    }

    /** A doctor as the app's lists and details read it: the department by its name. */
    private static JsonObject doctorOut(Store store, JsonObject doctor) {
        JsonObject out = doctor.deepCopy();
        out.remove("tags");
        out.remove("recommend");
        out.addProperty("department", string(doctor, "department_name"));
        return out;
    }

    /** The form's patient fields, the ID card and mobile decrypted with the device's key. */
    private static void fillPatient(Store store, StubServer.Call call, JsonObject user, JsonObject patient) throws Exception {
        String key = Endpoints.keyOf(call);
        String card = decrypt(call.param("card"), key);
        String mobile = decrypt(call.param("mobile"), key);
        if (call.param("name").trim().isEmpty()) throw new StubServer.Failure(1, "请填写就诊人姓名");
        if (!card.matches("\\d{17}[\\dXx]")) throw new StubServer.Failure(1, "身份证号格式不正确");
        if (!mobile.matches("1\\d{10}")) throw new StubServer.Failure(1, "手机号格式不正确");
        String isDefault = "1".equals(call.param("is_default")) ? "1" : "0";
        if ("1".equals(isDefault)) {
            for (JsonElement element : store.list("patients")) {
                JsonObject other = element.getAsJsonObject();
                if (string(user, "id").equals(string(other, "user_id"))) other.addProperty("is_default", "0");
            }
        }
        patient.addProperty("name", call.param("name").trim());
        patient.addProperty("sex", "1".equals(call.param("sex")) ? "1" : "2");
        patient.addProperty("age", call.param("age"));
        patient.addProperty("card", card.toUpperCase(Locale.ROOT));
        patient.addProperty("mobile", mobile);
        patient.addProperty("address", call.param("address"));
        patient.addProperty("is_default", isDefault);
    }

    private static String decrypt(String value, String key) {
        try {
            return Crypto.decrypt(value, key);
        } catch (Exception e) {
            return "";
        }
    }

    private static JsonObject ownPatient(Store store, JsonObject user, String id) {
        JsonObject patient = store.find("patients", "id", id);
        if (patient == null || !string(user, "id").equals(string(patient, "user_id"))) {
            throw new StubServer.Failure(1, "就诊人不存在");
        }
        return patient;
    }

    private static JsonObject ownOrder(Store store, StubServer.Call call) {
        JsonObject user = store.user(call);
        JsonObject order = store.find("orders", "id", call.param("order_id"));
        if (order == null || !string(user, "id").equals(string(order, "user_id"))) {
            throw new StubServer.Failure(1, "订单不存在");
        }
        return order;
    }

    /** The order's state; an unpaid order past its payment time is cancelled and its place freed. */
    private static String status(Store store, JsonObject order) {
        synchronized (store) {
            if ("unpay".equals(string(order, "order_status")) && payRemain(store, order) <= 0) {
                if ("register".equals(string(order, "order_type"))) release(store, order);
                order.addProperty("order_status", "canceled");
            }
            return string(order, "order_status");
        }
    }

    private static long payRemain(Store store, JsonObject order) {
        if (!"unpay".equals(string(order, "order_status"))) return 0;
        long deadline = Long.parseLong(string(order, "create_time")) + store.data.get("register_pay_minutes").getAsLong() * 60;
        return Math.max(0, deadline - System.currentTimeMillis() / 1000);
    }

    private static void release(Store store, JsonObject order) {
        JsonObject slot = store.find("register_schedules", "hy_id", string(order, "hy_id"));
        if (slot != null) slot.addProperty("booked", Math.max(0, slot.get("booked").getAsInt() - 1));
    }

    /** A doctor's slots from today on (at one hospital when given), by day and period. */
    private static List<JsonObject> slots(Store store, String doctorId, String hospitalId) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonElement element : store.list("register_schedules")) {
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

    /** The released slot of that day and period, or a failure the app shows. */
    private static JsonObject slot(Store store, String doctorId, String hospitalId, String date, String period) {
        for (JsonObject slot : slots(store, doctorId, hospitalId)) {
            if (date.equals(dateOf(slot)) && period.equals(string(slot, "period")) && released(store, slot)) return slot;
        }
        throw new StubServer.Failure(1, "该号源不存在");
    }

    private static boolean released(Store store, JsonObject slot) {
        return slot.get("day_offset").getAsInt() <= store.data.get("register_release_days").getAsInt();
    }

    private static boolean bookable(Store store, JsonObject slot) {
        return released(store, slot) && slot.get("booked").getAsInt() < slot.get("total").getAsInt();
    }

    private static long nextId(JsonArray list, String field, long first) {
        long next = first;
        for (JsonElement element : list) {
            try {
                next = Math.max(next, Long.parseLong(string(element.getAsJsonObject(), field)) + 1);
            } catch (NumberFormatException ignored) {
                // ids of other shapes take no part
            }
        }
        return next;
    }
}
