package com.welbezo.sportsbook.android.fancash.marketplace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.work.G
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceOfferCard
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceSection
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.theme.LabelStyle
import com.welbezo.sportsbook.android.theme.textPrimary

/**
 * The FanCash marketplace: the rewards top bar with the balance, then the balance header and the
 * offer sections. Navigation the interactor asks for goes to [onNavigationPath].
 */
@Composable
fun FanCashMarketplaceFeedScreen(
    interactor: FanCashMarketplaceFeedInteractor,
    onNavigationPath: (NavigationPath) -> Unit,
    onBackNavigation: () -> Unit,
    onNavigateToWhatIsFanCash: () -> Unit,
    onNavigateAccountActivity: () -> Unit,
) {
    // Collects for as long as the screen shows this interactor.
    LaunchedEffect(interactor) {
        ActionEventCollector(interactor, onNavigationPath).invoke(this)
    }
    val viewState by interactor.screenViewData.collectAsState()
    CommonViewStateScreen(viewState = viewState) { screenData ->
        CommonBackgroundBoxComponent(screenBackground = ScreenBackground.FANCASH_TRANSACTIONS) {
            Scaffold(
                modifier = Modifier.statusBarsPadding(),
                backgroundColor = Color.Transparent,
                topBar = {
                    G.n(
                        balance = screenData.fanCashAmount,
                        onBack = onBackNavigation,
                        onBalanceClick = onNavigateToWhatIsFanCash,
                    )
                },
            ) { contentPadding ->
                FeedContent(contentPadding, screenData.fanCashAmount, onNavigateAccountActivity, false, screenData, interactor)
            }
        }
    }
}

/**
 * One marketplace section in the feed: its title (none when the title is empty), then its offer
 * cards. [onItemClick] opens the offer's details (a tap on the card or its details link), [onItemAction] is its call to action.
 */
@Composable
fun LazyItemScope.FanCashMarketplaceItem(
    entry: Any,
    onItemClick: (FanCashMarketplaceOfferCard) -> Unit,
    onItemAction: (FanCashMarketplaceOfferCard) -> Unit,
) {
    val section = entry as FanCashMarketplaceSection
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (section.title.isNotEmpty()) {
            Text(
                section.title,
                Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = LabelStyle,
            )
        }
        val offers = section.offers
        for (index in offers.indices) {
            OfferCardItemContent(offers, onItemClick, onItemAction)(this@FanCashMarketplaceItem, index)
        }
    }
}
