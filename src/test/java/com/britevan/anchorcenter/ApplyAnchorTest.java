/*
 * Drives the anchor application form, the ID-card upload, video verification and the one-to-one
 * display screen against canned backend replies, checking both what the screens show and what they
 * send. Replies are queued with server.reply before a screen opens, because the screens request on
 * start. storage() adds the upload config and a default authUpdate reply and grants the media
 * permissions. Image flows go through pickFromAlbum, which answers the option dialog and the album
 * screen with a real temporary file. The uploaded URL, under server.url() + "/img/", then shows up
 * in a later authUpdate or setPayCallOneVsOne request.
 */
package com.britevan.anchorcenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.anchorcenter.activity.AnchorVideoRecordActivity;
import com.britevan.anchorcenter.activity.ApplyAnchorActivity;
import com.britevan.anchorcenter.activity.MyVoiceActivity;
import com.britevan.anchorcenter.activity.One2OneCallActivity;
import com.britevan.anchorcenter.activity.UpLoadIdCardActivity;
import com.britevan.base.utils.SpUtil;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.videocommon.activity.PictureChooseActivity;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.tencent.rtmp.TXVodPlayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** A2 the anchor application, A6 ID-card photos, A7 video verification, A9 the 1v1 image display. */
public class ApplyAnchorTest extends AnchorTest {
    private static final String INFO = "/api/anchorAuth/authInfo";
    private static final String UPDATE = "/api/anchorAuth/authUpdate";
    private static final String APPLY = "/api/anchorAuth/applyAuth";
    private static final String CFG = "/api/OOOLive/getPayCallOneVsOneCfg";
    private static final String SAVE = "/api/OOOLive/setPayCallOneVsOne";
    /**
     * Field list in which nickname, birthday and IDPhoto are shown and required and wechat has
     * isShow 0; the application test relies on this to find the contact section hidden.
     */
    private static final String SHOWN = "[{\"identification\":\"nickname\",\"isShow\":1,\"isRequired\":1},"
            + "{\"identification\":\"birthday\",\"isShow\":1,\"isRequired\":1},{\"identification\":\"IDPhoto\",\"isShow\":1,\"isRequired\":1},"
            + "{\"identification\":\"wechat\",\"isShow\":0,\"isRequired\":1}]";

