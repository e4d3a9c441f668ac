/*
 * Renders one My Bets entry as a bordered card. From top to bottom it shows a header, a header
 * leg, optional legs, wager details, badges, a FanCash action block, cash-out controls, and a
 * chevron that is replaced by a wager footer. The card keeps two pieces of local state: the modal
 * currently open, and a modal width that the legs component both reads and sets. Every tap that
 * should open a modal writes into modalData, while button taps are not handled here but passed up
 * through btnWithKMIdClicked. MyBetsAdditionalActionRow draws the icon-and-text line used by the
 * FanCash and message rows.
 */
package com.welbezo.sportsbook.android.mybets.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.work.impl.b
import com.welbezo.domain.betslipv2.repo.BetslipComposeHelpers
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.mybets.MyBetsAdditionalActionDisplayTextIcon
import com.welbezo.shared.mybets.model.MyBetsItemViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.AlertIcon
import com.welbezo.shared.ui.components.icons.AlertIconTint
import com.welbezo.shared.ui.components.icons.AlertIconType
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.AuthContent
import com.welbezo.sportsbook.android.markets.components.BetLegItem
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents

/**
 * Shared gap used between sections, as the card's bottom padding, and as top padding for the
 * cancel link and chevron rows.
 */
private val CARD_INNER_SPACING = 16.dp

/**
 * Builds the card top to bottom and skips any section whose data is null or empty, together with
 * that section's spacer. With only the required data set, the card shows just the header, header
 * leg, wager details and chevron.
 */
@Composable
fun MyBetsItemCard(
    item: MyBetsItemViewData,
    btnWithKMIdClicked: (ButtonViewData?) -> Unit
) {
    // Starts at 0.dp and is changed only by the legs component through setModalWidth. Remembering
    // it here keeps the value across recompositions and lets the legs component read back what it
    // wrote.
    val (modalWidth, setModalWidth) = remember { mutableStateOf(0.dp) }
    // Any non-null value opens the modal. BetLegItem and the FanCash row set it, and both the
    // close action and onDismiss reset it to null.
    var modalData by remember { mutableStateOf<ModalViewData?>(null) }

    // Declared before the card content but drawn only while modalData holds a value.
    modalData?.let {
        CommonModalComponent(
            it,
            { modalData = null },
            btnWithKMIdClicked,
            onDismiss = { modalData = null }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.cardBackground, RoundedCornerShape(8.dp))
            .border(BorderStroke(1.dp, "#0DFFFFFF".toColor() ?: Color.Black), RoundedCornerShape(8.dp))
            .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = CARD_INNER_SPACING)
    ) {
        // When true the wager footer is shown instead of the expand chevron
        var hasLegs by remember(item.id) { mutableStateOf(false) }
        BetslipComposeHelpers.MyBetsItemHeader(item.header)
        Spacer(modifier = Modifier.height(8.dp))
        // The header leg is always drawn with the edit button enabled and no scroll parent bounds;
        // its detail modal goes into the card's modalData.
        BetLegItem(
            betLegItemViewData = item.betHeader,
            mivoRioDetailsModal = { modalData = it },
            displayEditButton = true,
            getScrollParentGlobalBounds = null
        )
        // The legs get the shared modal width state and the card's own click callback, and
        // navigation changes are ignored here.
        item.legs?.let { legs ->
            Spacer(modifier = Modifier.height(CARD_INNER_SPACING))
            b(
                viewData = legs,
                modalMaxWidth = modalWidth,
                isMyBets = true,
                onNavigationChanged = {},
                betMenuViewModelProvider = null,
                setModalMaxWidth = setModalWidth,
                btnWithKMIdClicked = btnWithKMIdClicked
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        AuthContent(viewData = item.wagerDetails)
        // Badges sit in one row 8.dp apart, and the leading spacer is added only when at least one
        // badge exists.
        if (!item.badges.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // map is used only to emit one component per badge; its result is discarded.
                item.badges?.map { badge ->
                    CommonTextGroupComponent(badge)
                }
            }
        }
        // The bet offer chip and the betslip messages live inside this block. If
        // fancashEarnedAction is null they are not shown, even when they have data.
        item.fancashEarnedAction?.let { fancashEarnedAction ->
            Spacer(modifier = Modifier.height(24.dp))
            item.betOfferChip?.let {
                CommonTextGroupComponent(it)
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Tapping the row opens the action's own modal by writing it into modalData.
            Row(
                modifier = Modifier.clickable { modalData = fancashEarnedAction.modal },
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyBetsAdditionalActionRow(icon = fancashEarnedAction.icon, text = fancashEarnedAction.displayText)
            }
            Spacer(modifier = Modifier.height(2.dp))
            val betslipMessages = item.betslipMessages
            // Each message gets its own row, stacked in a column under the FanCash row, with no
            // modal or click handling.
            if (!betslipMessages.isNullOrEmpty()) {
                Column {
                    for (action in betslipMessages) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            MyBetsAdditionalActionRow(icon = action.icon, text = action.displayText)
                        }
                    }
                }
            }
        }
        // The notification box, cash-out button and cancel link all depend on this flag. With it
        // false, none of them appear even if their data is set.
        if (item.showCashOutButton) {
            val cashOutButtonData = item.button
            Spacer(modifier = Modifier.height(24.dp))
            // The notification box's link clicks are ignored.
            item.notificationBoxViewData?.let { notificationBoxViewData ->
                CommonNotificationBoxComponent(notificationBoxViewData, onLinkClicked = {})
                Spacer(modifier = Modifier.height(CARD_INNER_SPACING))
            }
            // The button passes its own view data up through the callback instead of acting
            // itself.
            CommonButtonViewDataComponent(
                viewData = cashOutButtonData,
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth(),
                onClick = { btnWithKMIdClicked(cashOutButtonData) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Rendered as a centred text link at least 32.dp tall. The tap forwards
            // cancelCashout.button through the same callback used for cash out.
            item.cancelCashout?.let { cancelCashout ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 32.dp)
                        .padding(top = CARD_INNER_SPACING)
                        .clickable {
                            btnWithKMIdClicked(cancelCashout.button)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = cancelCashout.text,
                        color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
                        style = AppTypography.cancelCashoutStyle
                    )
                }
            }
        }
        // hasLegs is keyed by item.id, so a new item starts with the chevron showing. Tapping the
        // chevron flips the flag to true and shows the footer, and the footer's trash action flips
        // it back to false.
        if (hasLegs) {
            ToasterComponents.MyBetsWagerFooter(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                data = item.footer,
                onTrashClicked = { hasLegs = !hasLegs }
            )
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = CARD_INNER_SPACING)
                    .clickable { hasLegs = !hasLegs },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chevron is decorative for accessibility, with no content description, and is
                // drawn in on-surface colour at 75% alpha.
                Icon(
                    imageVector = Chevron.getDown(),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSurface.copy(alpha = 0.75f)
                )
            }
        }
    }
}


