/*
 * Robolectric tests of a paid consult's chat room against the stub server. Each test seeds a paid
 * consult order, whose id names the room, and sometimes earlier messages. It then opens
 * ChatRoomActivity from the intent that ARouter's navigation starts and waits in the log for the
 * server's answer to the app's login frame. A Doctor websocket client can join the same room to
 * receive what the app sends and to send replies; leaveRooms closes each one after the test. Reads
 * and writes of SERVER.store in this file synchronize on the store itself.
 */
package com.calraria.library_medical;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.client.AppTest;
import com.calraria.library_medical.adapter.ChatMessageAdapter;
import com.calraria.library_medical.ui.chat.ChatRoomActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat room of a paid consult: the doctor and the history from the server, then messages over
 * the stub server's chat socket, which stores them and relays them to the room (the doctor included).
 */
@Config(qualifiers = "w393dp-h851dp")
public class ChatRoomTest extends AppTest {
    /**
     * Doctors joined during a test, kept so leaveRooms can close them.
     */
    private final List<Doctor> doctors = new ArrayList<>();

    @Test
    public void theRoomShowsItsDoctorAndTheHistoryNewestFirstPageByPage() {
        login();
        String room = consultOrder();
        // The greeting, 300 s old, is the oldest message; the nineteen additions run from 199 to
        // 181 s ago and the newest is 60 s ago, 21 messages in all.
        record(room, "doctor", "201", "您好，请描述一下症状", 300);
        for (int i = 1; i < 20; i++) record(room, "user", "1001", "补充" + i, 200 - i);
        record(room, "user", "1001", "头晕三天", 60);
        Activity chat = openRoom(room);
        RecyclerView messages = chat.findViewById(R.id.mRvMessage);
        // 补充1 is the oldest message on the first page, so its arrival means the page has loaded.
        idleUntil(() -> allTexts(messages).contains("补充1"));
        assertTrue(texts(rowAt(messages, 0)).contains("头晕三天"));
        // With 20 messages to a page, the newest twenty leave out the 21st, the greeting.
        assertFalse("a page holds 20", allTexts(messages).contains("您好，请描述一下症状"));
        assertTrue(texts(chat.getWindow().getDecorView()).containsAll(List.of("我的咨询", "李明", "主任医师")));

        // pulling down loads the older page
        ((SwipeRefreshLayout.OnRefreshListener) chat).onRefresh();
        idleUntil(() -> allTexts(messages).contains("您好，请描述一下症状"));
        // 21 is both pages together.
        assertEquals(21, messages.getAdapter().getItemCount());
    }

    @Test
    public void aTextGoesThroughTheRoomAndTheDoctorsReplyComesBack() throws Exception {
        login();
        String room = consultOrder();
        // The doctor joins before the app opens, so he receives everything the app sends to the
        // room.
        Doctor doctor = new Doctor(room);
        doctors.add(doctor);
        Activity chat = openRoom(room);
        RecyclerView messages = chat.findViewById(R.id.mRvMessage);
        EditText input = chat.findViewById(R.id.mEditMessage);
        input.setText("今天好多了");
        chat.findViewById(R.id.mTvSend).performClick();
        idleUntil(() -> allTexts(messages).contains("今天好多了"));
        // The input is cleared after a send.
        assertEquals("", input.getText().toString());
        // The relayed frame reaches the doctor with the same content.
        assertEquals("今天好多了", doctor.next().get("content").getAsString());
        JsonObject stored = messagesOf(room).get(0);
        assertEquals("1001", stored.get("from_uid").getAsString());
        // Text messages are stored with style "0"; images use "1".
        assertEquals("0", stored.get("style").getAsString());

        doctor.say("继续按时服药");
        idleUntil(() -> allTexts(messages).contains("继续按时服药"));
        // The doctor's reply is the newest message, at row 0, shown as left-side text.
        assertEquals(ChatMessageAdapter.VIEW_TYPE_CHAT_LEFT_TEXT, messages.getAdapter().getItemViewType(0));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        login();
        String room = consultOrder();
        Activity chat = openRoom(room);
        RecyclerView messages = chat.findViewById(R.id.mRvMessage);
        EditText input = chat.findViewById(R.id.mEditMessage);
        input.setText("   ");
        chat.findViewById(R.id.mTvSend).performClick();
        // A whitespace-only message is not sent and remains in the input.
        assertEquals("   ", input.getText().toString());
        input.setText("😀好😀");
        // The input drops the emoji and keeps only 好.
        assertEquals("好", input.getText().toString());
        input.setText("你好");
        chat.findViewById(R.id.mTvSend).performClick();
        idleUntil(() -> allTexts(messages).contains("你好"));
        // Exactly one message is stored and shown, so neither the blank nor the emoji text went
        // out.
        assertEquals(1, messagesOf(room).size());
        assertEquals(1, messages.getAdapter().getItemCount());
    }

