/*
 * Renders the logged-in top bar, which shows an account icon and the user's balances in one of two
 * layouts. LoggedInHeader chooses between them: QuickDepositsHeader draws a separate account pill
 * next to a clickable deposit pill that crossfades from a loading indicator to the balances, and
 * StandardHeader draws one clickable row merged for accessibility. Both layouts read their
 * balances from LoggedInHeaderViewData. Both show the fancash line only for verified accounts with
 * fancash display enabled, painting it with getFanCashBalanceBrush. The hideBalance and
 * backgroundColor settings reach only the quick-deposit layout.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.welbezo.shared.toolBarBalanceEndColor
import com.welbezo.shared.toolBarBalanceStartColor
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.neutral15
import com.welbezo.shared.toolbar.LoggedInHeaderViewData
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.account_unverified
import com.welbezo.ui_core_components.generated.resources.account_verified
import com.welbezo.ui_core_components.generated.resources.hidden_balance

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Public entry point. In the quick-deposit path the caller's modifier goes on a wrapping Box, and
 * in the standard path it goes straight onto the StandardHeader row.
 */
@Composable
fun LoggedInHeader(
    viewData: LoggedInHeaderViewData,
    isVerified: Boolean,
    modifier: Modifier = Modifier,
    isFancashBalanceDisplayEnabled: Boolean = true,
    accountClicked: () -> Unit,
    quickDepositsClicked: () -> Unit,
    isQuickDepositEnabled: Boolean,
    backgroundColor: Color = MaterialTheme.colors.neutral15,
    hideBalance: Boolean = false,
) {
    // When isQuickDepositEnabled is false, hideBalance and backgroundColor are not passed on, so
    // the standard layout always shows the cash balance on no background.
    if (isQuickDepositEnabled) {
        Box(modifier) {
            // The leading arguments are positional, and accountClicked and quickDepositsClicked
            // share the type () -> Unit. Reordering QuickDepositsHeader's parameters would
            // therefore swap the two handlers with no compile error.
            QuickDepositsHeader(
                accountClicked,
                isVerified,
                quickDepositsClicked,
                viewData,
                isFancashBalanceDisplayEnabled,
                backgroundColor = backgroundColor,
                hideBalance = hideBalance,
            )
        }
    } else {
        StandardHeader(modifier, accountClicked, isVerified, viewData, isFancashBalanceDisplayEnabled)
    }
}

/**
 * Lays out two rounded pills side by side. buttonSize holds the deposit pill's measured size, so
 * the loading indicator can be drawn to match it.
 */
