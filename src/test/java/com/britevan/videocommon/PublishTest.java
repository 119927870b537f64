/*
 * Drives the picture and video publishing screens end to end. Each test opens TrendPublishActivity
 * or VideoPublishActivity through an ARouter route with pictures or a video path, taps through the
 * UI with the base-class helpers, and checks the form parameters posted to the local
 * BackendServer. Pictures are real empty files in a TemporaryFolder. The Media provider feeds the
 * album screens fixed rows. Frames registered with ShadowMediaMetadataRetriever decide whether a
 * video cover can be made.
 */
package com.britevan.videocommon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.map.activity.MapActivity;
import com.britevan.trend.TrendTestBase;
import com.britevan.videocommon.activity.PictureChooseActivity;
import com.britevan.videocommon.activity.TrendPublishActivity;
import com.britevan.videocommon.activity.VideoChooseActivity;
import com.britevan.videocommon.activity.VideoPublishActivity;
import com.britevan.videocommon.activity.VideoRecordActivity;
import com.britevan.videocommon.bean.PictureChooseBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class PublishTest extends TrendTestBase {
    /**
     * Path the trend screen posts its finished form to; tests wait until a request for it has been
     * recorded.
     */
    private static final String SET_VIDEO = "/api/video/setVideo";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void uploadsGoToTheStandIn() {
        // The upload config's yunServerUrl points back at this same server, so the screen's file
        // uploads land on the test backend too.
        server.reply("/api/upload/getUploadConfig", "{\"code\":1,\"retObj\":{\"token\":\"t\",\"yunServerUrl\":\"" + server.url() + "/upload\"}}");
        // One topic, id 5; the topic test taps it and expects topicId 5 in the post.
        server.reply("/api/video/getTopicList", "{\"code\":1,\"retArr\":[{\"id\":5,\"name\":\"sea\"}]}");
    }

    /**
     * Each name becomes a real empty file, so the paths exist on disk. Names must be unique within
     * a test, because TemporaryFolder.newFile throws when the file already exists; that is why
     * later calls use c.jpg or numbered names.
     */
    private ArrayList<PictureChooseBean> pictures(String... names) throws Exception {
        ArrayList<PictureChooseBean> list = new ArrayList<>();
        for (String name : names) {
            PictureChooseBean bean = new PictureChooseBean();
            bean.path = folder.newFile(name).getAbsolutePath();
            list.add(bean);
        }
        return list;
    }

    /** Picks an option of the list dialog shown last. */
    private static void pick(int position) {
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view. Building one from the adapter with a null convertView
        // is enough for the dialog's listener to receive the position.
        options.performItemClick(options.getAdapter().getView(position, null, options), position, position);
    }

    /**
     * Runs work already queued on the main looper, such as what a dialog's item handler posts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishPicturesWithATopic() throws Exception {
        ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity").withObject("pictureList", pictures("a.jpg", "b.jpg")).navigation();
        TrendPublishActivity activity = started(TrendPublishActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerViewPicture);
        // Two pictures plus the add tile make three grid items.
        assertEquals(3, grid.getAdapter().getItemCount());
        ViewGroup topics = activity.findViewById(R.id.layoutTrendTopic);
        // The topic row exists only after the topic-list reply arrives, hence the wait.
        waitFor(() -> topics.getChildCount() == 1);
        tap(topics.getChildAt(0).findViewById(R.id.tvTrendTopicName));
        ((EditText) activity.findViewById(R.id.etInput)).setText("sunny");
        // The counter reads 5/50 for the five characters of "sunny" against a limit of 50.
        assertEquals("5/50", ((TextView) activity.findViewById(R.id.tvNum)).getText().toString());

        tap(activity.findViewById(R.id.tvTrendPublish));
        waitFor(() -> server.last(SET_VIDEO) != null);
        assertEquals("2", server.last(SET_VIDEO).params.get("type"));
        // images is a comma-joined list with one uploaded entry per picture, so two pictures give
        // two parts.
        assertEquals(2, server.last(SET_VIDEO).params.get("images").split(",").length);
        assertEquals("5", server.last(SET_VIDEO).params.get("topicId"));
        assertEquals("sunny", server.last(SET_VIDEO).params.get("title"));
        // Stays "0" because the address option was never touched.
        assertEquals("0", server.last(SET_VIDEO).params.get("hidePublishingAddress"));
        waitFor(activity::isFinishing);
    }

    @Test
    public void monitoredPicturesArePublishedOnlyWhenTheCheckPasses() throws Exception {
        // With haveMonitoring set to 1, pictures are checked at imageMonitoring first. The code 0
        // reply must stop the publish and show its msg as a toast.
        SpUtil.getInstance().put("haveMonitoring", 1);
        server.reply("/api/monitoring/imageMonitoring", "{\"code\":0,\"msg\":\"not allowed\"}");
        ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity").withObject("pictureList", pictures("a.jpg")).navigation();
        TrendPublishActivity activity = started(TrendPublishActivity.class);
        tap(activity.findViewById(R.id.tvTrendPublish));
        waitFor(() -> "not allowed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", server.last("/api/monitoring/imageMonitoring").params.get("monitoringType"));
        // A failed check must never reach setVideo.
        assertNull(server.last(SET_VIDEO));
    }

    @Test
    public void publishAVideoWithItsCoverAtAPlacePicked() throws Exception {
        File video = folder.newFile("clip.mp4");
        // The stored city seeds the address label and, later, the map screen's city field.
        SpUtil.getInstance().put("city", "Wuhan");
        ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity").withString("videoPath", video.getAbsolutePath())
                .withLong("videoTimeLong", 3000L).navigation();
        TrendPublishActivity activity = started(TrendPublishActivity.class);
        TextView address = activity.findViewById(R.id.tvAddress);
        assertEquals("Wuhan", address.getText().toString());

        // no frame to take the cover from: nothing is uploaded
        tap(activity.findViewById(R.id.tvTrendPublish));
        // No frame is registered for the file yet, so cover extraction fails and the screen toasts
        // at once, before anything is uploaded.
        assertEquals(activity.getString(R.string.video_cover_img_failed), ShadowToast.getTextOfLatestToast());

        // the place, from the location picker
        tap(address);
        // The same intent is handed back in receiveResult below, so the publish screen can match
        // the result to its request.
        Intent toMap = nextStarted(MapActivity.class);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, toMap).setup().get();
        assertEquals("Wuhan", ((EditText) map.findViewById(com.obdavex.ydy.R.id.etMapCity)).getText().toString());
        ((EditText) map.findViewById(com.obdavex.ydy.R.id.etMapAddress)).setText("East Lake");
        tap(map.findViewById(com.obdavex.ydy.R.id.tvMapSure));
        // The map screen's result is delivered by hand, because the two activities were built
        // separately and Robolectric does not route results between them.
        shadowOf(activity).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        // The label joins city and picked address with " · ", while the posted address carries
        // only the picked part.
        assertEquals("Wuhan · East Lake", address.getText().toString());

        // A 4x4 frame at time 0 lets the retriever return a bitmap, so a cover is written and
        // uploaded as a .jpg.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        tap(activity.findViewById(R.id.tvTrendPublish));
        waitFor(() -> server.last(SET_VIDEO) != null);
        assertEquals("1", server.last(SET_VIDEO).params.get("type"));
        // videoTime echoes the 3000 ms passed in as videoTimeLong.
        assertEquals("3000", server.last(SET_VIDEO).params.get("videoTime"));
        assertTrue(server.last(SET_VIDEO).params.get("href").endsWith(".mp4"));
        assertTrue(server.last(SET_VIDEO).params.get("thumb").endsWith(".jpg"));
        assertEquals("East Lake", server.last(SET_VIDEO).params.get("address"));
    }

    @Test
    public void publishAPaidShortVideoInAtMostThreeCategoriesWithAGood() throws Exception {
        // Four categories are offered so the fourth tap can run into the limit of three.
        server.reply("/api/appShortVideo/getShortVideoClassifyList", "{\"code\":1,\"retArr\":[{\"id\":1,\"name\":\"a\"},{\"id\":2,\"name\":\"b\"},{\"id\":3,\"name\":\"c\"},{\"id\":4,\"name\":\"d\"}]}");
        // One good, id 77, later picked and posted as productId.
        server.reply("/api/shopGoods/getGoodsList", "{\"code\":1,\"retArr\":[{\"goodsId\":77,\"goodsName\":\"cup\"}]}");
        ARouter.getInstance().build("/KlcVideoCommon/VideoPublish").withObject("pictureList", pictures("a.jpg")).navigation();
        VideoPublishActivity activity = started(VideoPublishActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutPrice).getVisibility());
        ViewGroup tags = activity.findViewById(R.id.layoutShortVideoTag);
        waitFor(() -> tags.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            tap(tags.getChildAt(i).findViewById(R.id.tvShortVideoTagName));
        }
        // The first three taps select categories 1, 2 and 3. The fourth is refused with this
        // toast, which is why classifyId ends as "1,2,3".
        assertEquals("选择分类大于三个", ShadowToast.getTextOfLatestToast());

        // This tap leads to isPrivate "1" in the post. The price text "5" is posted as coin "5.0",
        // a parsed decimal.
        tap(activity.findViewById(R.id.ll_cb));
        ((EditText) activity.findViewById(R.id.etPrice)).setText("5");
        tap(activity.findViewById(R.id.ll_shop));
        // The goods picker is found by its tag. Its list fills only after the goods-list reply
        // arrives, hence the wait below.
        DialogFragment goods = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PublishGoodsWindowDialogFragment");
        RecyclerView goodsList = goods.getDialog().findViewById(R.id.rvGoods);
        waitFor(() -> goodsList.getAdapter().getItemCount() == 1);
        // Called only to lay the list out, so that the holder at position 0 exists before its item
        // view is tapped.
        row(goodsList, 0, R.id.tvGoodsName);
        tap(goodsList.findViewHolderForAdapterPosition(0).itemView);
        // Picking a good checks cbShop on the publish screen.
        assertTrue(((CheckBox) activity.findViewById(R.id.cbShop)).isChecked());

        tap(activity.findViewById(R.id.tvVideoPublish));
        waitFor(() -> server.last("/api/appShortVideo/setShortVideo") != null);
        backend.BackendServer.Request set = server.last("/api/appShortVideo/setShortVideo");
        assertEquals("1,2,3", set.params.get("classifyId"));
        assertEquals("5.0", set.params.get("coin"));
        assertEquals("1", set.params.get("isPrivate"));
        assertEquals("77", set.params.get("productId"));
        // Started with pictures, this screen posts type "2".
        assertEquals("2", set.params.get("type"));
    }

    /** The device's media: three pictures, and two videos of 10 s and 90 s. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.toString().contains("video")) {
                cursor.addRow(new Object[]{"/dcim/short.mp4", 10_000L});
                cursor.addRow(new Object[]{"/dcim/long.mp4", 90_000L});
            } else {
                cursor.addRow(new Object[]{"/dcim/1.jpg"});
                cursor.addRow(new Object[]{"/dcim/2.jpg"});
                cursor.addRow(new Object[]{"/dcim/3.jpg"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The album screens only query, so the remaining operations do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void albumsReturnTheChosenPicturesInOrderAndOneVideoShortEnough() {
        // Registers Media under the authority "media". The read permission is granted before the
        // screens start, since they read device media.
        Robolectric.setupContentProvider(Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PictureChooseActivity pictures = Robolectric.buildActivity(PictureChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PictureChooseActivity.class).putExtra("PICTURE_CHOOSE_NUM", 2)).setup().get();
        RecyclerView grid = pictures.findViewById(R.id.rvChoose);
        // Selects picture 3, then picture 1 through its counter badge, then tries picture 2. The
        // third pick exceeds the cap of 2 and is refused with the picture_choose_max toast.
        tap(row(grid, 2, R.id.ivPicture));
        tap(row(grid, 0, R.id.tvSelectNum));
        tap(row(grid, 1, R.id.ivPicture));
        assertEquals(pictures.getString(R.string.picture_choose_max, 2), ShadowToast.getTextOfLatestToast());
        assertEquals("完成(2/2)", ((TextView) pictures.findViewById(R.id.tvChooseSure)).getText().toString());
        tap(pictures.findViewById(R.id.tvChooseSure));
        List<PictureChooseBean> chosen = shadowOf(pictures).getResultIntent().getParcelableArrayListExtra("pictureList");
        // The result keeps tap order (3.jpg, then 1.jpg), not grid order.
        assertEquals("/dcim/3.jpg", chosen.get(0).path);
        assertEquals("/dcim/1.jpg", chosen.get(1).path);

        VideoChooseActivity videos = Robolectric.buildActivity(VideoChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoChooseActivity.class).putExtra("videoDuration", 60_000)).setup().get();
        RecyclerView videoGrid = videos.findViewById(R.id.rvChoose);
        row(videoGrid, 1, R.id.tvVideoDuration);
        tap(videoGrid.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("视频不能超过60秒", ShadowToast.getTextOfLatestToast());
        tap(videoGrid.findViewHolderForAdapterPosition(0).itemView);
        Intent result = shadowOf(videos).getResultIntent();
        assertEquals("/dcim/short.mp4", result.getStringExtra("videoPath"));
        assertEquals(10_000L, result.getLongExtra("videoTimeLong", 0));
        // dynamicResultType 1 marks a video result; the recorder test expects the same value.
        assertEquals(1, result.getIntExtra("dynamicResultType", 0));
    }

    @Test
    public void theCameraTakesAPictureOrRecordsAVideoUpToItsLimit() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // As the assertions show, mode 0 keeps the album and photo buttons and mode 2 hides the
        // photo button. 5000 is the length the recording result later reports.
        VideoRecordActivity.forward(host, 1001, 0, false, true, 5000, 9);
        VideoRecordActivity camera = Robolectric.buildActivity(VideoRecordActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.tvAlbum).getVisibility());
        tap(camera.findViewById(R.id.tvTakePhoto));
        List<PictureChooseBean> photo = shadowOf(camera).getResultIntent().getParcelableArrayListExtra("pictureList");
        // The returned picture must be a real file with at least one byte.
        assertTrue(new File(photo.get(0).path).length() > 0);

        VideoRecordActivity.forward(host, 1001, 2, false, false, 5000, 0);
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, recorder.findViewById(R.id.tvTakePhoto).getVisibility());
        tap(recorder.findViewById(R.id.tvRecord));
        // Eight seconds of looper time carry the recording past its 5000 ms limit. The screen then
        // stops on its own, reports 5000 and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Intent video = shadowOf(recorder).getResultIntent();
        assertEquals(5000L, video.getLongExtra("videoTimeLong", 0));
        assertEquals(1, video.getIntExtra("dynamicResultType", 0));
        assertTrue(new File(video.getStringExtra("videoPath")).exists());
        assertTrue(recorder.isFinishing());
    }

    @Test
    public void thePublishGridAddsFromTheAlbumAndDropsADeletedPicture() throws Exception {
        ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity").withObject("pictureList", pictures("a.jpg", "b.jpg")).navigation();
        TrendPublishActivity activity = started(TrendPublishActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerViewPicture);
        tap(row(grid, 2, R.id.ivPicture));
        pick(1);
        idle();
        Intent album = nextStarted(PictureChooseActivity.class);
        // Two pictures out of a maximum of nine leave seven slots for the album.
        assertEquals(7, album.getIntExtra("PICTURE_CHOOSE_NUM", 0));
        // Returning c.jpg makes three pictures plus the add tile, four items in all.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pictureList", pictures("c.jpg")));
        assertEquals(4, grid.getAdapter().getItemCount());

        // Option 0 of the delete dialog removes the first picture, bringing the grid back to three
        // items.
        tap(row(grid, 0, R.id.ivDelete));
        pick(0);
        idle();
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void deletingFromNinePicturesBringsBackTheAddTile() throws Exception {
        ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                .withObject("pictureList", pictures("1.jpg", "2.jpg", "3.jpg", "4.jpg", "5.jpg", "6.jpg", "7.jpg", "8.jpg", "9.jpg")).navigation();
        TrendPublishActivity activity = started(TrendPublishActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerViewPicture);
        tap(row(grid, 0, R.id.ivDelete));
        pick(0);
        idle();
        // Nine pictures fill the grid with no add tile. Deleting one leaves eight pictures and
        // brings the tile back, so the count stays 9.
        assertEquals(9, grid.getAdapter().getItemCount());
        tap(row(grid, 8, R.id.ivPicture));
        pick(1);
        idle();
        // With eight of nine taken, one slot is left for the album.
        assertEquals(1, nextStarted(PictureChooseActivity.class).getIntExtra("PICTURE_CHOOSE_NUM", 0));
    }

    @Test
    public void aVideoThatIsNoMp4KeepsItsRecordingAndAFailedCoverFreesTheScreen() throws Exception {
        File video = folder.newFile("clip.mov");
        // The bytes exist only so the test can check at the end that the file was left as it was.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        ARouter.getInstance().build("/KlcVideoCommon/VideoPublish").withString("videoPath", video.getAbsolutePath())
                .withLong("videoTimeLong", 3000L).navigation();
        VideoPublishActivity activity = started(VideoPublishActivity.class);
        tap(activity.findViewById(R.id.tvVideoPublish));
        assertEquals(activity.getString(R.string.video_cover_img_failed), ShadowToast.getTextOfLatestToast());
        // The loading dialog is dismissed after the failed cover, so the screen is usable again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        tap(activity.findViewById(R.id.tvVideoPublish));
        waitFor(() -> server.last("/api/appShortVideo/setShortVideo") != null);
        // Publishing leaves the .mov file on disk with its original bytes.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(video.toPath()));
    }
}
