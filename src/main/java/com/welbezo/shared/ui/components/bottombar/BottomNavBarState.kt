package com.welbezo.shared.ui.components.bottombar

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * Shares bottom nav bar height and visibility across screens.
 */
public interface BottomNavBarState {
    /**
     * Provides height information about the bottom navigation bar.
     *
     * This value updates as the bottom nav bar height changes
     */
    public val height: State<Dp>

    /**
     * Whether the bottom navigation bar is visible.
     */
    public val isVisible: State<Boolean>
}
