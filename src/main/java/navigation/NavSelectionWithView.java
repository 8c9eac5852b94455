/*
 * Drawer item listener like NavSelectionListener, with an added boolean. Its selection method
 * reads none of its fields and returns false for every item.
 */
package navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public final class NavSelectionWithView implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    /**
     * Only stored here; its meaning is set by whatever code reads it.
     */
    public final boolean flag;
    public final NavigationView navigationView;

    public NavSelectionWithView(NavController navController,
                                boolean flag,
                                NavigationView navigationView) {
        this.navController = navController;
        this.flag = flag;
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
