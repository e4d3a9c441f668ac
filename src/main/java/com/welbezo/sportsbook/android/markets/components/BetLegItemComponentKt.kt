/*
 * Draws one bet leg as a Compose row. BetLegItem is the entry point: it either wraps
 * BetLegItemContent in SwipeToDelete or calls it directly, and passes the same arguments and
 * callbacks either way. BetLegItemContent builds a header row and then a stack of optional
 * sections. The header's left part holds the status indicator or checkbox, the icon, a title with
 * a capped width and a left info icon. Its right part holds an info icon and the odds or
 * right-hand text. Below the header come subtitle, metadata, notes, live pill, event chip, stat
 * tracker and disclaimer, all indented by one shared left spacer. InfoIconImage draws the info
 * glyph for both info icon positions.
 */
package com.welbezo.sportsbook.android.markets.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonmarketui.model.betleg.BetLegCheckboxStatus
import com.welbezo.shared.commonmarketui.model.betleg.BetLegIconPosition
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegStatus
import com.welbezo.shared.commonmarketui.model.betleg.InfoIcon
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.components.mybets.StatTrackerListComponent
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.ui.components.icons.CommonIconComponent
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.miscellaneous.CheckBoxSize
import com.welbezo.shared.ui.components.miscellaneous.CustomCheckBox
import com.welbezo.shared.ui.components.swipetodismiss.SwipeToDelete
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.markets.components.eventchip.CondensedEventChipHeader
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * Lays out one bet leg from itemData. Callbacks are only forwarded, and each tap target is
 * disabled when its callback is null. The only state held here is the remembered interaction
 * sources for the info icons.
 */
