/*
 * Builds the Limits screen model from a list of limits. Existing limits are grouped by super type
 * and passed to the group provider. A menu of "add limit" entries is offered for each super type
 * that the domain actions report as addable. Picking an entry writes the chosen LimitType to
 * actions.workingLimitType and then hands ADD_LIMIT to the caller's callback. Feature config
 * decides whether the history button appears.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.LimitItemViewData
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.limits.model.LimitScreenData

class DefaultLimitScreenDataViewDataProvider(
    private val actions: LimitsDomainActions,
    private val limitGroupViewDataProvider: LimitGroupViewDataProvider,
    private val configActions: FeatureConfigDomainActions ): LimitScreenDataViewDataProvider {

    private fun addDailySessionLimit(limitInvoked: (LimitNavigation) -> Unit) =
        addLimit(limitInvoked, LimitType.DAILY_SESSION)

    private fun addDailyDepositLimit(limitInvoked: (LimitNavigation) -> Unit) =
        addLimit(limitInvoked, LimitType.DAILY_DEPOSIT)

    private fun addDailyWagerLimit(limitInvoked: (LimitNavigation) -> Unit) =
        addLimit(limitInvoked, LimitType.DAILY_WAGER)

    private fun addSingleWagerLimit(limitInvoked: (LimitNavigation) -> Unit) =
        addLimit(limitInvoked, LimitType.SINGLE_WAGER)

    /**
     * The working limit type is set before the callback runs, so whatever handles ADD_LIMIT can
     * already read which type is being added. The function returns ADD_LIMIT.
     */
    private fun addLimit(limitInvoked: (LimitNavigation) -> Unit, limitType: LimitType) = LimitNavigation.ADD_LIMIT.also {
        actions.workingLimitType = limitType
        limitInvoked.invoke(it)
    }

    override fun invoke(
        limits: List<Limit>,
        limitInvoked: (LimitNavigation) -> Unit
    ): LimitScreenData {
        // Withdrawal-cancellation limits are left out of the groups only. isLimitAddable below
        // still receives the unfiltered list.
        val listDates = limits.filter { it.type != LimitType.WITHDRAWAL_CANCELLATION}
        val map = listDates.groupBy { limit -> limit.type.superType }
        // clearMap runs on every invoke, before any group view data is built.
        actions.clearMap()

        // Groups follow the natural ordering of the super type, and each group's id is its
        // position in that order. Limits inside a group are sorted by their type.
        val limitItems = map.keys.sorted().mapIndexed { index, type ->
            limitGroupViewDataProvider.invoke(id = index,
                limitSuperType = type,
                limits = map[type]?.sortedBy { item -> item.type } ?: listOf()) }

        // Each entry starts with id 0 and is renumbered by position after the unavailable ones are
        // dropped. For example, if single wager is not addable, deposit gets id 1 and session gets
        // id 2. The wager and deposit entries start the add flow at their daily type.
        val limitSelection = listOfNotNull(
            if (actions.isLimitAddable(limits, LimitSuperType.WAGER)) LimitItemViewData(id = 0, title = "Wager limit", description = "Set time-based wager limits", navigate = { addDailyWagerLimit(limitInvoked) }) else null,
            if (actions.isLimitAddable(limits, LimitSuperType.SINGLE_WAGER)) LimitItemViewData(id = 0, title = "Single wager limit", description = "Set a limit to a maximum single wager",
                navigate = { addSingleWagerLimit(limitInvoked) }) else null,
            if (actions.isLimitAddable(limits, LimitSuperType.DEPOSIT)) LimitItemViewData(id = 0, title = "Deposit limit", description = "Set time-based deposit limits", navigate = { addDailyDepositLimit(limitInvoked) }) else null,
            if (actions.isLimitAddable(limits, LimitSuperType.USAGE)) LimitItemViewData(id = 0, title = "Session time limit", description = "Set a daily session time limit", navigate = { addDailySessionLimit(limitInvoked) }) else null,
        ).mapIndexed { index, item -> item.copy(id= index)}

        // takeIf returns null when limit history is disabled, so the screen gets no history
        // button.
        val seeAllActivity =
            ButtonTemplates().textOnlyActive("See all activity").takeIf { configActions.configurations.limitsHistoryEnabled }

        return LimitScreenData(title = "Limits", groups = limitItems,
            limits = limitSelection, limitsHistoryTextButton = seeAllActivity)
    }

}
