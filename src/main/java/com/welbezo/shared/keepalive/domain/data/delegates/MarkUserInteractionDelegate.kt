/*
 * Counts the start of every game round as a user interaction by forwarding it to the keep-alive
 * domain actions, so round activity registers as interaction.
 */
package com.welbezo.shared.keepalive.domain.data.delegates

import com.welbezo.shared.core.wager.GameRoundStateChangedDelegate
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions

class MarkUserInteractionDelegate(
    private val keepAliveDomainActions: KeepAliveDomainActions
) : GameRoundStateChangedDelegate {

    override fun onStarted() {
        keepAliveDomainActions.userInteractedWithApplication()
    }
}
