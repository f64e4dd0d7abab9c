/*
 * The stub platform server's endpoints for search, all doctors and departments; see StubServer.
 * Doctors and departments are the store's "doctors" and "departments"; the recommended search words
 * are "search_recommend" (seed-search.json); each searcher's history is kept in "search_history",
 * per logged-in user (token) or else per device (deviceid header).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

final class SearchEndpoints {
    /** Doctors per page when the app sends no pageSize. */
    private static final int PAGE_SIZE = 15;

    private SearchEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        store.seed("seed-search.json");

        // Doctors whose name, department, hospital, speciality or tags contain the keyword; a
        // searcher's first page of a keyword goes into their history.
        server.route("/api/mobile/v1/search/doctor", call -> {
            String keyword = call.param("keyword").trim();
            String owner = owner(store, call);
            if (!keyword.isEmpty() && owner != null && page(call) == 1) {
                synchronized (store) {
                    removeHistory(store, owner, keyword);
                    JsonObject entry = new JsonObject();
                    entry.addProperty("owner", owner);
                    entry.addProperty("keyword", keyword);
                    store.list("search_history").add(entry);
                }
            }
            return Endpoints.field("doctor", doctors(store, call));
        });

        // All doctors, by department_id and keyword when given.
        server.route("/api/mobile/v1/home/allDoctorList", call -> Endpoints.field("doctor", doctors(store, call)));

        server.route("/api/mobile/v1/doctor/getDepartmentList", call -> {
            JsonArray departments = new JsonArray();
            for (JsonElement element : store.list("departments")) {
                JsonObject department = new JsonObject();
                department.add("id", element.getAsJsonObject().get("id"));
                department.add("name", element.getAsJsonObject().get("name"));
                departments.add(department);
            }
            return Endpoints.field("department", departments);
        });

        server.route("/api/mobile/v1/search/recommend", call -> Endpoints.field("recommend", store.list("search_recommend")));

        // The searcher's keywords, newest first.
        server.route("/api/mobile/v1/search/history", call -> {
            String owner = owner(store, call);
            JsonArray history = new JsonArray();
            synchronized (store) {
                for (JsonElement element : store.list("search_history")) {
                    JsonObject entry = element.getAsJsonObject();
                    if (entry.get("owner").getAsString().equals(owner)) {
                        history.add(Endpoints.field("keyword", entry.get("keyword").getAsString()));
                    }
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = history.size() - 1; i >= 0; i--) newestFirst.add(history.get(i));
            return Endpoints.field("history", newestFirst);
        });

        server.route("/api/mobile/v1/search/historyClean", call -> {
            String owner = owner(store, call);
            if (owner == null) throw new StubServer.Failure(2, "设备标识缺失");
            removeHistory(store, owner, null);
            return Endpoints.field("status", "success");
        });
    }

    /** "user:<id>" for a logged-in token, else "device:<deviceid>", else null. */
    private static String owner(Store store, StubServer.Call call) {
        String token = call.header("token");
        if (!token.isEmpty() && store.sessions.containsKey(token)) return "user:" + store.sessions.get(token);
        String device = call.header("deviceid");
        return device.isEmpty() ? null : "device:" + device;
    }

    /** Removes the owner's entries of the keyword, or all of them when keyword is null. */
    private static void removeHistory(Store store, String owner, String keyword) {
        synchronized (store) {
            for (Iterator<JsonElement> it = store.list("search_history").iterator(); it.hasNext(); ) {
                JsonObject entry = it.next().getAsJsonObject();
                if (entry.get("owner").getAsString().equals(owner)
                        && (keyword == null || entry.get("keyword").getAsString().equals(keyword))) {
                    it.remove();
                }
            }
        }
    }

    private static int page(StubServer.Call call) {
        return call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
    }

    /** The requested page of the doctors matching department_id and keyword, in the app's shape. */
    private static JsonArray doctors(Store store, StubServer.Call call) {
        String keyword = call.param("keyword").trim();
        String departmentId = call.param("department_id");
        int page = page(call);
        int pageSize = call.param("pageSize").isEmpty() ? PAGE_SIZE : Integer.parseInt(call.param("pageSize"));
        if (page < 1 || pageSize < 1) throw new StubServer.Failure(1, "分页参数错误");

        JsonArray found = new JsonArray();
        synchronized (store) {
            for (JsonElement element : store.list("doctors")) {
                JsonObject doctor = element.getAsJsonObject();
                if (!departmentId.isEmpty() && !departmentId.equals(text(doctor, "department_id"))) continue;
                if (!keyword.isEmpty() && !matches(doctor, keyword)) continue;
                found.add(doctor);
            }
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
            JsonObject doctor = found.get(i).getAsJsonObject().deepCopy();
            // RespSearchResultDoctor.Doctor names the department's name "department".
            doctor.addProperty("department", text(doctor, "department_name"));
            result.add(doctor);
        }
        return result;
    }

    private static boolean matches(JsonObject doctor, String keyword) {
        for (String field : new String[]{"name", "department_name", "institution", "killed"}) {
            if (text(doctor, field).contains(keyword)) return true;
        }
        if (doctor.has("tags")) {
            for (JsonElement tag : doctor.getAsJsonArray("tags")) {
                if (text(tag.getAsJsonObject(), "tag_name").contains(keyword)) return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
