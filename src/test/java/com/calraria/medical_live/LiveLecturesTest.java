/*
 * Covers the live-lecture screens against the test server. It follows the Home teaser and the
 * lecture list by department, paging of ended lectures, a lecture room before and after it starts,
 * the room's question-and-answer channel and the specialist form. Lectures are added to or changed
 * in SERVER.store. What the server hears in a room is checked through Staff, a WebSocket client
 * that joins the same room, queues every packet it hears and lets a test wait for a given one. The
 * page and lectures helpers wait until a ViewPager tab's fragment has a view before reading it.
 */
package com.calraria.medical_live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.baselibrary.net.RetrofitUtils;
import com.calraria.baselibrary.utils.MmkvUtils;
import com.calraria.client.AppTest;
import com.calraria.client.MainActivity;
import com.calraria.medical_live.adapter.LiveListAdapter;
import com.calraria.medical_live.dialog.DialogCommitSuccess;
import com.calraria.medical_live.ui.live_center.LiveCenterActivity;
import com.calraria.medical_live.ui.live_list.LiveListActivity;
import com.calraria.medical_live.ui.questions.AskQuestionsActivity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live lectures: the list from the Home tab, a lecture's room, its Q&A socket and the specialist form. */
@Config(qualifiers = "w400dp-h2400dp")
public class LiveLecturesTest extends AppTest {

