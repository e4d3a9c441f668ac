/*
 * Builds a sandbox catalogue group called "Geo Error Screens" from mock geolocation error data.
 * provideSandboxGroup creates two empty lists and hands both to a SandboxGroupBuilder.
 * createSandboxGroup then registers three subgroups, each paired with a function that adds
 * labelled SandboxItems, taken from one nested object of GeoLocationErrorScreenMocks, to a
 * SubgroupBuilder. The group's content is picked only after that call, from whatever the shared
 * lists then hold.
 */
package com.welbezo.shared.location.component.generated

import com.welbezo.shared.location.error.GeoLocationErrorBulletsViewData
import com.welbezo.shared.location.error.GeoLocationErrorHeader
import com.welbezo.shared.location.error.GeolocationErrorScreenData
import com.welbezo.shared.location.error.mocks.GeoLocationErrorScreenMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class GeoLocationErrorScreenMocksSandboxProvider {
    /**
     * Generated sandbox group function.
     */
    public fun provide(): Any = provideSandboxGroup()

    /**
     * Generated sandbox group function.
     */
    public fun provideSandboxGroup(): SandboxGroup {
    val groupLabel = "Geo Error Screens"
        val groupItems = ArrayList<SandboxSubgroup>()
        val groupScenarios = ArrayList<SandboxItem>()
        // The builder gets the same list instances that are checked below, so anything it adds
        // through them decides which content type the group gets.
        val groupBuilder = SandboxGroupBuilder(groupItems, groupScenarios)
        // This has to run before the emptiness check on the next lines, or the group would always
        // fall back to the empty scenario list.
        createSandboxGroup(groupBuilder)
        // Subgroups take precedence; without any, the group falls back to its plain scenarios
        val groupDataSink = if (groupItems.isNotEmpty()) SubgroupContent(groupItems) else ScenarioContent(groupScenarios)
        return SandboxGroup(groupLabel, groupDataSink)
    }
    /**
     * Adds three full-screen variants, all typed as GeolocationErrorScreenData.
     */
    private fun addFullScreenItems(builder: SubgroupBuilder) {
        val data = GeoLocationErrorScreenMocks.FullScreen
        builder.items += SandboxItem(
            value = data.screenWithContentAndBullets,
            displayName = "Screen With Content And Bullets",
            itemType = GeolocationErrorScreenData::class.simpleName ?: ""
        )
        builder.items += SandboxItem(
            value = data.contentOnly,
            displayName = "Content Only",
            itemType = GeolocationErrorScreenData::class.simpleName ?: ""
        )
        builder.items += SandboxItem(
            value = data.bulletsOnly,
            displayName = "Bullets Only",
            itemType = GeolocationErrorScreenData::class.simpleName ?: ""
        )
    }

    /**
     * Adds two header variants, one with content and one without.
     */
    private fun addErrorHeaderItems(builder: SubgroupBuilder) {
        val data = GeoLocationErrorScreenMocks.ErrorScreenHeader
        builder.items += SandboxItem(
            value = data.withContent,
            displayName = "With Content",
            itemType = GeoLocationErrorHeader::class.simpleName ?: ""
        )
        builder.items += SandboxItem(
            value = data.withNoContent,
            displayName = "With No Content",
            itemType = GeoLocationErrorHeader::class.simpleName ?: ""
        )
    }

    /**
     * Adds two bullet-list variants, one with a header and one without.
     */
    private fun addErrorBulletsItems(builder: SubgroupBuilder) {
        val data = GeoLocationErrorScreenMocks.ErrorScreenBullets
        builder.items += SandboxItem(
            value = data.withHeader,
            displayName = "With Header",
            itemType = GeoLocationErrorBulletsViewData::class.simpleName ?: ""
        )
        builder.items += SandboxItem(
            value = data.noHeader,
            displayName = "No Header",
            itemType = GeoLocationErrorBulletsViewData::class.simpleName ?: ""
        )
    }

    private fun createSandboxGroup(builder: SandboxGroupBuilder) {
        // Item functions are passed as references, so the builder decides when each subgroup's
        // items are created.
        builder.addSubgroup("Error Screen Header", ::addErrorHeaderItems)
        builder.addSubgroup("Error Screen Bullets", ::addErrorBulletsItems)
        builder.addSubgroup("Full Screen", ::addFullScreenItems)
    }

}
