/*
 * Renders a large tappable casino banner tile: a background image filling a box sized from the
 * banner type and screen width, with a bottom-aligned column of icon, badge, title, optional
 * description and a button row. A tap anywhere on the tile sends the banner's click action to
 * itemSelected and then records a game-tile tap through the analytics service. The play button
 * sends the same action, but its handler makes no analytics call. The circular menu button appears
 * only when the banner enables its action menu, and it sends the menu action instead.
 */
package com.welbezo.shared.cards

import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.game_tile_placeholder
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.shared.utils.getScreenSizeInfo
import org.jetbrains.compose.resources.painterResource

@Composable
fun HeroGameTile(
    bannerViewData: CasinoTileViewData.BannerViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {
    // Fetched on every recomposition because it is not remembered, and used only inside the tile's
    // click handler.
    val service = CasinoAnalyticsService.get()

    val screenWidth = getScreenSizeInfo().wDP
    // Keyed on type and screen width, so the size is recomputed only when either value changes
    // rather than on every recomposition.
    val imageSize = remember(bannerViewData.type, screenWidth) {
        ComponentSizeUtil.getImageSize(bannerViewData.type, screenWidth)
    }
    // Both image requests below need the Android context.
    val context = LocalContext.current

    Box(
        modifier = modifier
            .testTag("hero_component")
            .size(imageSize.width, imageSize.height)
            .clickable {
                // The action is dispatched before tracking, so navigation does not wait on
                // analytics. Only gameId comes from the banner; every other tracking field is
                // copied from the supplied event.
                itemSelected(bannerViewData.itemClickedAction)
                service.trackGameTileTap(
                    gameId = bannerViewData.gameId,
                    tappedFrom = analyticsEvent.tappedFrom,
                    tileColPos = analyticsEvent.tileColPos,
                    tileRowPos = analyticsEvent.tileRowPos,
                    containerStyle = analyticsEvent.containerStyle,
                    containerName = analyticsEvent.containerName,
                    containerType = analyticsEvent.containerType,
                    containerRowCount = analyticsEvent.containerRowCount,
                    containerColCount = analyticsEvent.containerColCount,
                    containerPos = analyticsEvent.containerPos,
                    containerCount = analyticsEvent.containerCount,
                    searchKeyword = analyticsEvent.searchKeyword,
                )
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Background image, same drawable used while loading and on error
        VerticalGradientImage(
            contentScale = ContentScale.FillBounds,
            contentDescription = null,
            painter = rememberAsyncImagePainter(
                model = getCasinoCoilImageRequest(bannerViewData.backgroundImageUrl, context),
                placeholder = painterResource(Res.drawable.game_tile_placeholder),
                error = painterResource(Res.drawable.game_tile_placeholder),
            ),
            modifier = Modifier.fillMaxSize(),
        )
        // Because this column fills the box, Arrangement.Bottom stacks the content against the
        // tile's lower edge over the background, whatever the box's TopStart alignment.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Unlike the background, this icon request is built directly and has no placeholder or
            // error painter.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context).data(bannerViewData.imageUrl).build(),
                ),
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                contentScale = ContentScale.Fit,
            )
            // Its 6 dp bottom padding plus the title's 6 dp top padding leaves a 12 dp gap between
            // badge and title.
            MaybeCasinoBadge(
                bannerViewData.badge,
                modifier = Modifier.padding(bottom = 6.dp),
            )
            // The modifier adds 6 dp above the title and 16 dp on each side, which keeps centred
            // text off the tile edges.
            CommonTextItemComponent(
                data = bannerViewData.title,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .padding(horizontal = 16.dp),
                textAlign =
                    TextAlign.Center,
            )
            // When the description is null, the title is followed directly by the button row and
            // its 24 dp top padding.
            bannerViewData.description?.let { description ->
                CommonTextItemComponent(
                    data = description,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .padding(horizontal = 16.dp),
                    textAlign =
                        TextAlign.Center,
                )
            }

            // The row gets 24 dp above, 32 dp below and 16 dp on each side, with 6 dp between the
            // two buttons.
            Row(
                modifier = Modifier
                    .padding(
                        top = 24.dp,
                        bottom = 32.dp,
                    )
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // This handler only forwards the click action, so a button tap is not recorded by
                // the analytics service.
                CommonButtonViewDataComponent(
                    bannerViewData.buttonText,
                    Modifier.testTag("play game button"),
                ) {
                    itemSelected(bannerViewData.itemClickedAction)
                }
                // Returning from the Row lambda here leaves only the play button in the row when
                // the action menu is disabled.
                if (!bannerViewData.actionMenuEnabled) return@Row
                // A 40 dp circle with a 1 dp border on a 25 percent black background; it sends
                // menuClickedAction rather than the play action.
                SushiCircleActionButton(
                    size = 40.dp,
                    borderWidth = 1.dp,
                    backgroundColor = Color.Black.copy(alpha = 0.25f),
                    onClick = {
                        itemSelected(bannerViewData.menuClickedAction)
                    },
                )
            }
        }
    }

}
