/*
 * Builds a sandbox catalogue of limit-related view data for previewing. provideSandboxGroup
 * creates one LimitsDebugTemplates and an empty SandboxGroupBuilder, and populateSandboxGroup
 * registers eight named subgroups in a fixed order, each filled by a private companion helper.
 * Every SandboxItem pairs a view-data instance with a display label and the simple class name of
 * its type. Most items reuse template instances directly, while the group and screen helpers build
 * new LimitGroupViewData and LimitScreenData around those same templates. The finished content is
 * wrapped in a SandboxGroup titled "Limits".
 */
package com.welbezo.shared.limits.model.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.LimitConfirmationViewData
import com.welbezo.shared.limits.model.LimitDetailsItemViewData
import com.welbezo.shared.limits.model.LimitGroupViewData
import com.welbezo.shared.limits.model.LimitItemViewData
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.limits.model.LimitNotificationViewData
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.limits.model.SetLimitScreenViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.GroupedContent
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioContent

/**
 * Holds no state: each provideSandboxGroup call builds its own templates and builder, so two calls
 * never share item lists.
 */
class LimitsTemplateSandboxProvider {
    /**
     * Returns the same group as provideSandboxGroup but typed only as Any, so a caller that needs
     * SandboxGroup members must cast or call provideSandboxGroup instead.
     */
    fun provide(): Any {
        return provideSandboxGroup()
    }

    fun provideSandboxGroup(): SandboxGroup {
        // A single instance is handed to every helper, so a template used in several subgroups
        // (for example emptyBarDetail) is the same object each time within one call.
        val templates = LimitsDebugTemplates()
        // The builder starts empty, so populateSandboxGroup must run before the content choice
        // below; skipped, the empty subgroups would fall through to ScenarioContent.
        val builder = SandboxGroupBuilder(ArrayList(), ArrayList())
        populateSandboxGroup(templates, builder)
        // Subgroups take precedence; without any, the group shows its scenarios directly
        val content: SandboxContent = if (builder.subgroups.isNotEmpty()) {
            GroupedContent(builder.subgroups)
        } else {
            ScenarioContent(builder.scenarios)
        }
        return SandboxGroup("Limits", content)
    }

