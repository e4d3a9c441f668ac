/*
 * Renders the account rewards section as a tappable header card that expands to show the reward
 * description, expiry, dividers and a list of reward items. AccountRewardsSection owns the only
 * state, the expanded flag, and passes it to RewardCard, which flips it through its onClick. Each
 * RewardItem sends its button action back through the same onRewardItemClick callback that the
 * section uses to report an expand. While the rewards are loading, only a fixed-height shimmer is
 * drawn.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.AccountRewardsItem
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.animations.ShimmerAnimation
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.testtags.TestTagConstants
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography

@Composable
fun AccountRewardsSection(
    rewards: AccountDetailsV2SectionItem.AccountRewards,
    isFirstSection: Boolean = false,
    modifier: Modifier = Modifier,
    onRewardItemClick: (AccountDetailsV2ClientInput) -> Unit = {},
    isDarkMode: Boolean,
) {
    // The flag starts from isFirstSection, so the first section opens already expanded. remember
    // has no key, so later changes to isFirstSection do not reset the flag.
    var isExpanded by remember { mutableStateOf(isFirstSection) }

    // The flag is remembered above this branch, so it keeps its value while loading is shown. The
    // card and its effect re-enter composition when loading ends.
    if (rewards.isLoading) {
        ShimmerPlaceholder()
    } else {
        Column {
            RewardCard(
                rewardTitle = rewards.title,
                ctaText = rewards.endText,
                backgroundColorHex = rewards.backgroundColorHex,
                isExpanded = isExpanded,
                onClick = { isExpanded = !isExpanded },
                isDarkMode = isDarkMode,
            )

            // Keyed on isExpanded, so it runs on first composition and again on every toggle. It
            // reports expandClientInput only when the section becomes or starts expanded, and only
            // if that input is non-null. Collapsing sends nothing. An initially expanded first
            // section reports once as soon as it is composed.
            LaunchedEffect(isExpanded) {
                if (isExpanded) {
                    rewards.expandClientInput?.let(onRewardItemClick)
                }
            }

            // The details are composed only while expanded. Collapsing removes them from
            // composition rather than hiding them.
            if (isExpanded) {
                Column {
                    // Reward description
                    rewards.rewardDescription?.let { description ->
                        CommonTextGroupComponent(
                            textGroupViewData = description,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp)
                                .padding(top = 8.dp),
                        )
                    }

                    // The expiry is rendered as HTML. It is inset 24dp, while the description
                    // above is inset 12dp.
                    rewards.expiry?.let { expiry ->
                        CommonHtmlTextComponent(
                            text = expiry.htmlText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp)
                                .padding(top = 8.dp),
                            textColor = AppColors.TextSecondary,
                            textStyle = AppTypography.expiryTextStyle,
                        )
                    }

                    if (rewards.showDivider) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp)
                                .padding(top = 16.dp),
                        )
                    }

                    // Rewards list
                    rewards.rewards?.forEachIndexed { index, reward ->
                        val itemModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(top = 16.dp)
                        // The same itemModifier is reused for the divider below, so the divider
                        // keeps the item's 24dp inset and 16dp top padding, plus its own vertical
                        // padding.
                        RewardItem(
                            reward = reward,
                            onButtonClick = onRewardItemClick,
                            modifier = itemModifier,
                        )

                        // Add divider between rewards except after the last one
                        if (index != rewards.rewards?.lastIndex) {
                            // The divider is drawn only between items. With three rewards,
                            // lastIndex is 2, so dividers follow indices 0 and 1 but not 2. A
                            // single reward gets none.
                            Divider(
                                modifier = itemModifier.padding(vertical = 16.dp),
                                color = Color(android.graphics.Color.parseColor("#40FFFFFF")),
                            )
                        }
                    }

                    // Unlike the other dividers, this one has no horizontal inset.
                    if (rewards.showBottomDivider) {
                        Divider(
                            modifier = Modifier.padding(vertical = 16.dp),
                            color = Color(android.graphics.Color.parseColor("#40FFFFFF")),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ShimmerPlaceholder() {
    // The placeholder has a fixed 75dp height, whatever the size of the content that replaces it.
    ShimmerAnimation(modifier = Modifier.height(75.dp))
}

/**
 * Draws the 40dp header row with the title, the CTA text and an up or down arrow. Tapping anywhere
 * on the row calls onClick, which the caller uses to toggle isExpanded. In dark mode the
 * background is transparent with no horizontal padding. Otherwise the background comes from
 * backgroundColorHex and the row gets 24dp horizontal padding. The test tag is built from the
 * title's text.
 */
