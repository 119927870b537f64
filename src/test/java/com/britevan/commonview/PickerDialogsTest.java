/*
 * Drives the commonview picker and tip dialogs through their arguments and buttons, and records
 * every listener callback in the shared picked list, which each test compares at its end. A dialog
 * gets its Bundle through open before it is shown. Its views are then read from the shown Dialog,
 * and it is closed with confirm, which also checks that the confirm button dismisses it. The cases
 * fix which starting value each picker shows for a given, unset or unusable argument, and which
 * value it hands back.
 */
package com.britevan.commonview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.britevan.buscommon.modeldo.StarPriceDO;
import com.britevan.commonview.dialog.AnchorCenterTipDialog;
import com.britevan.commonview.dialog.AnchorRequestDialog;
import com.britevan.commonview.dialog.DatePickerDialog;
import com.britevan.commonview.dialog.PublishTypeDialogFragment;
import com.britevan.commonview.dialog.SelectHeightDialog;
import com.britevan.commonview.dialog.SelectSanweiDialog;
import com.britevan.commonview.dialog.SelectWechatPriceDialog;
import com.britevan.commonview.dialog.SelectWeightDialog;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** C4 the publish-type chooser, C5 the profile pickers, C6 the anchor-review tip and the dialogs built on them. */
public class PickerDialogsTest extends CommonViewTest {
    /**
     * Collects listener results in the order they fire; JUnit builds a new test instance for each
     * method, so this list starts empty in every test.
     */
    private final List<Object> picked = new ArrayList<>();

    /**
     * Arguments go on before show so the dialog has them when it builds its views; a listener may
     * still be set after open, as it is only called on a tap.
     */
    private <T extends DialogFragment> T open(T dialog, Bundle args) {
        dialog.setArguments(args);
        return show(dialog);
    }

    /**
     * Only an Integer is stored as an int; any other value is cast to String, so null becomes a
     * null string entry and any other type throws ClassCastException.
     */
    private static Bundle args(String key, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else {
            bundle.putString(key, (String) value);
        }
        return bundle;
    }

    /**
     * Looks the view up in the shown Dialog's window, so it only works while the dialog is
     * showing; after dismiss getDialog returns null.
     */
    private static View find(DialogFragment dialog, int id) {
        return dialog.getDialog().findViewById(id);
    }

    /**
     * Taps confirm, then requires the dialog to be gone, so every picker case also proves that
     * confirming closes the picker.
     */
    private void confirm(DialogFragment dialog) {
        tap(find(dialog, R.id.btn_confirm));
        assertNull(dialog.getDialog());
    }

    @Test
    public void publishTypeHandsTheChoiceToItsListener() {
        // Each callback records its own word, so the final list shows which button reached which
        // method and in what order.
        PublishTypeDialogFragment.OnPublishTypeSelectListener listener = new PublishTypeDialogFragment.OnPublishTypeSelectListener() {
            public void onCameraSelected() { picked.add("camera"); }
            public void onAlbumPhotoSelected() { picked.add("photo"); }
            public void onAlbumVideoSelected() { picked.add("video"); }
        };
        // With false, the album photo row and its divider are hidden, and tapping the camera row
        // both reports and closes the dialog.
        PublishTypeDialogFragment noPictures = show(PublishTypeDialogFragment.newInstance(false, listener));
        assertEquals(View.GONE, find(noPictures, R.id.tv_album_photo).getVisibility());
        assertEquals(View.GONE, find(noPictures, R.id.album_line).getVisibility());
        tap(find(noPictures, R.id.ll_camera));
        assertNull(noPictures.getDialog());
        // Fresh dialogs with the photo option enabled: each tap must reach its own callback,
        // giving camera, photo, video in tap order.
        tap(find(show(PublishTypeDialogFragment.newInstance(true, listener)), R.id.tv_album_photo));
        tap(find(show(PublishTypeDialogFragment.newInstance(true, listener)), R.id.tv_album_video));
        assertEquals(List.of("camera", "photo", "video"), picked);
    }

    @Test
    public void heightAndWeightStartAtTheGivenValueOrTheirDefault() {
        // Height 180 shows as picker value 30, so the picker counts from 150; confirming unchanged
        // hands back 180.
        SelectHeightDialog height = open(new SelectHeightDialog(), args("height", 180));
        height.setOnSelectHeightListener(picked::add);
        assertEquals(30, ((NumberPicker) find(height, R.id.numberPicker)).getValue());
        confirm(height);
        // 230 is not used as given: the dialog starts at its default, and confirm hands back 170.
        SelectHeightDialog tooTall = open(new SelectHeightDialog(), args("height", 230));
        tooTall.setOnSelectHeightListener(picked::add);
        confirm(tooTall);

        // A weight of 0 counts as unset: the picker starts at value 10 and confirm returns 50, so
        // weights count from 40.
        SelectWeightDialog weight = open(new SelectWeightDialog(), args("weight", 0));
        weight.setOnSelectWeightListener(picked::add);
        assertEquals(10, ((NumberPicker) find(weight, R.id.numberPicker)).getValue());
        confirm(weight);
        assertEquals(List.of(180, 170, 50), picked);
    }

