/*
 * The stub platform server's endpoints for user settings, account, password, feedback and app update; see StubServer.
 * Profile changes, the WeChat binding and password changes are made on the logged-in user of the
 * store's "users" (seed-setting.json adds users of its own). A password change uses the SMS code
 * the server issued the user's phone for codeType "2" ("sms_codes", see AccountEndpoints). Feedback
 * is kept in "feedbacks". The published release is the store's "app_version" (Endpoints); its
 * package file is one of "app_packages", served at the path of its download url.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubs.server.Endpoints.decrypt;
import static stubs.server.Endpoints.string;

final class SettingEndpoints {
    private SettingEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        store.seed("seed-setting.json");
        for (JsonElement user : store.list("setting_users")) store.list("users").add(user);
        store.data.remove("setting_users");
        for (JsonElement account : store.list("setting_wechat_accounts")) store.list("wechat_accounts").add(account);
        store.data.remove("setting_wechat_accounts");

        // Only the fields sent change; an avatar must be an image uploaded to this server.
        server.route("/api/mobile/v1/user/userUpdate", call -> {
            JsonObject user = store.user(call);
            String avatar = call.param("avatar");
            String nickname = call.param("nickname").trim();
            if (avatar.isEmpty() && nickname.isEmpty()) throw new StubServer.Failure(1, "没有要修改的信息");
            if (nickname.length() > 20) throw new StubServer.Failure(1, "昵称最多20个字");
            synchronized (store) {
                if (!avatar.isEmpty() && !store.list("uploads").contains(new JsonPrimitive(avatar))) {
                    throw new StubServer.Failure(1, "头像图片不存在");
                }
                if (!avatar.isEmpty()) user.addProperty("avatar", avatar);
                if (!nickname.isEmpty()) user.addProperty("nickname", nickname);
            }
            return Endpoints.field("status", "success");
        });

        // The one-time WeChat code is exchanged for its account, which is then bound to the user.
        server.route("/api/mobile/v1/user/bindWechat", call -> {
            JsonObject user = store.user(call);
            synchronized (store) {
                JsonObject issued = store.find("wechat_codes", "code", call.param("wcode"));
                if (issued == null) throw new StubServer.Failure(1, "微信授权已失效，请重试");
                store.list("wechat_codes").remove(issued);
                String openid = issued.get("openid").getAsString();
                JsonObject owner = store.find("users", "wechat_openid", openid);
                if (owner != null && owner != user) throw new StubServer.Failure(1, "该微信已绑定其他账号");
                user.addProperty("wechat_openid", openid);
                user.addProperty("wechat_status", "1");
            }
            return Endpoints.field("status", "1");
        });

        // Sets or changes the password: the old one is asked for once a password is set.
        server.route("/api/mobile/v1/user/updatePassword", call -> {
            JsonObject user = store.user(call);
            String password = decrypt(call, "password_new");
            String confirm = decrypt(call, "password_new_confirm");
            String old = decrypt(call, "password_old");
            if (!password.equals(confirm)) throw new StubServer.Failure(1, "两次密码不一致");
            if (password.length() < 6) throw new StubServer.Failure(1, "密码至少6位");
            synchronized (store) {
                if ("1".equals(string(user, "password_status")) && !old.equals(string(user, "password"))) {
                    throw new StubServer.Failure(1, "原密码错误");
                }
                JsonObject issued = null;
                for (JsonElement element : store.list("sms_codes")) {
                    JsonObject entry = element.getAsJsonObject();
                    if (string(entry, "phone").equals(string(user, "phone")) && string(entry, "codeType").equals("2")) {
                        issued = entry;
                    }
                }
                if (issued == null || !string(issued, "code").equals(call.param("code"))) {
                    throw new StubServer.Failure(1, "验证码错误");
                }
                store.list("sms_codes").remove(issued);
                user.addProperty("password", password);
                user.addProperty("password_status", "1");
            }
            return Endpoints.field("status", "success");
        });

        // Feedback may come from a user who is not logged in; its pictures are images uploaded here.
        server.route("/api/mobile/v1/user/feedback", call -> {
            String content = call.param("content").trim();
            String phone = call.param("phone").trim();
            if (content.isEmpty()) throw new StubServer.Failure(1, "请输入反馈内容");
            if (!phone.matches("1\\d{10}")) throw new StubServer.Failure(1, "手机号格式不正确");
            JsonArray imgs = call.param("imgs").isEmpty() ? new JsonArray() : JsonParser.parseString(call.param("imgs")).getAsJsonArray();
            String userId = "";
            try {
                userId = store.user(call).get("id").getAsString();
            } catch (StubServer.Failure notLoggedIn) {
                // kept without a user
            }
            synchronized (store) {
                for (JsonElement img : imgs) {
                    if (!store.list("uploads").contains(img)) throw new StubServer.Failure(1, "图片不存在");
                }
                JsonObject feedback = new JsonObject();
                feedback.addProperty("id", String.valueOf(store.list("feedbacks").size() + 1));
                feedback.addProperty("user_id", userId);
                feedback.addProperty("content", content);
                feedback.addProperty("phone", phone);
                feedback.add("imgs", imgs);
                store.list("feedbacks").add(feedback);
            }
            return Endpoints.field("status", "success");
        });

        // Each release's package file, at the path of its download url.
        for (JsonElement element : store.list("app_packages")) {
            JsonObject pkg = element.getAsJsonObject();
            byte[] file = packageFile(pkg);
            server.rawRoute(URI.create(string(pkg, "url")).getPath(), call -> file);
        }
    }

    /**
     * The release's file: a ZIP, as an APK is, whose manifest entry names the package and version.
     * It is not built by Android's tools and not signed; what a device's package parser reads from
     * it is not modelled here.
     */
    private static byte[] packageFile(JsonObject pkg) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            String manifest = "<manifest package=\"" + string(pkg, "package") + "\" versionCode=\""
                    + string(pkg, "versioncode") + "\" versionName=\"" + string(pkg, "versionname") + "\"/>";
            zip.write(manifest.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
