/*
 * The endpoints of the stub platform server (see StubServer), each answering from the Store.
 * Paths are those of the app's WebService; absolute live URLs arrive here by their path.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;

final class Endpoints {
    private Endpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // Home
        server.route("/api/mobile/v1/home/banner", call -> {
            JsonArray banners = new JsonArray();
            for (JsonElement element : store.list("banners")) {
                JsonObject banner = element.getAsJsonObject();
                if (banner.get("ad_type").getAsString().equals(call.param("ad_type"))) banners.add(banner);
            }
            return field("banner", banners);
        });
        server.route("/api/mobile/v1/home/recommendDoctor", call -> {
            JsonArray doctors = new JsonArray();
            for (JsonElement element : store.list("doctors")) {
                if (element.getAsJsonObject().get("recommend").getAsBoolean()) doctors.add(element);
            }
            return field("doctor", doctors);
        });
        server.route("/api/mobile/v1/home/recommendDepartment", call -> {
            JsonArray departments = new JsonArray();
            for (JsonElement element : store.list("departments")) {
                if (element.getAsJsonObject().get("recommend").getAsBoolean()) departments.add(element);
            }
            return field("department", departments);
        });
        server.route("/live/v1/getLast", call -> {
            JsonObject last = null;
            for (JsonElement element : store.list("live_lectures")) {
                JsonObject live = element.getAsJsonObject();
                if (last == null || live.get("start_time").getAsLong() > last.get("start_time").getAsLong()) {
                    last = live;
                }
            }
            if (last == null) throw new StubServer.Failure(1, "暂无直播");
            return last;
        });

        // App
        server.route("/api/mobile/v1/app/checkUpgrade", call -> {
            JsonObject version = store.object("app_version");
            if (version == null) throw new IllegalStateException("no version published");
            return version;
        });
        server.route("/api/mobile/v1/app/entryTips", call -> store.object("entry_tips"));

        // User
        server.route("/api/mobile/v1/user/userDetail", call -> {
            JsonObject user = store.user(call).deepCopy();
            user.remove("password");
            return field("user", Crypto.encrypt(user.toString(), keyOf(call)));
        });

        AccountEndpoints.register(server);
        SearchEndpoints.register(server);
        RegistrationEndpoints.register(server);
        ConsultEndpoints.register(server);
        DiagnoseEndpoints.register(server);
        VideoEndpoints.register(server);
        MedicalEndpoints.register(server);
        SettingEndpoints.register(server);
        UserListEndpoints.register(server);
        LiveEndpoints.register(server);
    }

    static JsonObject field(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    static JsonObject field(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(name, value);
        return object;
    }

    /** The encryption key of the calling device. */
    static String keyOf(StubServer.Call call) throws Exception {
        String deviceId = call.header("deviceid");
        if (deviceId.isEmpty()) deviceId = call.param("deviceid");
        if (deviceId.length() < 7) throw new StubServer.Failure(2, "设备标识缺失");
        return Crypto.keyFor(deviceId);
    }

    /** A field's text, or "" when the object or the field is missing or null. */
    static String string(JsonObject object, String field) {
        if (object == null || !object.has(field) || object.get(field).isJsonNull()) return "";
        return object.get(field).getAsString();
    }

    static JsonObject ok() {
        JsonObject result = new JsonObject();
        result.addProperty("status", "success");
        return result;
    }

    /** The page the call asks for ("page" from 1, "pageSize" 15 unless given). */
    static JsonArray page(List<JsonObject> items, StubServer.Call call) {
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        int size = call.param("pageSize").isEmpty() ? 15 : Integer.parseInt(call.param("pageSize"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) out.add(items.get(i));
        return out;
    }

    /** A form field the app encrypted with the calling device's key, decrypted; "" when not sent. */
    static String decrypt(StubServer.Call call, String name) throws Exception {
        String value = call.param(name);
        if (value.isEmpty()) return "";
        try {
            return Crypto.decrypt(value, keyOf(call));
        } catch (StubServer.Failure failure) {
            throw failure;
        } catch (Exception e) {
            throw new StubServer.Failure(2, "数据解密失败");
        }
    }

    /** The date of a schedule slot, "day_offset" days from today. */
    static String dateOf(JsonObject slot) {
        return LocalDate.now().plusDays(slot.get("day_offset").getAsInt()).toString();
    }

    /** A time as the app reads it, in epoch seconds: a day (yyyy-MM-dd) is taken at its start. */
    static String epochSeconds(String time) {
        if (!time.matches("\\d{4}-\\d{2}-\\d{2}")) return time;
        return String.valueOf(LocalDate.parse(time).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
    }

    /** The day as the app shows it: 今天, 明天, 后天, N天后, or 已结束 once past. */
    static String dateCn(LocalDate date) {
        long days = ChronoUnit.DAYS.between(LocalDate.now(), date);
        if (days < 0) return "已结束";
        if (days == 0) return "今天";
        if (days == 1) return "明天";
        if (days == 2) return "后天";
        return days + "天后";
    }
}
