/*
 * Models the marker beside a bulleted list item as a closed, serializable choice of an image URL,
 * styled text with an optional suffix, or a local icon.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
sealed interface BulletedListIcon {
    @Serializable
    data class Url(
        val url: String,
    ) : BulletedListIcon

    @Serializable
    data class Text(
        val mainText: TextItemViewData,
        val suffixText: TextItemViewData? = null,
    ) : BulletedListIcon {
        /**
         * Builds from plain strings, styling the main text as P1 and the suffix as P3; a null
         * suffix stays null.
         */
        constructor(
            mainText: String,
            suffixText: String? = null,
        ) : this(
            mainText = mainText.asTextItemViewData(
                typography = Typography.P1,
            ),
            suffixText = suffixText?.asTextItemViewData(
                typography = Typography.P3,
            ),
        )
    }

    @Serializable
    data class KMIcon(
        val data: IconViewData.Local,
    ) : BulletedListIcon
}
