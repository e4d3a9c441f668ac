/*
 * Serializable enum of card layouts: image only, image with text, text only, or UNKNOWN__.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
public enum class CardTypeResponse(rawValue: kotlin.String) {
    ImageOnly("ImageOnly"),
    ImageAndText("ImageAndText"),
    TextOnly("TextOnly"),
    UNKNOWN__("UNKNOWN__");
}
