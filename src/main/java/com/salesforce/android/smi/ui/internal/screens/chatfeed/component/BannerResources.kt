package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Data class containing resources for displaying a banner in the chat feed UI.
 *
 * This class defines the visual elements that make up a banner, including text content,
 * background color, and an icon.
 *
 * @property text The message text to display in the banner.
 * @property backGroundColor The background color for the banner itself.
 * @property icon The icon to display within the banner.
 */
internal data class BannerResources(
    val text: String,
    val backGroundColor: Color,
    val icon: Painter,
)
