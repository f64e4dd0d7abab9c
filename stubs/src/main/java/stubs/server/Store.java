/*
 * The stub platform server's in-memory state (see StubServer), seeded from stubs/seed.json on the
 * class path: users, sessions and the content lists the endpoints read and change.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    /** The seeded collections by name; endpoints change them in place. */
    public final JsonObject data;
    /** token -> user id */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

    Store(JsonObject data) {
        this.data = data;
    }

    static Store seeded() {
        Store store = new Store(new JsonObject());
        store.seed("seed.json");
        return store;
    }

    /** Adds the collections of a seed file under stubs/ on the class path. */
    public synchronized void seed(String name) {
        try (Reader reader = new InputStreamReader(
                Store.class.getResourceAsStream("/stubs/" + name), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public synchronized JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /** The first element of a list whose field equals value, or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement element : list(list)) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(field) && !item.get(field).isJsonNull() && item.get(field).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** Opens a session for the user and returns its token. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id").getAsString());
        return token;
    }

    /** The user of the request's token, or a failure the app shows. */
    public JsonObject user(StubServer.Call call) {
        String token = call.header("token");
        if (token.isEmpty()) token = call.param("token");
        String id = sessions.get(token);
        JsonObject user = id == null ? null : find("users", "id", id);
        if (user == null) throw new StubServer.Failure(401, "请先登录");
        return user;
    }
}
