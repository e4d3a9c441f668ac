/*
 * Draws one bet as a bordered, rounded Compose card built from a MyBetsCardViewData, showing each
 * optional section only when its data is non-null. The sections go top to bottom: header,
 * notification, cashout and cancel controls, share button, info data, legs, bet id with placed
 * date, and an expand toggle. Every user action goes back to the caller as a ScreenInputAction
 * through onAction. Log events from the header and info data are tagged with the event id when one
 * exists. The card keeps no state of its own, so the caller must send new viewData for anything it
 * shows to change.
 */
package com.welbezo.shared.components.cards

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.welbezo.shared.Margins
import com.welbezo.shared.White10Opaque
import com.welbezo.shared.White5
import com.welbezo.shared.commonStyle
import com.welbezo.shared.cards.models.MyBetsCardViewData
import com.welbezo.shared.cards.models.MyBetsInfoData
import com.welbezo.shared.cards.models.MyBetsToggleState
import com.welbezo.shared.components.mybets.BetLegsContainer
import com.welbezo.shared.components.mybets.BetsInfoData
import com.welbezo.shared.components.mybets.MyBetsHeaderComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.CommonIconComponent
import com.welbezo.shared.ui.components.icons.betContentDescription
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.extensions.backgroundWithBorder
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.Spacer

