/*
 * Opens consult screens through ARouter paths and checks the texts they render from SERVER data.
 * The tall w400dp-h2400dp screen lets the lists lay out more rows at once. Each test waits through
 * idleUntil for a text that proves the data arrived before asserting that some other text is
 * absent, because an absence means nothing before loading.
 */
package com.calraria.service_consult;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calraria.client.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A doctor's consult pages: the consult doctor list, his videos and case articles. */
@Config(qualifiers = "w400dp-h2400dp")
public class ConsultPagesTest extends AppTest {

    @Test
    public void consultDoctorListShowsDoctorsOfferingConsultsAndSearches() {
        Activity list = open(ARouter.getInstance().build("/consult/consult_doctor_list"));
        View doctors = list.findViewById(R.id.mRvConsultDoctor);
        idleUntil(() -> texts(doctors).contains("王芳"));
        assertTrue(texts(doctors).contains("李明"));
        // 赵强 offers no consults, so he must be left out even once the list has loaded.
        assertFalse("no consults", texts(doctors).contains("赵强"));

        EditText search = list.findViewById(R.id.mEditSearchContent);
        search.setText("神经");
        // The search runs from the keyboard's search action on the field, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword 神经 drops 李明, and the wait ends once he is gone; 王芳 must still be listed.
        idleUntil(() -> !texts(doctors).contains("李明"));
        assertTrue(texts(doctors).contains("王芳"));
    }

    @Test
    public void consultDoctorListFiltersByDepartmentTab() {
        Activity list = open(ARouter.getInstance().build("/consult/consult_doctor_list"));
        View doctors = list.findViewById(R.id.mRvConsultDoctor);
        View tabs = list.findViewById(R.id.mDepartmentView);
        // Both the doctor list and the department tabs have to be loaded before the tab can be
        // tapped.
        idleUntil(() -> texts(doctors).contains("李明") && texts(tabs).contains("神经内科"));
        shown(tabs, "神经内科").performClick();
        idleUntil(() -> !texts(doctors).contains("李明"));
        assertTrue(texts(doctors).contains("王芳"));
    }

    @Test
    public void specialistContentPagesAllVideosAndArticles() {
        Activity content = open(ARouter.getInstance().build("/consult/specialist_content")
                .withString("doctorId", "201").withString("pageIndex", "1"));
        View page = content.getWindow().getDecorView();
        // Page index 1 must show doctor 201's video and article together, and nothing of another
        // doctor's.
        idleUntil(() -> texts(page).contains("心衰患者的随访") && texts(page).contains("心脏支架术后护理"));
        assertFalse("another doctor's video", texts(page).contains("偏头痛的缓解"));
    }

    @Test
    public void videoDetailShowsTheVideoAndCountsTheClick() {
        // These ids are passed with withObject, unlike the withString used on the other routes.
        Activity video = open(ARouter.getInstance().build("/consult/video_detail")
                .withObject("doctorId", "201").withObject("videoId", "802"));
        View page = video.getWindow().getDecorView();
        idleUntil(() -> texts(page).contains("冠心病的早期信号") && texts(page).contains("李明"));
        assertTrue(texts(page).contains("胸闷胸痛要警惕"));
        // The store's click count for video 802 must read 86 after the page has opened.
        assertEquals("86", SERVER.store.find("videos", "id", "802").get("click").getAsString());
    }

    @Test
    public void articleDetailShowsTheArticle() {
        Activity article = open(ARouter.getInstance().build("/consult/article_detail")
                .withString("articleId", "902").withString("doctorId", "201"));
        View page = article.getWindow().getDecorView();
        idleUntil(() -> texts(page).contains("胸痛待查一例"));
        // The article body counts as shown once the WebView has been given data through loadData.
        idleUntil(() -> shadowOf((WebView) article.findViewById(R.id.mWebView)).getLastLoadData() != null);
    }
}
