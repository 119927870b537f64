/*
 * Tests the launcher's sign-in by phone code against replies the test server is given. signIn
 * drives LauncherActivity to RegisterActivity and then to VerificationCodeActivity. It then passes
 * the verification result back to RegisterActivity, which picks the next screen. nextStarted and
 * waitForStarted are shared with other tests to read which activity a screen started. The tests
 * check that the login is stored and where a first login goes.
 */
package com.obdavex.ydy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.home.activity.TagActivity;
import com.britevan.login.activity.RegisterActivity;
import com.britevan.loginpage.activity.VerificationCodeActivity;
import com.britevan.util.utils.CheckDoubleClick;
import com.obdavex.ydy.activity.LauncherActivity;
import com.obdavex.ydy.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class StartTest extends BackendTest {

    /**
     * Consumes the next intent the activity started; returns null once none are queued.
     */
    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the looper until the activity has started the given screen, and returns its intent. */
    static Intent waitForStarted(Activity activity, Class<?> screen) {
        // This is a one-element array because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains every queued start and keeps the last one for the wanted screen. Starts for
            // other screens are thrown away, so a later nextStarted will not see them.
            for (Intent next; (next = nextStarted(activity)) != null; ) {
                if (next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Signs in from the launcher with a phone code; the server answers with this login. */
    private RegisterActivity signIn(String login) {
        // Both replies are set before the launcher is built, because the requests fire partway
        // through the flow.
        server.reply("/api/appLogin/getVerCode", "{\"code\":1,\"msg\":\"sent\",\"retObj\":{}}");
        server.reply("/api/appLogin/phoneCodeLogin", "{\"code\":1,\"msg\":\"\",\"retObj\":" + login + "}");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent toSignIn = nextStarted(launcher);
        assertEquals(RegisterActivity.class.getName(), toSignIn.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toSignIn).setup().get();
        ((EditText) register.findViewById(R.id.et_phone)).setText("13800000000");
        register.findViewById(R.id.tv_get_code).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((FragmentActivity) register).getSupportFragmentManager().executePendingTransactions();
        androidx.fragment.app.DialogFragment access = (androidx.fragment.app.DialogFragment)
                register.getSupportFragmentManager().findFragmentByTag("DeviceAccessDialogFragment");
        access.getDialog().findViewById(R.id.tv_confirm).performClick();
        // The code request runs off the main thread, so the test waits for the server to record it
        // before checking its mobile parameter.
        waitFor(() -> server.last("/api/appLogin/getVerCode") != null);
        Intent toCode = waitForStarted(register, VerificationCodeActivity.class);
        assertEquals("13800000000", server.last("/api/appLogin/getVerCode").params.get("mobile"));

        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, toCode).setup().get();
        EditText codeInput = verify.findViewById(R.id.et_code);
        // The digits are typed one at a time, each replacing the field's text. The check on "code"
        // below shows the screen gathers them into "123456".
        for (char digit : "123456".toCharArray()) {
            codeInput.setText(String.valueOf(digit));
        }
        waitFor(verify::isFinishing);
        assertEquals("123456", server.last("/api/appLogin/phoneCodeLogin").params.get("code"));

        // Robolectric does not pass results between activities built separately. The test
        // therefore hands verify's result to register, which then starts the next screen.
        shadowOf(register).receiveResult(toCode, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        return register;
    }

    @Test
    public void launcherWithoutLoginSignsInWithPhoneCodeAndStoresTheLogin() {
        RegisterActivity register = signIn("{\"user_token\":\"tk9\",\"isFirstLogin\":0,\"isFirstRecharge\":0,"
                + "\"userInfo\":{\"userId\":77,\"username\":\"Ann\"}}");
        Intent toMain = waitForStarted(register, MainActivity.class);
        // The login's userId and user_token end up in HttpClient. Its userInfo is stored under
        // "UserInfo", and the typed phone under "mobile".
        assertEquals(77L, HttpClient.getUid());
        assertEquals("tk9", HttpClient.getToken());
        assertEquals("Ann", SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class).username);
        assertEquals("13800000000", SpUtil.getInstance().getSharedPreference("mobile", ""));

        // a user who has recharged is offered no first recharge on the home tab
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.ivFirstChargeReward).getVisibility());
    }

    @Test
    public void aFirstLoginChoosesInterestsUnderOneBarWhoseBackGoesOnToTheMainScreen() throws Exception {
        // Sets the static lastClickTime to 0 so that the btn_back click below is not judged
        // against clicks made moments earlier in signIn.
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        // isFirstLogin 1 sends the user to TagActivity instead of MainActivity.
        RegisterActivity register = signIn("{\"user_token\":\"tk9\",\"isFirstLogin\":1,\"userInfo\":{\"userId\":77}}");
        Intent toTags = waitForStarted(register, TagActivity.class);
        TagActivity tags = Robolectric.buildActivity(TagActivity.class, toTags).setup().get();
        assertNull(tags.findViewById(R.id.ivBaseBack));
        assertEquals("选择你的兴趣", ((TextView) tags.findViewById(R.id.tvTitle)).getText().toString());

        tags.findViewById(R.id.btn_back).performClick();
        // The intent is read from the application's shadow, not from tags.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(tags.isFinishing());
    }
}
