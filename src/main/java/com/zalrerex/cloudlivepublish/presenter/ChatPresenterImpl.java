/*
 * Keeps a live chat feed built from two socket events: plain chat messages and flower gifts. The
 * listeners registered in the constructor parse each event's "args" object with a Gson that has a
 * custom Attr deserializer and fill in a missing avatar. Each parsed message is appended to
 * chatList and counted in newMessageCount. The list is then trimmed to the newest maxCacheSize
 * entries, and a runnable is posted to the UI thread. sendMessage emits "chat:send" with an ack,
 * and destroy unregisters both listeners.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.zalrerex.cloudlivepublish.interfaces.IChat;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.ChatBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.utils.AvatarUtils;
import com.zalrerex.common.utils.HandlerUtils;
import com.zalrerex.liblog.ZalreRexLogger;

import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatPresenterImpl implements IChat.ChatPresenter {
    /**
     * The Attr adapter sets v from the "v" member of a JSON object; any other shape, such as an
     * array or a missing "v", gives a null attr instead of failing the whole ChatBean parse.
     */
    Gson gson = new GsonBuilder().registerTypeAdapter(ChatBean.Attr.class, new JsonArrayToJsonObjectAdapter())
            .create();
    /**
     * Copy-on-write, because socket callback threads append and trim this list while other threads
     * may iterate it.
     */
    List<ChatBean> chatList = new CopyOnWriteArrayList<>();
    IChat.UpdateChatListener updateChatListener;
    /**
     * Counts only the messages added by the latest event batch; each handler resets it to 0 before
     * parsing.
     */
    int newMessageCount = 0;
    /**
     * Cap on cached messages; handlers remove index 0, the oldest, until the size fits. Example:
     * 98 cached plus 5 new gives 103, so the 3 oldest go.
     */
    static int maxCacheSize = 100;

    private SocketManager socketManager;


    /**
     * 聊天消息
     */
    private Emitter.Listener chatListener = new ChatMessageListener(this);

    /**
     * Sets the avatar only when the message has none and the user has a defaultAvatar. The path
     * comes from the message's a, xid, role and attr value (empty when attr is null), plus the
     * user's avatarHost. An existing avatar is never overwritten.
     */
    static void fillAvatar(UserBean userBean, ChatBean chatBean) {
        if (userBean == null || chatBean == null) {
            return;
        }
        if (userBean != null && userBean.defaultAvatar != null && TextUtils.isEmpty(chatBean.avatar)) {
            // 显示头像
            String avatar = AvatarUtils.getAvatarPath(chatBean.a, chatBean.xid, chatBean.role, chatBean.attr == null ? "" : chatBean.attr.v, userBean.avatarHost, userBean.defaultAvatar);
            chatBean.avatar = avatar;
        }
    }

    /**
     * 直播鲜花礼物
     */
    private Emitter.Listener flowerListener = new FlowerMessageListener(this);

    public ChatPresenterImpl() {
        socketManager = SocketManager.getInstance();
        // Field initializers run before this body, so both listeners exist by the time they are
        // registered.
        socketManager.on("chat:send", chatListener);
        socketManager.on("flower:send", flowerListener);
    }

    /**
     * 聊天消息
     */
    static void handleChatMessage(ChatPresenterImpl presenter, Object[] args) {
        if (args == null || args.length <= 0) {
            return;
        }
        presenter.newMessageCount = 0;
        ChatBean chatBean = null;
        UserBean userBean = DataRepository.getUser();
        for (Object arg : args) {
            // Each argument must be a JSONObject; the message sits under its "args" key, and
            // entries without one are skipped.
            JSONObject object = ((JSONObject) arg).optJSONObject("args");
            if (object == null || TextUtils.isEmpty(object.toString())) {
                continue;
            }
            chatBean = null;
            try {
                String content = object.toString();
                chatBean = presenter.gson.fromJson(content, ChatBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A message Gson cannot parse is skipped, and the rest of the batch is still
            // processed.
            if (chatBean == null) {
                continue;
            }
            fillAvatar(userBean, chatBean);
            presenter.chatList.add(chatBean);
            presenter.newMessageCount++;
        }
        while (presenter.chatList.size() > maxCacheSize) {
            presenter.chatList.remove(0);
        }

        // Posted whenever args was non-empty, even if no message was added, so newMessageCount may
        // be 0 here.
        HandlerUtils.runOnUiThread(new ChatPresenterImpl$2(presenter));
    }

    /**
     * 直播鲜花礼物
     */
    static void handleFlowerMessage(ChatPresenterImpl presenter, Object[] args) {
        if (args == null || args.length <= 0) {
            return;
        }
        ChatBean chatBean = null;
        // flag turns true once any argument has a positive amount or a JSONException occurs;
        // without it, no trim and no UI update happen for the event, and it stays true even when
        // parsing then fails.
        boolean flag = false;
        // sb is rebuilt for each argument, so each entry's text contains only its own markers.
        StringBuilder sb = new StringBuilder("送给老师:");
        presenter.newMessageCount = 0;
        UserBean userBean = DataRepository.getUser();
        try {
            for (Object arg : args) {
                JSONObject message = ((JSONObject) arg);
                if (message == null) {
                    continue;
                }
                JSONObject object = message.optJSONObject("args");
                if (object == null) {
                    continue;
                }
                // Gifts with a missing or non-positive amount are skipped; amount 3 gives the text
                // 送给老师:[fl][fl][fl].
                int amount = object.optInt("amount", 0);
                if (amount <= 0) {
                    continue;
                }
                sb = new StringBuilder("送给老师:");
                for (int i = 0; i < amount; i++) {
                    sb.append("[fl]");
                }

                // Reshapes the gift into the chat message form before parsing: time takes sendtime
                // (0 if missing), and the integer chat field becomes an object with enable set to
                // that value and grant set to 0.
                object.remove("time");
                object.put("time", object.optInt("sendtime", 0));
                // getInt throws JSONException when chat is missing or not numeric. The outer catch
                // then abandons the remaining arguments but still sets flag, so messages added so
                // far are trimmed and posted.
                int chat = object.getInt("chat");
                object.remove("chat");
                JSONObject shutupObj = new JSONObject();
                shutupObj.put("enable", chat);
                shutupObj.put("grant", 0);
                object.put("chat", shutupObj);
                chatBean = null;
                try {
                    chatBean = presenter.gson.fromJson(object.toString(), ChatBean.class);
                } catch (Exception e) {
                    ZalreRexLogger.e(e.getMessage());
                    e.printStackTrace();
                }
                flag = true;
                if (chatBean == null) {
                    continue;
                }
                fillAvatar(userBean, chatBean);
                // The gift text replaces whatever msg came with the event.
                chatBean.msg = sb.toString();
                presenter.chatList.add(chatBean);
                presenter.newMessageCount++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            flag = true;
        }
        if (flag) {
            while (presenter.chatList.size() > maxCacheSize) {
                presenter.chatList.remove(0);
            }
            HandlerUtils.runOnUiThread(new ChatPresenterImpl$5(presenter));
        }
    }

    @Override
    public void destroy() {
        // Removes the same listener instances that the constructor registered; sendMessage calls
        // SocketManager.getInstance() directly, so it does not rely on the nulled field.
        socketManager.off("chat:send", chatListener);
        socketManager.off("flower:send", flowerListener);
        socketManager = null;
        updateChatListener = null;
    }


    /**
     * 发送聊天消息
     */
    @Override
    public void sendMessage(String msg, final IChat.SendMessageCallback callback) {
        // Failures are reported only through callback: -10001 for empty text, -10003 when the
        // socket is not connected, and -10001 if building or emitting the message throws.
        if (TextUtils.isEmpty(msg)) {
            if (callback != null) {
                callback.sendMessageFail(-10001, "聊天内容不能为空");
            }
            return;
        }

        if (!SocketManager.getInstance().connected()) {
            if (callback != null) {
                callback.sendMessageFail(-10003, "socket未连接");
            }
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("msg", msg);
            SocketManager.getInstance().emit("chat:send", object, new ChatPresenterImpl$1(this, callback));
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.sendMessageFail(-10001, "发送失败");
            }
        }
    }

    @Override
    public void setUpdateChatListener(IChat.UpdateChatListener listener) {
        this.updateChatListener = listener;
    }

    static class JsonArrayToJsonObjectAdapter implements JsonDeserializer<ChatBean.Attr> {

        private JsonArrayToJsonObjectAdapter() {}

        @Override
        public ChatBean.Attr deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                JsonElement element = json.getAsJsonObject().get("v");
                ChatBean.Attr attr = new ChatBean.Attr();
                attr.v = element.getAsString();
                return attr;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 聊天消息
     */
    private static class ChatMessageListener implements Emitter.Listener {
        private ChatPresenterImpl presenter;

        ChatMessageListener(ChatPresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object... args) {
            ChatPresenterImpl.handleChatMessage(presenter, args);
        }
    }

    /**
     * 直播鲜花礼物
     */
    private static class FlowerMessageListener implements Emitter.Listener {
        private ChatPresenterImpl presenter;

        FlowerMessageListener(ChatPresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object... args) {
            ChatPresenterImpl.handleFlowerMessage(presenter, args);
        }
    }
}
