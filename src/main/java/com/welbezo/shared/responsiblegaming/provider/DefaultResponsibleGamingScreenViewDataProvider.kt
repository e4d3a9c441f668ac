/*
 * Builds the responsible gaming landing screen from three sources: a fixed tool list, CMS-style
 * information sections and feature configuration. Tools come from every
 * ResponsibleGamingLimitNavigation entry in declaration order, with titles and descriptions from
 * fixed English strings. Two tools and the limits history button are shown only when their config
 * flags are on. Information sections become expandable items whose expanded state and toggle
 * callback are driven by the caller through expandedItemIndex and toggleAction.
 */
package com.welbezo.shared.responsiblegaming.provider

import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.responsiblegaming.domain.model.LandingPageSectionData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingInformationItemViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingLimitNavigation
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingToolsItemViewData

class DefaultResponsibleGamingScreenViewDataProvider(private val configActions: FeatureConfigDomainActions, private val commonFlagConfigAccess: DomainCommonFlagsConfigAccess): ResponsibleGamingScreenViewDataProvider {
    /**
     * An exhaustive when with no else branch, so a new navigation entry fails compilation until it
     * gets a description here and a title in getTitle.
     */
    private fun getDescription(limitNavigation: ResponsibleGamingLimitNavigation): String {
        return when(limitNavigation) {
            ResponsibleGamingLimitNavigation.DEPOSIT_METHOD_LIMITS -> {
                "Choose methods that shouldn't be used to fund your account"
            }
            ResponsibleGamingLimitNavigation.RESTRICT_WITHDRAWAL_CANCELLATIONS -> {
                "Disable the ability to cancel a withdrawal that’s already in progress"
            }
            ResponsibleGamingLimitNavigation.USERS_LIMITS -> {
                "Set wager, deposit, and session limits"
            }
            ResponsibleGamingLimitNavigation.REALITY_CHECK -> {
                "Get reminders on time spent in-app"
            }
            ResponsibleGamingLimitNavigation.SELF_EXCLUSION -> {
                "Exclude yourself from betting"
            }
            ResponsibleGamingLimitNavigation.TIMEOUT -> {
                "Take a break from betting"
            }
        }
    }

    private fun getTitle(limitNavigation: ResponsibleGamingLimitNavigation): String {
        return when(limitNavigation) {
            ResponsibleGamingLimitNavigation.DEPOSIT_METHOD_LIMITS -> {
                "Restrict deposit methods"
            }
            ResponsibleGamingLimitNavigation.RESTRICT_WITHDRAWAL_CANCELLATIONS -> {
                "Restrict withdrawal cancellations"
            }
            ResponsibleGamingLimitNavigation.USERS_LIMITS -> {
                "User Limits"
            }
            ResponsibleGamingLimitNavigation.REALITY_CHECK -> {
                "Reality Check"
            }
            ResponsibleGamingLimitNavigation.SELF_EXCLUSION -> {
                "Self Exclusion"
            }
            ResponsibleGamingLimitNavigation.TIMEOUT -> {
                "Timeout"
            }
        }
    }

    /**
     * The item id is the entry's index among all entries, not its place in the filtered list, so
     * hidden tools leave gaps in the ids. For example, if the entry at index 0 is hidden, the
     * first visible item has id 1.
     */
    private fun getViewData(limitNavigation: ResponsibleGamingLimitNavigation, position: Int): ResponsibleGamingToolsItemViewData {

        return ResponsibleGamingToolsItemViewData(
            id = position,
            title = getTitle(limitNavigation),
            description = getDescription(limitNavigation),
            navigate = { limitNavigation }
        )
    }

    override fun invoke(
        expandedItemIndex: Int?,
        sections: List<LandingPageSectionData>,
        toggleAction: (Int?) -> Unit,
    ): ResponsibleGamingScreenViewData {
        val subtitle = configActions.configurations.rgLandingPageConfig.subtitle

        val tools = ResponsibleGamingLimitNavigation.entries.mapIndexedNotNull { index, limitNavigation ->
            when(limitNavigation) {
                ResponsibleGamingLimitNavigation.DEPOSIT_METHOD_LIMITS -> {
                    val data = getViewData(limitNavigation, index)
                    // takeIf gives null when the flag is off, and mapIndexedNotNull then drops the
                    // item; the view data is built either way.
                    return@mapIndexedNotNull data.takeIf { commonFlagConfigAccess.depositMethodLimits }
                }
                ResponsibleGamingLimitNavigation.RESTRICT_WITHDRAWAL_CANCELLATIONS -> {
                    val data = getViewData(limitNavigation, index)
                    return@mapIndexedNotNull data.takeIf { configActions.configurations.restrictWithdrawalCancellationsEnabled }
                }
                else -> {
                    // All other entries are always shown.
                    getViewData(limitNavigation, index)
                }
            }
        }


        // Each section is destructured into its first two components, used as the title and the
        // HTML content.
        val informationItems = sections.mapIndexed { index, (title, description) ->
            ResponsibleGamingInformationItemViewData(
                id = index,
                title = title,
                htmlContent = description,
                expanded = (expandedItemIndex != null && index == expandedItemIndex),
                toggleExpansion = { toggleAction(index) }
            )
        }

        // Built on every call, even when the history flag hides it.
        val buttonViewData = ButtonTemplates().textOnlyActive("See all activity")

        return ResponsibleGamingScreenViewData(
            description = subtitle,
            userTools = tools,
            informationItems = informationItems,
            limitsHistoryTextButton = buttonViewData.takeIf {
                configActions.configurations.limitsHistoryEnabled
            }
        )
    }
}
