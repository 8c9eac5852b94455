/*
 * Bottom navigation bar listener holding a NavController and a flag. Returning false tells
 * NavigationBarView not to show the tapped item as selected, so taps leave the current selection
 * unchanged.
 */
package navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

public final class NavTabFlagListener implements NavigationBarView.OnItemSelectedListener {
    public final NavController navController;
    public final boolean flag;

    public NavTabFlagListener(NavController navController, boolean flag) {
        this.navController = navController;
        this.flag = flag;
    }

    /**
     * Handles no item: this listener only holds what it was given.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