    /**
     * Private, stateless helpers that take the shared templates and the SubgroupBuilder supplied
     * by addSubgroup, and only append to its items list.
     */
    companion object {
        /**
         * Three notification templates, all tagged LimitNotificationViewData; the order of the add
         * calls is the order they appear in the items list.
         */
        private fun addNotificationItems(templates: LimitsDebugTemplates, subgroup: SubgroupBuilder) {
            // The tag comes from KClass.simpleName, which is null only for anonymous or local
            // classes; the empty-string fallback keeps the argument non-null for the named types
            // used throughout this file.
            subgroup.items.add(
                SandboxItem(
                    templates.limitApproaching,
                    "Limit Approaching",
                    LimitNotificationViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.limitReached,
                    "Limit Reached",
                    LimitNotificationViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.sessionLimit,
                    "Session Limit Warning",
                    LimitNotificationViewData::class.simpleName ?: ""
                )
            )
        }

        /**
         * Four states of one LimitConfirmationViewData type (standard, loading, successful,
         * error), labelled by state rather than by limit.
         */
        private fun addConfirmationItems(templates: LimitsDebugTemplates, subgroup: SubgroupBuilder) {
            subgroup.items.add(
                SandboxItem(
                    templates.limitConfirmation,
                    "Standard",
                    LimitConfirmationViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.limitConfirmationLoading,
                    "Loading",
                    LimitConfirmationViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.limitConfirmationSuccessful,
                    "Successful",
                    LimitConfirmationViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.limitConfirmationError,
                    "Error",
                    LimitConfirmationViewData::class.simpleName ?: ""
                )
            )
        }

        /**
         * These four LimitItemViewData templates are the same ones collected into supportedLimits
         * by addScreenDataItems.
         */
        private fun addLimitItems(templates: LimitsDebugTemplates, subgroup: SubgroupBuilder) {
            subgroup.items.add(
                SandboxItem(
                    templates.wagerLimit,
                    "Wager Limit",
                    LimitItemViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.singleWagerLimit,
                    "Single Wager Limit",
                    LimitItemViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.depositLimit,
                    "Deposit Limit",
                    LimitItemViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.usageLimit,
                    "Usage Limit",
                    LimitItemViewData::class.simpleName ?: ""
                )
            )
        }

        /**
         * The tag uses only the nested class's simple name, so the four bar variants are tagged
         * "StandardLimitDetailsItemViewData" and the last item "SimpleLimitDetailsItemViewData",
         * without the outer LimitDetailsItemViewData prefix.
         */
        private fun addDetailItems(templates: LimitsDebugTemplates, subgroup: SubgroupBuilder) {
            subgroup.items.add(
                SandboxItem(
                    templates.emptyBarDetail,
                    "Standard Limit Bar Empty",
                    LimitDetailsItemViewData.StandardLimitDetailsItemViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.greenBarDetail,
                    "Standard Limit Bar Green",
                    LimitDetailsItemViewData.StandardLimitDetailsItemViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.orangeBarDetail,
                    "Standard Limit Bar Orange",
                    LimitDetailsItemViewData.StandardLimitDetailsItemViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.redBarDetail,
                    "Standard Limit Bar Red",
                    LimitDetailsItemViewData.StandardLimitDetailsItemViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.simpleItem,
                    "Simple Detail Item",
                    LimitDetailsItemViewData.SimpleLimitDetailsItemViewData::class.simpleName ?: ""
                )
            )
        }

        /**
         * Builds new groups rather than reusing templates: the first wraps the four bar details,
         * the second wraps only simpleItem. Both use id 0 and a trailing lambda returning
         * LimitNavigation.ADD_LIMIT.
         */
        private fun addGroupItems(templates: LimitsDebugTemplates, subgroup: SubgroupBuilder) {
            subgroup.items.add(
                SandboxItem(
                    LimitGroupViewData(
                        id = 0,
                        title = "Wager limit",
                        items = listOf(
                            templates.emptyBarDetail,
                            templates.greenBarDetail,
                            templates.orangeBarDetail,
                            templates.redBarDetail
                        )
                    ) { LimitNavigation.ADD_LIMIT },
                    "Standard Group",
                    LimitGroupViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    LimitGroupViewData(
                        id = 0,
                        title = "Single Wager Limit",
                        items = listOf(templates.simpleItem)
                    ) { LimitNavigation.ADD_LIMIT },
                    "Standard Group with Simple item",
                    LimitGroupViewData::class.simpleName ?: ""
                )
            )
        }

        /**
         * Three screen previews that differ in their groups: none, one standard group, and
         * whatever templates.screenData holds.
         */
        private fun addScreenDataItems(templates: LimitsDebugTemplates, subgroup: SubgroupBuilder) {
            // Shared by all three screen items, so only groups changes between the first
            // two previews.
            val supportedLimits = listOf(
                templates.wagerLimit,
                templates.singleWagerLimit,
                templates.depositLimit,
                templates.usageLimit
            )

            // An empty groups list with the full supportedLimits list gives the state where no
            // limit has been set yet. Each item constructs its own ButtonTemplates for the history
            // button.
            subgroup.items.add(
                SandboxItem(
                    LimitScreenData(
                        title = "Limits",
                        groups = emptyList(),
                        limits = supportedLimits,
                        limitsHistoryTextButton = ButtonTemplates().textOnlyActive("See all activity")
                    ),
                    "Screen With No Set Limits",
                    LimitScreenData::class.simpleName ?: ""
                )
            )

            // This group is rebuilt with the same values as the "Standard Group" item in
            // addGroupItems rather than shared with it, so a change to one preview must be
            // repeated in the other to keep them matching.
            subgroup.items.add(
                SandboxItem(
                    LimitScreenData(
                        title = "Limits",
                        groups = listOf(
                            LimitGroupViewData(
                                id = 0,
                                title = "Wager limit",
                                items = listOf(
                                    templates.emptyBarDetail,
                                    templates.greenBarDetail,
                                    templates.orangeBarDetail,
                                    templates.redBarDetail
                                )
                            ) { LimitNavigation.ADD_LIMIT }
                        ),
                        limits = supportedLimits,
                        limitsHistoryTextButton = ButtonTemplates().textOnlyActive("See all activity")
                    ),
                    "Screen With Single Group Limits",
                    LimitScreenData::class.simpleName ?: ""
                )
            )

            // Unlike the two screens above, this one takes its whole content from
            // templates.screenData, so its groups and limits are defined in LimitsDebugTemplates.
            subgroup.items.add(
                SandboxItem(
                    templates.screenData,
                    "Screen With Standard and Simple Group Limits",
                    LimitScreenData::class.simpleName ?: ""
                )
            )
        }

        /**
         * Two set-limit screens, both tagged SetLimitScreenViewData.
         */
        private fun addSetLimitItems(templates: LimitsDebugTemplates, subgroup: SubgroupBuilder) {
            subgroup.items.add(
                SandboxItem(
                    templates.setLimitWager,
                    "Set Wager Limit",
                    SetLimitScreenViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.setLimitSingleWager,
                    "Set Single Wager Limit",
                    SetLimitScreenViewData::class.simpleName ?: ""
                )
            )
        }

        /**
         * Inside with(builder) each addSubgroup call goes to the builder, and the lambda's this is
         * passed to the helper as its SubgroupBuilder. The call order fixes subgroup order, from
         * "Limit Item" first to "Limit Confirmation Flow" last.
         */
        private fun populateSandboxGroup(templates: LimitsDebugTemplates, builder: SandboxGroupBuilder) {
            with(builder) {
                addSubgroup("Limit Item") { addLimitItems(templates, this) }
                addSubgroup("Limit Details Item") { addDetailItems(templates, this) }
                addSubgroup("Limit Details Group") { addGroupItems(templates, this) }
                addSubgroup("Limit Screen Data") { addScreenDataItems(templates, this) }
                addSubgroup("Set Limit Screen") { addSetLimitItems(templates, this) }
                // addEditLimitItems is declared after this function, which Kotlin allows for
                // members; its position in the file does not affect the subgroup order set here.
                addSubgroup("Edit Limit Screen") { addEditLimitItems(templates, this) }
                addSubgroup("Limit Alert Banners") { addNotificationItems(templates, this) }
                addSubgroup("Limit Confirmation Flow") { addConfirmationItems(templates, this) }
            }
        }

        /**
         * Three EditLimitScreenViewData templates, the second and third being variants with a
         * cancel option.
         */
        private fun addEditLimitItems(templates: LimitsDebugTemplates, subgroup: SubgroupBuilder) {
            subgroup.items.add(
                SandboxItem(
                    templates.editDailyWagerLimit,
                    "Edit Daily Wager Limit",
                    EditLimitScreenViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.editDailyWagerLimitWithCancel,
                    "Edit Daily Wager Limit With Cancel",
                    EditLimitScreenViewData::class.simpleName ?: ""
                )
            )
            subgroup.items.add(
                SandboxItem(
                    templates.editDailyTimeLimitWithCancel,
                    "Edit Daily Time Limit",
                    EditLimitScreenViewData::class.simpleName ?: ""
                )
            )
        }
    }
}
