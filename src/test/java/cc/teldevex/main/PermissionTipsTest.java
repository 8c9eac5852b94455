/*
 * Shows the permission tips on the splash screen and checks both the rows built for the
 * permissions and what the agree button asks the system for. agreeOnTips reaches the agree button
 * through the rows' parent, because that button sits beside the row list rather than inside it.
 * Permissions granted beforehand still get a row but are left out of the request.
 */
package cc.teldevex.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.teldevex.abc.R;
import org.cocos2dx.lib.common.filter.AppPrivacyPolicy;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The permission tips. */
public class PermissionTipsTest extends AppTestBase {

    private View agreeOnTips(SplashActivity activity) {
        AppPrivacyPolicy.showPermissionTips(activity);
        LinearLayout rows = activity.findViewById(R.id.permission_layout);
        // The agree button is looked up under the rows' parent view, not under the rows
        // themselves.
        return ((View) rows.getParent()).findViewById(R.id.agree_btn);
    }

    @Test
    public void aRowForEachFirstOpenPermissionAndAgreeRequestsOnlyTheMissingOnes() {
        SplashActivity splash = splash();
        // Phone state is granted before the tips appear, yet both rows are still expected below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        View agree = agreeOnTips(splash);

        LinearLayout rows = splash.findViewById(R.id.permission_layout);
        assertEquals(2, rows.getChildCount());
        Object[][] expected = {{"电话权限", R.drawable.phone}, {"文件存储", R.drawable.store}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], ((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText().toString());
            ImageView logo = rows.getChildAt(i).findViewById(R.id.logo);
            // Drawables are compared by constant state, since each call produces a new instance of
            // the same resource.
            assertEquals(app.getDrawable((Integer) expected[i][1]).getConstantState(), logo.getDrawable().getConstantState());
        }

        click(agree);
        assertFalse("the choice is stored", AppPrivacyPolicy.isShowTips(splash));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Phone state was already granted, so only storage is requested, with request code 1024.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(1024, request.requestCode);
    }

    @Test
    public void nothingIsRequestedWhenAllAreGranted() {
        SplashActivity splash = splash();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(agreeOnTips(splash));
        // A null last request means that agree asked for nothing once every permission was
        // granted.
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }
}
