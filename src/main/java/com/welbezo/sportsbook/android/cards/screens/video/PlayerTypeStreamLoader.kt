package com.welbezo.sportsbook.android.cards.screens.video

import com.welbezo.domain.videostreaming.models.PlayerType
import com.welbezo.shared.eventdetail.StreamingViewData
import com.welbezo.shared.video.IEventWebViewVideoStreamHandler
import kotlinx.coroutines.CoroutineScope

// Loads the stream only when it is played inside a web view
fun playerTypeStreamLoader(
    playerType: PlayerType,
    provider: IEventWebViewVideoStreamHandler,
    streamingData: StreamingViewData
): suspend CoroutineScope.() -> Unit = {
    when (playerType) {
        // Every other player type does nothing, so the returned block is a no-op for them.
        PlayerType.WEBVIEW -> provider.loadStream(streamingData)
        else -> {}
    }
}
