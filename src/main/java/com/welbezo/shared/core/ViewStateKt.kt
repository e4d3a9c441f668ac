/*
 * Helpers that run a callback only for Loaded states, and wrap any non-null value as Loaded.
 */
@file:JvmName("ViewStateKt")

package com.welbezo.shared.core

inline fun <T : Any, E : Any> ViewState<T, E>.onLoadedViewState(block: (T) -> Unit) : ViewState<T, E> =
    apply {
        if (this is ViewState.Loaded) {
            block(viewData)
        }
    }

fun <T: Any> T.toLoadedViewState() = ViewState.Loaded(this)
