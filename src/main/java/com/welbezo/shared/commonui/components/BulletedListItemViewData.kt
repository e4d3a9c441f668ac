/*
 * Holds display settings for one bulleted list row: an icon on a sized, colored background, a main
 * linked text, and an optional secondary linked text.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.model.LinkedTextViewData
import kotlinx.serialization.Serializable

/**
 * Serialization lets input omit any property with a default value, so only icon, text and
 * textColor must be supplied when decoding.
 */
@Serializable
public data class BulletedListItemViewData(
    val icon: BulletedListIcon,
    val iconBackgroundSize: Double = 64.0,
    val iconBackgroundColor: String = "#26FFFFFF",
    val iconSize: Double? = null,
    val itemSpacing: Double? = null,
    val text: LinkedTextViewData,
    val textColor: String,
    val subText: LinkedTextViewData? = null,
    val subTextColor: String = "#BFFFFFFF",
)
