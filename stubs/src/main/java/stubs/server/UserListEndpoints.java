/*
 * The stub platform server's endpoints for the user centre's lists: my doctors, orders, addresses, coupons, messages; see StubServer.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.Endpoints.ok;
import static stubs.server.Endpoints.string;

/**
 * The user centre reads the shared "orders" (registrations "register", consults "consult", video
 * follow-ups "diag", image-text follow-ups "textdiag") of the calling user, newest first, by type
 * and state; "my doctors" are the doctors of the user's paid or finished registrations and video
 * follow-ups. A video follow-up's record (its diagnosis and drug advice, written by the doctor) is
 * kept on its order as diag_case and diag_drug. Addresses ("addresses") belong to a user; one of
 * them may be the default. The seed adds its users, patients and orders to the shared collections.
 * Coupons, promotions and messages have no endpoints: the app shows fixed rows for them.
 */
final class UserListEndpoints {
    private UserListEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        seed(store, "seed-userlist.json");

        server.route("/api/mobile/v1/user/myRegisterList", call -> {
            JsonArray doctor = new JsonArray();
            for (JsonObject order : doctorsOrders(store, call, "register")) {
                JsonObject row = doctorOut(store, order);
                row.addProperty("patient_name", patientName(store, order));
                doctor.add(row);
            }
            return Endpoints.field("doctor", page(doctor, call));
        });

