/*
 * Runs the app on the machine with Robolectric as the device and the stub as the service, for
 * looking at the home screen rather than testing it. It opens the home screen, lets image loading
 * settle, prints every visible text and draws the window into target/home.png using native
 * graphics. The qualifiers fix the screen size and density that the drawing uses.
 */
package com.dorsania.istafsuperseries;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dorsania.istafsuperseries.activities.HomePageActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start on this machine, kept out of the test run: Robolectric plays the device, the
 * stub plays the web service. It launches the home screen, waits for its answer, prints the
 * visible texts and writes target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends ServiceTest {

    @Test
    public void start() throws Exception {
        // The base class has already pointed service.url at the stub by the time this runs.
        System.out.println("Service stub: " + System.getProperty("service.url"));
        HomePageActivity home = open(HomePageActivity.class);
        for (int i = 0; i < 20; i++) { // lets Picasso bring the images
            // Twenty rounds add one second of real time for background loading and two seconds of
            // looper time for delayed deliveries.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The decor view is the whole window, so both the drawing and the printed texts cover the
        // action bar as well as the content.
        View screen = home.getWindow().getDecorView();
        for (String text : texts(screen)) System.out.println("  " + text);

        // The bitmap takes the decor view's measured size. The qualifiers set a 360 by 640 dp
        // display at xhdpi, which is 720 by 1280 pixels.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and the target directory must already
        // exist.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
