/*
 * Drawer item listener that keeps a NavController and the NavigationView it is attached to.
 */
package navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public final class NavSelectionListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Public and final: other code can read both references but never reassign them.
     */
    public final NavController navController;
    public final NavigationView navigationView;

    public NavSelectionListener(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    /**
     * Handles no item: this listener only holds what it was given.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
