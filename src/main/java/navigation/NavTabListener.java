package navigation;

import androidx.navigation.NavController;

/**
 * Tab listener that keeps only the controller it acts on.
 */
public final class NavTabListener implements com.google.android.material.navigation.f_2.b {
    public final NavController navController;

    public NavTabListener(NavController navController) {
        this.navController = navController;
    }
}
