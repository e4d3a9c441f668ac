/*
 * Turns entity header source data into one EntityCardHeader and wraps it in a single-value flow,
 * so the header is built once per invoke and does not update afterwards. The name is split into a
 * first word shown small on top and the remaining words below it, and the same split drives a
 * collapsed title of initial plus rest. Absent parts get defaults: missing stats give an empty
 * table, an empty background colour gives a fixed colour, and a beta badge appears only when the
 * player-pages config holds a non-empty icon URL.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.EntityNameGroup
import com.welbezo.shared.cards.models.EntityStatsItem
import com.welbezo.shared.cards.models.EntityStatsTable
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.toRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class EntityHeaderGenerator(
    private val domainCardsConfigAccess: DomainCardsConfigAccess
) : HeaderGenerator<HeaderSourceData.EntityHeaderSourceData>() {
    /**
     * Declares EntityHeaderSourceData as the source type this generator accepts.
     */
    override val clazzType = HeaderSourceData.EntityHeaderSourceData::class
    override fun invoke(
        sourceData: HeaderSourceData.EntityHeaderSourceData,
        initData: GeneratorInitData
    ): Flow<CardHeaderViewData> {
        // Only an empty background string falls back to #E5E5E5; a blank but non-empty one is
        // passed through unchanged.
        return CardHeaderViewData.EntityCardHeader(
            entityNameGroup = sourceData.run {
                // Splitting on single spaces keeps empty pieces: "First Middle Last" gives "First"
                // on top and "Middle Last" below, and a one-word name leaves the bottom text
                // empty.
                val nameSplit = name.split(" ")
                val firstName = nameSplit.firstOrNull().orEmpty()
                val restOfName = nameSplit.drop(1).joinToString(" ")
                EntityNameGroup(
                    topText = firstName.asTextItemViewData(
                        textColor="#BFFFFFFF",
                        typography = Typography.P2,
                    ),
                    bottomText = restOfName.asTextGroupViewData(
                        textColor="#FFFFFF",
                        typography = Typography.H5_Strong
                    ),
                    metadata = metadata.asTextGroupViewData(textColor = "#BFFFFFFF", typography = Typography.P3).toRow(),
                    entityImage = playerHeadshot.orEmpty(),
                )
            },
            cardBackgroundImage = sourceData.teamLogo,
            backgroundColor = sourceData.backgroundColor.ifEmpty { "#E5E5E5" },
            entityStatsTable = sourceData.entityStats?.run {
                // When entityStats is null, the elvis branch below supplies a table with an empty
                // title and no stats, so the header always carries a table.
                EntityStatsTable(
                    title = TextItemViewData(
                        title,
                        textColor = "#FFFFFF",
                        typography = Typography.P3_Strong
                    ),
                    stats = stats.map {
                        EntityStatsItem(
                            title = TextItemViewData(it.title, textColor = "#BFFFFFFF", typography = Typography.P4_Strong),
                            value = TextItemViewData(it.value, textColor = "#FFFFFF", typography = Typography.P2_Strong),
                        )
                    },
                )
            } ?: EntityStatsTable(
                title = TextItemViewData(
                    "",
                    textColor="#FFFFFF",
                    typography = Typography.H5_Strong
                ),
                stats = emptyList(),
            ),
            headerRevision = nextRevision(),
            collapsedTitle = sourceData.run {
                // Same split as above; "First Middle Last" collapses to "F. Middle Last", a
                // one-word name "Solo" to "S. " and an empty name to ". ".
                val nameSplit = name.split(" ")
                val firstName = nameSplit.firstOrNull().orEmpty()
                val restOfName = nameSplit.drop(1).joinToString(" ")
                // Initial of the first name followed by the rest of the name
                "" + (firstName.firstOrNull() ?: "") + ". " + restOfName
            }.asTextGroupViewData(textColor = "#FFFFFF", typography = Typography.P1_Strong),
            betaBadge = domainCardsConfigAccess.clientSbPlayerPagesConfig.betaBadge?.ifEmpty { null }
                ?.let {
                    // Only a null or empty config value gives no badge; any other string, blank
                    // included, becomes a 30 by 30 remote icon.
                    IconViewData.Remote(
                        iconUrl = it,
                        dimensions = IconDimensions(width = 30.0, height = 30.0)
                    )
                },
        ).let { flowOf(it) }
    }
}