        // The Gson field of RespMyVideoDiagnoseDoctorEntity is "list"; id is the follow-up's (diag_id).
        server.route("/api/mobile/v1/user/myVideoRegisterList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject order : doctorsOrders(store, call, "diag")) {
                JsonObject row = doctorOut(store, order);
                row.addProperty("id", string(order, "id"));
                row.addProperty("patient_name", patientName(store, order));
                list.add(row);
            }
            return Endpoints.field("list", page(list, call));
        });

        // A consult per row with its state: 1 unpaid, 2 in progress, 3 finished, 4 cancelled.
        server.route("/api/mobile/v1/user/myConsultDoctorList", call -> {
            JsonArray doctor = new JsonArray();
            for (JsonObject order : orders(store, call, "consult")) {
                JsonObject found = store.find("doctors", "id", string(order, "doctor_id"));
                JsonObject row = new JsonObject();
                row.addProperty("order_id", string(order, "id"));
                row.addProperty("doctor_name", string(found, "name"));
                row.addProperty("doctor_avatar", string(found, "avatar"));
                row.addProperty("doctor_called", string(found, "called"));
                row.addProperty("doctor_institution", string(found, "institution"));
                row.addProperty("order_patient_name", patientName(store, order));
                row.addProperty("order_create_time", string(order, "create_time"));
                String status = string(order, "order_status");
                row.addProperty("consult_status", "unpay".equals(status) ? "1" : "payed".equals(status) ? "2"
                        : "finished".equals(status) ? "3" : "4");
                doctor.add(row);
            }
            return Endpoints.field("doctor", page(doctor, call));
        });

        server.route("/api/mobile/v1/order/consultOrderList", call -> {
            JsonArray order = new JsonArray();
            for (JsonObject found : orders(store, call, "consult")) {
                JsonObject row = orderOut(store, found);
                row.addProperty("doctor_id", string(found, "doctor_id"));
                order.add(row);
            }
            return Endpoints.field("order", page(order, call));
        });

        // order_type as the app tells them apart: "1" video follow-up, "5" image-text follow-up.
        server.route("/api/mobile/v1/order/diagOrderList", call -> {
            JsonArray order = new JsonArray();
            for (JsonObject found : orders(store, call, "diag", "textdiag")) {
                JsonObject row = orderOut(store, found);
                row.addProperty("patient_id", string(found, "patient_id"));
                row.addProperty("order_type", "diag".equals(string(found, "order_type")) ? "1" : "5");
                order.add(row);
            }
            return Endpoints.field("order", page(order, call));
        });

        server.route("/api/mobile/v1/order/registerOrderList", call -> {
            JsonArray order = new JsonArray();
            for (JsonObject found : orders(store, call, "register")) {
                JsonObject row = orderOut(store, found);
                row.addProperty("doctor_id", string(found, "doctor_id"));
                order.add(row);
            }
            return Endpoints.field("order", page(order, call));
        });

        // A video follow-up's record: 1 waiting, 2 under way (paid, start time passed), 3 finished, 4 cancelled.
        server.route("/api/mobile/v1/user/myDiagDetail", call -> {
            JsonObject user = store.user(call);
            JsonObject order = store.find("orders", "id", call.param("diag_id"));
            if (order == null || !string(user, "id").equals(string(order, "user_id"))
                    || !"diag".equals(string(order, "order_type"))) {
                throw new StubServer.Failure(1, "诊疗记录不存在");
            }
            long start = startTime(store, order);
            String status;
            switch (string(order, "order_status")) {
                case "unpay": status = "1"; break;
                case "payed": status = start > System.currentTimeMillis() / 1000 ? "1" : "2"; break;
                case "finished": status = "3"; break;
                default: status = "4";
            }
            JsonObject diag = new JsonObject();
            diag.addProperty("diag_id", string(order, "id"));
            diag.addProperty("diag_type", "视频复诊");
            diag.addProperty("start_time", String.valueOf(start));
            diag.addProperty("status", status);
            diag.addProperty("doctor_name", string(store.find("doctors", "id", string(order, "doctor_id")), "name"));
            diag.addProperty("patient_name", patientName(store, order));
            JsonObject detail = new JsonObject();
            detail.add("diag", diag);
            detail.add("diag_case", order.has("diag_case") ? order.get("diag_case").deepCopy() : null);
            detail.add("diag_drug", order.has("diag_drug") ? order.get("diag_drug").deepCopy() : null);
            return Endpoints.field("detail", detail);
        });

        // Addresses
        // The default address first.
        server.route("/api/mobile/v1/user/addressList", call -> {
            JsonObject user = store.user(call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("addresses")) {
                JsonObject address = element.getAsJsonObject();
                if (!string(user, "id").equals(string(address, "user_id"))) continue;
                JsonObject out = address.deepCopy();
                out.remove("user_id");
                found.add(out);
            }
            found.sort(Comparator.comparing((JsonObject a) -> !"1".equals(string(a, "is_default"))));
            JsonArray address = new JsonArray();
            found.forEach(address::add);
            return Endpoints.field("address", address);
        });

        server.route("/api/mobile/v1/user/addressAdd", call -> {
            JsonObject user = store.user(call);
            synchronized (store) {
                JsonObject address = new JsonObject();
                long next = 3101;
                for (JsonElement element : store.list("addresses")) {
                    next = Math.max(next, Long.parseLong(string(element.getAsJsonObject(), "id")) + 1);
                }
                address.addProperty("id", String.valueOf(next));
                address.addProperty("user_id", string(user, "id"));
                fillAddress(store, call, user, address);
                store.list("addresses").add(address);
            }
            return ok();
        });

        server.route("/api/mobile/v1/user/addressUpdate", call -> {
            JsonObject user = store.user(call);
            JsonObject address = ownAddress(store, user, call.param("id"));
            synchronized (store) {
                fillAddress(store, call, user, address);
            }
            return ok();
        });

        server.route("/api/mobile/v1/user/addressDel", call -> {
            JsonObject user = store.user(call);
            JsonObject address = ownAddress(store, user, call.param("id"));
            store.list("addresses").remove(address);
            return ok();
        });
    }

    /** Adds the seed's lists to the shared collections of the same name (and any other value as is). */
    private static void seed(Store store, String name) {
        try (Reader reader = new InputStreamReader(
                Store.class.getResourceAsStream("/stubs/" + name), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                synchronized (store) {
                    if (entry.getValue().isJsonArray()) store.list(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
                    else store.data.add(entry.getKey(), entry.getValue());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The calling user's orders of the types, newest first, of the state order_status when it is
     * given.
     */
    private static List<JsonObject> orders(Store store, StubServer.Call call, String... types) {
        JsonObject user = store.user(call);
        String state = call.param("order_status");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonElement element : store.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (!string(user, "id").equals(string(order, "user_id"))) continue;
                if (!List.of(types).contains(string(order, "order_type"))) continue;
                if (!state.isEmpty() && !state.equals(string(order, "order_status"))) continue;
                found.add(order);
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> Long.parseLong(string(o, "create_time"))).reversed());
        return found;
    }

    /** The newest paid or finished order of each doctor the user saw by orders of the type. */
    private static List<JsonObject> doctorsOrders(Store store, StubServer.Call call, String type) {
        List<String> seen = new ArrayList<>();
        List<JsonObject> latest = new ArrayList<>();
        for (JsonObject order : orders(store, call, type)) {
            String status = string(order, "order_status");
            if (!"payed".equals(status) && !"finished".equals(status)) continue;
            if (seen.contains(string(order, "doctor_id"))) continue;
            seen.add(string(order, "doctor_id"));
            latest.add(order);
        }
        return latest;
    }

    private static JsonObject doctorOut(Store store, JsonObject order) {
        JsonObject doctor = store.find("doctors", "id", string(order, "doctor_id"));
        JsonObject row = new JsonObject();
        row.addProperty("doctor_id", string(order, "doctor_id"));
        row.addProperty("doctor_name", string(doctor, "name"));
        row.addProperty("doctor_avatar", string(doctor, "avatar"));
        row.addProperty("doctor_called", string(doctor, "called"));
        row.addProperty("doctor_institution", string(doctor, "institution"));
        return row;
    }

    private static JsonObject orderOut(Store store, JsonObject order) {
        JsonObject row = new JsonObject();
        row.addProperty("id", string(order, "id"));
        row.addProperty("patient_name", patientName(store, order));
        row.addProperty("doctor_name", string(store.find("doctors", "id", string(order, "doctor_id")), "name"));
        row.addProperty("order_amount", string(order, "order_amount"));
        row.addProperty("create_time", string(order, "create_time"));
        row.addProperty("order_status", string(order, "order_status"));
        return row;
    }

    private static String patientName(Store store, JsonObject order) {
        return string(store.find("patients", "id", string(order, "patient_id")), "name");
    }

    /** The follow-up's start in epoch seconds: its slot's day and time, or those kept on the order. */
    private static long startTime(Store store, JsonObject order) {
        JsonObject slot = store.find("diag_schedules", "hy_id", string(order, "hy_id"));
        String time = slot != null ? string(slot, "time") : string(order, "time");
        LocalDate date = LocalDate.parse(string(order, "date"));
        return date.atTime(time.isEmpty() ? LocalTime.MIDNIGHT : LocalTime.parse(time))
                .atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The form's fields; a default address makes the user's others not default. */
    private static void fillAddress(Store store, StubServer.Call call, JsonObject user, JsonObject address) {
        String consignee = call.param("consignee").trim();
        String mobile = call.param("mobile").trim();
        if (consignee.isEmpty()) throw new StubServer.Failure(1, "请填写收货人");
        if (!mobile.matches("1\\d{10}")) throw new StubServer.Failure(1, "请输入正确的手机号");
        if (call.param("province").isEmpty() || call.param("city").isEmpty() || call.param("district").isEmpty()) {
            throw new StubServer.Failure(1, "请填写省市区信息");
        }
        if (call.param("address").trim().isEmpty()) throw new StubServer.Failure(1, "请输入详细地址");
        String isDefault = "1".equals(call.param("is_default")) ? "1" : "0";
        if ("1".equals(isDefault)) {
            for (JsonElement element : store.list("addresses")) {
                JsonObject other = element.getAsJsonObject();
                if (string(user, "id").equals(string(other, "user_id"))) other.addProperty("is_default", "0");
            }
        }
        address.addProperty("consignee", consignee);
        address.addProperty("mobile", mobile);
        address.addProperty("country", call.param("country"));
        address.addProperty("province", call.param("province"));
        address.addProperty("city", call.param("city"));
        address.addProperty("district", call.param("district"));
        address.addProperty("address", call.param("address").trim());
        address.addProperty("is_default", isDefault);
    }

    private static JsonObject ownAddress(Store store, JsonObject user, String id) {
        JsonObject address = store.find("addresses", "id", id);
        if (address == null || !string(user, "id").equals(string(address, "user_id"))) {
            throw new StubServer.Failure(1, "地址不存在");
        }
        return address;
    }

    private static JsonArray page(JsonArray items, StubServer.Call call) {
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        int size = call.param("pageSize").isEmpty() ? 10 : Integer.parseInt(call.param("pageSize"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) out.add(items.get(i));
        return out;
    }
}
