/*
 * Checks the certification status screen, the real-name notice, face verification and two screens
 * of the card-scanning library, mostly through taps, toasts and outgoing requests. Face
 * verification starts through face(), which supplies the liveness token extra. The comparison test
 * calls private methods by reflection and seeds LivenessFrameStore, so a frame is there to send.
 * One test registers this instance on EventBus, and onEvent then records each ConfirmPictureEvent
 * in events.
 */
package com.britevan.anchorcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.britevan.anchorcenter.activity.AnchorCertificationActivity;
import com.britevan.anchorcenter.activity.FaceCertificationActivity;
import com.britevan.anchorcenter.activity.UserCertificationFirstActivity;
import com.britevan.anchorcenter.liveness.LivenessFrameStore;
import com.welvarex.base.LFGlobalVar;
import com.welvarex.card.ConfirmPictureActivity;
import com.welvarex.card.HelpActivity;
import com.welvarex.event.ConfirmPictureEvent;
import com.welvarex.idcard.IDCardActivity;
import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.ui.enums.LFLivenessMotion;
import com.welvarex.utils.LFIntentTransportData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import cn.welvarex.idcard.LFIDCard;

/** A3 certification status, A4 the real-name notice, A5 face verification, W1 and W2 the scan screens. */
public class CertificationTest extends AnchorTest {
    private static final String AUTH_INFO = "/api/anchorAuth/authInfo";
    private static final String TOKEN = "/api/anchorAuth/getWelvaRexToken";
    private static final String FACE = "/api/anchorAuth/faceRecognition";

    /**
     * Filled only while this instance is registered on EventBus, which happens in just one test.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(ConfirmPictureEvent event) {
        events.add(event);
    }

    private FaceCertificationActivity face() {
        // Supplies the token "lt" under the extra token, as the notice screen passes it on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceCertificationActivity.class).putExtra("token", "lt");
        return start(FaceCertificationActivity.class, intent);
    }

    /**
     * Sets both fields at once; tests pass an empty string to leave a field blank.
     */
    private static void fill(Activity activity, String name, String id) {
        ((EditText) activity.findViewById(R.id.etName)).setText(name);
        ((EditText) activity.findViewById(R.id.etId)).setText(id);
    }

    // A3: the status of both certifications; the anchor one needs the real-name one first
    @Test
    public void certificationStatusShowsBothAndRealNameComesFirst() {
        // face 0 with anchorAuditStatus 2 shows as uncertified and rejected, and with face 0 a tap
        // on the anchor row is stopped by a toast.
        server.reply(AUTH_INFO, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"face\":0,\"anchorAuditStatus\":2}}");
        AnchorCertificationActivity activity = start(AnchorCertificationActivity.class);
        waitForRequest(AUTH_INFO);
        assertEquals("未认证", text(activity.findViewById(R.id.tv_userAuth)));
        assertEquals("审核拒绝", text(activity.findViewById(R.id.tv_anchorAuth)));
        tap(activity.findViewById(R.id.clAnchor));
        assertEquals("请先实名认证", toast());
        // The real-name row opens the notice screen.
        tap(activity.findViewById(R.id.clUser));
        assertEquals(UserCertificationFirstActivity.class.getName(), started().getComponent().getClassName());
    }

