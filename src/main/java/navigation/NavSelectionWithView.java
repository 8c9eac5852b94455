package navigation;

import androidx.navigation.NavController;

import com.google.android.material.navigation.g_2;

/**
 * Selection listener that holds the controller, a flag and the view it is attached to; it only
 * stores them.
 */
public final class NavSelectionWithView implements g_2.a_2 {
    public final NavController navController;
    public final boolean flag;
    public final g_2 navigationView;

    public NavSelectionWithView(NavController navController,
                                boolean flag,
                                g_2 navigationView) {
        this.navController = navController;
        this.flag = flag;
        this.navigationView = navigationView;
    }
}
