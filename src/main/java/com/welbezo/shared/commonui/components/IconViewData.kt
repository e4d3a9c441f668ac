/*
 * Models an icon for shared UI as serializable data, either a Remote icon fetched by URL or a
 * Local icon picked from CommonIcon, each with size, placement and optional weight.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

/**
 * Each subclass passes buildType of its own class, so type is derived from the concrete subclass.
 */
@Serializable
sealed class IconViewData(val type: String) : BaseViewData {
    /**
     * Nullable because Local defaults to no dimensions, while Remote defaults to 14.0.
     */
    abstract val dimensions: IconDimensions?
    abstract val placement: IconPlacement

    @Serializable
    data class Remote(
        val iconUrl: String,
        override val dimensions: IconDimensions = IconDimensions(14.0),
        override val placement: IconPlacement = IconPlacement.CENTER,
        override val weight: Float? = null,
    ) : IconViewData(buildType(Remote::class)) {
        /**
         * Only the URL counts, so Remote icons differing in size, placement or weight compare
         * equal.
         */
        override fun provideEqualityChecks(): List<String> = listOf(iconUrl)
    }

    @Serializable
    data class Local(
        val icon: CommonIcon = CommonIcon.NONE,
        override val dimensions: IconDimensions? = null,
        override val placement: IconPlacement = IconPlacement.CENTER,
        val tint: String? = null,
        override val weight: Float? = null,
    ) : IconViewData(buildType(Local::class)) {
        // Only the icon name takes part in equality checks; tint is left out
        override fun provideEqualityChecks(): List<String> = listOf(icon.name)
    }
}
