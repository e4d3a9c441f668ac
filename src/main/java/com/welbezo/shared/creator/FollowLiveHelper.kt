/*
 * Contract for building the follow and unfollow live text groups with their actions for a sporting
 * event, where a null result means no control is shown.
 */
package com.welbezo.shared.creator

import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.models.domain.markets.SportingEventData

interface FollowLiveHelper {
    fun followLiveTextGroupWithAction(event: SportingEventData): TextGroupWithAction<ScreenInputAction.FollowLiveActions>?

    fun unFollowLiveTextGroupWithAction(event: SportingEventData): TextGroupWithAction<ScreenInputAction.FollowLiveActions>?
}
