/*
 * Builds styled text for live-room and video views by laying Android spans over plain strings.
 * Bracketed face tokens become image spans when FaceUtil maps them to a drawable, and gift texts
 * get coloured, sized number ranges. Gift count digits become icons, and enter-room lines get a
 * badge prefix and a bold name. Style spans are static fields created once and shared by every
 * call. Drawables load through the BaseApplication instance, which must exist first.
 * renderEnterRoom and renderEnd set the result on a TextView, while the other public methods
 * return it.
 */
package com.britevan.commonview.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.britevan.base.activty.BaseApplication;
import com.britevan.commonview.R;
import com.britevan.commonview.utils.IconUtil;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.FaceUtil;
import com.britevan.util.utils.WordUtil;
import com.britevan.util.view.VerticalImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextRender {

    /**
     * Matches '[' then one or more CJK ideographs (U+4E00 to U+9FA5) or word characters, then ']',
     * e.g. [abc]; only tokens that FaceUtil resolves become images.
     */
    private static final String REGEX = "\\[([\u4E00-\u9FA5\\w])+\\]";
    //加粗;
    private static StyleSpan sBoldSpan = new StyleSpan(Typeface.BOLD);
    private static StyleSpan sNormalSpan = new StyleSpan(Typeface.NORMAL);
    private static ForegroundColorSpan sWhiteColorSpan = new ForegroundColorSpan(Color.WHITE);
    //橙色
    private static ForegroundColorSpan sGlobalColorSpan = new ForegroundColorSpan(0xffffdd00);
    //灰色
    private static ForegroundColorSpan sColorSpan1 = new ForegroundColorSpan(0xffc8c8c8);
    //17dp
    private static AbsoluteSizeSpan sFontSizeSpan = new AbsoluteSizeSpan(17, true);
    //13dp
    private static AbsoluteSizeSpan sFontSizeSpan2 = new AbsoluteSizeSpan(13, true);

    private static AbsoluteSizeSpan sFontSizeSpan3 = new AbsoluteSizeSpan(14, true);

    private static AbsoluteSizeSpan sFontSizeSpan4 = new AbsoluteSizeSpan(12, true);

    /**
     * Face icon sizes in pixels are 20 dp for chat and single face spans and 16 dp for video
     * comments, converted once when the class loads.
     */
    private static final int FACE_WIDTH = DpUtil.dp2px(20);
    private static final int VIDEO_FACE_WIDTH = DpUtil.dp2px(16);

    private static final Pattern PATTERN = Pattern.compile(REGEX);

    public static CharSequence renderVideoComment( String content, String loc) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        Matcher matcher = PATTERN.matcher(content);
        while (matcher.find()) {

            String str = matcher.group();

            // A null or 0 lookup leaves the token as typed text, and a drawable that fails to load
            // is skipped.
            Integer icon = FaceUtil.getFaceImageRes(str);
            if (icon != null && icon != 0) {
                Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), icon);
                if (drawable == null) continue;

                drawable.setBounds(0, 0, VIDEO_FACE_WIDTH, VIDEO_FACE_WIDTH);

                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                // The span covers exactly the token's characters, from where the match starts in
                // content.
                int start = matcher.start();
                int end = start + str.length();
                stringBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The location is appended only after all face spans are placed, so their offsets into
        // content stay valid; with 5 characters of content and a 4-character loc, the grey 12 dp
        // spans run from 5 to 9.
        int start1 = stringBuilder.length();
        stringBuilder.append(loc);
        int end1 = start1 + loc.length();
        stringBuilder.setSpan(sColorSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(sFontSizeSpan4, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return stringBuilder;
    }


    public static SpannableStringBuilder renderGiftInfo2(String nikeName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String str = WordUtil.getString(R.string.live_send_gift_1) + " " + nikeName;
        // The highlight starts right after the label, so it covers the space and the nickname; a
        // 2-character label and name Ann give a 6-character string coloured from 2 to 6.
        int start = WordUtil.getString(R.string.live_send_gift_1).length();

        builder.append(str);
        builder.setSpan(sGlobalColorSpan, start, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder renderGiftInfo(int gitfNum, String giftName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String name = giftName;
        String strBase = WordUtil.getString(R.string.live_send_gift_1);

        String str = strBase + gitfNum + WordUtil.getString(R.string.live_send_gift_2) + name;
        // Only the count digits are enlarged to 14 dp and coloured; a 3-character base label and
        // gitfNum 99 give spans from 3 to 5.
        int start = strBase.length();
        int end = start + String.valueOf(gitfNum).length();

        builder.append(str);
        builder.setSpan(sFontSizeSpan3, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(sGlobalColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder renderGiftCount(int giftCount) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String gitfCountStr = String.valueOf(giftCount);
        builder.append(gitfCountStr);

        int length = gitfCountStr.length();
        // Each digit character gets its own icon span from IconUtil, so 120 draws three 24 by 32
        // dp icons at indexes 0, 1 and 2; a digit whose drawable fails to load stays as text.
        for (int i = 0; i < length; i++) {
            String gitfCount = String.valueOf(gitfCountStr.charAt(i));
            int iconId = IconUtil.getGiftCountIcon(Integer.parseInt(gitfCount));

            Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), iconId);
            if (drawable == null) continue;

            //设置图片宽高，setBounds(left, top, right, bottom)
            drawable.setBounds(0, 0, DpUtil.dp2px(24), DpUtil.dp2px(32));
            ImageSpan imageSpan = new ImageSpan(drawable);
            builder.setSpan(imageSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    public static void renderEnterRoom(TextView textView, AppJoinRoomVO appJoinRoomVO) {
        // 计算前缀文字
        SpannableStringBuilder builder = createPrefix2(null, appJoinRoomVO);
        // 插入图标完毕，
        int start = builder.length();
        // 原有文字后加入昵称
        String userName = appJoinRoomVO.userName + " ";
        builder.append(userName);
        // The name and its trailing space are drawn white, bold and at 17 dp; the content appended
        // after them has no span and keeps the TextView's default style.
        builder.setSpan(sWhiteColorSpan, start, start + userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(sFontSizeSpan, start, start + userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(sBoldSpan, start, start + userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 末尾文字
        builder.append(appJoinRoomVO.content);
        textView.setText(builder);
    }

    private static SpannableStringBuilder createPrefix2(Drawable levelDrawable, AppJoinRoomVO appJoinRoomVO) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // These two spaces reserve room for the level icon at index 0. When a VIP icon is added,
        // two more spaces are appended and it covers index 2, so the prefix is 2 or 4 characters
        // long.
        builder.append("  ");

        if (levelDrawable != null) {//添加等级图标
            levelDrawable.setBounds(0, 0, DpUtil.dp2px(28), DpUtil.dp2px(14));
            VerticalImageSpan image = new VerticalImageSpan(levelDrawable);
            builder.setSpan(image, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Only whether nobleGradeImg is empty matters; the icon shown is always the bundled VIP
        // mipmap.
        if (!TextUtils.isEmpty(appJoinRoomVO.nobleGradeImg)) {
            Drawable userVipDrawable = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.icon_live_chat_vip);
            if (userVipDrawable != null) {
                builder.append("  ");
                userVipDrawable.setBounds(0, 0, DpUtil.dp2px(28), DpUtil.dp2px(14));
                VerticalImageSpan image = new VerticalImageSpan(userVipDrawable);
                builder.setSpan(image, 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return builder;
    }

    /**
     * 将文字转化成文字图片混排
     */
    public static CharSequence getFaceImageSpan(String text, int res) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);

        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), res);
        drawable.setBounds(0, 0, FACE_WIDTH, FACE_WIDTH);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        // The image covers the whole text at 20 dp square, so only the icon is drawn, not the
        // characters.
        stringBuilder.setSpan(imageSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return stringBuilder;
    }

    public static CharSequence renderChatMessage(String content) {
        Matcher matcher = PATTERN.matcher(content);
        // The builder is created only when the first token resolves to an icon, so content with no
        // resolved faces is returned as the original String.
        SpannableStringBuilder stringBuilder = null;
        boolean find = false;
        while (matcher.find()) {
            String str = matcher.group();

            Integer icon = FaceUtil.getFaceImageRes(str);
            if (icon != null && icon != 0) {
                find = true;
                if (stringBuilder == null) {
                    stringBuilder = new SpannableStringBuilder(content);
                }

                Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), icon);
                if (drawable == null) continue;

                drawable.setBounds(0, 0, FACE_WIDTH, FACE_WIDTH);

                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                int start = matcher.start();
                int end = start + str.length();
                stringBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (find) {
            return stringBuilder;
        }

        return content;
    }

    public static void renderEnd(TextView textView, String content, @DrawableRes int drawableRes) {
        // A space and two placeholder characters are appended, and the 30 by 15 dp icon covers the
        // last two; content abc gives length 6 and a span from 4 to 6.
        String tempContent = content + " 替换";
        int length = tempContent.length();

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tempContent);

        Drawable liveTopDrawable = ContextCompat.getDrawable(BaseApplication.getInstance(), drawableRes);
        liveTopDrawable.setBounds(0, 0, DpUtil.dp2px(30), DpUtil.dp2px(15));
        ImageSpan imageSpan = new ImageSpan(liveTopDrawable);
        stringBuilder.setSpan(imageSpan, length - 2, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        textView.setText(stringBuilder);
    }
}
