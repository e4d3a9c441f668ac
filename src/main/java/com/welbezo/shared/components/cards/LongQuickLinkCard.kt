/*
 * Draws a clickable quick-link card with a border and a transparent fill, sized by the given card
 * layout. An image and the left text are grouped at the start, and the right text sits at the end.
 * The Surface takes the click through onClick, and the inner rows only arrange content. Sizing is
 * applied before the border, so the rounded 8 dp outline follows the layout dimensions.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardLayout
import com.welbezo.shared.cards.models.LongQuickLinkCardViewData
import com.welbezo.shared.neutral
import com.welbezo.shared.selectedBetBoxBgDark
import com.welbezo.shared.ui.components.modifiers.cardLayoutAsDimensions
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * The opt-in is needed because the clickable Surface overload is marked experimental in Compose
 * Material.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun LongQuickLinkCard(
    modifier: Modifier,
    viewData: LongQuickLinkCardViewData,
    onClick: () -> Unit,
    cardLayout: CardLayout
) {
    // With a transparent colour and zero elevation, the 1 dp border is the card's only visible
    // outline.
    Surface(
        onClick = onClick,
        modifier = modifier
            .cardLayoutAsDimensions(cardLayout)
            .border(
                1.dp,
                selectedBetBoxBgDark,
                RoundedCornerShape(8.dp)
            ),
        color = Color.Transparent,
        contentColor = MaterialTheme.colors.neutral,
        elevation = 0.dp
    ) {
        // SpaceBetween with two children places the image and text group at the start and
        // rightText at the end, whatever the card width.
        Row(
            modifier = Modifier.padding(
                horizontal = Margins.largeMargin.margin,
                vertical = Margins.smallMargin.margin
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null content description, accessibility services skip the image. The
                // fixed 20 dp size keeps the row stable whether or not the image has loaded.
                AsyncImage(
                    model = viewData.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                CommonTextItemComponent(
                    viewData.leftText,
                )
            }
            CommonTextItemComponent(
                viewData.rightText
            )
        }
    }
}
