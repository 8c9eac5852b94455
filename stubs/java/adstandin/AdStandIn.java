package adstandin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shared by the CSJ and GDT ad SDK stand-ins (the ad services are not rebuilt here): answers on
 * the main looper as the SDKs do, and the plain views that show where an ad would.
 */
public final class AdStandIn {
    /** Error code an SDK stand-in reports for an empty slot id. */
    public static final int EMPTY_SLOT = 40001;
    /** How long a splash stays before it ends by itself. */
    public static final long SPLASH_MILLIS = 5000;

    private AdStandIn() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** A block of the given colour with a white label, standing for one ad. */
    public static TextView label(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * A full-size splash with a skip label; it ends by itself SPLASH_MILLIS after it is attached,
     * or on a tap on skip, and ends once.
     */
    public static View splash(Context context, String text, int color, final Runnable onSkip, final Runnable onTimeOver) {
        final FrameLayout splash = new FrameLayout(context);
        splash.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splash.addView(label(context, text, color), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView skip = label(context, "跳过", 0xFF444444);
        skip.setPadding(24, 12, 24, 12);
        splash.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        final boolean[] ended = {false};
        skip.setOnClickListener(v -> end(ended, onSkip));
        splash.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> end(ended, onTimeOver), SPLASH_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return splash;
    }

    private static void end(boolean[] ended, Runnable callback) {
        if (!ended[0]) {
            ended[0] = true;
            callback.run();
        }
    }

    /** Shows an interstitial's view, sized in dp, in a dialog that a tap closes. */
    public static void showDialog(Activity activity, View view, int widthDp, int heightDp, Runnable onClosed) {
        final Dialog dialog = new Dialog(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        dialog.setContentView(view, new ViewGroup.LayoutParams(Math.round(widthDp * density), Math.round(heightDp * density)));
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
    }
}
