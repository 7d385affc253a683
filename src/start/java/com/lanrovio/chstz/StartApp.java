/*
 * Starts StubServer, launches the app's launcher activity under Robolectric, and reports what that
 * screen shows. The start test finds the launcher class through the package manager and drives it
 * through setup and visible. It then drains the main looper, walks the decor view with texts to
 * print visible text and hints, and draws the same view tree into a bitmap that is saved as a PNG.
 */
package com.lanrovio.chstz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovio.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the stand-in server and the app under Robolectric, its host here, from the
 * manifest's launcher activity, then prints the screen it reached and leaves a PNG of it in
 * target/start-screen.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest has no launcher entry, and then
        // the next line fails with NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // The activity has to be shown and laid out, because a width or height of 0 would make
        // createBitmap below throw.
        Activity activity = Robolectric.buildActivity(first, launch).setup().visible().get();
        // Runs the work that start-up posted to the main looper before the screen is read, so the
        // texts reflect that work.
        shadowOf(getMainLooper()).idle();

        StringBuilder screen = new StringBuilder("screen: " + activity.getClass().getName() + "\n");
        // Text is collected depth first from the decor view, so lines appear in view-tree order.
        texts(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first means that areas the views leave transparent come out white in
        // the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File png = new File("target/start-screen.png");
        // Creates the target directory if it is missing. The path is relative to the working
        // directory of the run.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /**
     * Appends each visible TextView's text, or its hint when the text is empty, walking children
     * depth first. A view that is not VISIBLE is skipped together with all its children, so
     * INVISIBLE and GONE branches add nothing.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button both extend TextView, so their text or hint is listed too.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.append("  text: ").append(text.getText()).append('\n');
            } else if (text.getHint() != null) {
                out.append("  hint: ").append(text.getHint()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
