/*
 * Turns the provider's toolbar flow into a stateful publisher that screens can read at any moment.
 * The flow is collected eagerly in coreViewModelScope, so a placeholder holds until the provider's
 * first emission. The companion looks up the bound interface from the global Koin container.
 */
package com.welbezo.shared.toolbar

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.location.model.GeoToolbarIconColor
import com.welbezo.shared.location.model.GeoToolbarStatus
import com.welbezo.shared.location.model.GeoToolbarViewData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext

class ToolbarInteractor(provider: ToolbarViewDataProvider) : CoreInteractor(), IToolbarInteractor {

    /**
     * Eager sharing starts collecting at construction rather than on first subscriber. The
     * placeholder shows an unknown location with a yellow error icon, a logged-out header, no
     * register button and no notifications, with FanCash shown.
     */
    override val screenViewData: CorePublisher<ToolbarViewData> =
        provider()
            .stateIn(
                coreViewModelScope,
                SharingStarted.Eagerly,
                initialValue = ToolbarViewData(
                    GeoToolbarViewData(
                        "Unknown",
                        GeoToolbarIconColor.YELLOW,
                        GeoToolbarStatus.ERROR
                    ),
                    AccountHeaderData.LoggedOut,
                    false,
                    hasNotifications = false,
                    shouldShowFanCash = true,
                )
            )
            .toCorePublisherWithState(coreViewModelScope)

    companion object {
        fun get(): IToolbarInteractor {
            // Throws if Koin has not been started or nothing is bound to IToolbarInteractor.
            return GlobalContext.get().get<IToolbarInteractor>()
        }
    }
}