    @Test
    public void aPickedImageIsUploadedSentToTheRoomAndPreviewed() throws Exception {
        login();
        String room = consultOrder();
        Activity chat = openRoom(room);
        RecyclerView messages = chat.findViewById(R.id.mRvMessage);
        tap(chat.findViewById(R.id.mImgPictureSelect));
        Intent gallery = nextIntent();
        File picture = File.createTempFile("tongue", ".jpg");
        // A few bytes make the picture non-empty for the upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        // Only the compress path is set on the picked media.
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media));
        // The gallery result is built by hand, with the media list under "extra_result_media".
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));

        // The single row appears only after the upload and the send have gone through.
        idleUntil(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals(ChatMessageAdapter.VIEW_TYPE_CHAT_RIGHT_IMAGE, messages.getAdapter().getItemViewType(0));
        JsonObject stored = messagesOf(room).get(0);
        assertEquals("1", stored.get("style").getAsString());
        // The stored content is the uploaded file's path, ending in .jpg.
        assertTrue(stored.get("content").getAsString().endsWith(".jpg"));

        tap(rowAt(messages, 0).findViewById(R.id.mImgRightPicture));
        Intent preview = nextIntent();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    /** The doctors leave the rooms (the user's screens close after each test). */
    @After
    public void leaveRooms() {
        doctors.forEach(WebSocketClient::close);
    }

    /** Opens the chat room of the order as the user centre does, once the app is in the room. */
    private Activity openRoom(String orderId) {
        // Navigation only queues the start; the activity is built from that intent so its
        // lifecycle runs under Robolectric.
        ARouter.getInstance().build("/medical/chat_room").withString("orderId", orderId).withString("scene", "sceneConsult").navigation();
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, nextIntent()).setup().get();
        // the server's answer to the app's login frame
        idleUntil(() -> ShadowLog.getLogsForTag("CalraRia").stream()
                .anyMatch(log -> log.msg.startsWith("SSMLIVE___>") && log.msg.contains("\"type\":\"login\"")));
        return room;
    }

    /** A paid consult order of the logged-in user with 李明, started now: its id is the room. */
    private static String consultOrder() {
        synchronized (SERVER.store) {
            // The id is one past the largest stored id, starting at 96001; here every stored id
            // has to parse as a number.
            long id = 96001;
            for (JsonElement element : SERVER.store.list("orders")) id = Math.max(id, element.getAsJsonObject().get("id").getAsLong() + 1);
            JsonObject order = new JsonObject();
            order.addProperty("id", String.valueOf(id));
            order.addProperty("order_no", "ZX" + id);
            order.addProperty("order_type", "consult");
            order.addProperty("user_id", "1001");
            order.addProperty("doctor_id", "201");
            order.addProperty("patient_id", "601");
            order.addProperty("order_amount", "30.00");
            order.addProperty("pay_amount", "30.00");
            order.addProperty("pay_type", "wxpay");
            order.addProperty("pay_status", "1");
            order.addProperty("order_status", "payed");
            order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            SERVER.store.list("orders").add(order);
            return String.valueOf(id);
        }
    }

    /** An earlier text message of the room, sent some seconds ago. */
    private static void record(String room, String role, String uid, String text, int secondsAgo) {
        JsonObject message = new JsonObject();
        message.addProperty("fw_id", room);
        message.addProperty("channel", "1");
        message.addProperty("style", "0");
        message.addProperty("content", text);
        message.addProperty("from_role", role);
        message.addProperty("from_uid", uid);
        message.addProperty("from_avatar", "");
        // create_time is in seconds, set secondsAgo before now, which fixes the history's order.
        message.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000 - secondsAgo));
        synchronized (SERVER.store) {
            SERVER.store.list("chat_messages").add(message);
        }
    }

    /**
     * Returns the room's messages, matched on fw_id, in the order they were stored.
     */
    private static List<JsonObject> messagesOf(String room) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (SERVER.store) {
            for (JsonElement element : SERVER.store.list("chat_messages")) {
                if (room.equals(element.getAsJsonObject().get("fw_id").getAsString())) found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** The doctor of the room on the chat socket, as his own client would be. */
    private static final class Doctor extends WebSocketClient {
        private final LinkedBlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();

        Doctor(String room) throws Exception {
            // The chat socket's address comes from the system property calraria.server.chat;
            // connecting waits up to 10 s.
            super(new URI(System.getProperty("calraria.server.chat")));
            connectBlocking(10, TimeUnit.SECONDS);
            // The doctor logs into the room with his own role and token, and the first frame back
            // must be the login answer.
            send("{\"type\":\"login\",\"channel\":\"consult\",\"content\":{\"role\":\"doctor\",\"room_id\":\"" + room
                    + "\",\"token\":\"doctor-201-chat\"}}");
            assertEquals("login", next().get("type").getAsString());
        }

        void say(String text) {
            // The text goes out as send_to_room, which the server relays to the room, the app
            // included.
            send("{\"type\":\"send_to_room\",\"style\":\"text\",\"channel\":\"consult\",\"content\":\"" + text + "\"}");
        }

        JsonObject next() throws InterruptedException {
            // Waits up to 10 s for a frame; none arriving fails the test rather than blocking it.
            JsonObject message = received.poll(10, TimeUnit.SECONDS);
            if (message == null) throw new AssertionError("nothing from the chat socket in 10 s");
            return message;
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Every incoming frame is parsed and queued in arrival order, and next() takes them
            // from the front.
            received.add(JsonParser.parseString(message).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
