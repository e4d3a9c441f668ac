/*
 * Compose helpers for screen interactors: action events are collected in a launched effect and
 * passed to a suspending delegate, and screenViewData is collected as Compose state so each new
 * ViewState triggers recomposition.
 */
package com.welbezo.shared.ui.components.viewstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.core.ViewState

@Composable
public fun <T, E, W> ActionScreenInteractor<T, E, W>.onInteractorEvent(
    delegate: suspend (W) -> Unit
) {
    LaunchedEffect(Unit) {
        actionEvents.collect { delegate(it) }
    }
}

@Composable
public fun <T, E, W> ActionScreenInteractor<T, E, W>.onInteractorEvent(
    key: Any?,
    delegate: suspend (W) -> Unit
) {
    // Changing key cancels the running collection and starts a new one against the current
    // receiver and delegate.
    LaunchedEffect(key) {
        actionEvents.collect { delegate(it) }
    }
}

@Composable
public fun <T, E> ScreenInteractor<T, E, *>.getState(): ViewState<T, E> {
    val publisher = remember {
        screenViewData
    }
    val state by publisher.collectAsState()
    return state
}
