package com.velvolor.drgourd.ui.studio;

import static com.velvolor.drgourd.testing.AppBackend.until;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.testing.AppBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CommunityQuestionJobsTest {

    private static final Backend BACKEND = AppBackend.BACKEND;

    @Before
    public void setUp() {
        AppBackend.loginDoctor();
    }

    @Test
    public void questionsTabListsPatientsUnansweredQuestions() {
        CommunityQuestionActivity activity = Robolectric.buildActivity(CommunityQuestionActivity_.class).setup().get();
        CommunityQuestionFragment asked = tab(activity, 0);
        until(() -> asked.mRvBase.getAdapter().getItemCount() == 2);
        TextView first = asked.mRvBase.getLayoutManager().findViewByPosition(0).findViewById(R.id.community_problem_item_title);
        assertEquals("血压160/100需要吃药吗？", first.getText().toString());
    }

    private static CommunityQuestionFragment tab(CommunityQuestionActivity activity, int questionType) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("questionType") == questionType) {
                return (CommunityQuestionFragment) f;
            }
        }
        throw new AssertionError("no tab " + questionType);
    }
}
