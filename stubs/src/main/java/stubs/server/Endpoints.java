/*
 * The endpoints of the stub platform server (see StubServer), each answering from the Store.
 * Paths are those of the app's WebService; absolute live URLs arrive here by their path.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            for (JsonElement element : store.list("lives")) {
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
}
