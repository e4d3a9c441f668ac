package com.welbezo.shared.notifications.domain.actions

import com.welbezo.shared.core.didSucceed
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.domain.data.model.PushNotificationUpdateErrorData
import com.welbezo.shared.notifications.domain.repository.NotificationsState
import com.welbezo.shared.notifications.domain.usecase.GetNotificationsSettingsUseCase
import com.welbezo.shared.notifications.domain.usecase.SetSwitchStateUseCase
import com.welbezo.shared.notifications.domain.usecase.ToggleRadioButtonUseCase
import com.welbezo.shared.notifications.domain.usecase.ToggleSwitchUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Default implementation of [NotificationsDomainActions] that uses the provided
 * use cases and [NotificationsState] to handle actions that are relevant to the
 * domain layer in the UI.
 *
 * @param state Instance of [NotificationsState] that holds the state of the notifications.
 * @param toggleSwitchUseCase Use case to handle toggling of switch items.
 * @param toggleRadioButtonUseCase Use case to handle toggling of radio button items.
 * @param getNotificationsSettingsUseCase Use case to handle fetching user notifications settings.
 * @param setSwitchStateUseCase Use case to handle updating user notifications settings.
 * @param featureConfigDomainActions Actions to get feature configuration data.
 */
internal class DefaultNotificationsDomainActions(
    private val state: NotificationsState,
    private val toggleSwitchUseCase: ToggleSwitchUseCase,
    private val toggleRadioButtonUseCase: ToggleRadioButtonUseCase,
    private val getNotificationsSettingsUseCase: GetNotificationsSettingsUseCase,
    private val setSwitchStateUseCase: SetSwitchStateUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : NotificationsDomainActions {

    override fun radioButtonSelected(id: String) = toggleRadioButtonUseCase.invoke(id)

    override suspend fun toggleItem(id: String) = toggleSwitchUseCase.invoke(id)

    override suspend fun setSwitchItem(id: String, value: Boolean) =
        setSwitchStateUseCase.invoke(id = id, value = value)

    /**
     * Null when settings are not loaded yet or no setting's enum name equals id.
     */
    override fun getNotificationSettingStatus(id: String): Boolean? =
        state.takeIf { it.areNotificationSettingsLoaded() }
            ?.getNotificationSettings()
            ?.find { it.id.name == id }
            ?.isEnabled

    /**
     * The getter runs on every access, so the loaded check reflects the state at that read, not at
     * collection.
     */
    override val notificationSettings: Flow<List<NotificationDomainData>?>
        get() {
            // Already loaded: observe the state directly with no refetch.
            return if (state.areNotificationSettingsLoaded()) {
                state.observeNotificationSettings()
            } else {
                // Each collection triggers one fetch first. Its result, null on failure, is
                // discarded; combine only delays until the fetch finishes, and then state
                // emissions are forwarded as they come.
                flow {
                    emit(getNotificationsSettingsUseCase().getOrNull())
                }.flatMapLatest {
                    combine(
                        flowOf(it),
                        state.observeNotificationSettings(),
                    ) { _, value -> value }
                }
            }
        }

    override val notificationSettingsErrors: Flow<PushNotificationUpdateErrorData?>
        get() = state.observeNotificationErrors()

    override suspend fun syncSubscriptionStatus(xpNotificationStatus: Boolean?): Boolean? {
        // Only sync if the feature is enabled
        val isSyncEnabled = featureConfigDomainActions.configurations.xpNotificationSettingsSyncEnabled
        // With the feature flag off the result is always null, whatever status is passed in.
        if (!isSyncEnabled) return null

        // GetNotificationsSettingsUseCase invocation updates the state with current settings
        if (!state.areNotificationSettingsLoaded() && getNotificationsSettingsUseCase().didSucceed().not()) return null

        // Null if push settings are absent from the loaded list.
        val currentSetting = getNotificationSettingStatus("PUSH_NOTIFICATIONS")

        // Plain equality check, so two nulls count as a match. The result is non-null only when
        // the current setting is known and differs: XP false with setting true returns true.
        return when (xpNotificationStatus) {
            currentSetting -> {
                null
            }

            else -> {
                currentSetting
            }
        }
    }
}
