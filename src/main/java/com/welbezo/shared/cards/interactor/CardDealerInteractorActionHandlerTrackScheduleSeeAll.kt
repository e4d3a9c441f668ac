/*
 * Sends the schedule see-all action's analytics event to analyticsActions, and does nothing when
 * the action carries no event.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.core.cards.ScreenInputAction

suspend fun CardDealerInteractorActionHandler.trackScheduleSeeAll(
  input: ScreenInputAction.ScheduleSeeAll,
) {
  input.analyticEvent?.let {
    analyticsActions.track(it)
  }
}
