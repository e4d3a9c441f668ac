// The pieces of the my referrals page (ReferAFriendContent). ReferralItem and ReferralHistory are written back from
// their lowered forms in the merged helpers (UtilityHelpers.referralItem, AppUtils.ReferralHistoryItem), moved here;
// MyReferralsEmptyState, which no file declares, is written from its caller and view data (ReferralCards is in
// ReferralCards.kt).
package com.welbezo.sportsbook.android.promotions.referafriend

import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.shared.myreferrals.model.ReferralHistoryViewData
import com.welbezo.shared.myreferrals.model.ReferralViewData
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import com.welbezo.sportsbook.android.promotions.components.PromoPosition

/**
 * One referral: its name with an arrow that turns as the row expands or collapses (a tap toggles
 * it), its status header (icon and info) when it has one, and, expanded, its completed steps.
 */
@Composable
fun ReferralItem(referralTask: ReferralViewData) {
    val item = referralTask
    // Expansion state starts false and is remembered without keys. It survives
    // recomposition but is not reset when a different item is passed.
    val expandedState = remember { mutableStateOf(false) }
    // Arrow rotation starts at 180 and is remembered the same way, without keys.
    val rotationState = remember { mutableStateOf(180.0f) }
    val animatedRotation = animateFloatAsState(rotationState.value, label = "arrow_animation")
    val margin = dimensionResource(R.dimen.large_margin)
    // The toggle is created once and captures only the two states, not item.
    val onToggle = remember {
        {
            expandedState.value = !expandedState.value
            rotationState.value = if (expandedState.value) 0f else 180f
        }
    }
    Column(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = margin)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val nameBottomPadding = if (item.statusHeader == null) margin else dimensionResource(R.dimen.default_margin)
            CommonTextItemComponent(
                item.name,
                Modifier.padding(end = margin).padding(top = margin, bottom = nameBottomPadding).weight(1.0f, true),
            )
            Image(Chevron.Up, "expand icon", Modifier.rotate(animatedRotation.value).size(24.dp))
        }
        val statusHeader = item.statusHeader
        if (statusHeader != null) {
            // The status row drops its bottom padding while the item is expanded.
            val statusBottomPadding = if (expandedState.value) 0.dp else margin
            Row(Modifier.padding(bottom = statusBottomPadding), verticalAlignment = Alignment.CenterVertically) {
                // Color.parseColor throws IllegalArgumentException for a malformed iconColorHex.
                val iconColor = androidx.compose.ui.graphics.Color(Color.parseColor(statusHeader.iconColorHex))
                okhttp3.internal.platform.d.i(PromoPosition.SINGLE, statusHeader.icon, iconColor)
                Spacer(Modifier.width(4.dp))
                CommonTextItemComponent(statusHeader.info)
            }
        }
        AnimatedVisibility(
            expandedState.value,
            enter = expandVertically(tween(500)),
            exit = shrinkVertically(tween(500)),
        ) {
            ScreenContentLambda(item, 2)(null)
        }
    }
}

/**
 * The referral history link: its label, then its button text, which calls [onClick]; spaced
 * between, with [horizontalAlignment].
 */
@Composable
fun ReferralHistory(
    viewData: ReferralHistoryViewData,
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal,
    onClick: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().then(modifier),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = horizontalAlignment,
    ) {
        CommonTextItemComponent(viewData.label, Modifier.padding(bottom = 2.dp))
        val onButtonClick = remember(onClick) { { onClick() } }
        CommonTextGroupComponent(viewData.button, Modifier.clickable(onClick = onButtonClick))
    }
}

/**
 * The page's state without referrals to list: for an unverified account its status (a tap sends
 * the verify identity input), else the empty state's title and description with its optional
 * history link (which sends the history input); each input goes to [onInput].
 */
@Composable
fun MyReferralsEmptyState(pageData: MyReferralsPageViewData, onInput: (MyReferralsClientInput) -> Unit) {
    val margin = dimensionResource(R.dimen.large_margin)
    Box(Modifier.fillMaxSize().padding(margin), contentAlignment = Alignment.BottomCenter) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val unverified = pageData.unVerifiedAccountInfo
            val emptyState = pageData.emptyStateView
            if (unverified != null) {
                Column(Modifier.fillMaxWidth().clickable { onInput(MyReferralsClientInput.VerifyIdentity()) }) {
                    CommonTextItemComponent(unverified.info)
                    unverified.subtitle?.let { CommonTextItemComponent(it) }
                }
            } else if (emptyState != null) {
                CommonTextItemComponent(emptyState.emptyStateTitle)
                CommonTextItemComponent(emptyState.emptyStateDescription)
                emptyState.referralHistoryViewData?.let { history ->
                    Spacer(Modifier.height(8.dp))
                    ReferralHistory(history, Modifier, Alignment.End) { onInput(MyReferralsClientInput.MyReferralsHistory) }
                }
            }
        }
    }
}
