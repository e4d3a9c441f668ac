/*
 * Builds the "Deposit Method limit mocks" sandbox group from the nested mock objects inside
 * DepositMethodLimitMocks. provide follows a fixed sequence: two empty lists go into a
 * SandboxGroupBuilder, and populateSandboxGroup registers four subgroups. The filled lists then
 * decide between subgroup and flat content. Each subgroup helper opens one mock object with `with`
 * and adds one SandboxItem per mock. Each item is tagged with the simple class name of its view
 * data type, such as RestrictDepositMethodsViewData for screen states and BottomSheetViewData for
 * sheets.
 */
package com.welbezo.shared.component.generated

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.depositlimits.model.AvailableMethodsViewData
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.depositlimits.model.RestrictedMethodsViewData
import com.welbezo.shared.depositlimits.model.mock.DepositMethodLimitMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class DepositMethodLimitMocksSandboxProvider {
    fun provide(): SandboxGroup {
        // These lists are local and are shared with the builder; they must be filled before the
        // content check below reads them.
        val subgroups = mutableListOf<SandboxSubgroup>()
        val rootScenarios = mutableListOf<SandboxItem>()
        
        populateSandboxGroup(SandboxGroupBuilder(subgroups, rootScenarios))
        
        // Any registered subgroup wins over root scenarios; with zero subgroups the group falls
        // back to the root list, which nothing in this class fills directly.
        val structuredContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(rootScenarios)
        }
        
        return SandboxGroup(
            title = "Deposit Method limit mocks",
            content = structuredContent
        )
    }

    /**
     * Four subgroups are registered in this call order: screen data, available methods, restricted
     * methods, then bottom sheets; the helpers below are declared in a different order, which has
     * no effect on the result.
     */
    private fun populateSandboxGroup(builder: SandboxGroupBuilder) {
        with(builder) {
            addSubgroup("Deposit Method Limit Screen Data Mocks") { populateDepositLimitScreenSubgroup(this) }
            
            addSubgroup("Available Deposit Method Mocks") { populateAvailableMethodsSubgroup(this) }
            
            addSubgroup("Restricted Method Mocks") { populateRestrictedMethodsSubgroup(this) }
            
            addSubgroup("Bottom Sheet Mocks") { populateBottomSheetSubgroup(this) }
            
        }
    }

    /**
     * Holds a single mock, noneSelected, typed as AvailableMethodsViewData, so this subgroup
     * contributes exactly one item.
     */
    private fun populateAvailableMethodsSubgroup(subgroup: SubgroupBuilder) {
        with(DepositMethodLimitMocks.AvailableDepositMethodMocks) {
            subgroup.items.add(
                SandboxItem(
                    value = noneSelected,
                    displayName = "None Selected",
                    itemType = AvailableMethodsViewData::class.simpleName ?: ""
                )
            )
        }
    }

    /**
     * The three sheet mocks share BottomSheetViewData from the common UI package rather than a
     * deposit-specific class: two for starting and finishing a reinstatement and one for
     * restricting a deposit method.
     */
    private fun populateBottomSheetSubgroup(subgroup: SubgroupBuilder) {
        with(DepositMethodLimitMocks.BottomSheetMocks) {
            subgroup.items.add(
                SandboxItem(
                    value = startReinstateBottomSheet,
                    displayName = "Start Reinstate Bottom Sheet",
                    itemType = BottomSheetViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = finishReinstateBottomSheet,
                    displayName = "Finish Reinstate Bottom Sheet",
                    itemType = BottomSheetViewData::class.simpleName ?: ""
                )
            )
            // As with every label in both providers, this text is the property name split at
            // capital letters; renaming the property does not update it.
            subgroup.items.add(
                SandboxItem(
                    value = restictDepositMethodBottomSheet,
                    displayName = "Restict Deposit Method Bottom Sheet",
                    itemType = BottomSheetViewData::class.simpleName ?: ""
                )
            )
        }
    }

    /**
     * Six whole-screen states, all typed as RestrictDepositMethodsViewData, running from no
     * restricted methods through an error state and a selection state to restricted methods that
     * are waiting or ready.
     */
    private fun populateDepositLimitScreenSubgroup(subgroup: SubgroupBuilder) {
        with(DepositMethodLimitMocks.DepositMethodLimitScreenDataMocks) {
            // itemType holds the string "RestrictDepositMethodsViewData" taken from the class's
            // simple name; the empty-string fallback covers only classes without a simple name.
            subgroup.items.add(
                SandboxItem(
                    value = noRestrictedMethods,
                    displayName = "No Restricted Methods",
                    itemType = RestrictDepositMethodsViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = viewDataWithError,
                    displayName = "View Data With Error",
                    itemType = RestrictDepositMethodsViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = noRestrictedMethodsWithItemsSelected,
                    displayName = "No Restricted Methods With Items Selected",
                    itemType = RestrictDepositMethodsViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = withRestrictedMethod,
                    displayName = "With Restricted Method",
                    itemType = RestrictDepositMethodsViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = restrictedMethodsWaiting,
                    displayName = "Restricted Methods Waiting",
                    itemType = RestrictDepositMethodsViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = restrictedMethodsReady,
                    displayName = "Restricted Methods Ready",
                    itemType = RestrictDepositMethodsViewData::class.simpleName ?: ""
                )
            )
        }
    }

    /**
     * Three per-method mocks for a debit card, typed as RestrictedMethodsViewData; the Waiting and
     * Ready entries share their suffixes with restrictedMethodsWaiting and restrictedMethodsReady
     * in the screen-data subgroup.
     */
    private fun populateRestrictedMethodsSubgroup(subgroup: SubgroupBuilder) {
        with(DepositMethodLimitMocks.RestrictedMethodMocks) {
            subgroup.items.add(
                SandboxItem(
                    value = debitCardRestricted,
                    displayName = "Debit Card Restricted",
                    itemType = RestrictedMethodsViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = debitCardRestrictedWaiting,
                    displayName = "Debit Card Restricted Waiting",
                    itemType = RestrictedMethodsViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    value = debitCardRestrictedReady,
                    displayName = "Debit Card Restricted Ready",
                    itemType = RestrictedMethodsViewData::class.simpleName ?: ""
                )
            )
        }
    }
}
