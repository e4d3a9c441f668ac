/*
 * Builds the security screen's view state by combining a local map of toggle states, the
 * notification settings from the domain and the MFA-enabled flag, then passes all three through
 * the page view-data provider. The result is published eagerly and starts as Loading. Data also
 * flows back the other way. toggleSwitch hands the shared toggle flow, the action handler and the
 * view-model scope to the toggle use case. The handler built at construction can call refreshItems
 * to reload the map. onResume launches a profile-info load on the MFA actions in the view-model
 * scope.
 */
package com.welbezo.shared.notifications

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.notifications.domain.actions.NotificationsDomainActions
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.model.security.SecurityPageViewData
import com.welbezo.shared.notifications.provider.GetSettingsMapUseCase
import com.welbezo.shared.notifications.provider.SecurityPageViewDataProvider
import com.welbezo.shared.notifications.provider.ToggleSwitchEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SecurityInteractor(
    private val actions: NotificationsDomainActions,
    private val provider: SecurityPageViewDataProvider,
    private val mfaActions: MfaEnrollmentDomainActions,
    private val toggleSwitchUseCase: ToggleSwitchEventHandler,
    private val getSettingsMapUseCase: GetSettingsMapUseCase,
    actionHandlerFactory: SecurityInteractorActionHandlerFactory
) : ActionsScreenDataCoreInteractor<SecurityPageViewData, SecurityInteractorActions, Unit>(
    SecurityInteractorActions.NoAction
), SecurityInteractorContract {
    /**
     * The settings map is read once at construction. The same flow is passed to the toggle use
     * case, so writes made there reach the combined screen state.
     */
    private val toggledItems = MutableStateFlow(
        getSettingsMapUseCase()
    )

    /**
     * The handler receives refreshItems bound to this instance, so biometrics handling can reload
     * the toggle map without holding the interactor itself.
     */
    override val handler: SecurityInteractorActionHandler =
        actionHandlerFactory.create(this::refreshItems, consumerDelegate)

    override val screenViewData: CorePublisher<ViewState<SecurityPageViewData, Unit>>

    init {
        val toggled = toggledItems
        val notificationSettings = actions.notificationSettings
        val mfaState = mfaActions.mfaState
        val screenViewDataFlow =
            combine(
                toggled,
                notificationSettings,
                mfaState.map { it?.isMFAEnabled ?: false }
            ) { settingsMap: Map<String, Boolean>, settings: List<NotificationDomainData>?, mfaEnabled: Boolean ->
                provider(settingsMap, settings, mfaEnabled)
            }
        // Eagerly starts collecting in coreViewModelScope at once, so subscribers see Loading only
        // until the first combined value arrives.
        screenViewData =
            screenViewDataFlow.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Eagerly)
    }

    companion object : CoreInteractorProvider<SecurityInteractor>(SecurityInteractor::class)

    /**
     * Replaces the whole map with a fresh read, so any toggle edits held only in this flow are
     * overwritten.
     */
    internal fun refreshItems() {
        toggledItems.update { getSettingsMapUseCase() }
    }

    override fun onResume() {
        coreViewModelScope.launch {
            mfaActions.loadProfileInfo()
        }
    }

    override fun toggleSwitch(id: String) {
        toggleSwitchUseCase(id, toggledItems, handler, coreViewModelScope)
    }
}
