/*
 * Forwards each action from the flow to onAction while this composable stays in composition.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.shared.bonusrewards.BonusRewardsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun ActionCollector(
    actions: Flow<BonusRewardsAction>,
    onAction: (BonusRewardsAction) -> Unit,
) {
    // Keyed on the flow, so passing a different flow instance restarts collection.
    LaunchedEffect(actions) {
        actions.collectLatest { action ->
            onAction(action)
        }
    }
}
