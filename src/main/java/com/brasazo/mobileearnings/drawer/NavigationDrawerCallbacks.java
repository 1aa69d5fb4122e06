package com.brasazo.mobileearnings.drawer;

/**
 * Implemented by the host activity and by the drawer fragment itself. position indexes the list
 * built by NavigationDrawerFragment.getMenu().
 */
public interface NavigationDrawerCallbacks {
    /**
     * Called when an item in the navigation drawer is selected.
     */
    void onNavigationDrawerItemSelected(int position);
}
