/*
 * Robolectric tests that drive the community screens through the SignedIn rule, which exposes the
 * backend's JSON state, the signed-in doctor and an until(...) wait. Most tests edit the backend
 * state, open a screen with an Intent built by hand, wait with app.until for replies, then check
 * views, dialogs, toasts, stored JSON or the recorded request for a path. Screens started by a
 * click are not run automatically: the test builds each started Intent into its activity and hands
 * results back with receiveResult on that same Intent. details() opens the first community's
 * details screen and waits for a fresh trend-list request and a filled feed. card() and cards()
 * find the management screen's card fragments, and communities() counts the cards expected from
 * state.
 */
package com.velvolor.drgourd.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyDynamicDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;

/** Community jobs through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    /**
     * Gives each test the backend, the signed-in doctor's JSON and the until(...) wait.
     */
    @Rule
    public final SignedIn app = new SignedIn();

    @Test
    public void managementShowsACardPerCommunityInServiceOnceAPieceIsPublishedInIt() {
        // Publishing a seeded piece into community 301 puts it in service; the wait then needs one
        // card per counted community.
        app.backend.state.getAsJsonArray("media").get(1).getAsJsonObject().addProperty("cmnyId", "301");
        CommunityManagementActivity activity = Robolectric.buildActivity(CommunityManagementActivity_.class).setup().get();
        app.until(() -> cards(activity) == communities());
        assertEquals("服务中", ((TextView) card(activity, 301).getView().findViewById(R.id.community_card_status)).getText().toString());
    }

    @Test
    public void cardSwitchTurnsJoinAuditOff() {
        // seeded is the live backend object, so the wait below sees the switch change once the
        // request lands.
        JsonObject seeded = community(0);
        boolean audit = seeded.get("auditSwitch").getAsBoolean();
        CommunityManagementActivity activity = Robolectric.buildActivity(CommunityManagementActivity_.class).setup().get();
        app.until(() -> card(activity, seeded.get("id").getAsLong()) != null);
        card(activity, seeded.get("id").getAsLong()).getView().findViewById(R.id.community_card_audit).performClick();
        // The test passes only once auditSwitch differs from the value read before the click.
        app.until(() -> seeded.get("auditSwitch").getAsBoolean() != audit);
    }

    @Test
    public void cardServiceButtonListsTheCommunitysServices() {
        CommunityManagementActivity activity = Robolectric.buildActivity(CommunityManagementActivity_.class).setup().get();
        app.until(() -> card(activity, 301) != null);
        card(activity, 301).getView().findViewById(R.id.community_card_service).performClick();
        // The services dialog lists its items as texts under its decor view.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("每月5次免费提问咨询服务"));
    }

    @Test
    public void cardPromotionPromotesTheCommunityInMyPieces() {
        JsonObject seeded = community(0);
        CommunityManagementActivity activity = Robolectric.buildActivity(CommunityManagementActivity_.class).setup().get();
        app.until(() -> card(activity, seeded.get("id").getAsLong()) != null);
        card(activity, seeded.get("id").getAsLong()).getView().findViewById(R.id.community_card_promotion).performClick();
        // Waits for the backend to record the promotion on the doctor, then checks that it names
        // this community.
        app.until(() -> app.doctor.has("cmnyPromotion"));
        assertEquals(seeded.get("id").getAsLong(), app.doctor.get("cmnyPromotion").getAsLong());
        assertTrue(ShadowToast.showedToast("已开启免费推广，该社群将在您的作品中展示给患者，提高曝光量"));
    }

    @Test
    public void membersListShowsTheCommunitysMembers() {
        // Only the id is filled in; it is what the screen queries members by.
        CmnyBean bean = new CmnyBean();
        bean.id = community(0).get("id").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityMembersActivity_.class).putExtra("bean", bean);
        CommunityMembersActivity activity = Robolectric.buildActivity(CommunityMembersActivity_.class, intent).setup().get();
        app.until(() -> activity.mRv.getAdapter() != null && activity.mRv.getAdapter().getItemCount() > 0);
        int members = 0;
        // Counts the members stored for this community, so the adapter must show exactly that many
        // rows.
        for (JsonElement m : app.backend.state.getAsJsonArray("cmnyMembers")) {
            members += m.getAsJsonObject().get("cmnyId").getAsLong() == bean.id ? 1 : 0;
        }
        assertEquals(members, activity.mRv.getAdapter().getItemCount());
    }

    @Test
    public void createFormWithoutANameIsRefused() {
        CommunityCreateActivity activity = Robolectric.buildActivity(CommunityCreateActivity_.class).setup().get();
        // Submitting an empty form must show the name toast and leave the screen open.
        activity.community_create_sure.performClick();
        assertTrue(ShadowToast.showedToast("请添加群名称"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void createdCommunityIsStoredShownOnItsCardAndKeepsItsCycleOnEdit() {
        // Taken before the create so the count can be compared with communities() afterwards.
        int before = communities();
        CommunityCreateActivity activity = Robolectric.buildActivity(CommunityCreateActivity_.class).setup().get();
        activity.community_create_cmny_name.setText("糖尿病");
        // Choosing the 6-month cycle fills the end-date label; its text after the "结束日期：" prefix
        // is kept to compare with the card later.
        activity.community_create_cycle_6.performClick();
        String end = activity.community_create_expiration_time.getText().toString().substring("结束日期：".length());
        activity.community_create_service_fee.setText("30");
        activity.community_create_consulting_fee.setText("10");
        activity.community_create_introduction.setText("控糖");
        activity.findViewById(R.id.community_create_service_layout).performClick();
        // Confirms the dialog that the service layout opens, before the services screen is used.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The service items screen adds a custom item and returns its list.
        activity.community_create_service.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        CommunityAddServiceActivity services = Robolectric.buildActivity(CommunityAddServiceActivity_.class, started).setup().get();
        services.findViewById(R.id.layout_right).performClick();
        Intent itemStarted = shadowOf(services).getNextStartedActivity();
        CommunityAddServiceInfoActivity item = Robolectric.buildActivity(CommunityAddServiceInfoActivity_.class, itemStarted).setup().get();
        ((TextView) item.findViewById(R.id.community_add_service_et)).setText("每周随访");
        item.findViewById(R.id.layout_right).performClick();
        shadowOf(services).receiveResult(itemStarted, shadowOf(item).getResultCode(), shadowOf(item).getResultIntent());
        services.findViewById(R.id.community_add_service_sure).performClick();
        shadowOf(activity).receiveResult(started, shadowOf(services).getResultCode(), shadowOf(services).getResultIntent());
        // The form counts six picked services once the list with the custom item comes back.
        assertEquals("已选择6条服务", activity.community_create_service_number.getText().toString());

        activity.community_create_sure.performClick();
        // The form finishes once the backend accepts the create.
        app.until(activity::isFinishing);
        assertEquals(before + 1, communities());
        // The new community is the last entry of the stored list.
        JsonObject created = community(app.backend.state.getAsJsonArray("communities").size() - 1);
        // The stored name is the typed "糖尿病" with "科普群" appended.
        assertEquals("糖尿病科普群", created.get("cmnyName").getAsString());
        assertTrue(created.get("cmnyServiceJson").getAsString().contains("每周随访"));

        // Its card shows the fee and the end date the form showed, and an active card no start/delete.
        CommunityManagementActivity management = Robolectric.buildActivity(CommunityManagementActivity_.class).setup().get();
        // A fresh management screen is needed, since the card list is loaded when the screen
        // opens.
        app.until(() -> card(management, created.get("id").getAsLong()) != null);
        CommunityCardFragment card = card(management, created.get("id").getAsLong());
        // The fee typed in the form shows per month, and the end date matches what the form
        // showed.
        assertEquals("30/月", card.mCommunityPrice.getText().toString());
        assertEquals("截止服务时间：" + end, card.mCommunityValidTime.getText().toString());
        // The card is active, so its start-service control is not shown.
        assertFalse(card.tv_startservice.isShown());
        // An edit that picks no further months keeps the 6-month cycle.
        card.getView().findViewById(R.id.community_card_edit).performClick();
        // Waits until the edit click has started a screen; peek leaves it queued for
        // getNextStartedActivity below.
        app.until(() -> shadowOf(management).peekNextStartedActivity() != null);
        CommunityCreateActivity edit = Robolectric.buildActivity(CommunityCreateActivity_.class,
                shadowOf(management).getNextStartedActivity()).setup().get();
        edit.community_create_sure.performClick();
        app.until(edit::isFinishing);
        // created is the live stored object, so these read the values after the edit was saved.
        assertEquals(6, created.get("cycleTime").getAsInt());
        assertEquals("30", created.get("monthFeeNo").getAsString());
    }

    @Test
    public void editScreenPausesTheCommunity() {
        JsonObject seeded = community(0);
        // The bean carries only the id and name, passed with the same bean and flag extras as the
        // other edit test.
        CmnyBean bean = new CmnyBean();
        bean.id = seeded.get("id").getAsLong();
        bean.cmnyName = seeded.get("cmnyName").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityCreateActivity_.class)
                .putExtra("bean", bean).putExtra("flag", 1);
        CommunityCreateActivity activity = Robolectric.buildActivity(CommunityCreateActivity_.class, intent).setup().get();
        activity.community_create_pause.performClick();
        // Confirming the pause prompt must set stopDelete to 1 on the stored community.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.until(activity::isFinishing);
        assertEquals(1, community(0).get("stopDelete").getAsInt());
    }

    @Test
    public void stayingAfterBackKeepsThePickedServices() {
        // The bean is copied from the whole stored community, so the form opens with its saved
        // values.
        CmnyBean bean = new Gson().fromJson(community(0), CmnyBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityCreateActivity_.class)
                .putExtra("bean", bean).putExtra("flag", 1);
        CommunityCreateActivity edit = Robolectric.buildActivity(CommunityCreateActivity_.class, intent).setup().get();
        String services = "[{\"hasSystem\":2,\"serviceName\":\"每周随访\",\"serviceStatus\":0}]";
        // Feeds a services list to the form as if the services screen had returned it.
        edit.onActivityResult(10081, 10080, new Intent().putExtra("service", services));
        edit.onBackPressed();
        // The negative button on the back prompt keeps the form open, and idling the looper runs
        // any work the dismiss posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        edit.community_create_sure.performClick();
        app.until(edit::isFinishing);
        // The stored services JSON must equal the fed string exactly, so the picked services
        // survived the back prompt.
        assertEquals(services, community(0).get("cmnyServiceJson").getAsString());
    }

    @Test
    public void communityChatOpensOnTheCommunityTeam() {
        JsonObject seeded = community(0);
        CmnyBean bean = new CmnyBean();
        bean.id = seeded.get("id").getAsLong();
        // memberNum 1 is what the title shows in brackets after the community name.
        bean.memberNum = 1;
        bean.tid = seeded.get("tid").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityMessageActivity_.class)
                .putExtra("bean", bean).putExtra("account", bean.tid);
        CommunityMessageActivity activity = Robolectric.buildActivity(CommunityMessageActivity_.class, intent).setup().get();
        // The title is filled in asynchronously, so the wait ends once it has any text.
        app.until(() -> activity.mBar.getTitle().getText().length() > 0);
        assertEquals(seeded.get("cmnyName").getAsString() + "(1)", activity.mBar.getTitle().getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreedApplicationMakesAMember() {
        int members = app.backend.state.getAsJsonArray("cmnyMembers").size();
        // Application 603 is one still open for a decision, so its consent button becomes visible.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyDetailsActivity_.class).putExtra("sourceId", 603L);
        ApplyDetailsActivity activity = Robolectric.buildActivity(ApplyDetailsActivity_.class, intent).setup().get();
        app.until(() -> activity.mCommunication.getChildCount() > 0 && activity.findViewById(R.id.apply_details_consent).isShown());
        activity.findViewById(R.id.apply_details_consent).performClick();
        android.app.Dialog reply = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) reply.findViewById(R.id.reply_dialog_input)).setText("欢迎加入");
        // Replying through the consent dialog agrees to the application; the screen then finishes.
        reply.findViewById(R.id.reply_dialog_reply).performClick();
        app.until(activity::isFinishing);
        // Agreeing adds exactly one row to the stored members.
        assertEquals(members + 1, app.backend.state.getAsJsonArray("cmnyMembers").size());
    }

    @Test
    public void decidedApplicationOpensTheApplicantsHealthRecord() {
        // Application 601 is already decided, so neither the consent nor the refuse button is
        // shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyDetailsActivity_.class).putExtra("sourceId", 601L);
        ApplyDetailsActivity activity = Robolectric.buildActivity(ApplyDetailsActivity_.class, intent).setup().get();
        app.until(() -> activity.mCommunication.getChildCount() > 0);
        assertFalse(activity.findViewById(R.id.apply_details_consent).isShown());
        assertFalse(activity.findViewById(R.id.apply_details_refused).isShown());
        activity.findViewById(R.id.apply_details_archives).performClick();
        HealthRecordsActivity record = Robolectric.buildActivity(HealthRecordsActivity_.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        app.until(() -> record.mName.getText().length() > 0);
        assertEquals("李华", record.mName.getText().toString());
        assertEquals("13900000401", record.mNumber.getText().toString());
        assertEquals("是", record.mSurgery.getText().toString());
        // The label is the first child of the value's parent row, which ties the "是" value to the
        // surgery question.
        assertEquals("是否做过手术", ((TextView) ((ViewGroup) record.mSurgery.getParent()).getChildAt(0)).getText().toString());
    }

    @Test
    public void detailsShareSendsTheMiniProgramAndThePoster() {
        CommunityDetailsActivity activity = details();
        // Opening the details screen already requested the QR code for community 301.
        assertEquals("301", call("wxuser/doctor/cmny-wxqrcode").param("cmnyId"));
        activity.findViewById(R.id.community_details_white_share).performClick();
        // The friend option shares a mini program whose path carries the community id and the
        // doctor's shareId.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx_friend).performClick();
        ShareAction mini = lastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, mini.getPlatform());
        // The poster layout already holds the community name before the Moments share is chosen.
        assertEquals("pages/groupBrief/groupBrief?cmnyId=301&shareId=1", ((UMMin) mini.getMedia()).getPath());
        // The poster: the share card with the doctor, the community and its QR code, drawn for Moments.
        assertEquals("高血压管理群", activity.yiqing_content2.getText().toString());
        activity.findViewById(R.id.community_details_white_share).performClick();
        // The Moments option shares the drawn poster as an image rather than a mini program.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx_quan).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, lastShare().getPlatform());
        assertTrue(lastShare().getMedia() instanceof UMImage);
    }

    @Test
    public void detailsFeedShowsTrialGoodsAndTrendsAndDeletesATrend() {
        JsonObject piece = app.backend.state.getAsJsonArray("media").get(1).getAsJsonObject();
        // Publishing into 301 and listing the trial goods in 301 put both into the feed.
        piece.addProperty("cmnyId", "301"); // the video was published into the community
        JsonArray goodsCmnys = app.backend.state.getAsJsonArray("trialGoods").get(0).getAsJsonObject().getAsJsonArray("cmnyIds");
        goodsCmnys.add("301");
        CommunityDetailsActivity activity = details();
        // The edits are undone once the feed has loaded; the checks below read data the adapter
        // already holds.
        piece.remove("cmnyId");
        goodsCmnys.remove(goodsCmnys.size() - 1);
        // Trial goods come first in the feed and the trend second.
        assertTrue(activity.mAdapter.getData().get(0) instanceof TrialListBean);
        CmnyDynamicDetailsBean trend = (CmnyDynamicDetailsBean) activity.mAdapter.getData().get(1);
        assertEquals(piece.get("title").getAsString(), trend.doctorCommunityTrendResponseVO.title);

        ShadowAlertDialog.getLatestAlertDialog().dismiss(); // the prompt to publish more
        // RecyclerView binds only the rows on screen, so the list is scrolled and the wait lasts
        // until row 1 has a holder.
        activity.mDynamicList.scrollToPosition(1);
        app.until(() -> activity.mDynamicList.findViewHolderForAdapterPosition(1) != null);
        activity.mDynamicList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cmny_dybanic_edit).performClick();
        // Confirming the delete prompt must leave only the trial goods in the feed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.until(() -> activity.mAdapter.getData().size() == 1);
        // The newest delete request for the trend marks it invalid with "0".
        assertEquals("0", call("doctor-community-trend-qst-ref/update-delete").param("isValid"));
    }

    @Test
    public void textPostInTheFeedStartsAtFourLinesAndItsToggleExpandsIt() {
        JsonObject piece = app.backend.state.getAsJsonArray("media").get(0).getAsJsonObject();
        // resourceType 8 makes the feed render the piece with the written-content row checked
        // below.
        piece.addProperty("cmnyId", "301");
        piece.addProperty("resourceType", 8);
        CommunityDetailsActivity activity = details();
        piece.remove("cmnyId");
        ShadowAlertDialog.getLatestAlertDialog().dismiss(); // the prompt to publish more
        View row = activity.mDynamicList.findViewHolderForAdapterPosition(0).itemView;
        TextView content = row.findViewById(R.id.cmny_dybanic_written_content);
        // The post starts collapsed at four lines; the toggle changes its label to "收起" and lifts
        // the limit to Integer.MAX_VALUE.
        assertEquals(4, content.getMaxLines());
        row.findViewById(R.id.cmny_dybanic_showall).performClick();
        assertEquals("收起", ((TextView) row.findViewById(R.id.cmny_dybanic_showall)).getText().toString());
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
    }

    @Test
    public void trendCommentMadeOnTheAllCommentsScreenShowsInTheFeed() {
        JsonObject piece = app.backend.state.getAsJsonArray("media").get(0).getAsJsonObject();
        piece.addProperty("cmnyId", "301");
        CommunityDetailsActivity activity = details();
        piece.remove("cmnyId");
        ShadowAlertDialog.getLatestAlertDialog().dismiss(); // the prompt to publish more
        // The reply-count button opens the comments screen, which is built from the started
        // Intent.
        activity.mDynamicList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cmny_dybanic_reply_number).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        WorkDynaimcDetailsActivity comments = Robolectric.buildActivity(WorkDynaimcDetailsActivity_.class, started).setup().get();
        comments.findViewById(R.id.cmny_dybanic_reply_icon).performClick();
        android.app.Dialog reply = ShadowDialog.getLatestDialog();
        ((TextView) reply.findViewById(R.id.dialog_reply_etContent)).setText("记得复查");
        reply.findViewById(R.id.tv_confirm).performClick();
        // Waits for the success toast, which shows once the backend has accepted the comment.
        app.until(() -> ShadowToast.showedToast("留言成功"));
        // Back goes through onKeyDown so the comments screen sets its result, which is then handed
        // to the details screen.
        comments.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(activity).receiveResult(started, shadowOf(comments).getResultCode(), shadowOf(comments).getResultIntent());

        CmnyDynamicDetailsBean trend = (CmnyDynamicDetailsBean) activity.mAdapter.getData().get(0);
        // The feed's copy of the trend now lists the new comment first.
        assertEquals("记得复查", trend.commentPage.records.get(0).commentContent);
        // The comment request carried this trend's id as cmnyTrendId.
        assertEquals(String.valueOf(trend.trendId), call("comment/comment").param("cmnyTrendId"));
    }

    @Test
    public void detailsCoverGoesToOssAndIsStored() throws Exception {
        CommunityDetailsActivity activity = details();
        activity.findViewById(R.id.community_details_cmny_bg).performClick();
        // A temp file stands in for the picked image; its URI is returned as the result of the
        // picker that the cover click started.
        File cover = File.createTempFile("cover", ".jpg");
        Files.write(cover.toPath(), "jpeg bytes".getBytes("UTF-8"));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(cover)));
        // String.valueOf turns a missing backgroundUrl into "null", so the wait polls without
        // failing until the URL is set.
        app.until(() -> String.valueOf(community(0).get("backgroundUrl")).contains(app.backend.ossUrl()));
        // The object key is the rest of the URL after the OSS base and its separating slash; it
        // must exist in the backend's stored objects.
        String key = community(0).get("backgroundUrl").getAsString().substring(app.backend.ossUrl().length() + 1);
        assertTrue(app.backend.ossObjects.containsKey(key));
    }

    private CommunityDetailsActivity details() {
        // The last trend-list request before opening, or null; the wait compares by reference, so
        // only a new request ends it.
        Backend.Call before = call("doctor-community-trend-qst-ref/trend-list");
        CmnyBean bean = app.backend.gson.fromJson(community(0), CmnyBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity_.class).putExtra("bean", bean);
        // Built from the stored first community, parsed with the backend's own Gson.
        CommunityDetailsActivity activity = Robolectric.buildActivity(CommunityDetailsActivity_.class, intent).setup().get();
        // Needs both a new trend-list request and a non-empty feed before returning.
        app.until(() -> call("doctor-community-trend-qst-ref/trend-list") != before && !activity.mAdapter.getData().isEmpty());
        return activity;
    }

    private Backend.Call call(String path) {
        // Holds the calls list's lock while scanning it; the last match wins, so this returns the
        // newest request for the path, or null if there is none.
        synchronized (app.backend.calls) {
            Backend.Call last = null;
            for (Backend.Call c : app.backend.calls) {
                last = path.equals(c.path) ? c : last;
            }
            return last;
        }
    }

    private ShareAction lastShare() {
        // The most recent share that ShareAction recorded.
        return ShareAction.shared().get(ShareAction.shared().size() - 1);
    }

    /**
     * Counts every card fragment, including any whose view is not yet created.
     */
    private int cards(CommunityManagementActivity activity) {
        int n = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            n += f instanceof CommunityCardFragment ? 1 : 0;
        }
        return n;
    }

    /**
     * Matches only cards that have a view and whose argument bean has the given id; returns null
     * if none matches.
     */
    private CommunityCardFragment card(CommunityManagementActivity activity, long id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityCardFragment && f.getView() != null
                    && ((CmnyBean) f.getArguments().getSerializable(CommunityCardFragment.CMNY_BEAN_KEY)).id == id) {
                return (CommunityCardFragment) f;
            }
        }
        return null;
    }

    private int communities() {
        int n = 0;
        for (JsonElement c : app.backend.state.getAsJsonArray("communities")) {
            // Counts only communities whose creater is "1" and whose stopDelete is not 2; a paused
            // community with stopDelete 1 still counts.
            boolean mine = "1".equals(c.getAsJsonObject().get("creater").getAsString());
            n += !mine || c.getAsJsonObject().get("stopDelete").getAsInt() == 2 ? 0 : 1;
        }
        return n;
    }

    private JsonObject community(int index) {
        // Returns the live stored object, so edits to it change the backend state and later reads
        // see the backend's changes.
        return app.backend.state.getAsJsonArray("communities").get(index).getAsJsonObject();
    }
}
