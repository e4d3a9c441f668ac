/*
 * Builds the Compose pieces of a jackpot card: a padded, rounded box drawn over a remote
 * background image, a horizontal row of game tiles that each receive a tap analytics event stamped
 * with their position, and a list of live jackpot amounts with their labels. Data comes in from
 * CasinoTileContainerViewData or MultiJackpotViewData. Jackpot amounts are read from
 * CasinoGameJackpotInteractor state flows and collected, so each new emission recomposes the
 * amount. The three functions share no state, and none of them requires another to be called
 * first.
 */
package com.welbezo.shared.cards

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.casino.model.MultiJackpotViewData
import com.welbezo.shared.casinogamejackpot.CasinoGameJackpotInteractor
import com.welbezo.shared.casinogamejackpot.CasinoJackpotViewData
import com.welbezo.shared.casinogamejackpot.JackpotType
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.image_placeholder
import com.welbezo.shared.ui.components.miscellaneous.BoxWithBackground
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.analytics.Event
import kotlinx.coroutines.flow.asStateFlow
import org.jetbrains.compose.resources.painterResource

/**
 * @param containerData data for which to build the box backgroundUrl
 * @param content content to display in the box
 */
@Composable
fun JackpotBoxWithBackground(
    containerData: CasinoTileContainerViewData,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Padding comes before clip, so the 8dp rounded corners apply to the area inside the 16dp side
    // insets, not to the full width. The same placeholder drawable is shown both while the image
    // loads and when it fails, so a missing or broken backgroundUrl still leaves a filled
    // background behind the content.
    BoxWithBackground(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(8.dp)),
        background = {
            val context: Context = LocalContext.current
            AsyncImage(
                model = ImageRequest
                    .Builder(context)
                    .data(containerData.backgroundUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                placeholder = painterResource(Res.drawable.image_placeholder),
                error = painterResource(Res.drawable.image_placeholder),
                contentScale = ContentScale.Crop
            )
        },
        content = { content() }
    )
}

/**
 * Renders each tile of containerData.items as a game component. Each tile gets its own copy of the
 * analytics event, so taps report that tile's position rather than a shared value.
 */
@Composable
fun JackpotGamesLazyRow(
    containerData: CasinoTileContainerViewData,
    itemSelected: (action: ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) {
    // A single value is used both for the gap between tiles and for the padding before the first
    // tile and after the last, so the edges line up with the spacing.
    val itemMargins = 16.dp

    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(itemMargins),
        verticalAlignment = Alignment.Top,
        contentPadding = PaddingValues(horizontal = itemMargins)
    ) {
        // Positions are 1-based strings. For example, the third of five tiles sends tileColPos "3"
        // and containerColCount "5". An empty items list renders an empty row.
        itemsIndexed(
            items = containerData.items
        ) { index, gameTile ->
            GameComponentFromTileViewData(
                tileViewData = gameTile,
                itemSelected = itemSelected,
                analyticsEvent = analyticsEvent.copy(
                    tileColPos = (index + 1).toString(),
                    containerColCount = containerData.items.size.toString(),
                )
            )
        }
    }
}

/**
 * Stacks one column per jackpot in multiJackpotViewData.jackpots, each showing the current amount
 * above its label.
 */
@Composable
fun JackpotValues(
    multiJackpotViewData: MultiJackpotViewData
) {
    // Each jackpot gets its own interactor, remembered by jackpot ID, and its own column.
    multiJackpotViewData.jackpots.forEach { jackpotTile ->

        val jackpot by
            remember(jackpotTile.jackpotID) { mutableStateOf(CasinoGameJackpotInteractor.get(jackpotTile.jackpotID, JackpotType.ThemedTray)) }
        // Collecting the flow as Compose state makes this composable recompose whenever the
        // interactor publishes a new view state for the jackpot.
        val jackpotState = jackpot.casinoJackpotViewData.asStateFlow().collectAsState()

        // Only the Loaded state draws anything. A jackpot that is loading or in any other state
        // takes up no space at all, label included, until its data arrives.
        if (jackpotState.value is ViewState.Loaded) {

            // The amount text keeps its own content but is restyled with P2_Strong typography and
            // a pair of colour values.
            Column {
                (jackpotState.value as ViewState.Loaded<CasinoJackpotViewData>).viewData.amount
                    .asTextItemViewData()
                    .copy(
                        typography = Typography.P2_Strong,
                        textColors = listOf("#E5BD35", "#FFE49C"),
                        lineLimit = 1
                    )
                    .let { CommonTextItemComponent(it, maxLines = 2) }

                // The label is shown as given, without restyling, and is capped at two lines.
                jackpotTile.jackpotLabel.let { CommonTextItemComponent(it, maxLines = 2) }
            }
        }
    }
}
