/*
 * Follows the app's launch chain inside Robolectric. It builds the LAUNCHER activity, runs the
 * main looper, and keeps building whichever activity each screen starts next, until a screen
 * starts nothing. It then draws that last screen's decor view into a PNG. The BackendServer
 * listens on the port parsed from server_url, so the app's own requests reach it, and the finally
 * block stops it even when a screen fails to build.
 */
package com.obdavex.ydy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.net.URI;

import backend.BackendServer;

/**
 * The host's part of starting the app: runs the backend stand-in on the port of the app's
 * server_url setting, starts the manifest's LAUNCHER activity as the phone would, follows the
 * screens it opens, and writes a screenshot of the one it reaches to target/app-start.png.
 * Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        BackendServer server = new BackendServer(URI.create(app.getString(R.string.server_url)).getPort());
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes the first launcher match; if none is declared, get(0) throws
            // IndexOutOfBoundsException.
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
            Intent intent = main.setClassName(app, launcher.activityInfo.name);
            Activity screen = null;
            while (intent != null) {
                // asSubclass throws ClassCastException if the started class is not an Activity.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, intent).setup().get();
                // Runs only tasks already due, so a screen that opens the next one from a posted
                // task is still followed. A chain that keeps opening screens never leaves the
                // loop.
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(screen).getNextStartedActivity();
            }
            View root = screen.getWindow().getDecorView();
            // Needs the decor view laid out with a non-zero size, because createBitmap throws for
            // a width or height of 0.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("App start reached " + screen.getClass().getName() + "; screenshot: target/app-start.png");
        } finally {
            server.stop();
        }
    }
}