@Composable
fun RewardCard(
    rewardTitle: TextGroupViewData,
    ctaText: TextItemViewData,
    backgroundColorHex: String,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isDarkMode: Boolean,
) {
    // clip comes before clickable and background, so both the ripple and the fill follow the
    // rounded corners. padding comes after background, so the fill also covers the padded area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .height(40.dp)
            .background(
                if (isDarkMode) {
                    Color.Transparent
                } else {
                    org.slf4j.helpers.n.F(backgroundColorHex, Color(android.graphics.Color.parseColor("#262626")))
                },
            )
            .padding(horizontal = if (isDarkMode) 0.dp else 24.dp)
            .testTag(TestTagConstants.getTagWithReplacement("%s card", rewardTitle.text.text)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CommonTextGroupComponent(
            textGroupViewData = rewardTitle,
            spaceBetweenItems = 8.dp,
        )

        // The weighted spacer takes all free width, which pushes the CTA text and the arrow to the
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))

        CommonTextItemComponent(
            textItemViewData = ctaText,
        )

        Spacer(modifier = Modifier.width(4.dp))

        // The arrow cross-fades whenever isExpanded changes: up when expanded, down when
        // collapsed.
        Crossfade(targetState = isExpanded, label = "") { expanded ->
            Icon(
                imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = if (isDarkMode) AppColors.TextTertiary else Color.Black,
            )
        }
    }
}

/**
 * Lays out one reward as a column spaced 4dp apart. The top row holds the label and an optional
 * action button, and the title, subtitle and expiry follow it. Each of these parts is skipped when
 * null. A button tap forwards actionButton.action to onButtonClick.
 */
@Composable
fun RewardItem(
    reward: AccountRewardsItem,
    onButtonClick: (AccountDetailsV2ClientInput) -> Unit,
    modifier: Modifier,
) {
    // When an action button exists, the top row's height is fixed to the button's layoutInfo
    // height in dp. Otherwise the row wraps its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Row with label and action button
        Row(
            modifier = (
                reward.actionButton?.let { button ->
                    Modifier.height(button.button.layoutInfo.height.dp)
                } ?: Modifier
                ).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // SpaceBetween places the label at the start and the button at the end of the row. If
            // either is missing, the other stays on its own side.
            reward.label?.let { label ->
                CommonTextGroupComponent(
                    textGroupViewData = label,
                )
            }

            reward.actionButton?.let { actionButton ->
                CommonButtonViewDataComponent(
                    buttonViewData = actionButton.button,
                    onClick = { onButtonClick(actionButton.action) },
                )
            }
        }

        // Title
        reward.title?.let { title ->
            Spacer(modifier = Modifier.width(4.dp))
            // The spacedBy gap is added only between children that are actually present.
            CommonTextItemComponent(
                textItemViewData = title,
            )
        }

        // Subtitle
        reward.subtitle?.let { subtitle ->
            Spacer(modifier = Modifier.width(4.dp))
            CommonTextItemComponent(
                textItemViewData = subtitle,
            )
        }

        // Expiry
        reward.expiry?.let { expiry ->
            Spacer(modifier = Modifier.width(4.dp))
            CommonTextItemComponent(
                textItemViewData = expiry,
            )
        }
    }
}
