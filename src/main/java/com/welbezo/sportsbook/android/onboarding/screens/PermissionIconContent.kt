package com.welbezo.sportsbook.android.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.utils.resizeVertical
import com.welbezo.sportsbook.android.R

// Composable icon contents of the permission screens.
internal object PermissionIconContent {
    /**
     * The location pin with no modifier.
     */
    val locationPinIcon: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_location_pin), stringResource(R.string.location_pin))
    }

    /**
     * The modifier comes from resizeVertical(101f) and the value 75; locationPinIcon,
     * locationPinLabeled and locationPinPlain pass no modifier.
     */
    val notificationIcon: @Composable () -> Unit = {
        val iconModifier = Modifier.height(resizeVertical(101.0f).dp).width(75.dp)
        Image(painterResource(R.drawable.ic_notifications), stringResource(R.string.notification_icon), iconModifier)
    }

    // locationPinLabeled and locationPinPlain are identical: a fixed "location pin" text instead
    // of a string resource.
    val locationPinLabeled: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_location_pin), "location pin")
    }

    val locationPinPlain: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_location_pin), "location pin")
    }

    /**
     * Same as notificationIcon except for the drawable and the string resource.
     */
    val locationPinLarge: @Composable () -> Unit = {
        val iconModifier = Modifier.height(resizeVertical(101.0f).dp).width(75.dp)
        Image(painterResource(R.drawable.ic_location_pin), stringResource(R.string.location_pin), iconModifier)
    }
}

object LocationPinIcons {
    /**
     * Holds the location pin content, made once.
     */
    val locationPinContent: @Composable () -> Unit = PermissionIconContent.locationPinIcon
}

object NotificationIcons {
    /**
     * Holds the notification icon content, made once.
     */
    val notificationIconContent: @Composable () -> Unit = PermissionIconContent.notificationIcon
}

object LargeLocationPinIcons {
    /**
     * Holds locationPinLarge, the pin sized like the notification icon.
     */
    val largeLocationPinContent: @Composable () -> Unit = PermissionIconContent.locationPinLarge
}