@Composable
fun BetLegItemContent(
    modifier: Modifier,
    onClick: ((BetLegItemViewData) -> Unit)?,
    itemData: BetLegItemViewData,
    icon: CommonIcon?,
    color: Color = Color.Transparent,
    hideInfoIcons: Boolean,
    disableTextMetric: Boolean,
    onStatTrackerTap: (() -> Unit)?,
    onInfoIconTap: (InfoIcon) -> Unit = {},
    onCheckBoxAction: ((BetLegItemViewData) -> Unit)?,
) {
    // Any status other than NONE shows the left indicator image, including EMPTY, PUSH and VOID.
    val hasIndicator = itemData.status != BetLegStatus.NONE
    val hasCheckBox = itemData.checkboxActionInfo.status != BetLegCheckboxStatus.NONE
    val hasInfoIconLeft = itemData.infoIcon?.position == BetLegIconPosition.LEFT
    val hasInfoIconRight = itemData.infoIcon?.position == BetLegIconPosition.RIGHT
    // Indent for every section below the header, so they line up past the indicator or checkbox.
    // It is 32dp when either is present and 0dp otherwise. DELETE always sets hasIndicator, so it
    // would be 32dp, but it is reset to 24dp: the 16dp trash image plus the 8dp spacer added after
    // it.
    var leftSpacerSize = if (hasIndicator || hasCheckBox) 32.dp else 0.dp
    if (itemData.status == BetLegStatus.DELETE) {
        leftSpacerSize = 24.dp
    }
    // Shared 4dp gap, used between the left block and the left info icon, as vertical padding on
    // the struck title, and as start padding on the grouped right text.
    val padding = 4.dp

    // animateContentSize animates height changes when optional sections appear or disappear. With
    // a null onClick the row is not clickable and shows no ripple.
    Row(
        modifier = modifier
            .background(color, RectangleShape)
            .wrapContentHeight()
            .fillMaxWidth()
            .animateContentSize()
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke(itemData) }
            ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // SpaceBetween pushes the right-hand group to the far end, whatever width the left
            // side takes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A Row measures unweighted children first, so the right-hand group gets its
                // natural width and this weighted block takes the rest.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(padding),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                ) {
                    // Weighted again, so that the left info icon, placed after this block, stays
                    // at the end of the left section instead of right next to a short title.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight()
                    ) { // left + title content
                        // left indicator
                        if (hasIndicator) {
                            // The when must cover every BetLegStatus, so NONE has a branch even
                            // though hasIndicator has already excluded it.
                            val indicatorRes = when (itemData.status) {
                                BetLegStatus.WON -> R.drawable.ic_leg_won
                                BetLegStatus.LOST -> R.drawable.ic_leg_lost
                                BetLegStatus.EMPTY -> R.drawable.ic_lollipop_head
                                BetLegStatus.DELETE -> R.drawable.ic_trash
                                BetLegStatus.PUSH, BetLegStatus.VOID -> R.drawable.ic_banner_dark_warning_default
                                BetLegStatus.NONE -> R.drawable.ic_fanatics
                            }

                            // The trash icon for DELETE is 16dp and every other status icon is
                            // 28dp. Tapping the indicator, not the row, calls onStatTrackerTap
                            // when one is given.
                            Image(
                                painter = painterResource(indicatorRes),
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .size(if (itemData.status == BetLegStatus.DELETE) 16.dp else 28.dp)
                                    .clickable(
                                        enabled = onStatTrackerTap != null,
                                        onClick = { onStatTrackerTap?.invoke() }
                                    )
                            )
                        }

                        // The checkbox is drawn for every status except NONE, but it is checked
                        // only for ACTIVE.
                        if (hasCheckBox) {
                            val modifier =
                                Modifier.padding(end = 8.dp)
                            val isChecked =
                                itemData.checkboxActionInfo.status == BetLegCheckboxStatus.ACTIVE
                            val resId = R.drawable.ic_check_teaser
                            val checkBoxData = ImageVector.vectorResource(
                                id = resId
                            )
                            // Arguments are positional: modifier, checked state, glyph, size, then
                            // the tap lambda, which hands the whole itemData to onCheckBoxAction
                            // when it is set.
                            CustomCheckBox(
                                modifier,
                                isChecked,
                                checkBoxData,
                                CheckBoxSize.SMALL,
                                {
                                    onCheckBoxAction?.invoke(itemData)
                                },
                            )
                        }

                        // maximum title width, derived from the screen width
                        var rightStartOffset =
                            LocalConfiguration.current.screenWidthDp * 0.7f / LocalConfiguration.current.fontScale

                        // The subtractions are plain numbers, read as dp at widthIn below.
                        // Example: screenWidthDp 400 at fontScale 1.0 gives 280, minus 28 for the
                        // indicator is 252, minus 22 for a checkbox is 230. At fontScale 1.25 the
                        // base is 224, so larger text gets a narrower title cap.
                        if (hasIndicator) {
                            rightStartOffset -= 28
                        }

                        if (hasCheckBox) {
                            rightStartOffset -= 22
                        }

                        // Puts 8dp after the 16dp trash icon, which makes up the 24dp DELETE
                        // indent used below.
                        if (itemData.status == BetLegStatus.DELETE) {
                            Spacer(Modifier.width(8.dp))
                        }

                        // icon
                        if (icon != null) {
                            // The bet type icon is followed by a fixed 8dp gap before the title.
                            CommonIconComponent(icon, "bet type")
                            Spacer(Modifier.width(8.dp))
                        }

                        // title
                        CommonTextItemComponent(
                            itemData.title,
                            modifier = Modifier
                                .wrapContentHeight()
                                .widthIn(max = rightStartOffset.dp),
                        )
                    }

                    // Shown only when info icons are not hidden and the position is LEFT.
                    // indication = null removes the ripple, and the tap is disabled when the icon
                    // has no modalAction. Padding is applied before size, so the box is 32dp wide
                    // around a 16dp glyph.
                    if (!hideInfoIcons && hasInfoIconLeft) {
                        itemData.infoIcon?.let { infoIcon ->
                            val interactionSource = remember { MutableInteractionSource() }
                            InfoIconImage(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .size(16.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        enabled = infoIcon.modalAction != null,
                                        onClick = { onInfoIconTap(infoIcon) }
                                    )
                            )
                        }
                    }
                }
                // Not weighted, so this group is measured at its natural width before the left
                // block gets the remaining space.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Here size comes before padding, so the whole tap target is 48dp and the 8dp
                    // side padding leaves 32dp inside. InfoIconImage still draws a 16dp glyph
                    // centred in that space.
                    if (!hideInfoIcons && hasInfoIconRight) {
                        itemData.infoIcon?.let { infoIcon ->
                            val interactionSource = remember { MutableInteractionSource() }
                            InfoIconImage(
                                modifier = Modifier
                                    .size(48.dp)
                                    .padding(horizontal = 8.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        enabled = infoIcon.modalAction != null,
                                        onClick = { onInfoIconTap(infoIcon) }
                                    )
                            )
                        }
                    }
                    // In the error state only the plain text of rightText is shown, and struck
                    // title, in-between icon and second title are all skipped.
                    if (itemData.isError) {
                        itemData.rightText?.text?.let {
                            CommonTextItemComponent(
                                it, modifier = Modifier.wrapContentHeight()
                            )
                        }
                    } else {
                        // right text
                        itemData.struckTitle?.let {
                            // The struck title is drawn with the leg's oddsState, which
                            // TextWithShadow receives along with the vertical padding.
                            TextWithShadow(
                                it,
                                itemData.oddsState,
                                contentPadding = PaddingValues(vertical = padding)
                            )
                        }

                        // The in-between icon is wrapped as a local IconViewData and drawn with
                        // 5dp padding on every side.
                        itemData.inBetweenIcon?.let {
                            render(
                                IconViewData.Local(it),
                                Modifier.padding(5.dp)
                            )
                        }

                        itemData.secondTitle?.let { text ->
                            Text(
                                text = text,
                                color = MaterialTheme.colors.secondaryVariant,
                                style = AppTypography.secondTitleStyle
                            )
                        }

                        // Without a struck title, the right text is drawn as a single
                        // TextWithShadow of its text with 0dp padding. With a struck title, the
                        // full text group is drawn after it, padded 4dp from the start.
                        itemData.rightText?.let { rightText ->
                            if (itemData.struckTitle == null && !itemData.isError) {
                                TextWithShadow(rightText.text, itemData.oddsState, 0.dp)
                            } else {
                                CommonTextGroupComponent(
                                    data = rightText,
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(start = padding)
                                )
                            }
                        }
                    }
                }
            }

            // Skipped when the subtitle text is empty, not only when it is null.
            itemData.subtitle?.let {
                if (it.text.isNotEmpty()) {
                    CommonTextItemComponent(
                        it, modifier = Modifier
                            .wrapContentHeight()
                            .padding(start = leftSpacerSize, top = 1.dp),
                    )
                }
            }

            // Unlike subtitle and notes, metadata is drawn whenever it is non-null, even with
            // empty text, and sits 2dp below instead of 1dp.
            itemData.metadata?.let {
                CommonTextItemComponent(
                    it, modifier = Modifier
                        .wrapContentHeight()
                        .padding(start = leftSpacerSize, top = 2.dp),
                )
            }

            itemData.marketNotes?.let {
                if (it.text.isNotEmpty()) {
                    CommonTextItemComponent(
                        it, modifier = Modifier
                            .wrapContentHeight()
                            .padding(start = leftSpacerSize, top = 1.dp),
                    )
                }
            }

            // For a live leg the score pill is drawn without score or time, indented like the
            // other sections.
            if (itemData.isLive) {
                ScorePillComponent(
                    modifier = Modifier
                        .padding(leftSpacerSize, 0.dp, 0.dp, 0.dp),
                    score = null,
                    time = null,
                )
            }

            // The 8dp spacer is added for any event chip header, but only the condensed variant
            // draws content below it.
            itemData.eventChipHeaderViewData?.let {
                Spacer(Modifier.height(8.dp))

                if (it is EventChipHeader.CondensedEventChipHeaderViewData) {
                    // Indented to match the other sections only when info icons are hidden;
                    // otherwise it starts flush at 0dp.
                    CondensedEventChipHeader(
                        it,
                        AppColors.eventChipColor,
                        Modifier.padding(start = if (hideInfoIcons) leftSpacerSize else 0.dp),
                        hideInfoIcons
                    )
                }
            }

            itemData.statTrackerListViewData?.let { pstData ->
                Spacer(Modifier.height(8.dp))

                // Follows the same indent rule as the event chip: leftSpacerSize when info icons
                // are hidden, 0dp otherwise.
                StatTrackerListComponent(
                    Modifier.padding(start = if (hideInfoIcons) leftSpacerSize else 0.dp),
                    pstData,
                )
            }

            itemData.disclaimer?.let { disclaimer ->
                Spacer(Modifier.height(8.dp))
                // The 8dp spacer plus this 8dp top padding puts 16dp of space above the
                // disclaimer.
                Text(
                    text = disclaimer,
                    modifier = Modifier.padding(
                        start = leftSpacerSize,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    style = AppTypography.boldP2,
                    color = AppColors.disclaimerTextColor
                )
            }
        }
    }
}

