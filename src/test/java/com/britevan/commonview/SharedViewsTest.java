/*
 * Exercises the static helpers and views that commonview shares with other modules: the chat
 * launcher, the coin-icon loader, the file cache for gifts and avatars, the ad banner, the
 * rich-text renderer and the two special toasts. Each test calls a helper directly against the
 * test activity, the routed screens and the backend server. It then checks the toast, Intent,
 * file, span or view that the helper produces.
 */
package com.britevan.commonview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.config.FilePathConstants;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.modeldo.ApiElasticFrame;
import com.britevan.commonview.toast.BeautifulNumToastView;
import com.britevan.commonview.toast.MedalToastView;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.commonview.utils.CoinUtil;
import com.britevan.commonview.utils.FileCacheUtil;
import com.britevan.commonview.view.AdsView;
import com.britevan.commonview.view.TextRender;
import com.britevan.libuser.model.ApiBeautifulNumber;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.AppJoinRoomVO;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** C7 chat, C8 the coin icon, C9 the media cache, C10 banner ads, C11 rich text, C12 the special toasts. */
public class SharedViewsTest extends CommonViewTest {

    @Test
    public void aChatWithOneselfIsRefused() {
        // The signed-in user's own id, 42, only shows a toast and starts nothing; id 7 starts the
        // chat screen with TO_UID 7.
        routeTo("/KlcMessage/ChatRoomActivity");
        ChatUtils.goChatActivity(42, "我", true);
        assertEquals("不能和自己聊天哦", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        ChatUtils.goChatActivity(7, "主播", true);
        assertEquals(7L, started().getLongExtra("TO_UID", 0));
    }

    @Test
    public void theCoinIconIsTheOneTheServerNamed() {
        // The icon URL is read from SpUtil under vcUnitIcon, so it is stored before setCoin; the
        // test passes once the image request reaches the server.
        SpUtil.getInstance().put("vcUnitIcon", server.url() + "/icon/coin.png");
        ImageView coin = new ImageView(activity);
        activity.setContentView(coin);
        CoinUtil.setCoin(coin);
        waitFor(() -> server.last("/icon/coin.png") != null);
    }

    @Test
    public void mediaIsDownloadedOnceIntoItsFolder() throws Exception {
        // The body served here is what lands in the cached file.
        server.reply("/gift/rose.svga", "{\"code\":1,\"msg\":\"rose\"}");
        List<File> files = new ArrayList<>();
        FileCacheUtil.getGift("rose.svga", server.url() + "/gift/rose.svga", files::add);
        waitFor(() -> files.size() == 1);
        File rose = files.get(0);
        // getGift saves into FilePathConstants.GIF_PATH under the given name and passes that File
        // to the callback.
        assertEquals(new File(FilePathConstants.GIF_PATH, "rose.svga"), rose);
        assertTrue(new String(Files.readAllBytes(rose.toPath()), "UTF-8").contains("rose"));

        // With the file already on disk, the callback runs at once, without any waiting, and no
        // new request is sent.
        int asked = server.requests().size();
        FileCacheUtil.getGift("rose.svga", server.url() + "/gift/rose.svga", files::add);
        assertSame(2, files.size());
        assertEquals(rose, files.get(1));
        assertEquals(asked, server.requests().size());

        // A download that cannot connect still calls back, with null instead of a File.
        FileCacheUtil.getAvatar("gone.png", "http://127.0.0.1:1/gone.png", files::add);
        waitFor(() -> files.size() == 3);
        assertNull(files.get(2));
    }

    @Test
    public void aBannerAdOpensItsPage() {
        ConvenientBanner banner = new ConvenientBanner(activity);
        activity.setContentView(banner);
        List<AppAds> ads = new ArrayList<>();
        for (String url : new String[]{"http://ads/1", "http://ads/2"}) {
            AppAds ad = new AppAds();
            ad.thumb = url + ".png";
            ad.url = url;
            ads.add(ad);
        }
        AdsView.initBanner(banner, ads, activity);
        // idle lets the banner build its pages, one per ad.
        idle();
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        routeTo("/KlcMoney/WebActivity");
        // Tapping the first page opens the web route with that ad's url.
        tap(banner.getViewPager().getChildAt(0));
        assertEquals("http://ads/1", started().getStringExtra("weburl"));
    }

    @Test
    public void richTextColoursTheCountAndDrawsDigitsAndBadges() {
        // Only the count 12 is coloured: the span covers characters 2 to 4 of the result.
        SpannableStringBuilder info = TextRender.renderGiftInfo(12, "玫瑰");
        assertEquals("赠送12个玫瑰", info.toString());
        ForegroundColorSpan colour = info.getSpans(0, info.length(), ForegroundColorSpan.class)[0];
        assertEquals(2, info.getSpanStart(colour));
        assertEquals(4, info.getSpanEnd(colour));

        // 305 is drawn as three ImageSpans, one per digit.
        SpannableStringBuilder count = TextRender.renderGiftCount(305);
        assertEquals(3, count.getSpans(0, count.length(), ImageSpan.class).length);

        AppJoinRoomVO join = new AppJoinRoomVO();
        join.userName = "Tom";
        join.content = "来了";
        join.nobleGradeImg = "vip.png";
        TextView enter = new TextView(activity);
        // With a noble badge image, the text starts with four spaces, followed by the name, a
        // space and the content.
        TextRender.renderEnterRoom(enter, join);
        assertEquals("    Tom 来了", enter.getText().toString());
        // Text with no emoji comes back unchanged.
        assertEquals("没有表情", TextRender.renderChatMessage("没有表情"));
    }

    @Test
    public void specialToastsShowTheNumberAndTheMedal() {
        ApiBeautifulNumber number = new ApiBeautifulNumber();
        number.number = "888888";
        // The toast's custom view shows the number after its prefix.
        BeautifulNumToastView.showToast(activity, number);
        View shown = ShadowToast.getLatestToast().getView();
        assertEquals("靓号：888888", ((TextView) shown.findViewById(R.id.BeautifulNum_userName)).getText().toString());

        ApiElasticFrame medal = new ApiElasticFrame();
        medal.userName = "Tom";
        medal.childType = 2;
        medal.childTypeName = "黄金";
        medal.medalName = "守护勋章";
        // The medal toast joins childTypeName and medalName into one line, and childType 2 gives
        // Re_Medal a background.
        MedalToastView.showToast(activity, medal);
        shown = ShadowToast.getLatestToast().getView();
        assertEquals("恭喜Tom", ((TextView) shown.findViewById(R.id.Medal_userName)).getText().toString());
        assertEquals("获得黄金守护勋章", ((TextView) shown.findViewById(R.id.Medal_Content)).getText().toString());
        assertNotNull(shown.findViewById(R.id.Re_Medal).getBackground());
    }
}
