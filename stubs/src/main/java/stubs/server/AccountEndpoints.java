/*
 * The stub platform server's endpoints for log in, registration, SMS and image codes, WeChat sign-in and binding; see StubServer.
 * Users are the store's "users" (a phone, a password, and "wechat_openid" once a WeChat account is
 * bound). No SMS goes out: the code issued to a phone for a kind of SMS is kept in "sms_codes", and
 * each device's picture code in "image_codes". WeChat's own side is the store's
 * "wechat_accounts" (seed-account.json) and "wechat_codes": the one-time codes WeChat hands the app
 * for an account, which the server exchanges for the account's openid.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubs.server.Endpoints.decrypt;

final class AccountEndpoints {
    /** The SMS kind (the app's codeType) each image-code scene asks for. */
    private static final Map<String, String> SCENES = new HashMap<>();

    static {
        SCENES.put("register", "0");
        SCENES.put("loginByCode", "1");
        SCENES.put("forgetPassword", "3");
        SCENES.put("bindPhoneByWechat", "4");
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        store.seed("seed-account.json");
        for (JsonElement user : store.list("account_users")) store.list("users").add(user);
        store.data.remove("account_users");

        // The device's 4-digit picture code, drawn on a small PNG; it stays the same until an SMS
        // request uses it, so every picture the app fetched meanwhile shows the code checked.
        server.rawRoute("/api/mobile/v1/auth/imageCode", call -> {
            String deviceId = call.param("deviceid");
            if (deviceId.isEmpty()) throw new StubServer.Failure(2, "设备标识缺失");
            JsonObject entry;
            synchronized (store) {
                entry = store.find("image_codes", "deviceid", deviceId);
                if (entry == null) {
                    entry = new JsonObject();
                    entry.addProperty("deviceid", deviceId);
                    entry.addProperty("code", digits());
                    store.list("image_codes").add(entry);
                }
            }
            return png(entry.get("code").getAsString());
        });

        // The picture code is asked for when the phone already has an unused SMS code of the scene.
        server.route("/api/mobile/v1/auth/imageCodeSwitch", call -> {
            String phone = decrypt(call, "phone");
            String codeType = SCENES.get(call.param("scene"));
            if (codeType == null) throw new StubServer.Failure(1, "未知的场景");
            return Endpoints.field("status", smsCode(store, phone, codeType) != null ? "on" : "off");
        });

        server.route("/api/mobile/v1/auth/sendSmsCode", call -> {
            String phone = decrypt(call, "phone");
            String codeType = call.param("codeType");
            checkPhone(phone);
            if (!SCENES.containsValue(codeType) && !codeType.equals("2")) throw new StubServer.Failure(1, "未知的验证码类型");
            synchronized (store) {
                if (smsCode(store, phone, codeType) != null) {
                    String imageCode = call.param("imageCode").isEmpty() ? "" : decrypt(call, "imageCode");
                    JsonObject shown = store.find("image_codes", "deviceid", deviceId(call));
                    if (shown == null || !shown.get("code").getAsString().equalsIgnoreCase(imageCode)) {
                        throw new StubServer.Failure(1, "图形验证码错误");
                    }
                    store.list("image_codes").remove(shown);
                }
                JsonObject user = store.find("users", "phone", phone);
                if (codeType.equals("0") && user != null) throw new StubServer.Failure(1, "该手机号已注册");
                if ((codeType.equals("2") || codeType.equals("3")) && user == null) throw new StubServer.Failure(1, "该手机号未注册");
                remove(store, "sms_codes", "phone", phone, "codeType", codeType);
                JsonObject entry = new JsonObject();
                entry.addProperty("phone", phone);
                entry.addProperty("codeType", codeType);
                entry.addProperty("code", digits());
                store.list("sms_codes").add(entry);
            }
            return new JsonObject();
        });

        server.route("/api/mobile/v1/auth/loginByPassword", call -> {
            String phone = decrypt(call, "phone");
            String password = decrypt(call, "password");
            checkAgreement(call);
            JsonObject user = store.find("users", "phone", phone);
            if (user == null || password.isEmpty() || !password.equals(user.get("password").getAsString())) {
                throw new StubServer.Failure(1, "手机号或密码错误");
            }
            return Endpoints.field("token", store.login(user));
        });

        // The app sends this one's phone and code as typed.
        server.route("/api/mobile/v1/auth/loginByCode", call -> {
            String phone = call.param("phone");
            checkAgreement(call);
            JsonObject user;
            synchronized (store) {
                useSmsCode(store, phone, "1", call.param("code"));
                user = store.find("users", "phone", phone);
                if (user == null) user = newUser(store, phone, "", "用户" + phone.substring(phone.length() - 4), "");
            }
            return Endpoints.field("token", store.login(user));
        });

        server.route("/api/mobile/v1/auth/register", call -> {
            String phone = decrypt(call, "phone");
            String code = decrypt(call, "code");
            String password = decrypt(call, "password");
            checkAgreement(call);
            checkPassword(password);
            JsonObject user;
            synchronized (store) {
                if (store.find("users", "phone", phone) != null) throw new StubServer.Failure(1, "该手机号已注册");
                useSmsCode(store, phone, "0", code);
                user = newUser(store, phone, password, "用户" + phone.substring(phone.length() - 4), "");
            }
            return Endpoints.field("token", store.login(user));
        });

        server.route("/api/mobile/v1/auth/forgetPassword", call -> {
            String phone = decrypt(call, "phone");
            String code = decrypt(call, "code");
            String password = decrypt(call, "password");
            checkPassword(password);
            synchronized (store) {
                JsonObject user = store.find("users", "phone", phone);
                if (user == null) throw new StubServer.Failure(1, "该手机号未注册");
                useSmsCode(store, phone, "3", code);
                user.addProperty("password", password);
                user.addProperty("password_status", "1");
            }
            return Endpoints.field("status", "1");
        });

        // The WeChat code is exchanged for its account; an account no user has bound yet comes back
        // without a token, with what the bind page shows.
        server.route("/api/mobile/v1/auth/loginByWechat", call -> {
            JsonObject account = weChatAccount(store, call.param("wcode"));
            JsonObject answer = new JsonObject();
            answer.add("openid", account.get("openid"));
            answer.add("nickname", account.get("nickname"));
            answer.add("headimgurl", account.get("headimgurl"));
            JsonObject user = store.find("users", "wechat_openid", account.get("openid").getAsString());
            if (user != null) answer.addProperty("token", store.login(user));
            return answer;
        });

        // Binds the WeChat account to the phone's user, made first when the phone is new.
        server.route("/api/mobile/v1/auth/bindPhoneByWechat", call -> {
            String phone = decrypt(call, "phone");
            String code = decrypt(call, "code");
            JsonObject account = store.find("wechat_accounts", "openid", call.param("openid"));
            if (account == null) throw new StubServer.Failure(1, "微信授权已失效，请重新登录");
            JsonObject user;
            synchronized (store) {
                if (store.find("users", "wechat_openid", call.param("openid")) != null) {
                    throw new StubServer.Failure(1, "该微信已绑定其他手机号");
                }
                user = store.find("users", "phone", phone);
                if (user != null && !user.get("wechat_status").getAsString().equals("0")) {
                    throw new StubServer.Failure(1, "该手机号已绑定其他微信");
                }
                useSmsCode(store, phone, "4", code);
                if (user == null) {
                    user = newUser(store, phone, "", account.get("nickname").getAsString(),
                            account.get("headimgurl").getAsString());
                }
                user.addProperty("wechat_openid", call.param("openid"));
                user.addProperty("wechat_status", "1");
            }
            return Endpoints.field("token", store.login(user));
        });

        // The device's push id for the logged-in user, in "push_ids" rather than on the user, which
        // the user info read just after a login copies at the same time.
        server.route("/api/mobile/v1/auth/syncPushRegId", call -> {
            String userId = store.user(call).get("id").getAsString();
            synchronized (store) {
                remove(store, "push_ids", "user_id", userId, null, null);
                JsonObject entry = new JsonObject();
                entry.addProperty("user_id", userId);
                entry.addProperty("platform", call.param("platform"));
                entry.addProperty("regId", call.param("regId"));
                store.list("push_ids").add(entry);
            }
            return new JsonObject();
        });
    }

    private static String deviceId(StubServer.Call call) {
        return call.header("deviceid").isEmpty() ? call.param("deviceid") : call.header("deviceid");
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new StubServer.Failure(1, "手机号格式不正确");
    }

    private static void checkPassword(String password) {
        if (password.length() < 6) throw new StubServer.Failure(1, "密码至少6位");
    }

    private static void checkAgreement(StubServer.Call call) {
        if (!call.param("agreement").equals("1")) throw new StubServer.Failure(1, "请先同意用户协议");
    }

    private static JsonObject smsCode(Store store, String phone, String codeType) {
        synchronized (store) {
            for (JsonElement element : store.list("sms_codes")) {
                JsonObject entry = element.getAsJsonObject();
                if (entry.get("phone").getAsString().equals(phone) && entry.get("codeType").getAsString().equals(codeType)) {
                    return entry;
                }
            }
            return null;
        }
    }

    /** Checks the code issued to the phone for the kind of SMS; a code is good for one use. */
    private static void useSmsCode(Store store, String phone, String codeType, String code) {
        JsonObject issued = smsCode(store, phone, codeType);
        if (issued == null || !issued.get("code").getAsString().equals(code)) {
            throw new StubServer.Failure(1, "验证码错误");
        }
        store.list("sms_codes").remove(issued);
    }

    /** The WeChat account a one-time WeChat code stands for; the code is used up. */
    private static JsonObject weChatAccount(Store store, String wcode) {
        synchronized (store) {
            JsonObject issued = store.find("wechat_codes", "code", wcode);
            if (issued == null) throw new StubServer.Failure(1, "微信授权已失效，请重新登录");
            store.list("wechat_codes").remove(issued);
            JsonObject account = store.find("wechat_accounts", "openid", issued.get("openid").getAsString());
            if (account == null) throw new StubServer.Failure(1, "微信授权已失效，请重新登录");
            return account;
        }
    }

    private static JsonObject newUser(Store store, String phone, String password, String nickname, String avatar) {
        int id = 1000;
        for (JsonElement element : store.list("users")) {
            id = Math.max(id, Integer.parseInt(element.getAsJsonObject().get("id").getAsString()));
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(id + 1));
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("account", phone);
        user.addProperty("avatar", avatar);
        user.addProperty("nickname", nickname);
        user.addProperty("sex", "0");
        user.addProperty("birthday", "");
        user.addProperty("type", "1");
        user.addProperty("miniOpenid", "");
        user.addProperty("is_vip", "0");
        user.addProperty("vip_endtime", "");
        user.addProperty("password_status", password.isEmpty() ? "0" : "1");
        user.addProperty("wechat_status", "0");
        store.list("users").add(user);
        return user;
    }

    private static void remove(Store store, String list, String field, String value, String field2, String value2) {
        synchronized (store) {
            Iterator<JsonElement> it = store.list(list).iterator();
            while (it.hasNext()) {
                JsonObject entry = it.next().getAsJsonObject();
                if (entry.get(field).getAsString().equals(value)
                        && (field2 == null || entry.get(field2).getAsString().equals(value2))) {
                    it.remove();
                }
            }
        }
    }

    private static String digits() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    private static byte[] png(String code) throws Exception {
        BufferedImage image = new BufferedImage(80, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 32);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 22));
        g.drawString(code, 10, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
