/*
 * Lets the host app supply the event streaming UI through a composition local.
 * CommonEventStreamingComponent reads whichever lambda the nearest provider installed and calls it
 * with its four arguments. providesEventStreaming wraps a lambda as a value for a composition
 * local provider. When no provider is present, the default logs a message and draws nothing.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import com.welbezo.domain.videostreaming.models.PlayerType
import com.welbezo.shared.eventdetail.StreamingViewData
import com.welbezo.shared.utils.sendLocalLog

private val LocalEventStreaming =
    compositionLocalOf<@Composable (StreamingViewData, PlayerType, ((Boolean) -> Unit), LazyListState) -> Unit> {
        // This factory runs only when the local is read with no provider above it in the
        // composition.
        defaultEventStreamingComponent()
    }

@Composable
fun CommonEventStreamingComponent(
    streamingData: StreamingViewData,
    playerType: PlayerType,
    onShowTopBarChange: (Boolean) -> Unit,
    scrollState: LazyListState
) {
    // Reading current here is what triggers the fallback when nothing has been provided.
    LocalEventStreaming.current(streamingData, playerType, onShowTopBarChange, scrollState)
}

fun providesEventStreaming(
    eventStreamingComponent: @Composable (StreamingViewData, PlayerType, ((Boolean) -> Unit), LazyListState) -> Unit
): ProvidedValue<@Composable (StreamingViewData, PlayerType, ((Boolean) -> Unit), LazyListState) -> Unit> {
    return LocalEventStreaming provides eventStreamingComponent
}

// Logs the missing provider once and falls back to a component that renders nothing.
private fun defaultEventStreamingComponent():
        @Composable (StreamingViewData, PlayerType, ((Boolean) -> Unit), LazyListState) -> Unit {
    sendLocalLog("LocalEventStreaming is not provided")
    return { _, _, _, _ -> }
}
