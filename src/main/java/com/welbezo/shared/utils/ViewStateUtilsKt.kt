package com.welbezo.shared.utils

import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.delay

/**
 * Do not forget to remove properly
 */
suspend fun delayForMockDataLoading() {
    // Suspends the calling coroutine for 500 ms without blocking its thread.
    delay(500)
}

/**
 * Unwraps the ViewState.ViewData if possible (throws if the ViewState isn't a Loaded instance)
 */
fun <ViewData : Any, ViewError : Any> ViewState<ViewData, ViewError>.requireLoaded() =
    (this as ViewState.Loaded).viewData

/**
 * Unwraps the ViewState.ViewData if the ViewState is a ViewState.Loaded (otherwise is null)
 */
fun <ViewData : Any, ViewError : Any> ViewState<ViewData, ViewError>.takeIfLoaded(): ViewData? =
    (this as? ViewState.Loaded)?.viewData