    /**
     * Gives each test fresh files for album pictures, videos and voice clips, and deletes them
     * after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void storage() {
        // Points yunServerUrl at this server's /img, which is why every uploaded URL starts with
        // server.url() + "/img/".
        server.reply("/api/upload/getUploadConfig", "{\"code\":1,\"retObj\":{\"token\":\"t\",\"yunServerUrl\":\"" + server.url() + "/img\"}}");
        // Default success reply for authUpdate, since most edits in these screens save as soon as
        // they are made.
        server.reply(UPDATE, "{\"code\":1,\"msg\":\"已保存\"}");
        // Granted up front so the screens' storage, camera and audio checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /**
     * Builds an authInfo reply with fields spliced in after payCall inside retObj, so fields must
     * be empty or begin with a comma; for example, ",\"portrait\":\"a,b\"" adds two life photos.
     */
    private static String info(String fields) {
        return "{\"code\":1,\"msg\":\"\",\"retObj\":{\"auchorAuthShowList\":" + SHOWN + ",\"payCall\":{\"videoCoin\":20,\"voiceCoin\":10,\"poster\":\"p\"}" + fields + "}}";
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so this works
        // only for rows that are laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks an item of the option list the screen shows, and answers the album with one picture. */
    private void pickFromAlbum(Activity activity, int item) throws Exception {
        // item is the index in the option dialog's list; both callers pass 1, the entry that must
        // open the album.
        latestAlert().getListView().performItemClick(null, item, 0);
        idle();
        Intent album = started();
        assertEquals(PictureChooseActivity.class.getName(), album.getComponent().getClassName());
        // The picture is a real three-byte file, so the screen has content to read and upload.
        File picture = folder.newFile();
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        PictureChooseBean bean = new PictureChooseBean();
        bean.path = picture.getAbsolutePath();
        ArrayList<PictureChooseBean> pictures = new ArrayList<>();
        pictures.add(bean);
        // Delivers the choice under the key pictureList as a one-element list of
        // PictureChooseBean.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pictureList", pictures));
    }

    /**
     * Queues authInfo before opening, because the screen requests it on start, then waits until
     * the reply has been delivered.
     */
    private ApplyAnchorActivity form(String fields) {
        server.reply(INFO, info(fields));
        ApplyAnchorActivity activity = open("/KlcAnchorCenter/ApplyAnchorActivity", ApplyAnchorActivity.class);
        waitForRequest(INFO);
        return activity;
    }

    // A2: sections follow authInfo; required rows are checked in order before applyAuth
    @Test
    public void applicationChecksRequiredRowsThenApplies() {
        // With a nickname but no birthday, the first missing required row is the birthday, so
        // submitting stops with the birthday toast.
        ApplyAnchorActivity activity = form(",\"nickName\":\"小美\"");
        // Three base rows and two call rows are expected; the contact section is hidden because
        // wechat's isShow is 0.
        assertEquals(3, list(activity, R.id.rvBaseInfo).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvContactInfo).getVisibility());
        assertEquals(2, list(activity, R.id.rvCallInfo).getAdapter().getItemCount());
        tap(activity.findViewById(R.id.tvSubmit));
        assertEquals("请选择您的生日", toast());

        // Row 1 of the base info opens the date picker, found by its fragment tag.
        tap(row(list(activity, R.id.rvBaseInfo), 1));
        DialogFragment date = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        ((DatePicker) date.getDialog().findViewById(R.id.datePicker)).updateDate(1995, 7, 23);
        // DatePicker months are zero-based, so updateDate(1995, 7, 23) is 23 August, saved as
        // 1995-08-23 together with the constellation derived from that date.
        tap(date.getDialog().findViewById(R.id.btn_confirm));
        JSONObject sent = JSON.parseObject(waitForRequest(UPDATE).body);
        assertEquals("1995-08-23", sent.getString("birthday"));
        assertEquals("处女座", sent.getString("constellation"));
        // The next missing required item is the ID photo, and no applyAuth is sent while a
        // required row is still empty.
        tap(activity.findViewById(R.id.tvSubmit));
        assertEquals("请上传证件照片", toast());
        assertEquals(0, count(APPLY));

        // Builds the model the upload screen would return from the saved request, with all three
        // card views set to "u".
        AnchorAuthVO edited = JSON.parseObject(sent.toJSONString(), AnchorAuthVO.class);
        edited.idCardFrontView = edited.idCardBackView = edited.idCardHandView = "u";
        tap(row(list(activity, R.id.rvIdentityInfo), 0));
        Intent upload = started();
        assertEquals(UpLoadIdCardActivity.class.getName(), upload.getComponent().getClassName());
        // The result extra AnchorModel carries the edited model back into the form.
        shadowOf(activity).receiveResult(upload, Activity.RESULT_OK, new Intent().putExtra("AnchorModel", edited));
        // The applyAuth reply is queued only now, after the test has confirmed that none was sent.
        server.reply(APPLY, "{\"code\":1,\"msg\":\"已提交\"}");
        tap(activity.findViewById(R.id.tvSubmit));
        // Apply sends the model returned by the upload screen; afterwards the form sets RESULT_OK
        // and finishes.
        assertEquals("u", JSON.parseObject(waitForRequest(APPLY).body).getString("idCardHandView"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    // A2: a picture from the album is uploaded and added to the life photos
    @Test
    public void aNewPhotoIsUploadedIntoThePortrait() throws Exception {
        // Avatar "av" with portraits "a,b" gives four tiles; tile 0 with option 1 adds a picture,
        // which is appended after a and b and raises the count to five.
        ApplyAnchorActivity activity = form(",\"avatar\":\"av\",\"portrait\":\"a,b\"");
        RecyclerView images = list(activity, R.id.rvImages);
        assertEquals(4, images.getAdapter().getItemCount());
        tap(row(images, 0));
        pickFromAlbum(activity, 1);
        String portrait = JSON.parseObject(waitForRequest(UPDATE).body).getString("portrait");
        assertTrue(portrait, portrait.matches("a,b," + server.url() + "/img/android_42_\\d+.*"));
        assertEquals(5, images.getAdapter().getItemCount());
    }

    // A2: with no avatar, the tiles after the add tile are all life photos; deleting one keeps the rest
    @Test
    public void withoutAnAvatarDeletingAPhotoKeepsTheOthers() {
        ApplyAnchorActivity activity = form(",\"portrait\":\"a,b\"");
        // Without an avatar, tile 2 stands for the second photo "b"; option 2 and then the
        // positive button delete it, leaving the portrait "a".
        tap(row(list(activity, R.id.rvImages), 2));
        latestAlert().getListView().performItemClick(null, 2, 0);
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("a", JSON.parseObject(waitForRequest(UPDATE).body).getString("portrait"));
    }

    // A6: each ID photo is uploaded, kept, and the model goes back once saved
    @Test
    public void idCardPhotosAreUploadedAndReturned() throws Exception {
        // An empty field string gives a form with only the shown-row list and payCall.
        ApplyAnchorActivity form = form("");
        tap(row(list(form, R.id.rvIdentityInfo), 0));
        // Starts the upload screen from the intent the form fired, so it receives the form's
        // model.
        UpLoadIdCardActivity activity = start(UpLoadIdCardActivity.class, started());
        tap(activity.findViewById(R.id.iv_id_hand));
        pickFromAlbum(activity, 1);
        String url = JSON.parseObject(waitForRequest(UPDATE).body).getString("idCardHandView");
        assertTrue(url, url.startsWith(server.url() + "/img/"));
        // The hand photo URL is also kept in preferences under the key "hand".
        assertEquals(url, SpUtil.getInstance().getSharedPreference("hand", ""));
        // Going back returns the model with the new hand URL as the result extra AnchorModel.
        activity.onBackPressed();
        assertEquals(url, ((AnchorAuthVO) shadowOf(activity).getResultIntent().getParcelableExtra("AnchorModel")).idCardHandView);
    }

    // A7: a take runs to the maximum, is previewed, then uploaded as the video verification
    @Test
    public void verificationVideoIsRecordedPreviewedAndUploaded() throws Exception {
        // The screen reads its model from the extra AnchorAuthModel; an empty AnchorAuthVO is
        // enough here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorVideoRecordActivity.class).putExtra("AnchorAuthModel", new AnchorAuthVO());
        AnchorVideoRecordActivity activity = start(AnchorVideoRecordActivity.class, intent);
        tap(activity.findViewById(R.id.viewStartRecord));
        // Sixteen seconds of clock outlasts the take's limit, so recording stops on its own and
        // the screen switches to preview: the button shows the submit label and re-record appears.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("提交", text(activity.findViewById(R.id.tvTime)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvReRecord).getVisibility());
        // mVodPlayer is private, so reflection reads it to check that the preview plays record.mp4
        // in the app's Movies directory.
        Field player = AnchorVideoRecordActivity.class.getDeclaredField("mVodPlayer");
        player.setAccessible(true);
        File take = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "record.mp4");
        assertEquals(take.getAbsolutePath(), ((TXVodPlayer) player.get(activity)).playUrl);

        // the camera wrote the take
        Files.write(take.toPath(), new byte[]{9, 9});
        // A second tap on the same button, now acting as submit, uploads the file, saves its URL
        // as videoAuth and finishes with RESULT_OK.
        tap(activity.findViewById(R.id.viewStartRecord));
        String video = JSON.parseObject(waitForRequest(UPDATE).body).getString("videoAuth");
        assertTrue(video, video.startsWith(server.url() + "/img/"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    // with a camera, a take the recorder cannot start is not offered for upload
    @Test
    public void aTakeTheRecorderCannotStartIsNotOffered() {
        // Registering camera 0 makes the screen try to record; the recorder does not start, so
        // after the same 16 seconds re-record stays hidden.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorVideoRecordActivity.class).putExtra("AnchorAuthModel", new AnchorAuthVO());
        AnchorVideoRecordActivity activity = start(AnchorVideoRecordActivity.class, intent);
        tap(activity.findViewById(R.id.viewStartRecord));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(View.GONE, activity.findViewById(R.id.tvReRecord).getVisibility());
    }

    // A9: posters, the voice intro and the video: each change saves all of them
    @Test
    public void imageDisplaySavesPostersAndVoice() throws Exception {
        // Two posters and an existing video give three tiles, with tile 2 the one that opens the
        // picture options.
        server.reply(CFG, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"poster\":\"a,b\",\"video\":\"http://v/1.mp4\",\"videoImg\":\"vi\"}}");
        server.reply(SAVE, "{\"code\":1,\"msg\":\"保存成功\"}");
        One2OneCallActivity activity = open("/KlcAnchorCenter/One2OneCallActivity", One2OneCallActivity.class);
        waitForRequest(CFG);
        RecyclerView images = activity.findViewById(R.id.rvImages);
        assertEquals(3, images.getAdapter().getItemCount());
        tap(row(images, 2).findViewById(R.id.ivImage));
        pickFromAlbum(activity, 1);
        String posters = waitForRequest(SAVE).params.get("poster");
        assertTrue(posters, posters.matches("a,b," + server.url() + "/img/android_42_\\d+.*"));
        assertEquals("http://v/1.mp4", server.last(SAVE).params.get("video"));
        // Deleting tile 0 removes "a," from the front: substring(2) turns "a,b,<url>" into
        // "b,<url>", which the second save must send.
        tap(row(images, 0).findViewById(R.id.ivImageDelete));
        assertEquals(posters.substring(2), waitForRequest(SAVE, 2).params.get("poster"));

        tap(activity.findViewById(R.id.ivVoiceAdd));
        Intent record = started();
        assertEquals(MyVoiceActivity.class.getName(), record.getComponent().getClassName());
        File voice = folder.newFile("v.m4a");
        Files.write(voice.toPath(), new byte[]{5});
        // The voice screen returns voicePath and voiceTime; 5L is shown as "5s" and sent as "5".
        shadowOf(activity).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("voicePath", voice.getAbsolutePath()).putExtra("voiceTime", 5L));
        // The third save follows the voice upload; waitForRequest then also waits for the reply
        // and idles before the params are read.
        waitFor(() -> count(SAVE) == 3);
        waitForRequest(SAVE, 3);
        assertEquals("5", server.last(SAVE).params.get("voiceTime"));
        assertEquals("5s", text(activity.findViewById(R.id.tvVoiceTime)));

        tap(activity.findViewById(R.id.rl_chat_video));
        // Option 2 of the video dialog plays the current video and passes its URL as videoUrl.
        latestAlert().getListView().performItemClick(null, 2, 0);
        assertEquals("http://v/1.mp4", started().getStringExtra("videoUrl"));
        // Going back sets RESULT_OK.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    // A9: a chosen video whose name has no .mp4 keeps its content; the cover is written beside it
    @Test
    public void aChosenVideoIsNotOverwrittenByItsCover() throws Exception {
        // An empty retObj leaves no posters, voice or video to start from.
        server.reply(CFG, "{\"code\":1,\"msg\":\"\",\"retObj\":{}}");
        server.reply(SAVE, "{\"code\":1,\"msg\":\"保存成功\"}");
        One2OneCallActivity activity = open("/KlcAnchorCenter/One2OneCallActivity", One2OneCallActivity.class);
        waitForRequest(CFG);
        File video = folder.newFile("clip.mov");
        Files.write(video.toPath(), new byte[]{7, 7, 7});
        // Registers a frame at time 0 for the file, so the screen can take a cover image from it.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        tap(activity.findViewById(R.id.rl_chat_video));
        latestAlert().getListView().performItemClick(null, 1, 0);
        // Answers the option 1 chooser with the .mov path under videoPath.
        shadowOf(activity).receiveResult(started(), Activity.RESULT_OK, new Intent().putExtra("videoPath", video.getAbsolutePath()));
        waitForRequest(SAVE);
        // The file still holds its three bytes after the save, so the cover was written to a
        // separate file.
        assertArrayEquals(new byte[]{7, 7, 7}, Files.readAllBytes(video.toPath()));
    }
}
