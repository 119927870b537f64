/*
 * Exercises the home module's profile-editing screens: the edit form, the one-field editor used
 * for a name or an ID number, the signature editor and the interest-tag picker. Each is opened
 * through its ARouter route, and the tests check both what is posted to the fake server and what
 * the screen hands back to its caller. Routing, tapping, typing, waiting and parameter reading
 * come from HomeTest. row and value find form rows by label: row looks among laid-out child views,
 * while value reads the adapter's InformationBean list. Several tests read or rewrite the
 * "UserInfo" model kept in SpUtil, which the screens use as the signed-in user and which a
 * successful save updates.
 */
package com.britevan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.home.activity.EditInformationActivity;
import com.britevan.home.activity.NameActivity;
import com.britevan.home.activity.PersonalActivity;
import com.britevan.home.activity.TagActivity;
import com.britevan.home.adapter.EditInfoImageAdapter;
import com.britevan.home.adapter.EditInformationAdapter;
import com.britevan.home.bean.InformationBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.im.android.api.JMessageClient;
import jmessage.ImServer;

/** H4 editing my profile, H5 one text field, H6 the signature, H7 interest tags (and at sign-up). */
public class EditProfileTest extends HomeTest {
    /**
     * Supplies the picture files handed to the image chooser; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Two tag groups: one holds Music (id 3, the only tag with a fontColor) and Art (id 4), the
     * other holds Calm (id 7). The pickers wait for layoutTag to reach 4 children before tapping.
     */
    private static final String TABS = okArr("[{\"name\":\"爱好\",\"tabInfoList\":[{\"id\":3,\"name\":\"Music\",\"fontColor\":\"#FF5EC6\"},"
            + "{\"id\":4,\"name\":\"Art\"}]},{\"name\":\"性格\",\"tabInfoList\":[{\"id\":7,\"name\":\"Calm\"}]}]");

    /**
     * The form receives the user model as the UserInfoDto parcelable and loads the full profile
     * from getUserInfo2 itself.
     */
    private EditInformationActivity openEdit(ApiUserInfo me) {
        return open(ARouter.getInstance().build("/KlcHome/EditInformationActivity").withParcelable("UserInfoDto", me));
    }

