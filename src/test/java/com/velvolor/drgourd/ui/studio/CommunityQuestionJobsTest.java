/*
 * Exercises the community question screens: the unanswered and answered tabs, answering a question
 * by picking a post in the material picker, the linked-questions list, a community feed row with
 * its linked-questions block, and question detail. answerWithPost is the shared step. It makes
 * sure media ends with an item whose id is 5, then taps that post and confirms, which the backend
 * stores as an answer and marks on the question. Assertions compare screen text with question
 * entries read from backend state through question and unanswered. tab picks a fragment by its
 * questionType argument.
 */
package com.velvolor.drgourd.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.Backend;

/** Community Q&A (and community details' linked questions) through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityQuestionJobsTest {

    @Rule
    public final SignedIn app = new SignedIn();

    @Test
    public void questionsTabListsPatientsUnansweredQuestions() {
        // The activity is built without extras, and its fragments carry the questionType that tab
        // matches.
        CommunityQuestionActivity activity = Robolectric.buildActivity(CommunityQuestionActivity_.class).setup().get();
        CommunityQuestionFragment asked = tab(activity, 0);
        // The expected row count comes from the seed itself, as the number of questions without an
        // answerId.
        app.until(() -> asked.mRvBase.getAdapter().getItemCount() == unanswered());
        // Question 701 is expected in the first row of the unanswered tab.
        assertEquals(question(701).get("content").getAsString(), text(asked, 0));
    }

    @Test
    public void answeringWithMaterialMovesTheQuestionToTheAnsweredTab() {
        answerWithPost(702L);
        // Post 5 is stored as the answer's resource, so the tap chose the post that answerWithPost
        // ensured.
        assertEquals(5, app.backend.state.getAsJsonArray("cmnyAnswers").get(0).getAsJsonObject().get("answerResourceId").getAsLong());

        // Answering sets answerId on question 702 in the backend state, and the linked-questions
        // screen is opened with that answer id.
        long answerId = question(702).get("answerId").getAsLong();
        CommunityQuestionActivity activity = Robolectric.buildActivity(CommunityQuestionActivity_.class).setup().get();
        CommunityQuestionFragment answered = tab(activity, 1);
        // Only 702 has been answered, so the answered tab holds exactly one row.
        app.until(() -> answered.mRvBase.getAdapter().getItemCount() == 1);
        assertEquals(question(702).get("content").getAsString(), text(answered, 0));

        // The answer (header row) and its linked question.
        Intent linked = new Intent(RuntimeEnvironment.getApplication(), AssociatedProblemsActivity_.class)
                .putExtra("id", answerId);
        AssociatedProblemsActivity problems = Robolectric.buildActivity(AssociatedProblemsActivity_.class, linked).setup().get();
        app.until(() -> problems.mRv.getAdapter().getItemCount() == 2);
    }

    /**
     * The post, in community 301, answered two questions, one answer each; its row in the community's feed
     * shows the 关联问题 block, and a tap on the block lists both under 关联问题数 2.
     */
    @Test
    public void aPostThatAnsweredTwoQuestionsListsBoth() {
        answerWithPost(701L);
        // Both answers use post 5. The second call finds 5 already last in media and adds no copy.
        answerWithPost(702L);
        JsonArray media = app.backend.state.getAsJsonArray("media");
        // The post is the last media item. It is tagged with community 301, as a string, so that
        // it appears in that community's feed.
        media.get(media.size() - 1).getAsJsonObject().addProperty("cmnyId", "301");
        CmnyBean cmny = app.backend.gson.fromJson(app.backend.state.getAsJsonArray("communities").get(0), CmnyBean.class);
        Intent feed = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity_.class).putExtra("bean", cmny);
        CommunityDetailsActivity details = Robolectric.buildActivity(CommunityDetailsActivity_.class, feed).setup().get();
        // Adapter positions count the header views first, so the first post row sits at
        // getHeaderLayoutCount(). The test waits until that row is bound.
        app.until(() -> details.mDynamicList.findViewHolderForAdapterPosition(details.mAdapter.getHeaderLayoutCount()) != null);
        View row = details.mDynamicList.findViewHolderForAdapterPosition(details.mAdapter.getHeaderLayoutCount()).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.cmny_dybanic_rl_problems).getVisibility());
        // The block's count shows 2, one for each answered question.
        assertEquals("2", ((TextView) row.findViewById(R.id.cmny_problem_count)).getText().toString());

        row.findViewById(R.id.cmny_dybanic_rl_problems).performClick();
        // The started intent is taken from the application's shadow, not the details activity's.
        Intent linked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AssociatedProblemsActivity problems = Robolectric.buildActivity(AssociatedProblemsActivity_.class, linked).setup().get();
        // There are three items: the header plus the two linked questions.
        app.until(() -> problems.mRv.getAdapter().getItemCount() == 3);
        // Position 0 is the header row, which carries the count text.
        TextView count = problems.mRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_answer_details_associated_problems);
        assertEquals("关联问题数 2", count.getText().toString());
    }

    /** Answers the question with the doctor's post 5, picked by a tap on its row in the posts (图文动态) tab. */
    private void answerWithPost(long questionId) {
        QuestionBean picked = new QuestionBean();
        // The picker receives a one-item list extra holding only the question's id.
        picked.id = questionId;
        ArrayList<QuestionBean> questions = new ArrayList<>();
        questions.add(picked);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectMaterialActivity_.class)
                .putExtra("QuestionList", questions);
        JsonArray media = app.backend.state.getAsJsonArray("media");
        // Adds the post only if the last media item is not already id 5, so repeated calls in one
        // test add it just once.
        if (media.get(media.size() - 1).getAsJsonObject().get("id").getAsLong() != 5) {
            // The first media entry is deep-copied so the seeded item is left unchanged.
            JsonObject post = media.get(0).getAsJsonObject().deepCopy();
            post.addProperty("id", 5);
            post.addProperty("resourceType", 8); // a post of doctor 1
            media.add(post);
        }
        SelectMaterialActivity select = Robolectric.buildActivity(SelectMaterialActivity_.class, intent).setup().get();
        GraphicMaterialFragment posts = null;
        // Keeps the last GraphicMaterialFragment found. If there is none, posts stays null and the
        // next line fails.
        for (Fragment f : select.getSupportFragmentManager().getFragments()) {
            posts = f instanceof GraphicMaterialFragment ? (GraphicMaterialFragment) f : posts;
        }
        RecyclerView rows = posts.mRvBase;
        // The tap needs a bound first row whose data is a DynamicBean. Until then the adapter may
        // be empty or hold other items.
        app.until(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null
                && ((BaseQuickAdapter) rows.getAdapter()).getData().get(0) instanceof DynamicBean);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The right-hand bar button confirms the pick. The screen finishes once the answer has
        // been sent.
        select.findViewById(R.id.layout_right).performClick();
        app.until(select::isFinishing);
    }

    @Test
    public void questionDetailShowsTheQuestion() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityQuestionDetailActivity_.class)
                .putExtra("id", 701L);
        CommunityQuestionDetailActivity activity = Robolectric.buildActivity(CommunityQuestionDetailActivity_.class, intent).setup().get();
        // The title is empty until the detail request fills it.
        app.until(() -> activity.community_problem_item_title.getText().length() > 0);
        assertEquals(question(701).get("content").getAsString(), activity.community_problem_item_title.getText().toString());
        assertEquals("李华", activity.community_problem_item_name.getText().toString());
    }

    private String text(CommunityQuestionFragment tab, int position) {
        // Reads the view the layout manager holds for that position. This is null if the position
        // is not laid out.
        TextView title = tab.mRvBase.getLayoutManager().findViewByPosition(position).findViewById(R.id.community_problem_item_title);
        return title.getText().toString();
    }

    private JsonObject question(long id) {
        for (JsonElement q : app.backend.state.getAsJsonArray("cmnyQuestions")) {
            if (q.getAsJsonObject().get("id").getAsLong() == id) {
                return q.getAsJsonObject();
            }
        }
        // A missing id fails the test and names the id.
        throw new AssertionError("no question " + id);
    }

    private int unanswered() {
        int n = 0;
        for (JsonElement q : app.backend.state.getAsJsonArray("cmnyQuestions")) {
            // A question counts as unanswered exactly when it has no answerId property.
            n += q.getAsJsonObject().has("answerId") ? 0 : 1;
        }
        return n;
    }

    private CommunityQuestionFragment tab(CommunityQuestionActivity activity, int questionType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Assumes every fragment has arguments and matches on questionType.
            if (f.getArguments().getInt("questionType") == questionType) {
                return (CommunityQuestionFragment) f;
            }
        }
        throw new AssertionError("no tab " + questionType);
    }
}
