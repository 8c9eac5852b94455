package com.google.android.material.navigation;

/**
 * Stand-in for a navigation view type of the material library under its shrunk name, with its
 * selection listener a_2; navigation.* only stores and implements them.
 */
public class g_2 {

    public interface a_2 {
    }
}
