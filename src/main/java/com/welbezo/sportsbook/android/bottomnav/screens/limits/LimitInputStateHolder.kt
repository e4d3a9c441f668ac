/*
 * Holds the input state of one limit row (expanded flag, text, visibility) as three MutableStates
 * that survive recomposition and recreation via rememberSaveable.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

class LimitInputStateHolder(
    val isExpanded: MutableState<Boolean>,
    val text: MutableState<String>,
    val isVisible: MutableState<Boolean>,
) : LimitInputMarker {

    /**
     * initialText is read only on first composition; later values are ignored because
     * rememberSaveable has no keys, so the saved text wins.
     */
    companion object {
        // isExpanded starts false and isVisible true. text starts from initialText.
        @Composable
        operator fun invoke(initialText: String): LimitInputStateHolder =
            LimitInputStateHolder(
                isExpanded = rememberSaveable { mutableStateOf(false) },
                text = rememberSaveable { mutableStateOf(initialText) },
                isVisible = rememberSaveable { mutableStateOf(true) },
            )
    }
}
