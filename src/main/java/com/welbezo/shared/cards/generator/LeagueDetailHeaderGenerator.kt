/*
 * Builds the header for a league detail screen from its source data and emits it once through
 * flowOf. Null images fall back to empty strings, and the title is the league abbreviation in a
 * single strong group. The subtitle and metadata rows are built only when their inputs exist. The
 * metadata row combines a live count and an upcoming count into at most two text groups.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.replaceIf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Extends HeaderGenerator rather than CardGenerator, so it yields a single CardHeaderViewData
 * instead of a list of cards and takes no analytics callback.
 */
internal class LeagueDetailHeaderGenerator : HeaderGenerator<HeaderSourceData.LeagueDetailSourceData>() {
    override val clazzType = HeaderSourceData.LeagueDetailSourceData::class

    override operator fun invoke(
        sourceData: HeaderSourceData.LeagueDetailSourceData,
        initData: GeneratorInitData,
    ): Flow<CardHeaderViewData> {
        // The flow completes after this one header, whose revision comes from nextRevision(). A
        // null abbreviation still gives a title row holding one group of empty text.
        return flowOf(
            CardHeaderViewData.LeagueDetailHeader(
                id = sourceData.id,
                headerCardBackgroundImage = sourceData.backgroundImage ?: "",
                leagueIconUrl = sourceData.leagueImageUrl ?: "",
                title = TextGroupRowViewData(
                    groups = (
                        (sourceData.abbreviation ?: "").asTextGroupViewData(
                            typography = Typography.H5_Strong,
                            textColor = "#FFFFFF",
                        )
                    ).asList(),
                ),
                subtitle = sourceData.leagueName?.let {
                    // subtitle is left null when leagueName is null, not replaced with empty
                    // text.
                    TextGroupRowViewData(
                        groups = (
                            it.asTextGroupViewData(
                                typography = Typography.P4,
                                textColor = "#FFFFFF",
                            )
                        ).asList(),
                    )
                },
                metadata = if (sourceData.upcomingGameCount != null || sourceData.liveGameCount != null) {
                    // Live counts of zero are dropped. With live 0 and upcoming null, this row is
                    // still built but holds no groups. With live 3 and upcoming 4, it gives "3
                    // live" with a live-dot icon followed by "4 upcoming events".
                    TextGroupRowViewData(
                        groups = listOfNotNull(
                            sourceData.liveGameCount
                                ?.takeIf { it.toInt() != 0 }
                                ?.let {
                                    "${it.toInt()} live".asTextGroupViewData(
                                        typography = Typography.P4,
                                        textColor = "#EC6257",
                                        startIcon = IconViewData.Local(
                                            icon = CommonIcon.LIVE_DOT,
                                        ),
                                    )
                                },
                            sourceData.upcomingGameCount?.let {
                                // Unlike the live count, a zero upcoming count is kept and still
                                // produces a group.
                                val count = it.toInt()
                                // Singular wording for exactly one upcoming event
                                "$count upcoming events".replaceIf(count == 1, "events", "event")
                                    .asTextGroupViewData(
                                        typography = Typography.P4,
                                        textColor = "#808080",
                                    )
                            },
                        ),
                    )
                } else {
                    // The metadata row is omitted only when both counts are null.
                    null
                },
                headerRevision = nextRevision(),
            ),
        )
    }
}
