/*
 * Renders a themed jackpot box for a container that has no games, but only once at least one of
 * its jackpots reports a loaded state. Each jackpot id in the container's jackpot info gets an
 * interactor of the themed-tray jackpot type. Each interactor's view-data stream is collected as
 * Compose state, so any change in those streams recomposes this function and re-checks the loaded
 * gate. When the gate passes, the box stacks an optional header above a row holding the container
 * image and the jackpot values.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.casinogamejackpot.CasinoGameJackpotInteractor
import com.welbezo.shared.casinogamejackpot.JackpotType
import com.welbezo.shared.core.ViewState

/**
 * Container shown without games: a themed jackpot box with the container
 * header, its image and the jackpot values.
 *
 * Nothing is shown until at least one of the jackpots has loaded.
 *
 * @param containerData container model
 */
@Composable
fun NoGamesThemeJackpotContainer(
    containerData: CasinoTileContainerViewData,
    modifier: Modifier = Modifier,
) {
    val jackpots = containerData.jackpotInfo?.jackpots
    // Interactors are built one per jackpot id and are rebuilt only when the jackpots list
    // changes, not on every recomposition.
    val jackpotInteractors = remember(jackpots) {
        jackpots?.map { jackpotInfo ->
            CasinoGameJackpotInteractor.get(jackpotInfo.jackpotID, JackpotType.ThemedTray)
        }
    }
    // Keyed on the interactor list, so the streams are looked up again only when the interactors
    // are rebuilt.
    val jackpotViewDataPublishers = remember(jackpotInteractors) {
        jackpotInteractors?.map { interactor -> interactor.casinoJackpotViewData }
    }
    // A missing jackpot list gives an empty state list, which the gate below turns into an early
    // return.
    val jackpotViewDataList = jackpotViewDataPublishers?.map { publisher ->
        publisher.collectAsState()
    }?: emptyList()

    // Returns without drawing unless some state is Loaded; for example, with three jackpots of
    // which one is Loaded and two are still pending, the box is shown.
    if(jackpotViewDataList.filter { it.value is ViewState.Loaded }.isEmpty()) return

    JackpotBoxWithBackground(containerData, modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // Optional header title
            containerData.header?.let { header ->
                if (header.title.text.isNotEmpty()) {
                    // The title shows only when its text is non-empty, and a null symbol falls
                    // back to an empty string.
                    SimpleCasinoContainerTitle(
                        header.title,
                        header.symbol?: "",
                        Modifier.padding(bottom = 6.dp)
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start),
                horizontalArrangement = Arrangement.Start
            ) {
                // The image is held to a fixed 58 by 37 dp area, and Inside scaling only shrinks
                // it to fit. The null content description leaves it without a spoken label.
                AsyncImage(model = ImageRequest.Builder(LocalContext.current)
                    .data(containerData.imageUrl)
                    .crossfade(true)
                    .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(58.dp)
                        .height(37.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Inside)
                Column(
                    modifier = Modifier
                        .padding(start = 24.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(24.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The values come straight from the container's jackpot info; the
                        // collected states above only decide whether the box appears.
                        containerData.jackpotInfo?.let { jackpotInfo ->
                            JackpotValues(jackpotInfo)
                        }
                    }
                }
            }
        }
    }
}
