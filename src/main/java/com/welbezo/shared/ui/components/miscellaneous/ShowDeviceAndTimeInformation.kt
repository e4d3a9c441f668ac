/*
 * Renders a selectable footer with the device id, platform, app version name and code, and the
 * current date and time. It reads all three values from a static composition local that callers
 * supply with providesFooterInfo. Without a provider above it, the default FooterInfo applies:
 * empty version name and device id, and version code 0.
 */
package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format

import kotlinx.datetime.Clock

/**
 * A static local recomposes the whole subtree under its provider when the provided value changes,
 * so it suits values that are set once.
 */
private val LocalFooterInfo = staticCompositionLocalOf {
    FooterInfo(
        versionName = "",
        versionCode = 0,
        deviceId = "",
    )
}

@Composable
fun ShowDeviceAndTimeInformation(
    modifier: Modifier =
        Modifier
            .padding(start = 16.dp, end = 0.dp, top = 0.dp, bottom = 32.dp)
            .testTag("device and time info"),
) {
    // Wrapping the column makes every line selectable and copyable as one block.
    SelectionContainer {
        Column(modifier = modifier) {
            Spacer(modifier = Modifier.height(0.25.dp))

            // The device line is left out when deviceId is empty, which is the case under the
            // default value.
            if (LocalFooterInfo.current.deviceId.isNotEmpty())
                Text(
                    text = "Device: ${LocalFooterInfo.current.deviceId}",
                    color = Color.White.copy(alpha = 0.75f),
                    style = commonStyle(Typography.P4),
                )

            // The time is read only during composition, so the shown date stays fixed until
            // something recomposes this function.
            val localTime =
                Clock.System.now().format(
                    DateTimePatternFormat.DATE_TIME_LONG_FORMAT_WITH_SECONDS_TZ,
                )
            val os = if (NativeExtensionsAndroid.isIos()) "IOS" else "Android"

            // For example, versionName "1.2" and versionCode 34 on a non-iOS device give "Android
            // Version: 1.2 (34)".
            Text(
                text = "$os Version: ${LocalFooterInfo.current.versionName}" + " (${LocalFooterInfo.current.versionCode})",
                color = Color.White.copy(alpha = 0.75f),
                style = commonStyle(Typography.P4),
            )
            Text(
                text = "Date: $localTime",
                color = Color.White.copy(alpha = 0.75f),
                style = commonStyle(Typography.P4),
            )
        }
    }
}

/**
 * The result must be passed to a CompositionLocalProvider around ShowDeviceAndTimeInformation; the
 * footer sees nothing that is provided elsewhere.
 */
fun providesFooterInfo(
    versionName: String,
    versionCode: Int,
    deviceId: String,
): ProvidedValue<FooterInfo> {
    return LocalFooterInfo provides
        FooterInfo(
            versionName = versionName,
            versionCode = versionCode,
            deviceId = deviceId,
        )
}
