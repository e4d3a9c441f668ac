/*
 * Default state LocalBottomNavBarState supplies when no provider exists: zero height, not visible.
 */
package com.welbezo.shared.ui.components.bottombar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default implementation of [BottomNavBarState]
 */
internal class DefaultBottomNavBarState : BottomNavBarState {

    /**
     * Declared MutableState, so holders of this class can set the height.
     */
    override val height: MutableState<Dp> = mutableStateOf(0.dp)

    override val isVisible: State<Boolean> = mutableStateOf(false)
}