    @Test
    public void measurementsReadTheirThreeValuesOrFallBackTogether() {
        // The three comma-separated values set all three pickers; bust 90 sits at picker value 20,
        // so bust counts from 70.
        SelectSanweiDialog given = open(new SelectSanweiDialog(), args("sanwei", "90,60,95"));
        given.setOnSelectSanweiListener((bust, waist, hip) -> picked.add(bust + "," + waist + "," + hip));
        assertEquals(20, ((NumberPicker) find(given, R.id.bustPicker)).getValue());
        confirm(given);
        // With only two parts, none of the given values is kept: all three fall back together to
        // 85, 65 and 90.
        SelectSanweiDialog partial = open(new SelectSanweiDialog(), args("sanwei", "90,60"));
        partial.setOnSelectSanweiListener((bust, waist, hip) -> picked.add(bust + "," + waist + "," + hip));
        confirm(partial);
        assertEquals(List.of("90,60,95", "85,65,90"), picked);
    }

    @Test
    public void wechatPriceStartsAtTheCurrentTierOrTheMiddleOne() {
        // Five tiers with id i, price i*100 and money i*10, so tier 2 is priced 200 and shows 20
        // in its money line.
        ArrayList<StarPriceDO> tiers = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            StarPriceDO tier = new StarPriceDO();
            tier.id = i;
            tier.price = i * 100;
            tier.money = i * 10;
            tiers.add(tier);
        }
        Bundle current = new Bundle();
        current.putDouble("wechatPrice", 200);
        current.putParcelableArrayList("wechatPriceList", tiers);
        // A current price of 200 matches tier 2, which is shown and then returned as id 2, price
        // 200.
        SelectWechatPriceDialog dialog = open(new SelectWechatPriceDialog(), current);
        dialog.setOnSelectWechatPriceListener((priceId, price) -> picked.add(priceId + ":" + (int) price));
        assertEquals("200", ((TextView) find(dialog, R.id.tvPrice)).getText().toString());
        assertEquals("（20元/次）", ((TextView) find(dialog, R.id.tvMoney)).getText().toString());
        confirm(dialog);

        Bundle unknown = new Bundle();
        unknown.putDouble("wechatPrice", 150);
        unknown.putParcelableArrayList("wechatPriceList", tiers);
        // 150 matches no tier, so the dialog starts on the middle one, index 2 of five, which is
        // id 3 priced 300.
        SelectWechatPriceDialog middle = open(new SelectWechatPriceDialog(), unknown);
        middle.setOnSelectWechatPriceListener((priceId, price) -> picked.add(priceId + ":" + (int) price));
        confirm(middle);
        assertEquals(List.of("2:200", "3:300"), picked);
    }

    @Test
    public void birthdayComesBackAsYearMonthDay() {
        DatePickerDialog dialog = open(new DatePickerDialog(), args("date", "1995-08-03"));
        dialog.setOnDataPickerListener(picked::add);
        DatePicker picker = (DatePicker) find(dialog, R.id.datePicker);
        assertEquals(1995, picker.getYear());
        // DatePicker months are zero-based, so month 0 is January; the listener gets 1996-01-09,
        // with the month shifted by one and month and day padded to two digits.
        picker.updateDate(1996, 0, 9);
        confirm(dialog);
        assertEquals(List.of("1996-01-09"), picked);
    }

    @Test
    public void anchorTipShowsTheReviewStateAndOffersToApplyAgain() {
        Bundle reviewing = new Bundle();
        reviewing.putInt("anchorAuditStatus", 1);
        // Status 1 shows the in-review title and hides the confirm button, so nothing in the
        // dialog closes it and it is dismissed by hand.
        AnchorCenterTipDialog tip = open(new AnchorCenterTipDialog(), reviewing);
        assertEquals("主播审核中", ((TextView) find(tip, R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, find(tip, R.id.tvConfirm).getVisibility());
        tip.dismiss();

        // Status 2 shows anchorAuditReason as the info text and relabels confirm; tapping it calls
        // the listener and closes the dialog.
        Bundle rejected = new Bundle();
        rejected.putInt("anchorAuditStatus", 2);
        rejected.putString("anchorAuditReason", "照片不清晰");
        AnchorCenterTipDialog again = new AnchorCenterTipDialog();
        again.setOnAnchorCenterTipListener(() -> picked.add("again"));
        open(again, rejected);
        assertEquals("照片不清晰", ((TextView) find(again, R.id.tvInfo)).getText().toString());
        assertEquals("重新认证", ((TextView) find(again, R.id.tvConfirm)).getText().toString());
        tap(find(again, R.id.tvConfirm));
        assertEquals(List.of("again"), picked);
        assertNull(again.getDialog());
    }

    @Test
    public void anchorRequestLeadsANonAnchorToTheApplication() {
        // setAuditResult takes an audit status and a reason before show; status 0 with an empty
        // reason leaves the confirm button visible.
        AnchorRequestDialog dialog = new AnchorRequestDialog();
        dialog.setAuditResult(0, "");
        show(dialog);
        assertEquals(View.VISIBLE, find(dialog, R.id.tvConfirm).getVisibility());
        // The apply route is registered before the tap, so the Intent that confirm starts can be
        // checked against RouteTarget.
        routeTo("/KlcAnchorCenter/ApplyAnchorActivity");
        tap(find(dialog, R.id.tvConfirm));
        assertEquals(RouteTarget.class.getName(), started().getComponent().getClassName());
    }
}
