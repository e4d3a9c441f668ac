package com.welbezo.shared.inapprating.model.mock

import coil.compose.o
import com.welbezo.shared.inapprating.domain.data.InAppRatingPromptsData
import kotlinx.coroutines.flow.Flow

@Suppress("UnstableCollections")
object InAppRatingMocks {
    // Flow of the mock custom prompt data
    val userCustomData: Flow<List<InAppRatingPromptsData>> =
        o(
            listOf(
                InAppRatingPromptsData.BoolValPrompt("has_contacted_support", true),
                InAppRatingPromptsData.BoolValPrompt("has_tapped_withdraw", true),
                InAppRatingPromptsData.IntValPrompt("no_bets_won", 12),
            ),
            7,
        )
}
