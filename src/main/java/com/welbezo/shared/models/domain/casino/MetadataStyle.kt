/*
 * Metadata styles whose SerialName values set their serialized strings, such as "Min/Max" for
 * MinMax.
 */
package com.welbezo.shared.models.domain.casino

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MetadataStyle {
    @SerialName("Title")
    Title,

    @SerialName("Min/Max")
    MinMax,

    @SerialName("RTP")
    RTP,

    /**
     * Without SerialName, Unknown uses its own constant name.
     */
    Unknown
}
