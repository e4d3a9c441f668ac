/*
 * Turns the stream of app events into view states for a blocking screen. A NoEvent asks the action
 * handler to dismiss the screen and yields an error state. An upgrade or maintenance event yields
 * loaded data with its title and, for upgrades only, a store button. The isIos check runs again
 * for every non-NoEvent event.
 */
package com.welbezo.shared.appevents.provider

import com.welbezo.shared.appevents.AppBlockingScreenActions
import com.welbezo.shared.appevents.AppBlockingScreenData
import com.welbezo.shared.appevents.domain.actions.AppEventsDomainActions
import com.welbezo.shared.appevents.domain.actions.DomainAppEvents
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultAppBlockingScreenProvider(
    private val appEventsDomainActions: AppEventsDomainActions,
) : AppBlockingScreenProvider {
    override fun invoke(
        actionHandler: AppBlockingActionHandler,
        isIos: () -> Boolean,
    ): Flow<ViewState<AppBlockingScreenData, Unit>> =
        appEventsDomainActions
            .appEvents
            .map {
                when (it) {
                    is DomainAppEvents.NoEvent -> {
                        // Dismiss is emitted as a side effect inside the map, so it fires once for
                        // each NoEvent collected.
                        actionHandler.emitAction(AppBlockingScreenActions.Dismiss)
                        ViewState.Error(Unit)
                    }
                    else -> {
                        val title =
                            when (it) {
                                is DomainAppEvents.AppUpgrade -> it.title
                                is DomainAppEvents.MaintenanceMode -> it.title
                                // NoEvent has already been handled by the outer branch, but this
                                // when is an expression over a sealed type and must cover every
                                // case.
                                DomainAppEvents.NoEvent -> ""
                            }
                        val buttonViewData =
                            createButtonViewData(
                                it,
                                actionHandler.createId(AppBlockingActionType.OPEN_PLAY_STORE),
                                isIos(),
                            )
                        // An upgrade view is tracked each time an upgrade event passes through the
                        // map, including repeats of the same event.
                        if (it is DomainAppEvents.AppUpgrade) {
                            appEventsDomainActions.trackAppUpgradeView()
                        }
                        AppBlockingScreenData(title = title, button = buttonViewData)
                            .toLoadedViewState()
                    }
                }
            }

    /**
     * Only AppUpgrade gets a button, labelled for the Apple or Google store by isIos, with the
     * OPEN_PLAY_STORE id on both platforms; other events return null and show no button.
     */
    fun createButtonViewData(
        appEvent: DomainAppEvents,
        buttonId: String,
        isIos: Boolean,
    ): ButtonViewData? =
        when (appEvent) {
            is DomainAppEvents.AppUpgrade ->
                ButtonTemplates(buttonId).active(if (isIos) "Go to Apple Store" else "Go to Google Play Store")
            is DomainAppEvents.MaintenanceMode, DomainAppEvents.NoEvent -> null
        }
}
