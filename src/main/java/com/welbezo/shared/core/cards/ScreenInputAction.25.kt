package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
public sealed class ScreenInputAction : ActionInput {
    /**
     * The analytics fields default to null, so input without them still decodes.
     */
    @Serializable
    public data class TrackerButton(
        val id: String,
        val eventId: String,
        val analyticEvent: AnalyticEvent? = null,
        val streamingAnalytics: AnalyticEvent? = null
    ) : ScreenInputAction()

    /**
     * The fields are private but still serialized, since kotlinx.serialization encodes constructor
     * properties of any visibility.
     */
    @Serializable
    public data class TopPropsFilterSelected(
        private val eventId: String,
        private val filterName: String,
        private val analytics: TopPropsFilterSelectedAnalytics?
    ) : ScreenInputAction() {
        @Serializable
        public data class TopPropsFilterSelectedAnalytics(
            val eventId: String,
            val filterName: String,
            val filterIndex: Int,
            val filterCount: Int,
            val pageName: String,
            val tabName: String,
            val eventName: String,
            val eventPosition: Int
        )
    }

}