@Composable
private fun QuickDepositsHeader(
    accountClicked: () -> Unit,
    isVerified: Boolean,
    quickDepositsClicked: () -> Unit,
    viewData: LoggedInHeaderViewData,
    isFancashBalanceDisplayEnabled: Boolean,
    backgroundColor: Color = MaterialTheme.colors.neutral15,
    hideBalance: Boolean,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Deposit button size, used to match the loading indicator to the button width
        var buttonSize by remember { mutableStateOf(IntSize.Zero) }
        Spacer(Modifier.width(8.dp))
        // clip comes before clickable, so the click ripple stays inside the 40.dp rounded shape
        // instead of filling a rectangle.
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .background(color = backgroundColor, shape = RoundedCornerShape(40.dp))
                    .clickable { accountClicked() }
                    .testTag("account button"),
        ) {
            // A verified account gets an Icon tinted with onSurface. An unverified account gets an
            // Image, which keeps the drawable's own colors.
            if (isVerified) {
                Icon(
                    painter = painterResource(Res.drawable.account_verified),
                    contentDescription = "Account",
                    modifier =
                        Modifier
                            .padding(3.dp)
                            .align(Alignment.Center)
                            .width(30.dp)
                            .aspectRatio(1f),
                    tint = MaterialTheme.colors.onSurface,
                )
            } else {
                Image(
                    painter = painterResource(Res.drawable.account_unverified),
                    contentDescription = "Account",
                    modifier =
                        Modifier
                            .padding(3.dp)
                            .align(Alignment.Center)
                            .width(30.dp)
                            .aspectRatio(1f),
                )
            }
        }
        Spacer(Modifier.width(8.dp))

        // The modifier order matters here. clickable is disabled while isQuickDepositButtonLoading
        // is true, so taps during loading do nothing. If toColor() returns null, the background
        // falls back to neutral15. onGloballyPositioned sits after padding, so it reports the area
        // inside the 8/12 dp padding. animateContentSize smooths the width change when the
        // crossfade swaps content.
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .height(40.dp)
                    .background(
                        color = viewData.quickDepositButtonBackgroundColor.toColor() ?: MaterialTheme.colors.neutral15,
                        shape = RoundedCornerShape(40.dp),
                    ).clickable(
                        enabled = !viewData.isQuickDepositButtonLoading,
                    ) { quickDepositsClicked() }
                    .padding(start = 8.dp, end = 12.dp)
                    .onGloballyPositioned {
                        // This is a write to remembered state, so it triggers recomposition, and
                        // the LoadingIndicator then picks up the new size. Size is in pixels.
                        buttonSize = it.size
                    }.animateContentSize()
                    .testTag("deposit button"),
        ) {
            // Render the Deposit Header populated only after Quick Deposit data is loaded
            Crossfade(
                targetState = viewData.isQuickDepositButtonLoading,
                modifier = Modifier.align(Alignment.Center),
                label = "quick deposit button crossfade",
            ) { isLoading ->
                if (isLoading) {
                    // Before the first layout pass, buttonSize is IntSize.Zero, so both dimensions
                    // are 0. The indicator then starts at 0.dp and takes its real size once
                    // onGloballyPositioned writes buttonSize.
                    LoadingIndicator(
                        size =
                            with(LocalDensity.current) {
                                // Converts the measured pixel width to dp, e.g. 120 px at density
                                // 3 gives 40.dp. While no width has been measured yet, the
                                // button height is used instead so the indicator is visible.
                                (if (buttonSize.width > 0) buttonSize.width else buttonSize.height).toDp()
                            },
                    )
                } else {
                    // Loaded state: an optional leading icon followed by either the hidden-balance
                    // text or the balance column.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null startIcon draws nothing, and the balances start at the pill's
                        // padding edge.
                        viewData.startIcon?.let { startIcon ->
                            startIcon.render()
                        }
                        // With hideBalance, the single resource string replaces both balance
                        // lines. The fancash balance is then hidden too, whatever the verification
                        // state.
                        if (hideBalance) {
                            Text(
                                text = stringResource(Res.string.hidden_balance),
                                style = commonStyle(Typography.P2_Strong),
                            )
                        } else {
                            Column {
                                Text(
                                    text = viewData.cashBalance,
                                    fontWeight = FontWeight.Medium,
                                    style = commonStyle(Typography.P3),
                                )
                                // Same rule as in StandardHeader: an unverified account never sees
                                // fancash, even with the display flag on.
                                if (isVerified && isFancashBalanceDisplayEnabled) {
                                    Text(
                                        modifier = Modifier.testTag("fancash balance label"),
                                        text = viewData.fancashBalance,
                                        fontWeight = FontWeight.Medium,
                                        style =
                                            commonStyle(Typography.P3).copy(
                                                brush = getFanCashBalanceBrush(),
                                            ),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A simpler variant with no deposit action, no loading state, no start icon and no background.
 * Every tap anywhere on the row calls accountClicked.
 */
@Composable
private fun StandardHeader(
    modifier: Modifier,
    accountClicked: () -> Unit,
    isVerified: Boolean,
    viewData: LoggedInHeaderViewData,
    isFancashBalanceDisplayEnabled: Boolean,
) {
    // The 8.dp clip bounds the ripple of the whole-row click. mergeDescendants with an empty block
    // lets accessibility services read the icon and balances as one element.
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { accountClicked() }
                // Merges the header's children into a single semantics node
                .semantics(mergeDescendants = true) {
                },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(8.dp))
        // The Icon/Image split is the same as in the quick-deposit layout. Here the "account
        // button" tag sits on the icon itself rather than on a clickable Box.
        if (isVerified) {
            Icon(
                painter = painterResource(Res.drawable.account_verified),
                contentDescription = "Account",
                modifier =
                    Modifier
                        .width(30.dp)
                        .aspectRatio(1f)
                        .testTag("account button"),
                tint = MaterialTheme.colors.onSurface,
            )
        } else {
            Image(
                painter = painterResource(Res.drawable.account_unverified),
                contentDescription = "Account",
                modifier =
                    Modifier
                        .width(30.dp)
                        .aspectRatio(1f)
                        .testTag("account button"),
            )
        }
        Spacer(Modifier.width(8.dp))
        // This Column carries the "deposit button" tag but has no click handler of its own. Taps
        // on it reach the row's accountClicked.
        Column(
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("deposit button"),
        ) {
            // Unlike the quick-deposit layout, this layout has a "cash balance label" tag on the
            // cash text.
            Text(
                modifier = Modifier.testTag("cash balance label"),
                text = viewData.cashBalance,
                fontWeight = FontWeight.Medium,
                style = commonStyle(Typography.P3),
            )
            // The fancash line is left out, rather than emptied, so the column shrinks to one line
            // of text.
            if (isVerified && isFancashBalanceDisplayEnabled) {
                Text(
                    modifier = Modifier.testTag("fancash balance label"),
                    text = viewData.fancashBalance,
                    fontWeight = FontWeight.Medium,
                    style =
                        commonStyle(Typography.P3).copy(
                            brush = getFanCashBalanceBrush(),
                        ),
                )
            }
        }
    }
}

/**
 * Returns a new horizontal gradient on every call, running from toolBarBalanceStartColor to
 * toolBarBalanceEndColor across the drawn text. TileMode.Mirror decides how the colors repeat past
 * the gradient's end points. Both layouts use it as the brush of the fancash text style.
 */
@Composable
fun getFanCashBalanceBrush(): Brush =
    Brush.horizontalGradient(
        listOf(
            toolBarBalanceStartColor,
            toolBarBalanceEndColor
        ),
        tileMode = TileMode.Mirror,
    )
