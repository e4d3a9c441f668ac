package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {
    /**
     * Actions to follow or stop following a live event.
     */
    @Serializable
    sealed class FollowLiveActions : ScreenInputAction() {

        /**
         * Follow and unfollow carry the same ids; only the subclass type tells them apart.
         */
        @Serializable
        data class FollowLiveAction(
            val externalId: String,
            val eventId: String
        ): FollowLiveActions()

        @Serializable
        data class UnFollowLiveAction(
            val externalId: String,
            val eventId: String
        ): FollowLiveActions()
    }
}
