/*
 * Turns matchup predictor source data into one card. The invoke method builds a fixed "Matchup
 * Probability" title row through the companion helpers. It then maps each team, in source order,
 * to an item with an optional remote logo, name and title texts, a float percentage and a color.
 * Finally it wraps the single card in a list and returns it as a Flow, with no card analytics
 * attached.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MatchupPredictorTeamCardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.MatchupPredictorTeamItem
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.textGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.extensions.toCoreFloat
import kotlinx.coroutines.flow.Flow

internal class MatchupPredictorGenerator : CardGenerator<CardSourceData.MatchupPredictorCardSourceData>() {
    /**
     * Names the source data class this generator accepts.
     */
    override val clazzType = CardSourceData.MatchupPredictorCardSourceData::class
    override operator fun invoke(sourceData: CardSourceData.MatchupPredictorCardSourceData, initData: GeneratorInitData, assistantAccess: AssistantAccess, analyticsData: (AnalyticsInput) -> ContentCardAnalytics): Flow<List<CardsViewData>> {
        val id = sourceData.widgetId
        val groupRow = textGroupRowViewDataBuilder {
            buildProbabilityGroup()
        }
        // The item id joins name and title with spaces: name "Lions" and title "55%" give
        // "matchupPredictorItem Lions 55%". Two teams with the same name and title therefore get
        // the same id.
        val items = sourceData.teams.map {
            MatchupPredictorTeamItem(
                id = "matchupPredictorItem ${it.name} ${it.title}",
                logo = it.logo?.let { logo ->
                    IconViewData.Remote(
                        iconUrl = logo,
                        dimensions = IconDimensions(32.0)
                    )
                },
                name = textItemViewDataBuilder {
                    buildTeamNameText(it, this)
                },
                percentage = it.percentage.toCoreFloat(),
                color = it.color.ifBlank { "#FFFFFF" },
                percentageDisplay = textItemViewDataBuilder {
                    // The displayed percentage text is the team's title, not the numeric
                    // percentage above.
                    buildTeamTitleText(it, this)
                }
            )
        }
        // Exactly one card is built, so the list always has one element.
        return CardsViewData.MatchupPredictorCard(
            cardId = id,
            title = groupRow,
            teams = items,
            cardAnalytics = null
        ).asList().asFlow()
    }

    companion object {
        /**
         * Name and title texts share the same white P2 styling.
         */
        private fun buildTeamNameText(team: MatchupPredictorTeamCardSourceData, builder: TextItemViewDataBuilder) {
            builder.text = team.name
            builder.typography = Typography.P2
            builder.textColor = "#FFFFFF"
        }

        private fun buildTeamTitleText(team: MatchupPredictorTeamCardSourceData, builder: TextItemViewDataBuilder) {
            builder.text = team.title
            builder.typography = Typography.P2
            builder.textColor = "#FFFFFF"
        }

        /**
         * Nests a single text item inside one group of the row.
         */
        private fun TextGroupRowViewDataBuilder.buildProbabilityGroup() {
            group {
                textGroupViewDataBuilder {
                    text = textItemViewDataBuilder {
                        builder()
                    }
                }
            }
        }

        /**
         * Unlike the team texts, this sets no text color.
         */
        private fun TextItemViewDataBuilder.builder() {
            text = "Matchup Probability"
            typography = Typography.P1_Strong
        }
    }
}
