// Stand-in for the Material library's BottomAppBar.Behavior, as the top-level name the project imports: no members are called.
package com.google.android.material.bottomappbar;

/**
 * This stub extends nothing, unlike Material's BottomAppBar.Behavior, a
 * HideBottomViewOnScrollBehavior.
 */
public class BottomAppBar$Behavior {
}
