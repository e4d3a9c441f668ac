package com.welbezo.shared.core.commonui

import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

/**
 * Represents the data used to render a header
 */
@Serializable
sealed class HeaderViewData(val type: String) {
    /**
     * The header should be rendered as a list of images
     */
    @Serializable
    data class Available(val images: List<HeaderImage>): HeaderViewData(buildType(Available::class))

    /**
     * The header should not be rendered
     */
    @Serializable
    data object Unavailable: HeaderViewData(buildType(Unavailable::class))
}