/**
 * Centres a 16dp info glyph horizontally and vertically inside whatever the caller's modifier sets
 * up: size, padding and click handling.
 */
@Composable
fun InfoIconImage(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "info icion",
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .width(16.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Public entry point for a bet leg row. The row colour defaults to primaryVariant rather than the
 * transparent default of BetLegItemContent. dismissState is created here unless the caller passes
 * one in, so a caller can observe or reset the swipe.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BetLegItem(
    modifier: Modifier = Modifier,
    item: BetLegItemViewData,
    icon: CommonIcon? = null,
    hideInfoIcons: Boolean = false,
    isSwipeToDeleteEnabled: Boolean = false,
    isRemoved: Boolean = false,
    disableTextMetric: Boolean = false,
    dismissState: DismissState = rememberDismissState(),
    color: Color = MaterialTheme.colors.primaryVariant,
    onClick: ((BetLegItemViewData) -> Unit)? = null,
    onStatTrackerTap: (() -> Unit)? = null,
    onInfoIconTap: (InfoIcon) -> Unit = {},
    onCheckBoxAction: ((BetLegItemViewData) -> Unit)? = null,
) {
    if (isSwipeToDeleteEnabled) {
        // The swipe background uses the same colour as the row, so the area behind the row while
        // swiping matches it.
        SwipeToDelete(
            dismissState,
            {
                BetLegItemContent(
                    modifier = modifier,
                    onClick = onClick,
                    itemData = item,
                    icon = icon,
                    color = color,
                    hideInfoIcons = hideInfoIcons,
                    disableTextMetric = disableTextMetric,
                    onStatTrackerTap = onStatTrackerTap,
                    onInfoIconTap = onInfoIconTap,
                    onCheckBoxAction = onCheckBoxAction,
                )
            },
            swipeBackgroundColor = color,
        )
    } else {
        // Without swipe-to-delete the same content is drawn directly. These arguments must stay
        // the same as the ones in the swipe branch above.
        BetLegItemContent(
            modifier = modifier,
            onClick = onClick,
            itemData = item,
            icon = icon,
            color = color,
            hideInfoIcons = hideInfoIcons,
            disableTextMetric = disableTextMetric,
            onStatTrackerTap = onStatTrackerTap,
            onInfoIconTap = onInfoIconTap,
            onCheckBoxAction = onCheckBoxAction,
        )
    }
}
