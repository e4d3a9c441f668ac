/*
 * Renders the bet-placed screen as a vertical lazy list. The constructor captures the list state,
 * screen data and user callbacks, and calling the instance during composition builds the item
 * content and hands it to a LazyColumn. The content object is cached with remember, so it is
 * rebuilt only when screenData, isExpanded or one of the callbacks changes.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.betslip.placed.BetPlacedScreenData
import com.welbezo.shared.components.cards.CardsContentLambda2
import com.welbezo.sportsbook.android.R

/**
 * Making invoke an operator that takes PaddingValues lets an instance be passed wherever a
 * composable content lambda taking padding is expected.
 */
class BetPlacedListLambda(
    private val lazyListState: LazyListState,
    private val isExpanded: Boolean,
    private val onSelect: (String) -> Unit,
    private val screenData: BetPlacedScreenData,
    private val onCashOut: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onBetTap: (String) -> Unit,
    private val onLegTap: (String) -> Unit,
    private val onShare: (Any?, Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Keys are compared by equality, so a caller that passes new lambda instances on every
        // recomposition forces a rebuild each time. lazyListState is not a key because only the
        // LazyColumn reads it.
        val content = remember(
            isExpanded,
            onSelect,
            screenData,
            onCashOut,
            onRetry,
            onBetTap,
            onLegTap,
            onShare,
            onDismiss,
        ) {
            CardsContentLambda2(
                screenData = screenData,
                isExpanded = isExpanded,
                onSelect = onSelect,
                onCashOut = onCashOut,
                onRetry = onRetry,
                onBetTap = onBetTap,
                onLegTap = onLegTap,
                onShare = onShare,
                onDismiss = onDismiss,
            )
        }
        // The paddings add up: the 16 dp horizontal inset sits outside contentPadding, so a start
        // contentPadding of 8 dp puts items 24 dp from the edge.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(contentPadding),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.large_margin)),
            content = content,
        )
    }
}
