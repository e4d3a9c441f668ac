package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

/**
 * Subclasses encode polymorphically, tagged by serial name, so renaming one changes the encoded
 * payload.
 */
@Serializable
sealed class ScreenInputAction : ActionInput {
    @Serializable
    class MarketContainerFilterSelected(
        val eventId: String,
        private val analytics: MarketContainerAnalytics,
    ) : ScreenInputAction() {
        /**
         * Serialized even though the property is private; its eventId is not checked against the
         * outer eventId.
         */
        @Serializable
        data class MarketContainerAnalytics(
            val pageName: String,
            val eventId: String,
            val eventName: String,
            val eventState: String,
            val marketCardTitle: String,
            val marketCardFilterTitle: String,
            val marketIdsList: List<String>,
            val marketCode: String,
            val marketTitle: String,
            val marketType: String,
        )
    }

}
