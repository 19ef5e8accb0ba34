/*
 * Runs the app from its launcher screen to the screen that follows, then reports what that screen
 * shows. It builds SplashActivity and advances the main looper three seconds so the splash can
 * start its successor. It then rebuilds that successor from the captured intent and prints the
 * text of its visible views. Last, it renders the decor view into a 480x800 PNG under target.
 */
package com.cyvirel.esunny.mbl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start: launches the launcher activity under Robolectric against the stand-in
 * server, follows it to the next screen, prints what that screen shows and saves a picture of it.
 * Not one of the tests (run it with -Dtest=StartApp).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("== " + splash.getClass().getSimpleName());
        // Three seconds of virtual looper time lets delayed work posted by the splash run. If the
        // hand-off is scheduled later, getNextStartedActivity returns null and the next line fails
        // with a NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started class is resolved by name from the intent's component. asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Building from the captured intent keeps its extras, so the screen starts with exactly
        // what the splash sent it.
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        idle();
        System.out.println("== " + type.getSimpleName() + " shows:");
        print(screen.getWindow().getDecorView());

        View root = screen.getWindow().getDecorView();
        // An exact measure and layout give the whole tree the same fixed 480x800 size as the
        // bitmap, so the picture does not depend on the window's own size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. Try-with-resources closes the
        // stream even if compress throws.
        File png = new File("target/screen-login.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    /**
     * Walks depth-first in child order, skipping an INVISIBLE or GONE view together with all its
     * descendants. A TextView prints its text if it has any; if the text is empty it prints its
     * hint in parentheses, and if there is no hint it prints nothing. For example, an empty field
     * with hint "Password" prints "(Password)".
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                System.out.println("  [" + view.getClass().getSimpleName() + "] " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
