package com.welbezo.android.betslip.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.shared.feature.betslip.core.models.BetslipCard
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsContent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import kotlinx.coroutines.flow.collectLatest

// Spacing between the stacked cards (their heights add up to the sheet's peek height)
private val CARD_SPACING = 8.dp

// Padding around the row's content
private val CONTENT_PADDING = 12.dp

@Composable
internal fun BetslipCards(
    data: BetslipCardsContent,
    peekSizeCoordinator: TotalWidthTracker,
    viewModel: BetslipCardsViewModel,
    actionProcessor: (ActionInput) -> Unit
) {
    when (data) {
        BetslipCardsContent.Loading -> Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            LoadingIndicator(
                Modifier
                    .align(Alignment.Center)
                    .padding(top = 64.dp)
            )
        }

        is BetslipCardsContent.Loaded -> LoadedBetslipCards(
            data,
            peekSizeCoordinator,
            viewModel,
            actionProcessor
        )
    }
}

@Composable
private fun LoadedBetslipCards(
    loaded: BetslipCardsContent.Loaded,
    peekSizeCoordinator: TotalWidthTracker,
    viewModel: BetslipCardsViewModel,
    actionProcessor: (ActionInput) -> Unit
) {
    val items = loaded.cards
    // With no bet card, -1 becomes 0, so only the first card reports its size.
    val indexOfFirstBet = items.indexOfFirst { it is BetslipCard.BetCard }.let {
        if (it == -1) 0 else it
    }
    // Keyed on the index, so the tracker is reset only when the first bet moves, not on every
    // recomposition. For example, a first bet at index 2 gives visibleCount 2.
    LaunchedEffect(indexOfFirstBet) {
        // Hand the index of the first bet to the [TotalWidthTracker] and recompute its total
        peekSizeCoordinator.visibleCount = indexOfFirstBet
        peekSizeCoordinator.recalculateTotal()
    }
    val density = LocalDensity.current
    // The expanded state leaves 600 dp below the cards instead of 100 dp.
    val cardBottomPadding = if (viewModel.adapter.isExpanded) 600f else 100f
    val state = rememberLazyListState()
    // Collected once for the life of this composition. collectLatest drops an unfinished scroll
    // when a newer index arrives.
    LaunchedEffect(Unit) {
        viewModel.events
            .collectLatest { index -> state.animateScrollToItem(index) }
    }
    LazyColumn(
        state = state,
        contentPadding = PaddingValues(
            start = CONTENT_PADDING,
            top = CONTENT_PADDING,
            end = CONTENT_PADDING,
            bottom = cardBottomPadding.dp
        ),
        verticalArrangement = Arrangement.spacedBy(CARD_SPACING)
    ) {
        // Card ids must be unique within items, since LazyColumn rejects duplicate keys. Stable keys
        // also let items animate when cards move.
        itemsIndexed(
            items = items,
            key = { _, card -> card.id }
        ) { index: Int, _ ->
            BetslipCardItemContent(
                items = items,
                index = index,
                indexOfFirstBet = indexOfFirstBet,
                peekSizeCoordinator = peekSizeCoordinator,
                density = density,
                actionProcessor = actionProcessor
            )
        }
    }
}