    /** The row of an edit list with this label. */
    private static View row(Activity screen, int list, String label) {
        // Searches only attached children, so the row must already be laid out; a missing label
        // fails the test with the label in the message.
        RecyclerView rows = screen.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The value of the row with this label, as the list holds it. */
    private static String value(Activity screen, String label) {
        // Reads the adapter's beans rather than views, so it sees the value the form will show
        // even before layout.
        for (InformationBean bean : ((EditInformationAdapter) ((RecyclerView) screen.findViewById(R.id.rvBaseInfo)).getAdapter()).getList()) {
            if (label.equals(bean.name)) {
                return bean.value;
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void editingMyProfileFillsTheRowsAndSavesEachField() {
        // No height is sent, weight is 55, sanwei is comma-separated, and there are two portraits
        // and one interest; the asserts below check how each is rendered.
        server.reply("/api/appUser/getUserInfo2", ok("{\"userInfo\":{\"userId\":42,\"username\":\"Me\",\"avatar\":\"a.png\","
                + "\"portrait\":\"p1.png,p2.png\",\"sex\":2,\"weight\":55,\"sanwei\":\"86,60,88\"},"
                + "\"myInterestList\":[{\"id\":3,\"name\":\"Music\"}]}"));
        server.reply("/api/appUser/userUpdate", "{\"code\":1,\"msg\":\"修改成功\"}");
        // The signed-in user's stored model is what the profile page would pass to this form.
        ApiUserInfo me = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        EditInformationActivity edit = openEdit(me);
        // Waits for the one interest, Music, to be drawn, which shows the getUserInfo2 reply has
        // been applied.
        waitFor(() -> ((ViewGroup) edit.findViewById(R.id.flowLayoutInterestList)).getChildCount() == 1);
        // the add slot, the avatar, two portraits
        assertEquals(4, items(edit.findViewById(R.id.rvImages)));
        // A missing height shows as empty, weight gains a KG suffix, and the commas in sanwei
        // become spaces.
        assertEquals("", value(edit, "身高"));
        assertEquals("55KG", value(edit, "体重"));
        assertEquals("86 60 88", value(edit, "三围"));

        tap(row(edit, R.id.rvBaseInfo, "昵称"));
        // The name row starts NameActivity for a result with TYPE 0 and the current name as
        // editOther.
        ShadowActivity.IntentForResult toName = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(0, toName.intent.getIntExtra("TYPE", -1));
        assertEquals("Me", toName.intent.getStringExtra("editOther"));
        // The returned "name" extra replaces the row's value without a new server round trip.
        shadowOf(edit).receiveResult(toName.intent, Activity.RESULT_OK, new Intent().putExtra("name", "Neo"));
        idle();
        assertEquals("Neo", value(edit, "昵称"));

        tap(row(edit, R.id.rvBaseInfo, "身高"));
        // The height row opens its picker as a DialogFragment tagged SelectHeightDialog.
        DialogFragment heights = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("SelectHeightDialog");
        // Confirming without moving the picker saves 170: it is posted as height=170, shown as
        // "170cm" and written into the stored UserInfo.
        tap(heights.getDialog().findViewById(R.id.btn_confirm));
        waitFor(() -> value(edit, "身高").equals("170cm"));
        assertEquals("170", param("/api/appUser/userUpdate", "height"));
        assertEquals(170, SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class).height);

        // leaving always tells the profile page to reload
        edit.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void aNewAvatarIsUploadedSavedAndGivenToTheIm() throws Exception {
        // The IM fake is reset and logged in as 42, so the new avatar can be read back from
        // getMyInfo.
        ImServer.reset();
        JMessageClient.login("42", "tk", null);
        // The upload config points back at the fake server, so the uploaded picture's URL starts
        // with server.url() + "/upload/".
        server.reply("/api/upload/getUploadConfig", ok("{\"token\":\"t\",\"yunServerUrl\":\"" + server.url() + "/upload\"}"));
        server.reply("/api/appUser/getUserInfo2", ok("{\"userInfo\":{\"userId\":42,\"avatar\":\"a.png\",\"portrait\":\"p1.png\"}}"));
        EditInformationActivity edit = openEdit(SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class));
        RecyclerView images = edit.findViewById(R.id.rvImages);
        // Three images: the add slot, the avatar and the single portrait.
        waitFor(() -> server.last("/api/appUser/getUserInfo2") != null && images.getChildCount() == 3);

        // the avatar slot: camera or one picture from the album
        tap(images.getChildAt(1));
        // Option 1 chooses the album; the avatar chooser asks for exactly one picture.
        chooseOption(1);
        assertEquals(1, shadowOf(edit).peekNextStartedActivityForResult().intent.getIntExtra("PICTURE_CHOOSE_NUM", 0));
        choosePicture(edit, folder.newFile("face.jpg"));
        waitFor(() -> server.last("/api/appUser/userUpdate") != null);
        String url = param("/api/appUser/userUpdate", "avatar");
        assertTrue(url, url.startsWith(server.url() + "/upload/"));
        // Item 1 of the strip is the avatar and takes the uploaded URL once the save has gone
        // through.
        waitFor(() -> url.equals(((EditInfoImageAdapter) images.getAdapter()).getItem(1)));
        // The avatar URL is also written to the IM user's avatarUrlStr extra.
        assertEquals(url, JMessageClient.getMyInfo().getExtra("avatarUrlStr"));

        // the add slot: more portraits, appended to those there are
        tap(images.getChildAt(0));
        chooseOption(1);
        // From the add slot the chooser is asked for 7 pictures, against 1 for the avatar.
        assertEquals(7, shadowOf(edit).peekNextStartedActivityForResult().intent.getIntExtra("PICTURE_CHOOSE_NUM", 0));
        choosePicture(edit, folder.newFile("life.jpg"));
        // The new portrait URL is appended after the existing "p1.png", joined by a comma.
        waitFor(() -> String.valueOf(param("/api/appUser/userUpdate", "portrait")).startsWith("p1.png," + server.url()));
        waitFor(() -> images.getAdapter().getItemCount() == 4);
    }

    @Test
    public void withoutAnAvatarDeletingAPortraitKeepsTheOthers() {
        // No avatar field at all, only two portraits; deleting one must still post the other.
        server.reply("/api/appUser/getUserInfo2", ok("{\"userInfo\":{\"userId\":42,\"portrait\":\"p1.png,p2.png\"}}"));
        server.reply("/api/appUser/userUpdate", "{\"code\":1,\"msg\":\"修改成功\"}");
        EditInformationActivity edit = openEdit(SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class));
        RecyclerView images = edit.findViewById(R.id.rvImages);
        EditInfoImageAdapter strip = (EditInfoImageAdapter) images.getAdapter();
        // Waits until the last adapter item is p2.png and every item has a view, so the last child
        // tapped below is p2.
        waitFor(() -> "p2.png".equals(strip.getItem(strip.getItemCount() - 1)) && images.getChildCount() == strip.getItemCount());

        // p2, the last picture: camera, album or delete
        tap(images.getChildAt(images.getChildCount() - 1));
        // Option 2 is delete here, and it only takes effect after the confirmation dialog's
        // positive button.
        chooseOption(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.last("/api/appUser/userUpdate") != null);
        // Only p1.png is posted as the new portrait list.
        assertEquals("p1.png", param("/api/appUser/userUpdate", "portrait"));
    }

    @Test
    public void aNameIsSavedAndAnIdNumberMustHaveEighteenCharacters() {
        server.reply("/api/appUser/userUpdate", "{\"code\":1,\"msg\":\"修改成功\"}");
        // TYPE 0 edits the nickname, prefilled from editOther, with the name tip shown.
        NameActivity name = open(ARouter.getInstance().build("/KlcHome/NameActivity").withInt("TYPE", 0).withString("editOther", "Me"));
        assertEquals("Me", text(name, R.id.etName));
        assertEquals(View.VISIBLE, visibility(name, R.id.tvNameTip));
        // A name of blanks counts as empty and is refused with a toast.
        type(name, R.id.etName, "  ");
        tap(name.findViewById(R.id.tvOther));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // Surrounding spaces are trimmed both from the posted username and from the returned
        // "name" extra.
        type(name, R.id.etName, " Neo ");
        tap(name.findViewById(R.id.tvOther));
        waitFor(name::isFinishing);
        assertEquals("Neo", param("/api/appUser/userUpdate", "username"));
        assertEquals("Neo", shadowOf(name).getResultIntent().getStringExtra("name"));

        // the anchor form's ID number: 18 characters, then saved into the form
        server.reply("/api/anchorAuth/authUpdate", "{\"code\":1,\"msg\":\"ok\"}");
        // TYPE 7 edits the ID number of the anchor form passed in as AnchorAuthModel, with
        // operationType 1.
        NameActivity id = open(ARouter.getInstance().build("/KlcHome/NameActivity").withInt("TYPE", 7)
                .withInt("operationType", 1).withParcelable("AnchorAuthModel", new AnchorAuthVO()));
        // Seventeen characters are refused with a toast; the eighteen-character number ending in X
        // is accepted.
        type(id, R.id.etName, "42010119900101123");
        tap(id.findViewById(R.id.tvOther));
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(id, R.id.etName, "42010119900101123X");
        tap(id.findViewById(R.id.tvOther));
        waitFor(id::isFinishing);
        // The ID number is checked in the request body rather than in a parameter.
        assertTrue(server.last("/api/anchorAuth/authUpdate").body.contains("42010119900101123X"));
        // The updated form comes back as the AnchorModel extra with cerNo set.
        assertEquals("42010119900101123X", ((AnchorAuthVO) shadowOf(id).getResultIntent().getParcelableExtra("AnchorModel")).cerNo);
    }

    @Test
    public void theSignatureIsCountedAndSaved() {
        server.reply("/api/appUser/userUpdate", "{\"code\":1,\"msg\":\"修改成功\"}");
        PersonalActivity personal = open(ARouter.getInstance().build("/KlcHome/PersonalActivity").withString("editPersonal", "hello"));
        // The counter shows characters over a 25 limit: "hello" gives 5/25.
        assertEquals("5/25", text(personal, R.id.tvNum));
        // An empty signature is refused with a toast.
        type(personal, R.id.et_name, "");
        tap(personal.findViewById(R.id.tvOther));
        assertEquals("个性签名不能为空", ShadowToast.getTextOfLatestToast());
        type(personal, R.id.et_name, "hi there");
        // "hi there" is 8 characters, space included.
        assertEquals("8/25", text(personal, R.id.tvNum));
        tap(personal.findViewById(R.id.tvOther));
        waitFor(personal::isFinishing);
        assertEquals("hi there", param("/api/appUser/userUpdate", "signature"));
        // The saved text comes back in the "personal" extra.
        assertEquals("hi there", shadowOf(personal).getResultIntent().getStringExtra("personal"));
    }

    /** Taps the tag with this text. */
    private static void tapTag(TagActivity tags, String text) {
        // Only ViewGroup children of layoutTag are searched, and within them each child's tvName;
        // the first match is tapped, and a missing tag fails the test.
        LinearLayout layoutTag = tags.findViewById(R.id.layoutTag);
        for (int i = 0; i < layoutTag.getChildCount(); i++) {
            if (layoutTag.getChildAt(i) instanceof ViewGroup) {
                ViewGroup flow = (ViewGroup) layoutTag.getChildAt(i);
                for (int j = 0; j < flow.getChildCount(); j++) {
                    TextView tag = flow.getChildAt(j).findViewById(R.id.tvName);
                    if (tag != null && text.equals(tag.getText().toString())) {
                        tap(tag);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no tag " + text);
    }

    @Test
    public void interestTagsAreChosenAndSaved() {
        server.reply("/api/appUser/allTabs", TABS);
        server.reply("/api/appUser/updateInterest", "{\"code\":1,\"msg\":\"保存成功\"}");
        // operationType 0 is the picker used from the profile; its save button is tvOther.
        TagActivity tags = open(ARouter.getInstance().build("/KlcHome/TagActivity").withInt("operationType", 0));
        waitFor(() -> ((ViewGroup) tags.findViewById(R.id.layoutTag)).getChildCount() == 4);
        // Saving with no tag chosen is refused with a toast.
        tap(tags.findViewById(R.id.tvOther));
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());

        tapTag(tags, "Calm");
        tapTag(tags, "Music");
        // Art is tapped twice and ends unselected.
        tapTag(tags, "Art");
        tapTag(tags, "Art");
        tap(tags.findViewById(R.id.tvOther));
        waitFor(tags::isFinishing);
        // Chosen tags are sent as id:name pairs, each followed by a comma, in list order rather
        // than tap order: Calm was tapped first but Music comes first.
        assertEquals("3:Music,7:Calm,", param("/api/appUser/updateInterest", "interest"));
        assertEquals(Activity.RESULT_OK, shadowOf(tags).getResultCode());
    }

    @Test
    public void atSignUpAManSavesHisTagsAndAWomanMayApplyAsAnAnchor() {
        // The main page and the anchor application route to two different test targets, so the
        // class of the started Intent tells which one a button chose.
        routeTo("/KlcMainPage/MainActivity");
        routeTo("/KlcAnchorCenter/ApplyAnchorActivity", OtherRouteTarget.class);
        server.reply("/api/appUser/allTabs", TABS);
        server.reply("/api/appUser/updateInterest", "{\"code\":1,\"msg\":\"保存成功\"}");
        // operationType 1 is the picker after sign-up: tvOther becomes 跳过, and the stored user
        // sees only the boy buttons.
        TagActivity man = open(ARouter.getInstance().build("/KlcHome/TagActivity").withInt("operationType", 1));
        assertEquals("跳过", text(man, R.id.tvOther));
        assertEquals(View.VISIBLE, visibility(man, R.id.tvConfirmBoy));
        assertEquals(View.GONE, visibility(man, R.id.tvConfirmGirl));
        waitFor(() -> ((ViewGroup) man.findViewById(R.id.layoutTag)).getChildCount() == 4);
        tapTag(man, "Art");
        tap(man.findViewById(R.id.tvConfirmBoy));
        waitFor(man::isFinishing);
        assertEquals("4:Art,", param("/api/appUser/updateInterest", "interest"));
        // After saving the tags, the signed-in man goes on to the main page route.
        assertEquals(RouteTarget.class.getName(), started().getComponent().getClassName());

        ApiUserInfo woman = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        // The stored user's sex becomes 2, so a newly opened picker shows the girl buttons.
        woman.sex = 2;
        SpUtil.getInstance().putModel("UserInfo", woman);
        TagActivity girl = open(ARouter.getInstance().build("/KlcHome/TagActivity").withInt("operationType", 1));
        assertEquals(View.VISIBLE, visibility(girl, R.id.tvConfirmGirl));
        assertEquals(View.VISIBLE, visibility(girl, R.id.tvCancelGirl));
        // no tags chosen: straight on to the anchor application
        tap(girl.findViewById(R.id.tvConfirmGirl));
        assertTrue(girl.isFinishing());
        Intent apply = started();
        assertEquals(OtherRouteTarget.class.getName(), apply.getComponent().getClassName());
        // The application screen receives operationType 1.
        assertEquals(1, apply.getIntExtra("operationType", 0));
    }
}
