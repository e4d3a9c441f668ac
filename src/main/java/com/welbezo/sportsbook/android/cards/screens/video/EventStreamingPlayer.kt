package com.welbezo.sportsbook.android.cards.screens.video

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.domain.videostreaming.models.PlayerType
import com.welbezo.shared.eventdetail.StreamingViewData
import com.welbezo.shared.screens.VideoStreamingHandlerProvider

/**
 * The event page's stream player, provided to the shared screens through StreamingPlayerComposable.
 * It loads the stream into the video handler that BottomNavScreens provides (only web-view player
 * types load; see playerTypeStreamLoader) and shows the handler's inline view.
 */
@Composable
fun EventStreamingPlayer(
    streamingData: StreamingViewData,
    playerType: PlayerType,
    onShowTopBarChange: (Boolean) -> Unit,
    scrollState: LazyListState,
) {
    val handler = VideoStreamingHandlerProvider.current
    // Reloads when the event's stream data or the player type changes.
    LaunchedEffect(playerType, streamingData, block = playerTypeStreamLoader(playerType, handler, streamingData))
    handler.streamingView()
}
