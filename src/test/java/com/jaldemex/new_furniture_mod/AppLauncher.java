/*
 * Launches MainActivity against a local info server and dumps what ends up visible. launch treats
 * gdprConsentInfo turning non-null as the sign that the startup reply was handled. It then
 * advances the clock for the delayed dialog and passes each window root to show, which prints the
 * text tree through print and draws it into a PNG.
 */
package com.jaldemex.new_furniture_mod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import infoserver.InfoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, with the info server replacement of stubs/infoserver
 * answering: MainActivity runs its whole startup, the main looper runs until the startup reply is
 * handled, and what the screen shows is printed and saved under target/. Not a test; run it with
 * mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        // The port comes from the app's own info URL string, so the app's startup request reaches
        // this server; the folder path is relative to the working directory.
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.minfosjob7xhedlurlnk));
        HttpServer infoServer = InfoServer.start(url.getPort(), new File("stubs/infoserver"));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            while (activity.gdprConsentInfo == null) {
                // idle runs what the main thread has queued, and the short sleep gives the server
                // and the app's background request time to answer.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // the download dialog comes 203 ms after the reply
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(203));
            show(activity.getWindow().getDecorView(), "screen");
            // getLatestDialog can return null or a dialog that has already been dismissed, so only
            // one still showing is dumped.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(dialog.getWindow().getDecorView(), "dialog");
            }
        } finally {
            // Stopping in finally frees the port even when the launch throws, so a later run can
            // bind it again.
            infoServer.stop(0);
        }
    }

    private static void show(View root, String name) throws IOException {
        System.out.println("== " + name + " ==");
        print(root);
        // The bitmap takes the root's laid-out size; a root with zero width or height makes
        // createBitmap throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/" + name + ".png");
    }

    private static void print(View view) {
        // A view that isn't VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews and print under their own class name; an ImageButton has no text,
        // so its content description is printed instead; empty text prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageButton && view.getContentDescription() != null) {
            System.out.println("ImageButton: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
