/*
 * Draws an expandable rewards section for an account-details screen, showing a shimmering
 * placeholder bar while the data is loading. Once loaded, a tappable coloured header flips an
 * expanded flag held in AccountRewardGroup. While expanded, the section shows an optional
 * description, expiry text, dividers and one block per reward. The flag flows down to RewardHeader
 * as a plain boolean plus a toggle lambda. Both the expansion tracking event and each reward's
 * button action go out through the single onInput callback.
 */
package com.welbezo.shared.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.graySolid15
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.AccountRewardsItem
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.ui.components.animations.ShimmerAnimation
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.Spacer

@Composable
fun AccountRewardGroup(
    viewData: AccountDetailsV2SectionItem.AccountRewards,
    initialExpanded: Boolean = false,
    modifier: Modifier = Modifier,
    onInput: (AccountDetailsV2ClientInput) -> Unit = {},
) {
    // remember reads initialExpanded only on the first composition, so later changes to that
    // argument are ignored. The flag sits above the loading branch, so it survives a switch into
    // and out of the loading state.
    var isExpanded by remember { mutableStateOf(initialExpanded) }
    // While loading, the skeleton replaces the whole section, header included, and the caller's
    // modifier is not applied to it.
    if (viewData.isLoading) {
        AccountRewardGroupSkeleton()
    } else {
        Column(
            modifier = modifier
        ) {
            RewardHeader(
                title = viewData.title,
                endText = viewData.endText,
                backgroundColorHex = viewData.backgroundColorHex,
                isExpanded = isExpanded,
                onClick = { isExpanded = !isExpanded },
            )
            // Reports each expansion of the group
            LaunchedEffect(isExpanded) {
                // The effect restarts on every change of isExpanded, so collapsing sends nothing.
                // It also sends on first composition when initialExpanded is true. It sends again
                // if the section comes back from loading while still expanded, because the effect
                // then re-enters composition.
                if (isExpanded) {
                    onInput(viewData.trackExpanded)
                }
            }
            if (isExpanded) {
                Column {
                    viewData.rewardDescription?.let { rewardDescription ->
                        CommonTextGroupComponent(
                            rewardDescription,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp)
                                .padding(top = 8.dp)
                        )
                    }
                    viewData.expiry?.let { expiry ->
                        CommonHtmlTextComponent(
                            expiry.htmlText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp)
                                .padding(top = 8.dp),
                            color = graySolid15,
                            style = commonStyle(Typography.P4)
                        )
                    }
                    if (viewData.showDivider) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp)
                                .padding(top = 16.dp)
                        )
                    }
                    // A null or empty rewards list draws no items and no between-item dividers.
                    viewData.rewards?.forEachIndexed { index, item ->
                        val itemModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(top = 16.dp)
                        RewardItem(
                            item = item,
                            onInput = onInput,
                            modifier = itemModifier
                        )
                        // Dividers go only between items: with three rewards lastIndex is 2, so
                        // dividers follow indices 0 and 1. The divider reuses itemModifier, so it
                        // gets the 24dp sides and 16dp top plus another 16dp above and below.
                        if (index != viewData.rewards?.lastIndex) {
                            Divider(
                                modifier = itemModifier
                                    .padding(vertical = 16.dp),
                                color = "#40FFFFFF".toColor() ?: Color.Unspecified
                            )
                        }
                    }
                    // Unlike the other dividers, this one has no horizontal padding or
                    // fillMaxWidth in its modifier.
                    if (viewData.showBottomDivider) {
                        Divider(
                            modifier = Modifier
                                .padding(vertical = 16.dp),
                            color = "#40FFFFFF".toColor() ?: Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}
/**
 * The placeholder bar is 40dp tall, matching the header height, so the section's top keeps its
 * size when loading finishes.
 */
@Composable
private fun AccountRewardGroupSkeleton() {
    ShimmerAnimation { brush ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(brush)
        )
    }
}
@Composable
private fun RewardHeader(
    title: TextGroupViewData,
    endText: TextItemViewData,
    backgroundColorHex: String,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clipping before clickable and background keeps both the touch
    // feedback and the fill inside the rounded shape. Padding comes last, so only the content is
    // inset, not the coloured 40dp bar.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                onClick()
            }
            .height(40.dp)
            .background(colorOfOrDefault(backgroundColorHex, "#262626".toColor() ?: Color.Unspecified))
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonTextGroupComponent(
            title,
            lineHeight = 8f
        )
        SpaceFiller()
        CommonTextItemComponent(
            endText
        )
        Spacer(4.dp)
        // AnimatedContent animates between the two chevron icons each time isExpanded flips, so
        // the icon is the only animated part of the header.
        AnimatedContent(targetState = isExpanded, label = "") { expanded ->
            if (expanded) {
                IconView(IconViewData.Local(CommonIcon.CHEVRON_EXPANDED, IconDimensions(16.0)))
            } else {
                IconView(IconViewData.Local(CommonIcon.CHEVRON_COLLAPSED, IconDimensions(16.0)))
            }
        }
    }
}

@Composable
private fun RewardItem(
    item: AccountRewardsItem,
    onInput: (AccountDetailsV2ClientInput) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        val actionButton = item.actionButton
        // When a reward has a button, the row is fixed to the button's layout height, so the label
        // and the button share that height. Without a button the row wraps its content.
        Row(
            modifier = (actionButton?.let { Modifier.height(it.button.layoutInfo.height.dp) } ?: Modifier)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            item.label?.let {
                CommonTextGroupComponent(it)
            }
            item.actionButton?.let {
                // The lambda captures this reward's own action, so each button reports its own
                // input through the shared onInput.
                val function = { onInput(it.action) }
                CommonButtonViewDataComponent(
                    it.button,
                    onClick = function
                )
            }
        }
        // Each optional line adds its own 4dp Spacer on top of the Column's 4dp spacedBy gap. A
        // null title, subtitle or expiry adds neither.
        item.title?.let {
            Spacer(4.dp)
            CommonTextItemComponent(it)
        }
        item.subtitle?.let {
            Spacer(4.dp)
            CommonTextItemComponent(it)
        }
        item.expiry?.let {
            Spacer(4.dp)
            CommonTextItemComponent(it)
        }
    }
}
