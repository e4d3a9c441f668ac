/*
 * Draws a small coloured text badge for a casino card from CasinoBadgeViewData, and draws nothing
 * for the no-badge case. MaybeCasinoBadge chooses the label. It uses either a fixed label or, for
 * jackpot badges, the live amount from a jackpot interactor's state flow. Until that state is
 * Loaded, it falls back to the fixed label. Every visible badge goes through DisplayBadge, which
 * maps the badge size to padding and typography.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.casino.model.BadgeType
import com.welbezo.shared.casino.model.CasinoBadgeViewData
import com.welbezo.shared.casinogamejackpot.CasinoGameJackpotInteractor
import com.welbezo.shared.casinogamejackpot.CasinoJackpotViewData
import com.welbezo.shared.casinogamejackpot.JackpotType
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.extensions.toColor

/**
 * Draws white bold text on the given colour, and draws nothing at all when the type is NONE,
 * whichever CasinoBadgeViewData case called it.
 */
@Composable
private fun DisplayBadge(
    label: String,
    type: BadgeType,
    backgroundColor: String,
    modifier: Modifier
) {
    // Both vals must be assigned in every branch that does not return, or they are not definitely
    // assigned where the Row reads them, so each new BadgeType needs its own branch here.
    val horizontalPadding: Dp
    val textStyle: TextStyle
    when (type) {
        BadgeType.NONE -> {
            return
        }
        BadgeType.SMALL -> {
            horizontalPadding = 6.dp
            textStyle = commonStyle(Typography.P4_Strong)
        }
        BadgeType.MEDIUM -> {
            horizontalPadding = 8.dp
            textStyle = commonStyle(Typography.P3)
        }
    }
    // This one value serves as both the vertical text padding and the corner radius of the clip,
    // so changing it changes both.
    val verticalPadding: Dp = 2.dp
    // Badge background with rounded corners
    Row(
        modifier
            .clip(RoundedCornerShape(verticalPadding))
            .background(
                color = backgroundColor.toColor() ?: Color.Transparent,
                shape = RectangleShape
            )
    ) {
        // The badge's size is the text plus its padding. If toColor() gives null, the background
        // is transparent and only the white text remains.
        Text(
            text = label,
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = textStyle,
        )
    }
}

@Composable
fun MaybeCasinoBadge(badgeViewData: CasinoBadgeViewData, modifier: Modifier) {

    // The NoBadge branch emits no composable, so the caller's modifier is not applied at all.
    when (badgeViewData) {
        is CasinoBadgeViewData.NoBadge -> {
            // Note: Do not show a badge, so return nothing
        }

        is CasinoBadgeViewData.LabelBadge -> {
            DisplayBadge(
                label = badgeViewData.label,
                type = badgeViewData.type,
                modifier = modifier,
                backgroundColor = badgeViewData.backgroundColor
            )
        }

        is CasinoBadgeViewData.JackpotBadge -> {
            // Keyed on jackpotID, so the interactor is looked up once per ID and looked up again
            // only when a recomposition brings a different ID.
            val casinoGameJackpotInteractor by remember(badgeViewData.jackpotID) {
                mutableStateOf(
                    CasinoGameJackpotInteractor.get(
                        jackpotId = badgeViewData.jackpotID,
                        jackpotType = JackpotType.Badge
                    )
                )
            }

            // collectAsState subscribes to the interactor's flow, and each emitted state
            // recomposes this badge.
            val viewState by casinoGameJackpotInteractor
                .casinoJackpotViewData.asStateFlow().collectAsState()

            // Reading the delegated state into a local gives both branches one fixed value to
            // check and cast.
            when (val viewStateTemp = viewState) {
                is ViewState.Loaded -> {
                    val amountLabel = (viewStateTemp as ViewState.Loaded<CasinoJackpotViewData>).viewData.amount

                    // Only the label changes to the jackpot amount, and the size and colour still
                    // come from the badge data.
                    DisplayBadge(
                        label = amountLabel,
                        type = badgeViewData.type,
                        modifier = modifier,
                        backgroundColor = badgeViewData.backgroundColor
                    )
                }

                else -> {
                    // Note: Fall back to displaying the default label until the jackpot amount has loaded
                    DisplayBadge(
                        label = badgeViewData.label,
                        type = badgeViewData.type,
                        modifier = modifier,
                        backgroundColor = badgeViewData.backgroundColor
                    )
                }
            }
        }
    }
}
