/*
 * Renders a quick bet parlay as one summary string in HTML or Markdown. invoke matches each
 * combinable and each non-combinable leg to its betslip selection by selection id. generateSummary
 * joins the parts with " | " and strikes through the non-combinable ones. getSelection builds each
 * part and colours suspended or closed selections. The result is null when nothing was appended.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.core.extensions.htmlColor
import com.welbezo.shared.core.extensions.htmlStrikethrough
import com.welbezo.shared.core.extensions.markdownColor
import com.welbezo.shared.core.extensions.markdownStrikethrough
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName

internal class DefaultParlayQuickBetViewDataProvider : ParlayQuickBetViewDataProvider {
    /**
     * Example: with combinable legs A and B and non-combinable C, the text reads "A m1 | B m2 | C
     * m3", with the C part struck through.
     */
    private fun generateSummary(
        selectionData: List<SelectionBetslipData>,
        nonCombinableLegs: List<SelectionBetslipData>,
        formatting: ParlaySummaryFormatting,
    ): String? = StringBuilder()
        .apply {
            selectionData.forEachIndexed { index, data ->
                if (index != 0) append(" | ")
                // with(data) makes marketData and selection refer to the current betslip entry.
                with (data) {
                    append(
                        getSelection(
                            marketName = marketData?.name,
                            selection = selection,
                            formatting = formatting,
                        ),
                    )
                }
            }

            // Every non-combinable part gets a separator. When there are no combinable parts, the
            // first one is preceded by a single space instead of " | ", so the string then starts
            // with a space.
            nonCombinableLegs.forEachIndexed { index, data ->
                if (index == 0 && selectionData.isEmpty()) {
                    append(" ")
                } else {
                    append(" | ")
                }

                append(
                    strikethrough(
                        text = with (data) {
                            getSelection(
                                marketName = marketData?.name,
                                selection = selection,
                                formatting = formatting,
                            )
                        },
                        formatting = formatting,
                    )
                )
            }
        }
        .toString().ifEmpty { null }

    /**
     * Produces the selection name, followed by a space and the market name when the market name is
     * not null.
     */
    private fun getSelection(
        marketName: String?,
        selection: SelectionData,
        formatting: ParlaySummaryFormatting,
    ) = StringBuilder()
        .apply {
            append(selection.name)
            if (marketName != null) { append(" $marketName") }
        }
        .toString()
        .let {
            // Suspended and closed selections get the same colour in both formats; selections in
            // any other state are returned unchanged.
            if (selection.state in arrayOf(SelectionStateName.SUSPENDED, SelectionStateName.CLOSED)) {
                when (formatting) {
                    ParlaySummaryFormatting.HTML -> it.htmlColor("#FFAB48")
                    ParlaySummaryFormatting.MARKDOWN -> it.markdownColor("#FFAB48")
                }
            } else {
                it
            }
        }

    /**
     * Wraps text that may already be coloured, so a suspended non-combinable leg ends up both
     * coloured and struck through.
     */
    private fun strikethrough(
        text: String,
        formatting: ParlaySummaryFormatting,
    ) = when (formatting) {
        ParlaySummaryFormatting.HTML -> text.htmlStrikethrough()
        ParlaySummaryFormatting.MARKDOWN -> text.markdownStrikethrough()
    }

    /**
     * Legs whose selectionId matches no betslip selection are skipped, and the first match wins if
     * several selections share an id.
     */
    override fun invoke(
        parlay: QuickBetSelectionData.Parlay,
        betslipSelections: List<SelectionBetslipData>,
        formatting: ParlaySummaryFormatting,
    ): String? = generateSummary(
        selectionData = parlay
            .parlayItemData
            .legs
            .mapNotNull { parlayLeg -> betslipSelections.firstOrNull { it.selection.id == parlayLeg.selectionId } },
        nonCombinableLegs = parlay
            .parlayItemData
            .noncombinableLegs
            .mapNotNull { parlayLeg -> betslipSelections.firstOrNull { it.selection.id == parlayLeg.selectionId } },
        formatting = formatting,
    )
}
