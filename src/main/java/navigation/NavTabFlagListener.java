package navigation;

import androidx.navigation.NavController;

/**
 * Tab listener variant that also carries a boolean flag set at construction.
 */
public final class NavTabFlagListener implements com.google.android.material.navigation.f_2.b {
    public final NavController navController;
    public final boolean flag;

    public NavTabFlagListener(NavController navController, boolean flag) {
        this.navController = navController;
        this.flag = flag;
    }
}