/**
 * Draws a leading icon chosen by the enum value, then the text in on-surface colour. The two
 * caution icons differ only in tint and are followed by a small_margin spacer. The flag and
 * checkmark have no spacer; the checkmark instead carries its own 4.dp padding and a 14.dp height.
 */
@Composable
fun MyBetsAdditionalActionRow(icon: MyBetsAdditionalActionDisplayTextIcon, text: String) {
    when (icon) {
        MyBetsAdditionalActionDisplayTextIcon.AMBER_EXCLAMATION_MARK -> {
            AlertIcon(AlertIconType.Caution, tint = AlertIconTint.Amber)
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.small_margin)))
        }
        MyBetsAdditionalActionDisplayTextIcon.RED_EXCLAMATION_MARK -> {
            AlertIcon(AlertIconType.Caution, tint = AlertIconTint.Red)
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.small_margin)))
        }
        MyBetsAdditionalActionDisplayTextIcon.FAN_CASH_FLAG -> {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(id = R.drawable.ic_fanatics_blue_flag),
                contentDescription = "FanCash",
                tint = Color.Unspecified
            )
        }
        MyBetsAdditionalActionDisplayTextIcon.GREEN_CHECKMARK -> {
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = "Checkmark",
                modifier = Modifier
                    .padding(4.dp)
                    .height(14.dp),
                tint = AppTheme.getOnSurfaceColor(MaterialTheme.colors)
            )
        }
    }
    // The text is drawn for every icon value, directly after whatever the branch above emitted.
    Text(
        text = text,
        color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
        style = AppTypography.actionRowStyle
    )
}
