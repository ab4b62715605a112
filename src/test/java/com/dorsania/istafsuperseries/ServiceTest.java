/*
 * Base class for the screen tests, run by Robolectric. Before each test it starts one stub service
 * for the whole JVM, points the app's service.url at it and resets the static tournament type.
 * Screens are opened with show, which builds and settles them, or with open, which also waits
 * until the progress dialog of the screen's service call has closed. await drives the main looper
 * while background work finishes. started, fromHome, tapRow and texts let tests follow navigation
 * the way a user would and read what is visible.
 */
package com.dorsania.istafsuperseries;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dorsania.istafsuperseries.activities.HomePageActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/**
 * Base of the screen tests: one stub service per JVM, the app pointed at it, and helpers to start
 * a screen as its caller does and to wait for the service's answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServiceTest {

    @Before
    public void pointAtStub() throws Exception {
        // The system property records that the stub has started, so later tests in the same JVM
        // reuse it.
        if (System.getProperty("stub.url") == null) {
            System.setProperty("stub.url", StubServer.start(0, StubServer.DEFAULT_DATA).url());
        }
        // Reset on every test because a test may point service.url at a different stub.
        System.setProperty("service.url", System.getProperty("stub.url"));
        // Tests assign this static field, so it is reset to keep one test's value out of the next.
        HomePageActivity.tournamentType = "ISTAF";
    }

    /**
     * Runs the main looper until done holds, failing after 20 seconds. Each round moves the clock
     * on by the time it slept, so delayed work (such as Picasso's batched image deliveries) falls due.
     */
    public static void await(BooleanSupplier done) {
        // The deadline uses wall-clock time, while the looper's clock moves only through idleFor.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The condition is checked only after one looper round, so even a condition that is
            // already true costs one 10 ms step.
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // Gives background threads real time to finish network and image work.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the progress dialog of the screen's service call has closed. */
    public static void awaitAnswer() {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Needs a dialog that exists and is closed. A screen that never opens a dialog
            // therefore times out here, and show clears earlier dialogs so that an old dialog
            // cannot satisfy this check.
            return d != null && !d.isShowing();
        });
    }

    /** Starts the activity with the extras given as key, value pairs and waits for its answer. */
    public static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // The extras come in key, value pairs. An odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return open(type, intent);
    }

    /** Starts the activity with the intent another screen started and waits for its answer. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = show(type, intent);
        awaitAnswer();
        return activity;
    }

    /** Starts the activity with the intent, for screens that make no service call. */
    public static <T extends Activity> T show(Class<T> type, Intent intent) {
        ShadowDialog.reset();
        // setup takes the activity through create, start, resume and visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work the screen has posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next activity intent started by the app, asserted to exist. */
    public static Intent started() {
        // Reading the intent also removes it, so each started intent is returned once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity started");
        return next;
    }

    /** Opens the home, switches it with the drawer row, taps the tile; the intent the tile started. */
    public static Intent fromHome(int drawerRow, int tile) {
        HomePageActivity home = open(HomePageActivity.class);
        // Clicking the drawer row switches the home screen to that tournament, and awaitAnswer
        // then waits for its service call.
        home.findViewById(drawerRow).performClick();
        awaitAnswer();
        home.findViewById(tile).performClick();
        return started();
    }

    /** A tap on the list's row: the row's own click listener if it has one, else the list's. */
    public static void tapRow(AbsListView list, int position) {
        // Waits until the list has created the row, because list rows appear only after layout.
        await(() -> list.getChildCount() > position);
        View row = list.getChildAt(position);
        // performClick returns false when the row has no click listener of its own, and then the
        // list's item click runs with id 0.
        if (!row.performClick()) list.performItemClick(row, position, 0);
    }

    /** Visible non-empty texts under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view adds nothing, and neither does anything under it.
        if (!view.isShown()) return out;
        // Buttons are TextViews too, so their labels are included. Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
