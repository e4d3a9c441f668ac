/*
 * Maps the store action type to a fixed id. When an action with that id arrives, it forwards
 * OpenAppStore to the consumer and then records the upgrade tap.
 */
package com.welbezo.shared.appevents.provider

import com.welbezo.shared.appevents.AppBlockingScreenActions
import com.welbezo.shared.appevents.domain.actions.AppEventsDomainActions
import com.welbezo.shared.core.HandledActionData

class DefaultAppBlockingActions(
    private val appEventsDomainActions: AppEventsDomainActions,
    override var consumer: (AppBlockingScreenActions) -> Unit
) : AppBlockingActionHandler {

    override fun createId(type: AppBlockingActionType): String = when (type) {
        AppBlockingActionType.OPEN_PLAY_STORE-> APP_STORE_BUTTON_ID
    }

    override fun handleAction(action: HandledActionData) {
        // Any id that createId did not produce is ignored.
        when (action.id) {
            APP_STORE_BUTTON_ID -> {
                consumer.invoke(AppBlockingScreenActions.OpenAppStore)
                appEventsDomainActions.trackAppUpgradeTap()
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Both createId and handleAction read this constant, so the id round-trips unchanged.
         */
        const val APP_STORE_BUTTON_ID: String = "open_app_store"
    }
}
