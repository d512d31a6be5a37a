/*
 * Launches the app under Robolectric with native graphics and prints where it lands. If the
 * start.user property is set, it first signs that user up on the test backend and stores the
 * session. It prints the landing activity, its top fragment, the visible texts gathered from the
 * window's view tree, and a PNG drawn from that same tree. The driver is closed in a finally
 * block, so the backend shuts down even when launch or drawing throws.
 */
package com.gardetec;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gardetec.shell.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not part of the test run; see the README): starts the backend stand-in,
 * opens the app from SplashActivity and reports the screen it lands on, with a PNG of it in
 * target/start-screen.png. With -Dstart.user=EMAIL the app starts signed in as that user of the
 * stand-in (made on the spot, password "secret1").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        try {
            // The default is the empty string, so leaving the property unset skips the sign-up and
            // the app opens signed out.
            String user = System.getProperty("start.user", "");
            if (!user.isEmpty()) {
                // Sign-up and storing the session both happen before launch, because launch is
                // where the app reads the stored session.
                driver.storeSession(driver.signUp(user, "secret1", null));
            }
            // A null intent starts from the splash screen with no extras, the way a plain app
            // start does.
            Activity activity = driver.launch(null);
            Fragment top = AppDriver.top(activity);
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("START activity: " + activity.getClass().getName());
            System.out.println("START top fragment: " + (top == null ? "-" : top.getClass().getName()));
            System.out.println("START visible texts: " + texts);
            System.out.println("START screenshot: " + saveScreenshot(activity.getWindow().getDecorView()));
        } finally {
            driver.close();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE ends the walk for its whole subtree, so texts inside
        // hidden containers are never reported.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The walk is depth-first with a parent before its children and children in index order,
        // so the list follows the layout's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String saveScreenshot(View root) {
        try {
            // Bitmap.createBitmap rejects a width or height of zero, so a root that was never laid
            // out (0x0) gets a 1x1 bitmap instead.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory; it is made absolute so the
            // printed path can be opened directly.
            File file = new File("target/start-screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getPath();
        } catch (Exception | LinkageError e) {
            return "not drawn (" + e + ")";
        }
    }
}
