/*
 * Page types an image can be shown on, encoded and decoded through ImagePageTypeSerializer rather
 * than default enum serialization.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.ImagePageTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ImagePageTypeSerializer::class)
enum class ImagePageType {
    DISCOVER,
    CASINO,
    UNKNOWN
}
