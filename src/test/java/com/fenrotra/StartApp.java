/*
 * Drives the launch path a user takes: the package manager's launch intent opens the login screen,
 * whose own fields and button perform the login, and each screen is drawn into a PNG file.
 */
package com.fenrotra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenrotra.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a device would, with Robolectric as its host, against the server stand-in: the launcher
 * (LoginActivity) is shown and drawn to target/screenshots/login.png. With -Dlogin=mobile:password it then logs in
 * and draws the main screen to target/screenshots/main.png. Run by the README's start command, not by `mvn test`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHost {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenrotra");
        LoginActivity screen = start(LoginActivity.class, launch);
        screenshot(screen, "login");
        // With no property the split gives one empty element, so the login is skipped; a password
        // holding a colon gives more than two parts and also skips it.
        String[] login = System.getProperty("login", "").split(":");
        if (login.length == 2) {
            type(screen, R.id.et_phone, login[0]);
            type(screen, R.id.et_pwd, login[1]);
            screen.findViewById(R.id.tv_login).performClick();
            MainActivity main = start(MainActivity.class, waitForStart(screen));
            // A fixed two-second wall-clock wait gives the main screen's loads time to arrive
            // before it is drawn.
            long end = System.currentTimeMillis() + 2000;
            waitUntil(() -> System.currentTimeMillis() > end);
            screenshot(main, "main");
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at exactly 1080 by 1920 gives the view the bitmap's size, so
        // the drawing fills the image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots under the working directory, since the stream below cannot
        // open the file if the folder is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
