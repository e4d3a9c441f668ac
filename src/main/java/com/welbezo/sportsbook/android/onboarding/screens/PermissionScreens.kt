package com.welbezo.sportsbook.android.onboarding.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.sportsbook.android.R

/**
 * The layout every legacy permission screen shares: the icon, then title, subtitle and footer,
 * with the "Turn on" and "No thanks" buttons below. onConfirm requests the permission, onDecline
 * moves on without it.
 */
@Composable
fun PermissionScreen(
    icon: @Composable () -> Unit,
    title: String,
    subtitle: String,
    footer: String,
    onDecline: () -> Unit,
    onConfirm: () -> Unit,
) {
    PromptBackgroundContent(
        topSpacing = dimensionResource(R.dimen.margin_xmedium),
        bodySpacing = dimensionResource(R.dimen.margin_xsmall),
        bodyContent = icon,
        titleSpacing = dimensionResource(R.dimen.margin_medium),
        titleText = title,
        subtitleSpacing = dimensionResource(R.dimen.margin_large),
        subtitleText = subtitle,
        footerText = footer,
        primaryAction = onConfirm,
        secondaryAction = onDecline,
    )
}

/**
 * The confirm button above the decline button, both full width.
 */
@Composable
fun PermissionButtons(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    val margin = dimensionResource(R.dimen.large_margin)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 30.dp, start = margin, end = margin),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button.Positive(onClick = primaryAction, content = PermissionButtonContent.positiveButton)
        Spacer(modifier = Modifier.height(12.dp))
        Button.Negative(onClick = secondaryAction, content = PermissionButtonContent.negativeButton)
    }
}

/**
 * First location screen: confirm asks for fine location, decline goes on to the notification
 * screen.
 */
@Composable
fun LocationPermissionScreen(
    requestPermission: () -> Unit,
    navigateToNotificationPermission: () -> Unit,
) {
    PermissionScreen(
        PermissionIconContent.locationPinLarge,
        stringResource(R.string.location_permission_title),
        stringResource(R.string.location_permission_subtitle),
        "",
        navigateToNotificationPermission,
        requestPermission,
    )
}

/**
 * Shown after the location permission was denied once: asks again before moving on.
 */
@Composable
fun LocationPermissionFinalScreen(
    confirm: () -> Unit,
    decline: () -> Unit,
) {
    PermissionScreen(
        PermissionIconContent.locationPinLarge,
        stringResource(R.string.are_you_sure),
        stringResource(R.string.if_you_do_not_give_permission),
        stringResource(R.string.please_give_the_app_permission),
        decline,
        confirm,
    )
}

/**
 * Notification screen: confirm asks for POST_NOTIFICATIONS, decline finishes the onboarding.
 */
@Composable
fun NotificationPermissionScreen(
    requestPermission: () -> Unit,
    onContinue: () -> Unit,
) {
    PermissionScreen(
        PermissionIconContent.notificationIcon,
        stringResource(R.string.notification_permission_title),
        stringResource(R.string.notification_permission_subtitle),
        "",
        onContinue,
        requestPermission,
    )
}
