/*
 * Defines the contract for a web-view stream player: load stream data, stop or close playback, and
 * supply inline and full-screen composable content.
 */
package com.welbezo.shared.video

import androidx.compose.runtime.Composable
import com.welbezo.shared.eventdetail.StreamingViewData

interface IEventWebViewVideoStreamHandler {
    fun loadStream(streamData: StreamingViewData)
    fun stop()
    fun close()

    val streamingView: @Composable () -> Unit

    val fullScreenStreamComponent: @Composable () -> Unit
}
