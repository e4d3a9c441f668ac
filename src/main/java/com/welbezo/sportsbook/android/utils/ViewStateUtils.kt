/*
 * Gives the view data when a ViewState is Loaded, otherwise null.
 */
package com.welbezo.sportsbook.android.utils

import com.welbezo.shared.core.ViewState

val <T> ViewState<T, *>.loadedDataOrNull: T?
    get() = (this as? ViewState.Loaded<T>)?.viewData
