package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.cards.screens.video.EventStreamingPlayer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.welbezo.domain.videostreaming.models.PlayerType
import com.welbezo.shared.eventdetail.StreamingViewData

/**
 * A singleton that matches the composable callback type, so the same instance is reused. The four
 * arguments go to EventStreamingPlayer unchanged and in order.
 */
object StreamingPlayerComposable : @Composable (
    StreamingViewData,
    PlayerType,
    (Boolean) -> Unit,
    LazyListState,
) -> Unit {
    @Composable
    override fun invoke(
        streamingData: StreamingViewData,
        playerType: PlayerType,
        onShowTopBarChange: (Boolean) -> Unit,
        scrollState: LazyListState,
    ) {
        EventStreamingPlayer(
            streamingData,
            playerType,
            onShowTopBarChange,
            scrollState,
        )
    }
}
