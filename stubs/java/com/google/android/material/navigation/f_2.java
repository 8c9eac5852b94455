package com.google.android.material.navigation;

/**
 * Stand-in for a tab type of the material library under its shrunk name, with its listener b;
 * navigation.* only implements it.
 */
public class f_2 {

    public interface b {
    }
}
