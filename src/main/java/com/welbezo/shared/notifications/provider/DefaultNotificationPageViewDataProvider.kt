/*
 * Turns a list of notification domain settings into the notifications page view state: null
 * becomes Error, an empty list becomes Loading, and a non-empty list becomes a loaded page.
 * Settings are sorted into groups by the type and section carried on their id, and each kept
 * setting becomes a switch whose label comes from getName and whose state mirrors isEnabled. The
 * data sharing group is included only when the feature configuration enables the opt-in, which is
 * read again on every call.
 */
package com.welbezo.shared.notifications.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingId
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingSection
import com.welbezo.shared.notifications.domain.data.model.NotificationSettingType
import com.welbezo.shared.notifications.model.NotificationGroupViewData
import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.shared.notifications.model.NotificationsSwitchState
import com.welbezo.shared.notifications.model.mock.NotificationsPageViewData

public class DefaultNotificationPageViewDataProvider(private val featureConfigDomainActions: FeatureConfigDomainActions) :
    NotificationPageViewDataProvider {

    /**
     * The when has no else branch, so every id value needs a label here; a new id value will not
     * compile until one is added.
     */
    private fun getName(notificationSettingId: NotificationSettingId): String = when (notificationSettingId) {
        NotificationSettingId.PUSH_NOTIFICATIONS -> "Push notifications"
        NotificationSettingId.MARKETING_EMAILS -> "Marketing emails"
        NotificationSettingId.APP_LOGIN_EMAILS -> "Login alerts"
        NotificationSettingId.EMAIL_FREQUENCY_DAILY -> "Daily"
        NotificationSettingId.EMAIL_FREQUENCY_WEEKLY -> "Weekly"
        NotificationSettingId.EMAIL_FREQUENCY_MONTHLY -> "Monthly"
        NotificationSettingId.EMAIL_FREQUENCY_NEVER -> "Never"
        NotificationSettingId.DATA_SHARING ->
            "Share my data with partners and affiliates of Northwind Bets for personalized " +
                    "offers"
    }

    // null settings means an error, empty settings are still loading
    override fun invoke(settings: List<NotificationDomainData>?):
            ViewState<NotificationsPageViewData, Unit> =
        when {
            // Checked first so later branches can treat settings as non-null through the smart
            // cast.
            settings == null -> ViewState.Error(Unit)
            settings.isNotEmpty() -> {
                // Keeps settings that are both toggle switches and in the EMAILS section, in input
                // order; a toggle from any other section is dropped here.
                val emails = NotificationGroupViewData(
                    title = "Emails",
                    description = "Some account and transactional emails, such as deposit and " +
                            "withdrawal confirmations, cannot be turned off.",
                    switches = settings
                        .filter { it.id.type == NotificationSettingType.TOGGLE_SWITCH }
                        .filter { it.id.section == NotificationSettingSection.EMAILS }
                        .map {
                            // The id is the setting id's name, so a MARKETING_EMAILS setting gives
                            // id "MARKETING_EMAILS", label "Marketing emails", and ENABLED when
                            // isEnabled is true.
                            NotificationSwitchViewData.ToggleSwitch(
                                id = it.id.name,
                                name = getName(it.id),
                                state = if (it.isEnabled) NotificationsSwitchState.ENABLED else NotificationsSwitchState.DISABLED
                            )
                        }
                )
                // Takes RADIO settings of the EMAIL_FREQUENCY section; each option's selected
                // state comes straight from its own isEnabled flag, with no single-choice rule
                // applied here.
                val emailFrequency = NotificationGroupViewData(
                    title = "Email frequency",
                    description = null,
                    switches = settings
                        .filter { it.id.type == NotificationSettingType.RADIO }
                        .filter { it.id.section == NotificationSettingSection.EMAIL_FREQUENCY }
                        .map {
                            NotificationSwitchViewData.RadioButton(
                                id = it.id.name,
                                name = getName(it.id),
                                state = if (it.isEnabled) NotificationsSwitchState.ENABLED else NotificationsSwitchState.DISABLED
                            )
                        }
                )
                // When the opt-in flag is off this group is null and filterNotNull removes it,
                // leaving only the emails and frequency groups.
                val dataSharing = if (featureConfigDomainActions.configurations.dataSharingOptInEnabled)
                    NotificationGroupViewData(
                        title = "Data sharing",
                        description = null,
                        switches = settings
                            .filter { it.id.type == NotificationSettingType.TOGGLE_SWITCH }
                            .filter { it.id.section == NotificationSettingSection.DATA_SHARING }
                            .map {
                                NotificationSwitchViewData.ToggleSwitch(
                                    id = it.id.name,
                                    name = getName(it.id),
                                    state = if (it.isEnabled) NotificationsSwitchState.ENABLED else NotificationsSwitchState.DISABLED
                                )
                            }
                    ) else null

                // Group order is fixed as emails, frequency, then data sharing; a group whose
                // filters matched nothing is still kept, with an empty switch list.
                NotificationsPageViewData(
                    title = "Notifications",
                    groups = listOf(
                        emails,
                        emailFrequency,
                        dataSharing
                    ).filterNotNull()
                ).toLoadedViewState()
            }

            else -> ViewState.Loading()
        }
}