    // A4: the notice fetches the liveness token and opens face verification with it
    @Test
    public void noticeFetchesTheTokenAndOpensFaceVerification() {
        UserCertificationFirstActivity notice = start(UserCertificationFirstActivity.class);
        tap(notice.findViewById(R.id.btn_confirm));
        // No token reply is queued yet, so this request leads to no start and the notice stays
        // open.
        waitForRequest(TOKEN);
        assertNull(started());
        assertFalse(notice.isFinishing());

        server.reply(TOKEN, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"token\":\"lt\"}}");
        tap(notice.findViewById(R.id.btn_confirm));
        // The second request gets the token "lt"; the notice then starts face verification with it
        // and finishes.
        waitForRequest(TOKEN, 2);
        Intent intent = started();
        assertEquals(FaceCertificationActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(notice.isFinishing());
        assertEquals("lt", start(FaceCertificationActivity.class, intent).token);
    }

    // A5: name and ID number first, then the liveness check, which needs the camera and storage
    @Test
    public void faceVerificationChecksItsInputsAndRunsTheLivenessCheck() {
        FaceCertificationActivity activity = face();
        tap(activity.findViewById(R.id.btn_confirm));
        assertEquals("请输入姓名", toast());
        // A name padded with spaces gets past the name check, so the empty ID number is reported
        // next.
        fill(activity, " 张三 ", "");
        tap(activity.findViewById(R.id.btn_confirm));
        assertEquals("请输入身份证号", toast());
        fill(activity, "张三", "110101199003071234");
        tap(activity.findViewById(R.id.btn_confirm));
        // Without storage and camera granted, the check stops at a permission toast before
        // anything else.
        assertEquals("请同意读写权限", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // With the permissions granted, the liveness check runs and its failure is shown as
        // errorCode and errorMsg lines; no faceRecognition request is sent.
        tap(activity.findViewById(R.id.btn_confirm));
        // this host has no camera: the check ends without a frame to compare
        assertEquals("errorCode=1004\nerrorMsg=无法打开相机", toast());
        assertEquals(0, count(FACE));
        assertFalse(activity.isFinishing());
    }

    // A5: "scan" gets an OCR token and opens the card scanner; a scan result fills the fields
    @Test
    public void scanOpensTheScannerWithItsTokenAndFillsFromTheCard() {
        server.reply(TOKEN, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"token\":\"ocr\"}}");
        FaceCertificationActivity activity = face();
        fill(activity, "", "1");
        tap(activity.findViewById(R.id.tv_scan));
        // The scan asks the token endpoint with type idcard_ocr, and the token reaches
        // IDCardActivity under com.welvarex.card.token.
        assertEquals("idcard_ocr", waitForRequest(TOKEN).params.get("type"));
        Intent scan = started();
        assertEquals(IDCardActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("ocr", scan.getStringExtra("com.welvarex.card.token"));

        // The card has a name but an empty ID number: the name replaces the field, the empty
        // number leaves "1" in place, and the result is removed from the transport store once
        // read.
        LFIDCard card = new LFIDCard();
        card.setName("李四");
        card.setIdNumber("");
        LFIntentTransportData.getInstance().putData("com.welvarex.card.scanResult", card);
        shadowOf(activity).receiveResult(scan, 1, null);
        assertEquals("李四", text(activity.findViewById(R.id.etName)));
        assertEquals("1", text(activity.findViewById(R.id.etId)));
        assertNull(LFIntentTransportData.getInstance().getData("com.welvarex.card.scanResult"));
    }

    // A5: after a passed check the first frame is compared; only a confidence of 0.7 or more ends it
    @Test
    public void faceComparisonFinishesOnlyFromSevenTenths() throws Exception {
        LivenessFrame frame = new LivenessFrame(6, LFLivenessMotion.NO_POSE, null);
        frame.setImage(new byte[100]);
        // Frames are seeded before the screen starts; the comparison sends the first one.
        LivenessFrameStore.setFrames(new ArrayList<>(Collections.singletonList(frame)));
        FaceCertificationActivity activity = face();
        // Both methods are private, so they are reached by reflection.
        Method detect = FaceCertificationActivity.class.getDeclaredMethod("startLivenessDetect", String.class, String.class);
        Method recognize = FaceCertificationActivity.class.getDeclaredMethod("recognizeFace", String.class, String.class);
        recognize.setAccessible(true);
        detect.setAccessible(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // a check run first leaves the loading dialog the comparison closes
        detect.invoke(activity, "张三", "1");

        // A confidence of 0.69 is below 0.7, so the server's message is toasted and the screen
        // stays open even though code is 1.
        server.reply(FACE, "{\"code\":1,\"msg\":\"比对未通过\",\"retObj\":{\"confidence\":0.69}}");
        recognize.invoke(activity, "张三", "1");
        BackendServer.Request request = waitForRequest(FACE);
        assertEquals("张三", request.params.get("idCardName"));
        // The image param must not contain a newline.
        assertFalse(request.params.get("image").contains("\n"));
        assertEquals("比对未通过", toast());
        assertFalse(activity.isFinishing());

        // Exactly 0.7 finishes the screen, so the threshold is inclusive.
        server.reply(FACE, "{\"code\":1,\"msg\":\"认证成功\",\"retObj\":{\"confidence\":0.7}}");
        recognize.invoke(activity, "张三", "1");
        waitForRequest(FACE, 2);
        assertTrue(activity.isFinishing());
    }

    // W1: the captured card is shown; "use" tells the scanner, recapture just goes back
    @Test
    public void confirmPicturePostsTheEventOnlyOnUse() {
        // Registered only for this test and unregistered at its end, so no other test collects
        // events.
        EventBus.getDefault().register(this);
        // The card bitmap is set before the screen starts, because the screen shows it.
        LFGlobalVar.sCardBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ConfirmPictureActivity again = start(ConfirmPictureActivity.class);
        // Recapture finishes the screen without posting an event.
        tap(again.findViewById(com.welvarex.card.R.id.tv_recapture));
        assertTrue(again.isFinishing());
        assertTrue(events.isEmpty());
        ConfirmPictureActivity use = start(ConfirmPictureActivity.class);
        // Use posts exactly one ConfirmPictureEvent, then finishes.
        tap(use.findViewById(com.welvarex.card.R.id.tv_use));
        assertTrue(use.isFinishing());
        assertEquals(1, events.size());
        EventBus.getDefault().unregister(this);
    }

    // W2: the help page turns to the scanner's orientation
    @Test
    public void helpFollowsTheScannerOrientation() {
        // An orientation extra of 2 gives reverse landscape, and without the extra the page stays
        // portrait.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class).putExtra("com.welvarex.card.orientation", 2);
        HelpActivity help = start(HelpActivity.class, intent);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, help.getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, start(HelpActivity.class).getRequestedOrientation());
        // The close icon finishes the page.
        tap(help.findViewById(com.welvarex.card.R.id.ivClose));
        assertTrue(help.isFinishing());
    }
}
