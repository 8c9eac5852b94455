/*
 * A step runner with no assertions. It opens the launcher activity, then plays user steps from a
 * system property, keeping its own back stack of ActivityControllers in tasks. After each step,
 * pass advances the clock in 100 ms slices and follow pops finished activities and pushes newly
 * started in-package ones. report then prints the visible texts and draws the top activity and its
 * dialogs into a PNG. Host.catchExit turns a process exit into Host.Exit, so the run prints the
 * status instead of dying.
 */
package cc.teldevex.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import agentserver.AgentServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app from its launcher entry and runs the steps given in -Dsteps, comma-separated:
 * a view id name taps that view (dialog buttons too: button1, button2), back sends the back key,
 * lua:FUNC:PARAM calls AppActivity.commonCall as the Lua scripts do, wait:N lets N seconds pass.
 * After each step it prints what the screen shows and saves it as target/screens/NN-STEP.png.
 * Its name is outside surefire's test patterns, so only the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The deque's top is the foreground activity; open pushes onto it and follow pops from it.
     */
    private final Deque<ActivityController<? extends Activity>> tasks = new ArrayDeque<>();
    /**
     * Toasts already printed, so report prints a toast only when a new one appeared since the last
     * step.
     */
    private int toasts = 0;
    private int screens = 0;

    @Test
    public void start() throws Exception {
        Host.signPackage();
        AgentServer.start();
        // listFiles gives null when the folder is missing, hence the empty-array fallback.
        File[] old = new File("target/screens").listFiles();
        for (File screen : old == null ? new File[0] : old) {
            screen.delete();
        }
        Host.catchExit();
        try {
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            report("launch");
            // Empty steps, such as from an unset property or a trailing comma, are skipped; each
            // step is trimmed before it runs and before it names its screen.
            for (String step : System.getProperty("steps", "").split(",")) {
                if (!step.isEmpty()) {
                    run(step.trim());
                    report(step.trim());
                }
            }
        } catch (Host.Exit exit) {
            System.out.println("== the app ended the process with status " + exit.status);
        } finally {
            Host.releaseExit();
        }
    }

    private void run(String step) throws Exception {
        if (step.equals("back")) {
            // Back is sent as down then up to the top activity; pass notices whether that finished
            // it.
            tasks.peek().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            tasks.peek().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            pass(500);
        } else if (step.startsWith("wait:")) {
            // Fractional seconds are rounded to milliseconds; wait:0.25 gives 250, which pass runs
            // as three 100 ms slices.
            pass(Math.round(Double.parseDouble(step.substring(5)) * 1000));
        } else if (step.startsWith("lua:")) {
            // Limit 3 keeps colons inside PARAM: lua:f:a:b calls f with "a:b", and lua:f passes
            // the empty string.
            String[] call = step.split(":", 3);
            AppActivity.commonCall(call[1], call.length > 2 ? call[2] : "", 1);
            pass(500);
        } else {
            // Anything else is a view id name; a missing or hidden view stops the run with an
            // exception.
            View view = find(step);
            if (view == null) {
                throw new IllegalArgumentException("no view " + step + " on the screen");
            }
            view.performClick();
            pass(500);
        }
    }

    /** Lets time pass, following the activities the app starts and returns from meanwhile. */
    private void pass(long millis) throws Exception {
        // Rounds up to whole slices and calls follow after each, so activities started mid-wait
        // open before the later slices.
        for (long passed = 0; passed < millis; passed += 100) {
            Host.pass(100);
            follow();
        }
    }

    private void follow() {
        // Tears down finished activities from the top; each newly exposed one is restarted and
        // regains focus, and the loop repeats while the new top is finishing too.
        while (!tasks.isEmpty() && tasks.peek().get().isFinishing()) {
            tasks.pop().pause().stop().destroy();
            if (!tasks.isEmpty()) {
                tasks.peek().restart().resume().windowFocusChanged(true);
            }
        }
        Intent intent;
        // Drains every started intent; only those aimed at this package open, and the rest are
        // just printed with their extras.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                open(intent);
            } else {
                System.out.println("outside intent: " + intent + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
            }
        }
    }

    private void open(Intent intent) {
        if (!tasks.isEmpty()) {
            // The current top loses focus and stops before the new activity is launched over it.
            tasks.peek().windowFocusChanged(false).pause().stop();
        }
        try {
            // The class named by the component must be on the test classpath, else the run stops
            // with IllegalStateException.
            Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            tasks.push(Host.launch(activity, intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialogs open on the current activity, the newest last. */
    private List<Dialog> dialogs() {
        List<Dialog> open = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            // Unwraps ContextWrappers until an Activity appears, so a dialog built on a wrapped
            // context still counts for its activity.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == tasks.peek().get()) {
                open.add(dialog);
            }
        }
        return open;
    }

    /** A shown view with that id name, in the open dialogs first, then on the activity. */
    private View find(String idName) {
        // Tries an app id name first, then the platform's, so button1 and button2 reach alert
        // dialog buttons.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(idName, "id", "android");
        }
        // Dialogs cover the activity, so they are searched first and their first shown match wins.
        for (Dialog dialog : dialogs()) {
            View view = dialog.getWindow().getDecorView().findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        View view = tasks.peek().get().getWindow().getDecorView().findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    private void report(String step) throws Exception {
        if (tasks.isEmpty()) {
            System.out.println("== " + step + ": no activity left");
            return;
        }
        Activity activity = tasks.peek().get();
        System.out.println("== " + step + ": " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        printTexts(decor, "  ");
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        decor.draw(canvas);
        for (Dialog dialog : dialogs()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            System.out.println("  dialog:");
            printTexts(dialogDecor, "    ");
            canvas.save();
            // Centres each dialog over the activity image: a 600x400 dialog on a 1080x1920 screen
            // is drawn at (240, 760).
            canvas.translate((screen.getWidth() - dialogDecor.getWidth()) / 2f, (screen.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Every character outside letters, digits and underscore becomes an underscore, so
        // lua:showb:top as the fourth screen saves 04-lua_showb_top.png.
        File file = new File("target/screens", String.format("%02d-%s.png", ++screens, step.replaceAll("[^A-Za-z0-9_]", "_")));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file.getPath());
    }

    private void printTexts(View view, String indent) {
        // Skips hidden subtrees whole; a web view prints its last loaded URL in place of texts.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println(indent + "web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"" + where(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /** The id of the view or of its nearest parent that has one. */
    private String where(View view) {
        // Walks up the parents until one has an id; the root's parent is not a View, which ends
        // the walk with an empty result.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getId() != View.NO_ID) {
                // ids of resources have a package byte; others, such as 10087, are set in code
                return "  #" + (at.getId() >>> 24 == 0 ? String.valueOf(at.getId()) : app.getResources().getResourceEntryName(at.getId()));
            }
        }
        return "";
    }
}
