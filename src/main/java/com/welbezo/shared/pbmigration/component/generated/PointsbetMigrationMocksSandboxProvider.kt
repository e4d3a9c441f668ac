/*
 * Builds a sandbox group that offers three preset PointsBet migration screen mocks for browsing.
 * provide creates two empty lists and hands them to SandboxGroupBuilder, then registers one
 * subgroup. Each item in that subgroup pairs a mock screen value with a title and the name of its
 * data type. Whichever list ends up non-empty becomes the group's content.
 */
package com.welbezo.shared.pbmigration.component.generated

import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData
import com.welbezo.shared.pbmigration.model.mock.PointsbetMigrationMocks
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class PointsbetMigrationMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = ArrayList<SandboxSubgroup>()
        val scenarios = ArrayList<SandboxItem>()
        // Both lists go to the builder, so the emptiness check further down sees whatever
        // addSubgroup put into them.
        val builder = SandboxGroupBuilder(subgroups, scenarios)
        builder.addSubgroup("Points Bet Migration Screen Mock") {
            val mock = PointsbetMigrationMocks.PointsBetMigrationScreenMock
            // KClass.simpleName is nullable, but for this named class it gives
            // PointsBetMigrationScreenData, so the empty fallback is not reached.
            items.add(
                SandboxItem(
                    mock.pbMigrationScreen,
                    "Pb Migration Screen",
                    PointsBetMigrationScreenData::class.simpleName ?: "",
                ),
            )
            items.add(
                SandboxItem(
                    mock.pbMigrationScreenWithMissingCards,
                    "Pb Migration Screen With Missing Cards",
                    PointsBetMigrationScreenData::class.simpleName ?: "",
                ),
            )
            items.add(
                SandboxItem(
                    mock.pbMigrationScreenMultiRegions,
                    "Pb Migration Screen Multi Regions",
                    PointsBetMigrationScreenData::class.simpleName ?: "",
                ),
            )
        }
        // Subgroups take precedence; otherwise the top-level scenarios are used.
        val content: SandboxContent = if (subgroups.isNotEmpty()) {
            SubgroupContent(subgroups)
        } else {
            ScenarioContent(scenarios)
        }
        return SandboxGroup("Pb Migration Mocks", content)
    }
}
