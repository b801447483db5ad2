/*
 * A single test finds the launcher class through the package manager's launch intent and runs it
 * through Robolectric's full setup. It lets the main looper run once, then draws and prints the
 * screen. The launch intent itself is passed to the activity, so the screen gets the same action
 * and extras as a real start.
 */
package com.dalsarix.jszgz;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start here: the launcher activity from the manifest, opened in Robolectric against the
 * stub server. It leaves a screenshot of the screen in app/target/start-screen.png and prints the
 * screen's texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The condition holds at once, so this only idles the main looper a single time.
        waitFor(() -> true);
        View screen = activity.getWindow().getDecorView();
        screenshot(screen, "target/start-screen.png");
        System.out.println("== " + launcher.getSimpleName() + " shows:\n" + texts(screen));
    }

    /**
     * The bitmap takes the view's laid-out size, and createBitmap rejects a zero width or height;
     * the file path is relative to the working directory.
     */
    static void screenshot(View screen, String file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
