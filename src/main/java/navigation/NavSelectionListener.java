package navigation;

import androidx.navigation.NavController;

import com.google.android.material.navigation.g_2;

/**
 * Selection listener holding the controller and the view it is registered on.
 */
public final class NavSelectionListener implements g_2.a_2 {
    public final NavController navController;
    public final g_2 navigationView;

    public NavSelectionListener(NavController navController, g_2 navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }
}
