/*
 * Drives the community screens end to end against the test backend. Each test signs up two users,
 * stores the `ann` session and creates posts or replies through the common API under the `bob`
 * token via `as`. It then launches the app, clicks and types through AppDriver, and checks both
 * the screens and the backend's rows, read through driver.table and the backend's private `marked`
 * method called by reflection. The helpers nest as openConversation → openCommunity plus openPost.
 * The `shown` helper reads every post the adapter holds, while `titles` and `texts` read only the
 * rows currently laid out.
 */
package com.gardetec.community;

import static com.gardetec.shell.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.gardetec.R;
import com.gardetec.adapter.CommunityPostsAdapter;
import com.gardetec.model.event.PushEvent;
import com.gardetec.shell.AppDriver;
import com.gardetec.ui.fragment.CommunityFragment;
import com.gardetec.ui.fragment.ConversationFragment;
import com.gardetec.ui.fragment.PostConversationFragment;
import com.gardetec.ui.fragment.ProfileConversationsFragment;
import com.gardetec.ui.fragment.ReplyFragment;
import com.gardetec.ui.fragment.ReportPostFragment;
import com.gardetec.utils.MigraineConstants;
import com.google.gson.JsonObject;
import com.telrivel.common.model.CommunityPost;
import com.telrivel.common.network.entity.AuthorizationResponse;
import com.telrivel.common.network.entity.PostConversationRequest;
import com.telrivel.common.ui.showimage.ShowImageFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The community, from the main shell, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * A new driver, and with it a new backend, is made for each test in setUp and closed in
     * tearDown.
     */
    private AppDriver driver;
    /**
     * The signed-in user of the app; `as` puts this token back after each seeding call.
     */
    private AuthorizationResponse ann;
    /**
     * The second account; it is used as the author of seeded content and, in one test, to sign in
     * through the login screen.
     */
    private AuthorizationResponse bob;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        ann = driver.signUp("ann@example.org", "secret1", null);
        bob = driver.signUp("bob@example.org", "secret1", null);
        // The `ann` session is stored last, after both sign-ups, so the app launches as `ann`.
        driver.storeSession(ann);
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void browseTheFeedPageByPageAndFilterByTag() {
        // i % 5 == 0 tags only Post 5 and Post 10 with "aura"; the other ten posts get "sleep".
        for (int i = 1; i <= 12; i++) post(bob, "Post " + i, i % 5 == 0 ? "aura" : "sleep");
        Activity home = openCommunity();

        RecyclerView list = home.findViewById(R.id.rv_community_posts);
        // The adapter holds all 12 posts, but only the first rows are laid out. Post 12, the
        // newest, is on top, and Post 1, the oldest, stays off screen until the list scrolls.
        assertEquals(12, list.getAdapter().getItemCount());
        List<String> first = titles(list);
        assertEquals("Post 12", first.get(0));
        assertFalse(first.contains("Post 1"));
        // The scroll is far larger than the list, so it reaches the bottom; idle lets the new rows
        // bind before they are read.
        list.scrollBy(0, 100_000);
        driver.idle();
        assertTrue(titles(list).contains("Post 1"));

        shadowOf(home).clickMenuItem(R.id.action_filter);
        driver.idle();
        // The filter dialogs live in the community fragment's child fragment manager and are
        // looked up by their tags.
        DialogFragment filter = dialog(home, "CommunityFilterDialog");
        filter.getDialog().findViewById(R.id.btn_tags_filter).performClick();
        driver.idle();
        DialogFragment tags = dialog(home, "filter_tag_dialog");
        RecyclerView tagList = tags.getDialog().findViewById(R.id.recycler);
        assertEquals(List.of("aura", "sleep"), texts(tagList, R.id.tv_name));
        // Row 0 of the tag list is "aura"; selecting it and pressing OK leaves only the aura
        // posts, newest first.
        tagList.getChildAt(0).performClick();
        tags.getDialog().findViewById(R.id.btn_ok).performClick();
        driver.idle();
        assertEquals(List.of("Post 10", "Post 5"), shown(list));
    }

    @Test
    public void aTagThatIsNotThePostsLastOpensItsPosts() {
        PostConversationRequest twoTags = request("Flashes before", "visual");
        // The tags list is replaced after request() set it, so the post carries two tags and
        // "visual" is not the last one.
        twoTags.tags = List.of("visual", "aura");
        as(bob, () -> driver.app.getCommonApi().postConversation(twoTags).blockingFirst());
        Activity home = openCommunity();

        TextView first = (TextView) ((android.view.ViewGroup) home.findViewById(R.id.ll_tags_container)).getChildAt(0);
        // A tag that is not the last one is shown with a ", " separator; the test checks that
        // tapping it still opens that tag's feed.
        assertEquals("visual, ", first.getText().toString());
        assertEquals(List.of("Flashes before"), feedOfTag(home, first));
    }

    @Test
    public void clearingTheSearchShowsEveryPostAgain() {
        post(bob, "Cold helps", "sleep");
        post(bob, "Dark room", "sleep");
        Activity home = openCommunity();
        RecyclerView list = home.findViewById(R.id.rv_community_posts);
        // The search box is the action view of the toolbar's search menu item.
        SearchView search = (SearchView) ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();

        // With submit false the query is only typed, so the feed filters while typing. "cold"
        // matches "Cold helps" without regard to case.
        search.setQuery("cold", false);
        assertEquals(List.of("Cold helps"), shown(list));
        search.setQuery("", false);
        // An empty query brings back both posts, newest first.
        assertEquals(List.of("Dark room", "Cold helps"), shown(list));
    }

    @Test
    public void aPostByAMemberWithNoGenderShowsInTheFeedAndOpens() throws Exception {
        post(bob, "No gender given", "sleep");
        // The gender key is removed from the author's stored profile row before the app loads the
        // feed, so the feed and the conversation must cope with a profile that has no gender.
        driver.table("profiles").get(bob.getProfile().getId()).remove("gender");
        Activity home = openConversation(0);

        assertEquals("No gender given", headerText(home, R.id.tv_post_title));
        // outsideLists skips the replies list, so the gender icon found is the header's own.
        assertEquals(View.INVISIBLE, outsideLists(AppDriver.top(home).getView(), R.id.iv_gender).getVisibility());
    }

    @Test
    public void startAConversationWithTextTagAndPhoto() throws Exception {
        post(bob, "Older post", "sleep");
        Activity home = openCommunity();
        driver.click(home, R.id.btn_start_conversation);
        assertTrue(AppDriver.top(home) instanceof PostConversationFragment);

        // Empty text: the post button stays disabled, so nothing can be sent.
        driver.type(home, R.id.edit_conversation_title, "   ");
        assertFalse(home.findViewById(R.id.btn_post_conversation).isEnabled());

        driver.type(home, R.id.edit_conversation_title, "Cold helps");
        driver.type(home, R.id.edit_conversation_body, "An ice pack on the neck.");
        driver.type(home, R.id.edit_tag, "aura");
        driver.click(home, R.id.iv_add_tag);
        // The image frame opens a chooser dialog; its library button starts the gallery activity,
        // which is answered below.
        driver.click(home, R.id.frame_conversation_image);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_library_photo).performClick();
        driver.idle();

        // The gallery answers with a picture, and the cropper with its cropped copy.
        File picture = File.createTempFile("photo", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The gallery and the cropper are two separate started activities. The crop intent appears
        // only after idle has handled the gallery result, so the two are taken and answered in
        // this order.
        Intent gallery = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        driver.idle();
        Intent crop = shadowOf(home).getNextStartedActivity();
        // The crop result gives the same file as both the original and the cropped image; the
        // remaining arguments are empty or zero.
        Intent cropped = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(
                Uri.fromFile(picture), Uri.fromFile(picture), null, new float[0], new Rect(), 0, new Rect(), 1));
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, cropped);
        // The image view turns visible only once the crop result has been handled, so waiting on
        // it orders the steps before the post button check.
        driver.waitUntil(() -> home.findViewById(R.id.iv_conversation_image).getVisibility() == View.VISIBLE);

        assertTrue(home.findViewById(R.id.btn_post_conversation).isEnabled());
        driver.click(home, R.id.btn_post_conversation);
        driver.waitUntil(() -> AppDriver.top(home) instanceof CommunityFragment);
        JsonObject stored = newest("posts");
        assertEquals("Cold helps", stored.get("name").getAsString());
        assertEquals("aura", stored.getAsJsonArray("tags").get(0).getAsJsonObject().get("name").getAsString());
        // The uploaded photo is stored under the uploads/ path, which shows the picture went up
        // with the post.
        assertTrue(stored.get("photo_path").getAsString().startsWith("uploads/"));

        RecyclerView list = home.findViewById(R.id.rv_community_posts);
        driver.waitUntil(() -> list.getAdapter() != null && shown(list).contains("Cold helps"));
        // The new post comes before the older one because the feed lists newest first.
        assertEquals(List.of("Cold helps", "Older post"), shown(list));
    }

    @Test
    public void likeAndUnlikeThePostAndAReplyThenReply() throws Exception {
        long postId = post(bob, "Headache tips", "sleep").getId();
        reply(bob, postId, "Drink water");
        Activity home = openConversation(0);

        driver.click(home, R.id.iv_likes);
        // A like count of one shows as "1", and a count of zero shows as an empty text rather than
        // "0".
        driver.waitUntil(() -> "1".equals(headerText(home, R.id.tv_likes)));
        assertTrue(marked("like", ann.getProfile().getId(), postId));
        driver.click(home, R.id.iv_likes);
        driver.waitUntil(() -> "".equals(headerText(home, R.id.tv_likes)));
        assertFalse(marked("like", ann.getProfile().getId(), postId));

        RecyclerView replies = home.findViewById(R.id.rv_replies);
        driver.waitUntil(() -> replies.getChildCount() == 1);
        // The table holds only this one reply, so its first key is the reply's id.
        long replyId = driver.table("replies").keySet().iterator().next();
        // Each reply row has its own like icon with the same id as the header's. The icon is
        // therefore reached through the row view, not through the activity.
        replies.getChildAt(0).findViewById(R.id.iv_likes).performClick();
        driver.waitUntil(() -> marked("like", ann.getProfile().getId(), replyId));
        assertEquals("1", ((TextView) replies.getChildAt(0).findViewById(R.id.tv_likes)).getText().toString());
        replies.getChildAt(0).findViewById(R.id.iv_likes).performClick();
        driver.waitUntil(() -> !marked("like", ann.getProfile().getId(), replyId));

        driver.click(home, R.id.btn_reply);
        assertTrue(AppDriver.top(home) instanceof ReplyFragment);
        driver.type(home, R.id.edit_reply_body, "Thank you");
        driver.click(home, R.id.btn_post_message);
        driver.waitUntil(() -> AppDriver.top(home) instanceof ConversationFragment);
        // newest picks the row with the largest id, here the reply just sent, and post_id ties it
        // to the conversation.
        assertEquals("Thank you", newest("replies").get("body").getAsString());
        assertEquals(postId, newest("replies").get("post_id").getAsLong());
    }

    @Test
    public void reportAPostAndAUser() throws Exception {
        post(bob, "Second of Bob", "sleep");
        // This post is newer, so it sits at position 0 and is the one reported.
        long postId = post(bob, "Buy my pills", "sleep").getId();
        Activity home = openConversation(0);

        driver.click(home, R.id.iv_report_post);
        // Confirming the first dialog is what opens the report form.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.idle();
        assertTrue(AppDriver.top(home) instanceof ReportPostFragment);
        driver.type(home, R.id.etReportContent, "Selling pills");
        driver.click(home, R.id.btnSendReport);
        // Sending is asynchronous, so the test waits for the row to appear before reading it.
        driver.waitUntil(() -> !tableOrEmpty("post_reports").isEmpty());
        assertEquals("Selling pills", newest("post_reports").get("message").getAsString());
        assertEquals(postId, newest("post_reports").get("post_id").getAsLong());
        assertTrue(marked("report-post", ann.getProfile().getId(), postId));

        // Back in the feed the reported post is hidden; the user is reported from the other one.
        driver.waitUntil(() -> AppDriver.top(home) instanceof CommunityFragment);
        // The reported post is hidden, so position 0 now holds the other post.
        openPost(home, 0);
        driver.click(home, R.id.iv_user_avatar);
        assertTrue(AppDriver.top(home) instanceof ProfileConversationsFragment);
        driver.click(home, R.id.iv_block_user);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The report-user mark is keyed by the reporter's profile id and the reported user's
        // profile id.
        driver.waitUntil(() -> marked("report-user", ann.getProfile().getId(), bob.getProfile().getId()));
    }

    @Test
    public void aUsersConversationsAndAPostsImageFullScreen() throws Exception {
        post(bob, "First of Bob", "sleep");
        PostConversationRequest withPhoto = request("Look at this", "aura");
        // The picture has id 0, a base of the server url plus "files", and the path
        // "static/aura.png". The share text below checks that the two are joined with a "/",
        // giving url + "files/static/aura.png".
        withPhoto.picture = new com.telrivel.common.model.File(0, driver.server.url() + "files", "static/aura.png");
        as(bob, () -> driver.app.getCommonApi().postConversation(withPhoto).blockingFirst());
        // A deep copy of the new post's tags is added to the author's profile row, so the profile
        // screen has tag chips to tap later.
        driver.table("profiles").get(bob.getProfile().getId()).add("tags", newest("posts").getAsJsonArray("tags").deepCopy());
        Activity home = openConversation(0);

        driver.click(home, R.id.iv_post_image);
        assertTrue(AppDriver.top(home) instanceof ShowImageFragment);
        driver.click(home, R.id.share_button);
        // Sharing starts a chooser, and the actual share intent is carried in its EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(driver.server.url() + "files/static/aura.png", share.getStringExtra(Intent.EXTRA_TEXT));
        home.onBackPressed();
        driver.idle();

        driver.click(home, R.id.iv_user_avatar);
        assertTrue(AppDriver.top(home) instanceof ProfileConversationsFragment);
        RecyclerView posts = home.findViewById(R.id.rv_profile_conversations);
        // Both posts by the author are listed, and the newest is first.
        driver.waitUntil(() -> posts.getAdapter().getItemCount() == 2);
        assertEquals("Look at this", texts(posts, R.id.tv_title).get(0));

        // A post and the user's tag open the app's own conversation and feed.
        posts.getChildAt(0).performClick();
        driver.idle();
        assertTrue(AppDriver.top(home) instanceof ConversationFragment);
        assertEquals("Look at this", headerText(home, R.id.tv_post_title));
        home.onBackPressed();
        driver.idle();
        // After going back, the top fragment is the profile screen again, and its tag chips are
        // looked up inside that fragment's view.
        android.view.ViewGroup userTags = AppDriver.top(home).requireView().findViewById(R.id.flow_tags_container);
        driver.waitUntil(() -> userTags.getChildCount() > 0);
        assertEquals(List.of("Look at this"), feedOfTag(home, userTags.getChildAt(0)));
    }

    @Test
    public void theNextUserSignedInOnTheDeviceIsTakenForThemselves() throws Exception {
        // The post belongs to the signed-in user, so the conversation hides the report icon.
        long postId = post(ann, "Ann asks", "aura").getId();
        Activity home = openConversation(0);
        assertEquals(View.GONE, home.findViewById(R.id.iv_report_post).getVisibility());

        driver.click(home, R.id.ll_drawer_logout);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // follow moves to the activity that the previous one started: first the login screen after
        // logout, then the home screen after login.
        Activity auth = driver.follow(home);
        driver.type(auth, R.id.edit_email, "bob@example.org");
        driver.type(auth, R.id.edit_password, "secret1");
        driver.click(auth, R.id.btn_login);
        Activity bobs = driver.follow(auth);

        openPost(bobs, 0);
        // With the other account signed in, the same post is no longer its own, so the report icon
        // shows.
        assertEquals(View.VISIBLE, bobs.findViewById(R.id.iv_report_post).getVisibility());
        driver.click(bobs, R.id.iv_likes);
        // The like is recorded under the new user's id, which shows the app uses the newly
        // signed-in identity.
        driver.waitUntil(() -> marked("like", bob.getProfile().getId(), postId));
    }

    @Test
    public void myActivityAndTheNewRepliesBadge() throws Exception {
        post(bob, "Bob's own", "sleep");
        long mine = post(ann, "Ann asks", "aura").getId();
        reply(bob, mine, "Try sleeping more");
        Activity home = driver.launch(null);

        // The push arrives as an EventBus event while the home screen is open; it raises the
        // community badge to a count of "1".
        EventBus.getDefault().post(new PushEvent("New reply", MigraineConstants.PUSH_POST_LIKES));
        driver.waitUntil(() -> home.findViewById(R.id.community_budge).getVisibility() == View.VISIBLE);
        assertEquals("1", text(home, R.id.community_budge_counter));

        driver.click(home, R.id.ll_drawer_my_activity);
        // Opening My activity hides the badge at once.
        assertEquals(View.GONE, home.findViewById(R.id.community_budge).getVisibility());
        RecyclerView list = home.findViewById(R.id.rv_community_posts);
        driver.waitUntil(() -> list.getAdapter() != null);
        // The list holds only the signed-in user's own post, not the other account's.
        assertEquals(List.of("Ann asks"), titles(list));
        // The backend resets new_replies to zero; the wait covers that request's delay.
        driver.waitUntil(() -> "0".equals(tableOrEmpty("profiles").get(ann.getProfile().getId()).get("new_replies").getAsString()));
    }

    @Test
    public void aPostLikesPushOpensTheCommunity() {
        post(bob, "Liked post", "sleep");
        Bundle tap = new Bundle();
        tap.putString("category", MigraineConstants.PUSH_POST_LIKES);
        // The push category is given as an intent extra, as a notification tap would give it, and
        // launch opens the community directly.
        Activity home = driver.launch(new Intent().putExtras(tap));
        assertTrue(AppDriver.top(home) instanceof CommunityFragment);
        RecyclerView list = home.findViewById(R.id.rv_community_posts);
        driver.waitUntil(() -> list.getAdapter() != null);
        assertEquals(List.of("Liked post"), titles(list));
    }

    @Test
    public void aLikeTheStandInRefusesShowsTheErrorAndKeepsTheCount() throws Exception {
        long postId = post(bob, "Soon gone", "sleep").getId();
        Activity home = openCommunity();
        // The post is deleted from the backend after the feed has loaded, so the like request from
        // the row fails.
        driver.table("posts").remove(postId);

        RecyclerView list = home.findViewById(R.id.rv_community_posts);
        list.getChildAt(0).findViewById(R.id.iv_likes).performClick();
        driver.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(home.getString(R.string.check_internet_connection), ShadowToast.getTextOfLatestToast());
        // On failure the row's count stays empty, meaning zero, instead of being raised.
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tv_likes)).getText().toString());
    }

    // ---- helpers

    private Activity openCommunity() {
        // The adapter is set only once the feed has loaded, so the wait keeps callers from reading
        // an empty list.
        Activity home = driver.launch(null);
        driver.click(home, R.id.base_menu_community);
        assertTrue(AppDriver.top(home) instanceof CommunityFragment);
        RecyclerView list = home.findViewById(R.id.rv_community_posts);
        driver.waitUntil(() -> list.getAdapter() != null);
        return home;
    }

    private Activity openConversation(int position) {
        Activity home = openCommunity();
        openPost(home, position);
        return home;
    }

    private void openPost(Activity home, int position) {
        // The tab is clicked only if the feed is not already on top, as after the report flow or
        // after login.
        if (!(AppDriver.top(home) instanceof CommunityFragment)) driver.click(home, R.id.base_menu_community);
        RecyclerView list = home.findViewById(R.id.rv_community_posts);
        // The wait lasts until the row at the given position has been laid out, not just until
        // data has arrived.
        driver.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > position);
        list.getChildAt(position).performClick();
        driver.idle();
        assertTrue(AppDriver.top(home) instanceof ConversationFragment);
    }

    private CommunityPost post(AuthorizationResponse author, String title, String tag) {
        PostConversationRequest request = request(title, tag);
        // blockingFirst waits for the API answer, so the post exists before the test goes on.
        return as(author, () -> driver.app.getCommonApi().postConversation(request).blockingFirst());
    }

    private PostConversationRequest request(String title, String tag) {
        PostConversationRequest request = new PostConversationRequest();
        request.name = title;
        // The body is derived from the title: "Cold helps" gives "Cold helps, the text". Each post
        // gets exactly one tag.
        request.body = title + ", the text";
        request.tags = List.of(tag);
        return request;
    }

    private void reply(AuthorizationResponse author, long postId, String body) {
        com.gardetec.network.enteties.ReplyRequest request = new com.gardetec.network.enteties.ReplyRequest();
        request.postId = postId;
        request.body = body;
        // The reply is sent with the author's token and waited for in the same way as a post.
        as(author, () -> driver.app.getCommonApi().sendReply(request).blockingFirst());
    }

    /** Calls the stand-in with another user's session, then goes back to Ann's. */
    private <T> T as(AuthorizationResponse user, java.util.function.Supplier<T> call) {
        // The token is swapped on the app's own prefs, so the same API client makes the call as
        // the other user.
        driver.app.getPrefs().setAccessToken(user.getAccessToken());
        try {
            return call.get();
        } finally {
            // The finally block puts the `ann` token back even if the call throws, so later UI
            // steps run as `ann`.
            driver.app.getPrefs().setAccessToken(ann.getAccessToken());
        }
    }

    private boolean marked(String kind, long uid, long id) {
        try {
            // `marked` is private on BackendServer, so it is reached by reflection. The kinds used
            // here are "like", "report-post" and "report-user".
            Method m = BackendServer.class.getDeclaredMethod("marked", String.class, long.class, long.class);
            m.setAccessible(true);
            return (boolean) m.invoke(driver.server, kind, uid, id);
        } catch (ReflectiveOperationException e) {
            // Reflective failures become AssertionError, so the helper can be used inside
            // waitUntil lambdas, which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    private java.util.Map<Long, JsonObject> tableOrEmpty(String name) {
        try {
            // This only turns driver.table's checked ReflectiveOperationException into an
            // AssertionError, so it can be used in lambdas.
            return driver.table(name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject newest(String table) {
        java.util.Map<Long, JsonObject> rows = tableOrEmpty(table);
        // The largest key is taken as the newest row. An empty table makes Optional.get throw
        // NoSuchElementException.
        return rows.get(rows.keySet().stream().max(Long::compare).get());
    }

    /** A text of the screen outside its lists (a conversation's header comes after its replies). */
    private static String headerText(Activity home, int id) {
        return ((TextView) outsideLists(AppDriver.top(home).getView(), id)).getText().toString();
    }

    /**
     * The search is depth-first and returns the first view whose id matches, checking the view
     * itself first. It never descends into a RecyclerView and returns null when nothing matches,
     * so headerText then fails with a NullPointerException.
     */
    private static View outsideLists(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof RecyclerView || !(view instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = outsideLists(group.getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static DialogFragment dialog(Activity home, String tag) {
        Fragment community = AppDriver.top(home);
        // The lookup returns null when no dialog with that tag is attached to the top fragment.
        return (DialogFragment) community.getChildFragmentManager().findFragmentByTag(tag);
    }


    /** The titles of every post the feed holds, on screen or not. */
    /** Taps a tag and returns the titles of the feed it opens. */
    private List<String> feedOfTag(Activity home, View tag) {
        // Tapping a tag is expected to replace the top fragment with the community feed filtered
        // to that tag.
        tag.performClick();
        driver.idle();
        assertTrue(AppDriver.top(home) instanceof CommunityFragment);
        RecyclerView list = home.findViewById(R.id.rv_community_posts);
        driver.waitUntil(() -> list.getAdapter() != null);
        return shown(list);
    }

    private static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // The titles come from the adapter's data in adapter order, including posts whose rows are
        // not laid out.
        for (com.gardetec.model.CommunityPost post : ((CommunityPostsAdapter) list.getAdapter()).getData()) out.add(post.getName());
        return out;
    }

    /** The titles of the rows on screen. */
    private static List<String> titles(RecyclerView list) {
        return texts(list, R.id.tv_post_title);
    }

    /**
     * Only the rows currently attached to the RecyclerView are counted. A row that lacks the id
     * makes the cast call fail with a NullPointerException.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
