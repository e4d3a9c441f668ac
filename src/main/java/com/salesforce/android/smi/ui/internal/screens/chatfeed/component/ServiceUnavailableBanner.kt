/*
 * Shows a full-width chat feed banner that reports connection status, or that the chat is outside
 * business hours, and animates it in and out. ServiceUnavailableBanner decides visibility from the
 * two inputs and wraps the private Banner, which separately picks the text, background colour and
 * icon for the same inputs. For Connected, Disconnected and None, the two checks agree: the banner
 * is visible exactly when Banner finds resources to show. Network state takes priority over
 * business hours. Previews at the end render three of these cases under SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Builds the banner's content from the state. When no branch matches, it emits nothing.
 */
@Composable
@Suppress("LongMethod")
private fun Banner(
    state: NetworkIndicatorState,
    isWithinBusinessHours: Boolean,
) {
    // Branch order sets the priority. For example, Disconnected with isWithinBusinessHours = false
    // shows the reconnecting text, not the business-hours text. The result is null only when the
    // state is neither Connected nor Disconnected and the chat is within business hours.
    val bannerResources: BannerResources? = when {
        state == NetworkIndicatorState.Connected -> {
            BannerResources(
                text = stringResource(id = R.string.smi_network_status_connected),
                backGroundColor = MaterialTheme.branding.common.success,
                icon = MaterialTheme.icons.bannerConnection,
            )
        }
        state == NetworkIndicatorState.Disconnected -> {
            BannerResources(
                text = stringResource(id = R.string.smi_network_status_reconnecting),
                backGroundColor = MaterialTheme.branding.chatFeed.bannerBackground,
                icon = MaterialTheme.icons.bannerConnection,
            )
        }
        // Do not show when within business hours
        !isWithinBusinessHours -> {
            BannerResources(
                text = stringResource(id = R.string.smi_business_hours_outside),
                backGroundColor = MaterialTheme.branding.chatFeed.bannerBackground,
                icon = MaterialTheme.icons.bannerBusinessHours,
            )
        }
        else -> null
    }

    // Merging descendants makes accessibility services read the row as one node. Because the icon
    // has a null contentDescription, only the text is announced.
    bannerResources?.let { resources ->
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(color = resources.backGroundColor, shape = RectangleShape)
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Padding is applied after size, so the 12dp start inset comes out of the 32dp box.
            // This leaves a 20dp-wide drawing area for the icon.
            Icon(
                painter = resources.icon,
                contentDescription = null,
                modifier = Modifier
                    .size(SMIDimens.Icon.dp32)
                    .padding(start = SMIDimens.Padding.dp12),
                tint = MaterialTheme.branding.chatFeed.bannerText.tintable(resources.icon)
            )

            // The text fills the width left after the icon, so it is centred within that remaining
            // space rather than across the whole banner.
            Text(
                text = resources.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SMIDimens.Padding.dp12),
                color = MaterialTheme.branding.chatFeed.bannerText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Displays a network indicator banner when state is [NetworkIndicatorState.Connected] or [NetworkIndicatorState.Disconnected].
 * If state is [NetworkIndicatorState.None], a banner is only shown when outside business hours.
 */
@Composable
internal fun ServiceUnavailableBanner(
    networkIndicatorState: NetworkIndicatorState,
    isWithinBusinessHours: Boolean,
) {
    // An initial offset of 0 means there is no actual slide. The entrance is an expansion from the
    // top combined with a fade from 30% alpha.
    val enterAnimation = slideInVertically(initialOffsetY = { 0 }) +
            expandVertically(expandFrom = Alignment.Top) +
            fadeIn(initialAlpha = 0.3f)

    // With default arguments, the exit slides up by half the banner's height while shrinking and
    // fading out.
    val exitAnimation = slideOutVertically() + shrinkVertically() + fadeOut()

    // Hidden only when the state is None and the chat is within business hours. For example, None
    // with isWithinBusinessHours = false is visible and shows the business-hours message.
    AnimatedVisibility(
        visible = !isWithinBusinessHours || networkIndicatorState != NetworkIndicatorState.None,
        enter = enterAnimation,
        exit = exitAnimation,
    ) {
        Banner(
            state = networkIndicatorState,
            isWithinBusinessHours = isWithinBusinessHours,
        )
    }
}

/**
 * Disconnected outside business hours shows the reconnecting message, because network state
 * outranks business hours.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ServiceUnavailableBannerDisconnectedPreview() {
    SMITheme {
        ServiceUnavailableBanner(
            networkIndicatorState = NetworkIndicatorState.Disconnected,
            isWithinBusinessHours = false,
        )
    }
}

/**
 * None outside business hours reaches the business-hours branch.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ServiceUnavailableBannerBusinessHoursPreview() {
    SMITheme {
        ServiceUnavailableBanner(
            networkIndicatorState = NetworkIndicatorState.None,
            isWithinBusinessHours = false,
        )
    }
}

/**
 * Connected within business hours still shows the connected banner, because visibility depends on
 * the network state here.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ServiceUnavailableBannerConnectedPreview() {
    SMITheme {
        ServiceUnavailableBanner(
            networkIndicatorState = NetworkIndicatorState.Connected,
            isWithinBusinessHours = true,
        )
    }
}
