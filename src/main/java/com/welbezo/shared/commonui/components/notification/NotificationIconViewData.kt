/*
 * Describes a notification box icon as serializable data: which CommonIcon to show, its optional
 * size and tint, and its placement, which defaults to centre.
 */
package com.welbezo.shared.commonui.components.notification

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

@Serializable
data class NotificationIconViewData(
    val icon: CommonIcon,
    val dimensions: IconDimensions? = null,
    val placement: IconPlacement = IconPlacement.CENTER,
    val tint: String? = null
): StringifiedEquality {
    /**
     * Only icon.name goes into the equality list, so dimensions, placement and tint never change
     * its result.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(icon.name)
    }
}
