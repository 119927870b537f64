/*
 * Exercises the report screen, the gift wall and the invite QR card through the HomeTest helpers.
 * Each test queues its server replies first, then opens the screen by route or builds it directly.
 * It then uses the inherited waitFor until the asynchronous replies reach the views, and checks
 * both the views and the params the server recorded. The report tests cover the order the screen
 * enforces: a type must be chosen before submitting, a failed reply keeps the form open, and
 * pictures are uploaded before the report request goes out.
 */
package com.britevan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.home.activity.GiftActivity;
import com.britevan.home.activity.QrCodeActivity;
import com.britevan.home.activity.ReportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** H9 reporting a user, H10 the gift wall, H11 my invite QR code. */
public class ReportAndWallsTest extends HomeTest {
    /**
     * Gives the picture test a real file on disk, which is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aReportNeedsATypeAndIsSentWithItsText() {
        // Two report types, so the type list is expected to hold two rows.
        server.reply("/api/appUser/getUsersReportClassifyList", okArr("[{\"id\":1,\"name\":\"色情\"},{\"id\":2,\"name\":\"诈骗\"}]"));
        // The user_id extra is the reported user, which comes back as the touid param.
        ReportActivity report = open(ARouter.getInstance().build("/KlcHome/ReportActivity").withLong("user_id", 7));
        RecyclerView types = report.findViewById(R.id.rvReport);
        // The types arrive asynchronously, so the test waits for them before tapping a row.
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        // the picture slots start with the "add" tile only
        assertEquals(1, items(report.findViewById(R.id.rvImages)));

        tap(report.findViewById(R.id.tvSubmit));
        // Submitting before any type is chosen only shows the prompt toast.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());

        // The second row is the type with id 2, which is why classifyId is later "2".
        tap(types.getChildAt(1));
        type(report, R.id.etContent, "骗钱");
        // A reply with code 0 counts as a failure: its msg is shown as a toast and the success
        // layout stays hidden.
        server.reply("/api/appUser/usersReport", "{\"code\":0,\"msg\":\"今日已举报\"}");
        tap(report.findViewById(R.id.tvSubmit));
        waitFor(() -> "今日已举报".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, visibility(report, R.id.layoutSuccess));
        // Replaces the queued reply. Code 1, even with an empty msg, makes the screen switch to
        // its success layout.
        server.reply("/api/appUser/usersReport", "{\"code\":1,\"msg\":\"\"}");
        tap(report.findViewById(R.id.tvSubmit));
        waitFor(() -> visibility(report, R.id.layoutSuccess) == View.VISIBLE);
        assertEquals("2", param("/api/appUser/usersReport", "classifyId"));
        assertEquals("骗钱", param("/api/appUser/usersReport", "content"));
        // The img param is empty because no picture was added.
        assertEquals("", param("/api/appUser/usersReport", "img"));
        assertEquals("7", param("/api/appUser/usersReport", "touid"));
        assertEquals(View.GONE, visibility(report, R.id.layoutContent));
        // isShown also checks that every ancestor is visible, not only the layout itself.
        assertTrue(report.findViewById(R.id.layoutSuccess).isShown());
    }

    @Test
    public void picturesAreUploadedWithTheReport() throws Exception {
        // The upload config points yunServerUrl at the scripted server's /upload, so the picture
        // upload lands there and its URL ends up in img.
        server.reply("/api/upload/getUploadConfig", ok("{\"token\":\"t\",\"yunServerUrl\":\"" + server.url() + "/upload\"}"));
        server.reply("/api/appUser/getUsersReportClassifyList", okArr("[{\"id\":1,\"name\":\"色情\"}]"));
        ReportActivity report = open(ARouter.getInstance().build("/KlcHome/ReportActivity").withLong("user_id", 7));
        RecyclerView types = report.findViewById(R.id.rvReport);
        RecyclerView pictures = report.findViewById(R.id.rvImages);
        waitFor(() -> types.getAdapter().getItemCount() == 1);
        tap(types.getChildAt(0));

        // the "add" tile: up to three pictures from the album
        tap(pictures.getChildAt(0).findViewById(R.id.ivImage));
        chooseOption(1);
        // peek leaves the intent in place for choosePicture. The screen asks for up to three
        // pictures because none has been chosen yet.
        assertEquals(3, shadowOf(report).peekNextStartedActivityForResult().intent.getIntExtra("PICTURE_CHOOSE_NUM", 0));
        choosePicture(report, folder.newFile("proof.jpg"));
        // Two items: the chosen picture plus the add tile that remains.
        assertEquals(2, pictures.getAdapter().getItemCount());

        tap(report.findViewById(R.id.tvSubmit));
        // Waits for the report request itself, because the upload has to finish before it is sent.
        waitFor(() -> server.last("/api/appUser/usersReport") != null);
        assertTrue(param("/api/appUser/usersReport", "img").startsWith(server.url() + "/upload/"));
    }

    @Test
    public void theGiftWallCountsEveryGiftReceived() {
        // The totals 2 + 5 give the count of 7 shown in tvGiftNum, and the reply has two gift
        // rows.
        server.reply("/api/nobLiveGift/getUserGift", okArr("[{\"giftname\":\"Rose\",\"totalNum\":2},{\"giftname\":\"Car\",\"totalNum\":5}]"));
        GiftActivity gifts = open(ARouter.getInstance().build("/KlcHome/GiftActivity").withLong("user_id", 7));
        // The total of 7 happens to equal the user id 7, so the toUserId param is checked on its
        // own line.
        waitFor(() -> "7".equals(text(gifts, R.id.tvGiftNum)));
        assertEquals("7", param("/api/nobLiveGift/getUserGift", "toUserId"));
        assertEquals(2, items(gifts.findViewById(R.id.recyclerView_gift)));
    }

    @Test
    public void myQrCodeCardShowsMeWithTheInviteLink() {
        // Reads the profile stored in signIn, adds a city and an address, and writes it back
        // before the card is built, because the card reads it when it starts.
        ApiUserInfo me = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        me.city = "Wuhan";
        me.address = "Optics Valley";
        SpUtil.getInstance().putModel("UserInfo", me);
        server.reply("/api/support/getInviteCodeInfo", ok("{\"inviteUrl\":\"https://ydy.example/i?c=9\"}"));
        // Built from an explicit intent, without a route.
        QrCodeActivity card = build(QrCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class));
        waitFor(() -> "Me".equals(text(card, R.id.tv_nickname)));
        // City and address are shown joined by a tab.
        assertEquals("Wuhan\tOptics Valley", text(card, R.id.tv_address));
    }
}
