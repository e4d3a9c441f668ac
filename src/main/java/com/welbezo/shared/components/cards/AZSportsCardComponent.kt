/*
 * Renders one expandable A-Z sports card: a tappable header row and, while the item is expanded,
 * its children drawn below it by calling the same composable again. Expansion comes only from
 * item.expanded, so the card holds no toggle state of its own and changes only when the caller
 * supplies new data after handling the tap's action. The header shows an optional SVG logo, the
 * title, an optional subtitle and a chevron chosen by entity type. The chevron's rotation animates
 * between two angles as the expanded flag changes.
 */
package com.welbezo.shared.components.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.AZSportsEntityType
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.white10Opaque
import com.welbezo.shared.white5
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.search_results_icon
import org.jetbrains.compose.resources.stringResource

/**
 * Chevron.Up turned by 180 degrees points down, which marks a collapsed card; 0 leaves it pointing
 * up for an expanded one.
 */
private const val POINTING_DOWN = 180f
private const val POINTING_UP = 0f

@Composable
fun AZSportsCardComponent(
    item: CardsViewData.AZSportsCard,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The target is 0 when expanded and 180 when collapsed. The State object is passed down so the
    // row reads the animated value while drawing the icon.
    val arrowRotation =
        animateFloatAsState(if (item.expanded) POINTING_UP else POINTING_DOWN, label = "arrowAnim")
    // Falls back to 8 dp when there is no border data or no radius. One shape is shared by the
    // background and the border so their corners line up.
    val cornerRadius = item.borderViewData?.radius?.dp ?: (8.dp)
    val shape = RoundedCornerShape(cornerRadius)

    // The background is applied first, then the border, but only when borderViewData exists;
    // otherwise the empty Modifier adds nothing.
    val modifier =
        modifier
            .background(
                color = colorOfOrDefault(item.backgroundColor, white10Opaque),
                shape = shape,
            )
            .then(
                item.borderViewData?.let { data ->
                    Modifier.border(
                        width = data.width.dp,
                        color = colorOfOrDefault(data.color, white5),
                        shape = shape,
                    )
                } ?: Modifier
            )

    // Sport items get a 24 dp chevron; every other type gets 16 dp.
    val iconSize =
        when (item.entityType) {
            AZSportsEntityType.SPORT_ITEM -> 24f
            else -> 16f
        }

    Column(
        modifier = modifier,
    ) {
        // Only this header area is clickable, so a tap on a nested child reaches that child's own
        // header, not the parent's.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { handleCardSelection(item, itemSelected) }
                    .padding(start = Margins.largeMargin.margin, end = Margins.largeMargin.margin),
        ) { renderContentRow(item, arrowRotation, iconSize) }
        // Each child is drawn with the default Modifier, so it uses its own colours and border.
        // Nesting goes as deep as the children data, with a 500 ms expand or shrink animation.
        AnimatedVisibility(
            visible = item.expanded,
            enter = expandVertically(tween(500)),
            exit = shrinkVertically(tween(500)),
        ) { Column { item.children.forEach { AZSportsCardComponent(it, itemSelected) } } }
    }
}

/**
 * Sport items, categories, events and leagues all pass the card's action to the callback. Any
 * other entity type makes the tap do nothing.
 */
private fun handleCardSelection(
    card: CardsViewData.AZSportsCard,
    function: (ScreenInputAction) -> Unit,
) {
    when (card.entityType) {
        AZSportsEntityType.SPORT_ITEM,
        AZSportsEntityType.CATEGORY,
        -> function(card.action)
        AZSportsEntityType.EVENT,
        AZSportsEntityType.LEAGUE,
        -> function(card.action)
        else -> Unit
    }
}

@Composable
private fun renderContentRow(
    card: CardsViewData.AZSportsCard,
    arrowRotation: State<Float>,
    iconSize: Float,
) {
    // Indentation is used as start padding in dp, which shifts deeper levels to the right inside
    // the row.
    val startMargin = card.indentation

    // The row has a fixed height of 56 dp, so a two-line title must fit inside it.
    Row(
        modifier =
            Modifier
                .height(itemHeight.dp)
                .padding(start = startMargin.dp)
                .testTag("az content row"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo URL is loaded through Coil with an SVG decoder. It has no content description.
        card.logo?.let { url ->
            AsyncImage(
                model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(url)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(end = 10.dp)
                        .size(Margins.midLargeMargin.margin)
                        .align(Alignment.CenterVertically),
            )
        }
        // A weight of 1 with fill lets the title take all the remaining width, pushing the
        // subtitle and chevron to the end.
        CommonTextItemComponent(
            data = card.title,
            modifier =
                Modifier
                    .padding(end = Margins.largeMargin.margin)
                    .weight(1f, true),
            maxLines = 2,
        )
        card.subTitle?.let {
            CommonTextGroupComponent(
                data = it,
            )
        }
        // Expandable types get the rotating up chevron. Events and leagues get a fixed right
        // chevron with a localised description. Other types show no icon.
        when (card.entityType) {
            AZSportsEntityType.SPORT_ITEM,
            AZSportsEntityType.CATEGORY,
            -> {
                Image(
                    imageVector = Chevron.Up,
                    contentDescription = "expand icon",
                    modifier = Modifier.rotate(arrowRotation.value).size(iconSize.dp).testTag("az expand icon"),
                )
            }

            AZSportsEntityType.EVENT,
            AZSportsEntityType.LEAGUE,
            -> {
                Image(
                    imageVector = Chevron.Right(),
                    contentDescription = stringResource(Res.string.search_results_icon),
                    modifier =
                        Modifier
                            .size(iconSize.dp).testTag("az search results icon"),
                )
            }
            else -> {}
        }
    }
}

/**
 * The header row height in dp.
 */
private val itemHeight = 56f
