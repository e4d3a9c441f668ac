/*
 * Supplies fixed sample in-app rating prompt data as a flow that emits a single list and
 * completes, mixing boolean and integer prompts keyed by snake_case names.
 */
package com.welbezo.shared.inapprating.model.mock

import com.welbezo.shared.inapprating.domain.data.InAppRatingPromptsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The list holds only literal values, so every collector receives the same three prompts.
 */
@Suppress("UnstableCollections")
object InAppRatingMocks {
    // Flow of the mock custom prompt data
    val userCustomData: Flow<List<InAppRatingPromptsData>> =
        flowOf(
            listOf(
                InAppRatingPromptsData.BoolValPrompt("has_contacted_support", true),
                InAppRatingPromptsData.BoolValPrompt("has_tapped_withdraw", true),
                InAppRatingPromptsData.IntValPrompt("no_bets_won", 12),
            ),
        )
}
