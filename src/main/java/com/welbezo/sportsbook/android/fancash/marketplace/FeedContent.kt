/*
 * Lays out the marketplace feed as a full-size column inset by the given content padding. One call
 * receives the header title, action and enabled flag; a second receives the screen's sections and
 * two offer click handlers. Both handlers wrap the same interactor and differ only in click kind,
 * so details-button taps and card taps reach the interactor as different inputs.
 */
package com.welbezo.sportsbook.android.fancash.marketplace

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.G
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceScreenData

@Composable
fun FeedContent(
    contentPadding: PaddingValues,
    headerTitle: String,
    onHeaderAction: () -> Unit,
    enabled: Boolean,
    screenData: FanCashMarketplaceScreenData,
    interactor: FanCashMarketplaceFeedInteractor
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
    ) {
        G.m(Modifier.padding(horizontal = 16.dp), headerTitle, onHeaderAction, enabled)
        val sections = screenData.sections
        // Remembered per interactor, so recomposition reuses the same handler instances and only a
        // new interactor builds new ones. Kind 0 maps to the details-button input, and kind 1 to
        // the card-click input.
        val onOfferDetailsButtonClick = remember(interactor) { OfferCardClickHandler(interactor, 0) }
        val onOfferCardClick = remember(interactor) { OfferCardClickHandler(interactor, 1) }
        G.l(null, sections, onOfferDetailsButtonClick, onOfferCardClick)
    }
}
