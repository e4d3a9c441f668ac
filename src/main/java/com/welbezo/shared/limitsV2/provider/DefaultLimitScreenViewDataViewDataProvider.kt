/*
 * Builds the view data for the limits overview screen from a list of limits. Limits are grouped by
 * super type, with the operator monthly deposit limit folded into the deposit group, and the
 * injected group provider renders each group. The domain actions decide which add-limit buttons
 * and their section title appear, the feature configuration decides whether the history button
 * appears, and the error flag decides whether an error notification is included. No state is kept
 * between calls.
 */
package com.welbezo.shared.limitsV2.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.model.LimitItemViewDataV2
import com.welbezo.shared.limitsV2.model.LimitScreenViewData

/**
 * Group rendering goes to limitGroupViewDataProvider and addability checks go to actions.
 * configActions is read on every call, so the history button follows the current configuration.
 */
internal class DefaultLimitScreenViewDataViewDataProvider(
    private val actions: LimitsDomainActions,
    private val limitGroupViewDataProvider: LimitGroupViewDataProviderV2,
    private val configActions: FeatureConfigDomainActions,
) : LimitScreenViewDataViewDataProvider {
    override fun invoke(
        limits: List<Limit>,
        showError: Boolean,
        loading: Pair<LimitType, Boolean>?,
    ): LimitScreenViewData {
        val depositMonthlyLimitsViewKey = LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT

        // This is null when no limit of that type is in the list. It is kept aside so it can be
        // appended to the deposit group below.
        val depositMonthlyLimitPresent = limits
            .find { limit -> limit.type == depositMonthlyLimitsViewKey }

        // Limits whose super type is NONE are dropped and never form a group. The monthly deposit
        // limit is appended only when a DEPOSIT group already exists, because mapValues runs over
        // existing keys only. filterNotNull then removes it if it was not found. For example,
        // inputs of super types WAGER, WAGER and DEPOSIT give a WAGER group of two and a DEPOSIT
        // group of one, plus the monthly deposit limit if present.
        val limitsMap = limits
            .filter { limit -> limit.type.superType != LimitSuperType.NONE }
            .groupBy { limit -> limit.type.superType }
            .mapValues { (superType, limits) ->
                if (superType == LimitSuperType.DEPOSIT) {
                    (limits + depositMonthlyLimitPresent).filterNotNull()
                } else {
                    limits
                }
            }

        val limitGroupsText = "Limits".asTextItemViewData(typography = Typography.H3_SemiBold)

        // Groups follow the natural order of their super types, and each group's limits are sorted
        // by type, so the layout does not depend on input order. The super type name doubles as
        // the group id. The emptyList fallback is not reached because every key comes from the map
        // itself.
        val limitGroupViewDataList = limitsMap.keys.sorted().map { superType ->
            val sortedLimits = limitsMap[superType]?.sortedBy { it.type } ?: emptyList()

            limitGroupViewDataProvider(
                id = superType.name,
                limitSuperType = superType,
                limits = sortedLimits,
                loading = loading,
            )
        }

        // The title is kept only when at least one of the four super types can still be added.
        // These are the same checks the buttons below use, so the title is dropped when no button
        // would follow it.
        val addMoreText = "Add more".asTextItemViewData(
            typography = Typography.P3,
            textColor = "#BFFFFFFF",
        )
            .takeIf {
                listOf(
                    LimitSuperType.WAGER,
                    LimitSuperType.SINGLE_WAGER,
                    LimitSuperType.DEPOSIT,
                    LimitSuperType.USAGE,
                ).any { superType -> actions.isLimitAddable(limits, superType) }
            }

        // There is one button per super type that can still be added, in the fixed order wager,
        // single wager, deposit, session time. listOfNotNull removes the entries for types that
        // cannot be added, so the list may be empty. Each id and AddLimit type is the super type
        // name as a string.
        val addMoreButtons = listOfNotNull(
            if (actions.isLimitAddable(limits, LimitSuperType.WAGER)) {
                LimitItemViewDataV2(
                    id = "WAGER",
                    title = "Wager limit".asTextItemViewData(typography = Typography.P2_SemiBold),
                    description = "Set time-based wager limits".asTextItemViewData(
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF",
                    ),
                    action = LimitsV2InputActions.AddLimit(type = "WAGER"),
                )
            } else {
                null
            },
            if (actions.isLimitAddable(limits, LimitSuperType.SINGLE_WAGER)) {
                LimitItemViewDataV2(
                    id = "SINGLE_WAGER",
                    title = "Single wager limit".asTextItemViewData(typography = Typography.P2_SemiBold),
                    description = "Set a limit to a maximum single wager".asTextItemViewData(
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF",
                    ),
                    action = LimitsV2InputActions.AddLimit(type = "SINGLE_WAGER"),
                )
            } else {
                null
            },
            if (actions.isLimitAddable(limits, LimitSuperType.DEPOSIT)) {
                LimitItemViewDataV2(
                    id = "DEPOSIT",
                    title = "Deposit limit".asTextItemViewData(typography = Typography.P2_SemiBold),
                    description = "Set time-based deposit limits".asTextItemViewData(
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF",
                    ),
                    action = LimitsV2InputActions.AddLimit(type = "DEPOSIT"),
                )
            } else {
                null
            },
            if (actions.isLimitAddable(limits, LimitSuperType.USAGE)) {
                LimitItemViewDataV2(
                    id = "USAGE",
                    title = "Session time limit".asTextItemViewData(typography = Typography.P2_SemiBold),
                    description = "Set a daily session time limit".asTextItemViewData(
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF",
                    ),
                    action = LimitsV2InputActions.AddLimit(type = "USAGE"),
                )
            } else {
                null
            },
        )

        // This is null when limit history is turned off in the feature configuration, which leaves
        // the screen without the history button.
        val limitsHistoryButton = if (configActions.configurations.limitsHistoryEnabled) {
            ButtonTemplates().textOnlyActive(
                text = "See all activity",
            ).withAction<LimitsV2InputActions>(
                action = LimitsV2InputActions.LimitHistoryPressed,
            )
        } else {
            null
        }

        // The notification is always built, then replaced by null unless showError is true.
        val notificationViewData = NotificationBoxViewData(
            title = null,
            text = TextItemViewData(
                text = "Something went wrong, please try again",
                typography = Typography.P3,
            ),
            icon = NotificationIconViewData(
                icon = CommonIcon.RED_WARNING,
            ),
            backgroundColor = "#262626",
        ).takeIf { showError }

        // Hidden parts, namely the section title, history button and error, are passed on as null.
        return LimitScreenViewData(
            title = limitGroupsText,
            groups = limitGroupViewDataList,
            limitsSectionTitle = addMoreText,
            limits = addMoreButtons,
            limitsHistoryTextButton = limitsHistoryButton,
            error = notificationViewData,
        )
    }
}