/**
 * Sections are emitted in a fixed order and each null section is skipped. onLinkClicked has no
 * default, so every caller must supply a handler for links in the notification box.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MyBetsCard(
    viewData: MyBetsCardViewData,
    modifier: Modifier = Modifier,
    backgroundColor: Color = White10Opaque,
    onAction: (ScreenInputAction) -> Unit = {},
    onLogEvent: (DataVizLogType, String?) -> Unit = { _,_  -> },
    onLinkClicked: (linkClick: LinkClick) -> LinkClickResolution
) {
    // The card and its header react to the card's own action, when it has one
    val clickableModifier = viewData.action?.let { action ->
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple()
        ) { onAction(action) }
    } ?: Modifier
    // Only the EventData variant of the info data provides a key. For any other variant, or when
    // the info data is null, onLogEvent gets null as its second argument.
    val onKey = (viewData.myBetsInfoData as? MyBetsInfoData.EventData)?.eventData?.id
    // Background and border are applied before the vertical padding, so the padding sits inside
    // the border. animateContentSize animates the height change when sections appear or disappear,
    // for example when a new toggle state adds leg rows.
    Column(
        modifier = modifier
            .backgroundWithBorder(
                RoundedCornerShape(Margins.defaultMargin.margin),
                backgroundColor,
                White5,
                1.dp
            )
            .padding(vertical = Margins.mediumMargin.margin)
            .animateContentSize()
            .then(clickableModifier),
        verticalArrangement = Arrangement.spacedBy(Margins.mediumMargin.margin)
    ) {
        // BET ID ROW
        MyBetsHeaderComponent(
            header = viewData.header,
            modifier = Modifier
                .padding(horizontal = Margins.largeMargin.margin)
                .then(clickableModifier),
            itemSelected = onAction, dataVizLogCallback = { logType ->
                onLogEvent(logType, onKey)
            })
        // MIDDLE SECTION
        viewData.notification?.let {
            // Link taps inside the notification are passed to onLinkClicked, and its
            // LinkClickResolution is returned to the notification component.
            CommonNotificationBoxComponent(
                viewData = it,
                modifier = Modifier.padding(horizontal = Margins.largeMargin.margin),
                htmlTextAlignment = HtmlTextAlignment.Start,
                onLinkClicked = onLinkClicked
            )
        }
        // Each button is paired with its own action, so a tap sends cashoutButton.action rather
        // than the card's action.
        viewData.cashoutButtons.cashoutButton?.let { cashoutButton ->
            CommonButtonViewDataComponent(
                item = cashoutButton.button,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Margins.largeMargin.margin),
                onClick = {
                    onAction(cashoutButton.action)
                }
            )
        }

        // The cancel control is styled text, not a button component. When isActive is false the
        // text still shows, but taps are ignored.
        viewData.cashoutButtons.cancelButton?.let { cancelButtonWithAction ->
            Text(
                text = cancelButtonWithAction.button.primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Margins.largeMargin.margin)
                    .clickable(
                        enabled = cancelButtonWithAction.button.isActive
                    ) {
                        // The text colour comes from colorOfOrDefault, with Color.White given as
                        // the default.
                        onAction(cancelButtonWithAction.action)
                    },
                color = colorOfOrDefault(cancelButtonWithAction.button.primaryColor, Color.White),
                textAlign = TextAlign.Center,
                style = commonStyle(cancelButtonWithAction.button.primaryTypography)
            )
        }

        // Drawn the same way as the cashout button, full width, sending the share button's own
        // action.
        viewData.shareButton?.let { shareButton ->
            CommonButtonViewDataComponent(
                item = shareButton.button,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Margins.largeMargin.margin),
                onClick = {
                    onAction(shareButton.action)
                }
            )
        }

        // The info data forwards item taps to onAction and its log events to onLogEvent with the
        // same onKey as the header.
        viewData.myBetsInfoData?.let {
            BetsInfoData(
                infoData = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Margins.largeMargin.margin),
                verticalSpacing = Margins.smallMargin.margin,
                itemSelected = onAction,
                onDataVizLog = { logType ->
                    onLogEvent(logType, onKey)
                })
        }
        // The start padding is medium and the end padding is large, unlike the other sections,
        // which use large on both sides.
        viewData.myBetsLegContainerComponent?.let {
            BetLegsContainer(
                viewData = it,
                modifier = Modifier
                    .padding(
                        start = Margins.mediumMargin.margin,
                        end = Margins.largeMargin.margin
                    ),
                onAction = onAction
            )
        }
        // BOTTOM SECTION
        FlowRow(
            modifier = Modifier
                .padding(horizontal = Margins.largeMargin.margin)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // SelectionContainer lets the user select and copy the bet id text. The placed date
            // outside it cannot be selected.
            SelectionContainer {
                CommonTextGroupComponent(
                    data = viewData.betId
                )
            }
            // SpaceBetween pushes the id and the date to opposite edges. If they do not fit on one
            // line, FlowRow wraps the date onto the next line.
            Spacer(Margins.smallMargin.margin)
            CommonTextGroupComponent(
                data = viewData.placedDate
            )
        }

        // Placed last, so the toggle always sits below the bottom row. It renders nothing when
        // viewData.toggle is null.
        ToggleButton(viewData.toggle, onAction)
    }
}

/**
 * Draws a centred icon that turns to show the expanded state. The state itself belongs to the
 * caller: a tap only sends the toggle's action, and the icon turns only once a new
 * MyBetsToggleState arrives with expanded changed.
 */
@Composable
private fun ToggleButton(toggle: MyBetsToggleState?, onAction: (ScreenInputAction) -> Unit = {}) {
    toggle?.let { toggleState ->
        val rotationAngle by animateFloatAsState(
            targetValue = if (toggleState.expanded) 180f else 0f,
            label = "Toggle Rotation"
        )
        // Remembered so the clickable keeps the same interaction source across recompositions.
        // Passing indication = null means taps show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .padding(horizontal = Margins.largeMargin.margin)
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // Ripple effect (set to null for no ripple)
                ) {
                    // The full-width row is the touch target, so a tap anywhere across the card's
                    // width triggers the toggle.
                    onAction(toggleState.action)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The same starting icon is used in both states. When expanded becomes true, the angle
            // animates from 0f to 180f and turns the icon upside down, and it animates back to 0f
            // when expanded is false. The icon's size is the large margin value.
            CommonIconComponent(
                icon = toggleState.startingIcon,
                contentDescription = toggleState.startingIcon.betContentDescription(),
                modifier = Modifier
                    .size(Margins.largeMargin.margin)
                    .rotate(rotationAngle),
            )
        }
    }
}