    @Test
    public void homeLeadsToTheLiveListOfDepartmentsWhoseLecturesOpen() {
        MmkvUtils.insertConfig("FirstLaunch", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The live section of Home loads after the main screen is set up, so its views are awaited
        // first.
        idleUntil(() -> main.findViewById(R.id.mTvLiveMore) != null);
        // the latest lecture's cover on Home opens its room
        idleUntil(() -> main.findViewById(R.id.mImgLiveCover).hasOnClickListeners());
        tap(main.findViewById(R.id.mImgLiveCover));
        Intent latest = nextIntent();
        assertEquals(LiveCenterActivity.class.getName(), latest.getComponent().getClassName());
        // Home's cover opens lecture 302, while the list's first department row below opens 311.
        assertEquals("302", latest.getStringExtra("liveId"));
        tap(main.findViewById(R.id.mTvLiveMore));
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class, nextIntent()).setup().get();

        ViewPager pages = list.findViewById(R.id.mVpLive);
        // Tab 0 is the recommended tab, so the first department is tab 1.
        RecyclerView heart = lectures(pages, 1);
        assertEquals(List.of("推荐", "心血管内科", "神经内科"), texts(list.findViewById(R.id.mTabLayout)));
        // More than two rows means the live, the upcoming and at least one ended lecture are all
        // there.
        idleUntil(() -> heart.getAdapter().getItemCount() > 2);
        // live now, then upcoming, then the latest ended one
        assertTrue(texts(rowAt(heart, 0)).containsAll(List.of("直播中", "李明", "心血管内科", "128")));
        assertTrue(texts(rowAt(heart, 1)).contains("将开始"));
        assertTrue(texts(rowAt(heart, 2)).containsAll(List.of("已结束", "111")));
        RecyclerView neuro = lectures(pages, 2);
        idleUntil(() -> allTexts(neuro).contains("王芳"));

        tap(rowAt(heart, 0));
        Intent lecture = nextIntent();
        assertEquals(LiveCenterActivity.class.getName(), lecture.getComponent().getClassName());
        assertEquals("311", lecture.getStringExtra("liveId"));

        // The banner widget wraps a ViewPager as its first child, which holds the banner pages.
        ViewPager banner = (ViewPager) ((ViewGroup) list.findViewById(R.id.mLiveBanner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // The first banner page must open lecture 311.
        tap(banner.getChildAt(0));
        assertEquals("311", nextIntent().getStringExtra("liveId"));
    }

    @Test
    public void endedLecturesLoadMoreUntilThereAreNoMore() {
        Activity list = open(ARouter.getInstance().build("/live/list"));
        RecyclerView heart = lectures(list.findViewById(R.id.mVpLive), 1);
        LiveListAdapter adapter = (LiveListAdapter) heart.getAdapter();
        // the live one, the upcoming one and the first 10 ended ones
        idleUntil(() -> adapter.getData().size() == 12);
        // scrolling to the end asks for the next page, and then for one more, which is empty
        rowAt(heart, adapter.getItemCount() - 1);
        // The second page holds a single ended lecture, giving 13.
        idleUntil(() -> adapter.getData().size() == 13);
        assertTrue(texts(rowAt(heart, 12)).containsAll(List.of("已结束", "101")));
        rowAt(heart, adapter.getItemCount() - 1);
        // The third request comes back empty, which puts the load-more module in End and adds
        // nothing.
        idleUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(13, adapter.getData().size());
    }

    @Test
    public void anUpcomingLectureCountsDownAndDescribesItself() {
        JsonObject upcoming = new JsonObject();
        upcoming.addProperty("id", "390");
        upcoming.addProperty("title", "高血脂的饮食");
        upcoming.addProperty("status", "1");
        // The start is 86400 + 7200 + 180 + 30 = 93810 seconds ahead, that is 1 day, 2 hours, 3
        // minutes and 30 seconds. The extra 30 seconds keep the minutes at 03 while the test
        // waits.
        upcoming.addProperty("start_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400 + 2 * 3600 + 3 * 60 + 30));
        upcoming.addProperty("department_id", "11");
        // The description is HTML, checked below as the data loaded into the intro tab's WebView.
        upcoming.addProperty("desc", "<p>少油少盐</p>");
        SERVER.store.list("live_lectures").add(upcoming);
        try {
            Activity room = open(ARouter.getInstance().build("/live/play").withString("liveId", "390"));
            // Days and hours are read only once the minutes show, so all three come from the same
            // loaded countdown.
            idleUntil(() -> "03".equals(text(room, R.id.mTvMinutes)));
            assertEquals("01", text(room, R.id.mTvDay));
            assertEquals("02", text(room, R.id.mTvHours));
            assertTrue(texts(room.findViewById(R.id.mTitleView)).contains("高血脂的饮食"));
            assertTrue(texts(room.findViewById(R.id.mTabLayout)).containsAll(List.of("简介", "问答")));
            // Tab 0 of the room is the intro, and Robolectric's shadow WebView records the data
            // last loaded into it.
            WebView describe = page(room, 0).requireView().findViewById(R.id.mWebView);
            assertTrue(shadowOf(describe).getLastLoadDataWithBaseURL().data.contains("少油少盐"));
        } finally {
            SERVER.store.list("live_lectures").remove(upcoming);
        }
    }

    @Test
    public void theRoomAsksAgainWhenTheCountdownEndsAndOffersThePlayer() {
        JsonObject starting = new JsonObject();
        starting.addProperty("id", "391");
        starting.addProperty("title", "睡眠与血压");
        starting.addProperty("status", "1");
        // far enough ahead for the room to open and count down first, near enough to wait for
        starting.addProperty("start_time", String.valueOf(System.currentTimeMillis() / 1000 + 8));
        starting.addProperty("desc", "<p>睡眠与血压</p>");
        SERVER.store.list("live_lectures").add(starting);
        try {
            Activity room = open(ARouter.getInstance().build("/live/play").withString("liveId", "391"));
            // Before the start the room shows the countdown and keeps the player hidden.
            idleUntil(() -> room.findViewById(R.id.mLinearCountDown).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, room.findViewById(R.id.mViewPlay).getVisibility());
            // the lecturer goes live before the countdown ends
            synchronized (SERVER.store) {
                starting.addProperty("status", "2");
                starting.addProperty("url", "https://live.clinic.example/391/index.m3u8");
            }
            // The room must ask again and switch to the player on its own, without being reopened.
            idleUntil(() -> room.findViewById(R.id.mViewPlay).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, room.findViewById(R.id.mLinearCountDown).getVisibility());
            // The player is shown while the other play view stays hidden.
            assertEquals(View.GONE, room.findViewById(R.id.mViewWritePlay).getVisibility());
        } finally {
            SERVER.store.list("live_lectures").remove(starting);
        }
    }

    @Test
    public void aQuestionAskedInTheRoomIsAnsweredInTheList() throws Exception {
        login();
        // The nickname is what the room sends as client_name when it logs in to the socket.
        MmkvUtils.insertUser("nickName", "张三");
        // Staff joins room 311 before the room opens, so it hears the app's login.
        Staff staff = new Staff("311");
        Activity room = open(ARouter.getInstance().build("/live/play").withString("liveId", "311"));
        View dialogueTab = page(room, 1).requireView();
        RecyclerView dialogue = dialogueTab.findViewById(R.id.mRvDialogue);
        EditText input = dialogueTab.findViewById(R.id.mEditInput);
        // Earlier questions of the lecture already show, including an answered one.
        idleUntil(() -> allTexts(dialogue).contains("按医嘱服药，半小时后再运动。"));
        // Waiting for the app's own login under the nickname makes sure the question below is sent
        // after the room has joined.
        staff.next("login", "client_name", "张三");

        // Leading and trailing spaces are trimmed: the row shows the bare question and the input
        // is cleared.
        input.setText(" 胸闷还能运动吗？ ");
        dialogueTab.findViewById(R.id.mTvSend).performClick();
        idleUntil(() -> allTexts(dialogue).contains("胸闷还能运动吗？"));
        assertTrue(texts(row(dialogue, "胸闷还能运动吗？")).contains("张三"));
        assertEquals("", input.getText().toString());
        // The say packet carries the question's id, which the answer must refer to.
        JsonObject asked = staff.next("say", "question", "胸闷还能运动吗？");
        staff.answer(asked.get("id").getAsString(), "先停下休息，症状持续请就医。");
        idleUntil(() -> allTexts(dialogue).contains("先停下休息，症状持续请就医。"));

        // The question is stored under its trimmed text and the user's id, and the answer is
        // stored in its son array.
        JsonObject stored = SERVER.store.find("live_questions", "content", "胸闷还能运动吗？");
        assertEquals("1001", stored.get("user_id").getAsString());
        assertEquals("先停下休息，症状持续请就医。",
                stored.getAsJsonArray("son").get(0).getAsJsonObject().get("content").getAsString());
        staff.close();
    }

    @Test
    public void aGuestGetsAVisitorIdentityForTheRoom() throws Exception {
        Staff staff = new Staff("313");
        Activity room = open(ARouter.getInstance().build("/live/play").withString("liveId", "313"));
        // Opening the Q&A tab is what connects the room to the socket.
        page(room, 1);
        // Without a login the room sends a generated visitor name. The app keeps that name in MMKV
        // with a visitor id that the server records in live_visitors.
        String name = staff.next("login", null, null).get("client_name").getAsString();
        assertTrue(name.startsWith("游客"));
        assertEquals(name, MmkvUtils.readUserString("TouristsName"));
        assertNotNull(SERVER.store.find("live_visitors", "uid", MmkvUtils.readUserString("TouristsId")));
        staff.close();
    }

    @Test
    public void theSpecialistFormIsSentAndConfirmed() {
        Activity room = open(ARouter.getInstance().build("/live/play").withString("liveId", "311"));
        // The form is opened from the lecture room, so it knows the lecture and shows its
        // specialist.
        tap(room.findViewById(R.id.mTvLinkSpecialist));
        Activity form = Robolectric.buildActivity(AskQuestionsActivity.class, nextIntent()).setup().get();
        idleUntil(() -> "李明".equals(text(form, R.id.mTvSpecialistName)));
        fill(form, "陈静", "13900001111", "血压忽高忽低");
        // The agreement box must be ticked, or commit is refused (see the next test).
        form.findViewById(R.id.mImgSelect).performClick();
        form.findViewById(R.id.mTvCommit).performClick();

        // The success dialog is shown asynchronously and is awaited until it has a view; it is
        // found under the form activity's own name (see success).
        idleUntil(() -> success(form) != null && success(form).getView() != null);
        JsonObject sent = SERVER.store.find("live_forms", "mobile", "13900001111");
        assertEquals("311", sent.get("live_id").getAsString());
        assertEquals("血压忽高忽低", sent.get("detail").getAsString());
        // Confirming the dialog closes the form.
        success(form).requireView().findViewById(R.id.mTvOk).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void theSpecialistFormNeedsTheAgreementAndAValidMobile() {
        // The form is built directly with only the liveId extra, without going through the room.
        Activity form = Robolectric.buildActivity(AskQuestionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AskQuestionsActivity.class).putExtra("liveId", "311")).setup().get();
        fill(form, "陈静", "1390000", "头晕");
        form.findViewById(R.id.mTvCommit).performClick();
        // The agreement is checked first, so the short mobile is not reported yet.
        assertEquals("请您先同意条款，进行勾选", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.mImgSelect).performClick();
        form.findViewById(R.id.mTvCommit).performClick();
        // Once the agreement is ticked the mobile is rejected, and the toast is awaited rather
        // than read at once; nothing reaches the store.
        idleUntil(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SERVER.store.find("live_forms", "mobile", "1390000"));
    }

    /** The lecture list of a department tab. */
    private static RecyclerView lectures(ViewPager pages, int tab) {
        // The adapter is set only after the department tabs load, and the fragment's view only
        // after that.
        idleUntil(() -> pages.getAdapter() != null);
        Fragment fragment = ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab);
        idleUntil(() -> fragment.getView() != null);
        return fragment.requireView().findViewById(R.id.mRvLive);
    }

    /** A tab of the lecture's room, its view created. */
    private static Fragment page(Activity room, int tab) {
        ViewPager pages = room.findViewById(R.id.mVpLive);
        idleUntil(() -> pages.getAdapter() != null);
        // Selecting the tab makes the pager create that fragment's view; the Q&A tab is also what
        // starts the socket.
        pages.setCurrentItem(tab);
        Fragment fragment = ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab);
        idleUntil(() -> fragment.getView() != null);
        return fragment;
    }

    /**
     * The dialog's tag is the form activity's simple name, not the dialog's own.
     */
    private static DialogCommitSuccess success(Activity form) {
        return (DialogCommitSuccess) ((AskQuestionsActivity) form).getSupportFragmentManager()
                .findFragmentByTag(AskQuestionsActivity.class.getSimpleName());
    }

    private static void fill(Activity form, String name, String mobile, String detail) {
        ((EditText) form.findViewById(R.id.mEditRealName)).setText(name);
        ((EditText) form.findViewById(R.id.mEditMobile)).setText(mobile);
        ((EditText) form.findViewById(R.id.mEditContent)).setText(detail);
    }

    private static long count(List<String> texts, String text) {
        return texts.stream().filter(text::equals).count();
    }

    /** The lecture's staff at the live console: in the room's Q&A socket, answering questions. */
    private static final class Staff extends WebSocketClient {
        /**
         * onMessage fills this queue on the socket's thread and next drains it on the test thread.
         */
        private final BlockingQueue<JsonObject> heard = new LinkedBlockingQueue<>();
        private final String room;

        /**
         * Connects to the same live socket URL the app uses and fails the test if that takes
         * longer than 10 seconds. It then logs in to the room as kf1 and waits for its own login
         * to come back, so every packet heard afterwards is for this room.
         */
        Staff(String room) throws Exception {
            super(new URI(RetrofitUtils.getSsmUrlForLive()));
            this.room = room;
            assertTrue(connectBlocking(10, TimeUnit.SECONDS));
            JsonObject login = new JsonObject();
            login.addProperty("type", "login");
            login.addProperty("room_id", room);
            login.addProperty("login_uid", "kf1");
            send(login.toString());
            next("login", "client_name", "直播助手");
        }

        /** The next packet of the type the room hears, with a field of that value if one is given. */
        JsonObject next(String type, String field, String value) throws InterruptedException {
            // Each round idles the main looper so the app can send and react, then polls the queue
            // for 20 milliseconds, until the 10-second deadline.
            long end = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                JsonObject packet = heard.poll(20, TimeUnit.MILLISECONDS);
                // Packets of other types are dropped, not kept, so a later call never sees a
                // packet an earlier call skipped.
                if (packet == null || !type.equals(packet.get("type").getAsString())) continue;
                // With a null field any packet of the type matches; when a field is given, value
                // must not be null.
                if (field == null || value.equals(packet.get(field).getAsString())) return packet;
            }
            throw new AssertionError("no " + type + " heard in room " + room);
        }

        /**
         * Replies to a question as staff: a kfsay packet carrying the question's id and the answer
         * text.
         */
        void answer(String questionId, String content) {
            JsonObject answer = new JsonObject();
            answer.addProperty("type", "kfsay");
            answer.addProperty("id", questionId);
            answer.addProperty("content", content);
            send(answer.toString());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Every packet is expected to be a JSON object; anything else throws on the socket's
            // thread.
            JsonElement packet = JsonParser.parseString(message);
            heard.add(packet.getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
            ex.printStackTrace();
        }
    }
}
