package navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Tab listener that keeps only the controller it acts on.
 */
public final class NavTabListener implements NavigationBarView.OnItemSelectedListener {
    public final NavController navController;

    public NavTabListener(NavController navController) {
        this.navController = navController;
    }

    /**
     * Handles no item: this listener only holds what it was given.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
