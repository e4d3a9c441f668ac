/*
 * A serializable footer state, which is either Unavailable or Available with HTML text and two
 * image lists.
 */
package com.welbezo.shared.core.commonui

import com.welbezo.shared.core.buildType

import kotlinx.serialization.Serializable

/**
 * Each subclass passes its own class to buildType, which sets the type string for that variant.
 */
@Serializable
sealed class FooterViewData(val type: String) {
    @Serializable
    object Unavailable : FooterViewData(Unavailable::class.buildType())

    @Serializable
    data class Available(
        val htmlText: String,
        @Deprecated("Use imagesV2")
        val images: List<String>,
        val imagesV2: List<FooterImage>,
    ) : FooterViewData(
        Available::class.buildType(),
    )
}
