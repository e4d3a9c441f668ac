/*
 * Renders a category tile in one of two styles picked by the view data's componentStyle: an image
 * card with an optional caption, or a pill handed off to CategoryNavigationPill. The image size
 * comes from ComponentSizeUtil using the screen width and the category type. Taps in both styles
 * pass the item's click action to the caller first and then log a category-tap analytics event
 * tagged "LOBBY".
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.models.domain.casino.CategoryComponentStyle
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.logo
import org.jetbrains.compose.resources.painterResource

@Composable
fun CategoryNavigationTile(
    categoryViewData: CasinoTileViewData.CategoryViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val wdp = getScreenSizeInfo().wDP
    // Keyed on width and type, so the size is recomputed only when the screen width or category
    // type changes, not on every recomposition.
    val size = remember(wdp, categoryViewData.type) { ComponentSizeUtil.getImageSize(categoryViewData.type, wdp) }
    when (categoryViewData.componentStyle) {
        CategoryComponentStyle.IMAGE -> ImageStyle(modifier, categoryViewData, size, itemSelected)
        // No selected flag is passed, so the pill uses its default of false and draws white text
        // on a gray875 background.
        CategoryComponentStyle.PILL -> CategoryNavigationPill(
            modifier = modifier,
            itemSelected = itemSelected,
            itemClickedAction = categoryViewData.itemClickedAction,
            title = categoryViewData.title.text,
            imageUrl = categoryViewData.imageUrl,
        )
    }
}


@Composable
private fun ImageStyle(
    modifier: Modifier,
    data: CasinoTileViewData.CategoryViewData,
    size: ComponentImageSize,
    function: (ScreenInputAction) -> Unit,
) {

    val analyticsService = CasinoAnalyticsService.get()
    // The caller's handler runs before the analytics call, so navigation is not held up by
    // tracking.
    val onClick = {
        function(data.itemClickedAction)
        analyticsService.trackCategoryTapped(data.title.text, "LOBBY")
    }

    // Fixing the column width to the image width also bounds the caption, which is why it
    // ellipsizes at the image edge.
    Column(
        modifier = modifier
            .testTag("category_navigation_component")
            .width(size.width)
            .clickable(onClick = onClick)
    ) {
        val request: ImageRequest = getCasinoCoilImageRequest(data.imageUrl, LocalContext.current)
        // The logo fills in both while loading and on failure, and Crop fills the exact
        // width-by-height box without letterboxing.
        AsyncImage(
            model = request,
            contentDescription = data.title.text,
            modifier = Modifier
                .size(size.width, size.height)
                .clip(RoundedCornerShape(8.dp)),
            placeholder = painterResource(Res.drawable.logo),
            error = painterResource(Res.drawable.logo),
            contentScale = ContentScale.Crop,
        )

        // With a blank title, the spacer and text are both skipped, so the tile is only as tall as
        // the image.
        if (data.title.text.isNotBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            CommonTextItemComponent(
                data.title,
                Modifier.align(Alignment.CenterHorizontally),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
