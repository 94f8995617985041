/*
 * Checks the community survey list and answering a survey. The list is loaded for community 21, an
 * open survey is answered question by question, and a closed one starts the statistics screen. The
 * survey list and the option lists nested in each question row go through laidOut() so their rows
 * exist as child views before they are tapped. The answers are checked in the ItemList JSON that
 * the form posts.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J17CommunityHomeTest.communityTab;
import static com.telvolor.smhd.J17CommunityHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.SurveyOfDetailsActivity;
import com.telvolor.smhd.view.activity.TheQuestionnaireSurveyActivity;
import com.telvolor.smhd.view.activity.WenJuanTongJiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J24: the community's surveys; an open one is answered, a closed one shows its statistics page. */
public class J24QuestionnairesTest extends JobTest {

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 720 by 4000 box is measured and laid out so the RecyclerView binds child views
        // for its rows; without a layout, getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    /** Option row {@code option} of question {@code question}. */
    private static View option(RecyclerView questions, int question, int option) {
        // Each question row holds its own option list, which has to be laid out separately before
        // its rows exist.
        RecyclerView options = laidOut(questions.getChildAt(question).findViewById(R.id.myRecyclerView));
        return options.getChildAt(option).findViewById(R.id.itemChoose);
    }

    @Test
    public void anOpenSurveyIsAnsweredAndAClosedOneShowsItsStatistics() {
        View home = communityTab(this);
        started();
        tap(home, R.id.wenjuan_btn);
        TheQuestionnaireSurveyActivity surveys = launch(TheQuestionnaireSurveyActivity.class, started().get(0));
        assertEquals("21", server.last("OfficialWebsite/GetQuestionnaireListByCommunityId").fields.get("CommunityId"));
        RecyclerView list = laidOut(surveys.findViewById(R.id.myRecyclerView));
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 is the closed survey. Only its intent is checked, for survey 1502, and it is not
        // launched.
        list.getChildAt(1).findViewById(R.id.itemClick).performClick();
        Intent stats = started().get(0);
        assertEquals(WenJuanTongJiActivity.class.getName(), stats.getComponent().getClassName());
        assertEquals(1502, stats.getIntExtra("QuestionnaireId", 0));

        list.getChildAt(0).findViewById(R.id.itemClick).performClick();
        SurveyOfDetailsActivity survey = launch(SurveyOfDetailsActivity.class, started().get(0));
        RecyclerView questions = laidOut(survey.findViewById(R.id.myRecyclerView));
        assertEquals(3, questions.getAdapter().getItemCount());
        option(questions, 0, 1).performClick();
        // With only the first of three questions answered, saving is refused with a toast and
        // nothing is posted.
        click(survey, R.id.saveButton);
        assertEquals("请答完全部题目在提交！", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("OfficialWebsite/AddQuestionnaireUserAnswer"));

        // Question two takes two options, which are sent comma-joined in tap order as
        // "15121,15123".
        option(questions, 1, 0).performClick();
        option(questions, 1, 2).performClick();
        ((EditText) questions.getChildAt(2).findViewById(R.id.inputOneEditText)).setText("晚上访客车太多");
        click(survey, R.id.saveButton);
        waitFor(survey::isFinishing);
        StubServer.Request sent = server.last("OfficialWebsite/AddQuestionnaireUserAnswer");
        assertEquals("1501", sent.fields.get("QuestionnaireId"));
        // Option index 1 of question 1511 is sent as "15112". The text question sends an empty
        // OptionsId and its answer in WhatToFillIn.
        assertEquals("[{\"ItemId\":1511,\"OptionsId\":\"15112\"},{\"ItemId\":1512,\"OptionsId\":\"15121,15123\"},"
                + "{\"ItemId\":1513,\"OptionsId\":\"\",\"WhatToFillIn\":\"晚上访客车太多\"}]", sent.fields.get("ItemList"));
    }
}
