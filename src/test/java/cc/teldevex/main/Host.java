package cc.teldevex.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.Permission;
import java.time.Duration;

import org.cocos2dx.lib.common.filter.AppFeedBack;
import org.cocos2dx.lib.common.filter.AppPlayRecord;
import org.cocos2dx.lib.common.filter.AppPrivacyPolicy;
import org.cocos2dx.lib.common.filter.AppUpdate;
import org.cocos2dx.lib.common.filter.CommonDataBase;
import org.cocos2dx.lib.common.filter.CommonMgr;
import org.cocos2dx.lib.filter.AdConfig;
import org.cocos2dx.lib.filter.AdDataBase;
import org.cocos2dx.lib.filter.FilterMgr;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part for the launcher and the tests: the package's signing certificate, the passing
 * of time, catching System.exit, and a fresh process state between tests.
 */
final class Host {

    /** Thrown in place of ending the JVM when the app calls System.exit. */
    static final class Exit extends SecurityException {
        /**
         * Kept so that exitStatusOf can hand the status back to the test.
         */
        final int status;

        Exit(int status) {
            super("System.exit(" + status + ")");
            this.status = status;
        }
    }

    private Host() {
    }

    /** Gives the package a certificate, as every install has; it is not the company's. */
    static void signPackage() throws Exception {
        // The certificate is read from the test resource signer.der. If that resource is missing,
        // the stream is null and the read fails.
        try (InputStream in = Host.class.getResourceAsStream("/signer.der")) {
            PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
            // Replaces any signatures the package had with exactly this one.
            info.signatures = new Signature[] {new Signature(in.readAllBytes())};
        }
    }

    /** Launches the activity as the system does, with window focus. */
    static <T extends Activity> ActivityController<T> launch(Class<T> activity, Intent intent) {
        // Focus is given after setup has run create, start and resume, which is the order a device
        // uses.
        return Robolectric.buildActivity(activity, intent).setup().windowFocusChanged(true);
    }

    /** Lets time pass on the main looper and on the app's own threads and timers alike. */
    static void pass(long millis) throws InterruptedException {
        // Time passes in 100 ms steps. The real sleep lets the app's own threads and timers run,
        // and idling the main looper by the same amount runs what they post to it. A partial step
        // still passes in full, so pass(150) passes 200 ms.
        for (long passed = 0; passed < millis; passed += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** From now on System.exit throws Exit instead of ending the JVM. */
    static void catchExit() {
        // Every other permission check passes, so installing this manager changes nothing but
        // exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
    }

    static void releaseExit() {
        System.setSecurityManager(null);
    }

    /** The status the action exits with, or null when it does not exit. */
    static Integer exitStatusOf(Runnable action) {
        // The manager is removed in finally, also when the action throws something else, so later
        // tests run without it.
        catchExit();
        try {
            action.run();
            return null;
        } catch (Exit exit) {
            return exit.status;
        } finally {
            releaseExit();
        }
    }

    /** Clears the app's static state and its managers' queued messages, as a new process starts without them. */
    static void newProcess() throws Exception {
        // Each manager's handler field is read by name, so renaming that field breaks this. A null
        // instance has no handler to clear.
        for (Object manager : new Object[] {CommonMgr.getInstance(), FilterMgr.getInstance()}) {
            if (manager != null) {
                Field handler = manager.getClass().getDeclaredField("handler");
                handler.setAccessible(true);
                ((Handler) handler.get(manager)).removeCallbacksAndMessages(null);
            }
        }
        Class<?>[] classes = {CommonMgr.class, FilterMgr.class, AdConfig.class, AdDataBase.class,
                CommonDataBase.class, AppUpdate.class, AppFeedBack.class, AppPlayRecord.class,
                AppPrivacyPolicy.class, AppActivity.class};
        for (Class<?> type : classes) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Finals are left alone: they hold constants rather than state, and setting a
                // static final through reflection fails.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    field.setAccessible(true);
                    Class<?> fieldType = field.getType();
                    // A one-element array of a primitive type holds that type's default, so ints
                    // become 0 and booleans false. References become null.
                    field.set(null, fieldType.isPrimitive() ? Array.get(Array.newInstance(fieldType, 1), 0) : null);
                }
            }
        }
    }
}
