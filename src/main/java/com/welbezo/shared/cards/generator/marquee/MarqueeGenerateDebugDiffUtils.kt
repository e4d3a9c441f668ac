/*
 * Adds dev-mode logging to a stream of marquee card lists, describing what changed between
 * consecutive emissions. Outside dev mode the flow is returned unchanged. In dev mode,
 * runningReduce pairs each list with the one before it and compares only the first card of each.
 * It logs header differences from getDebugDifferences plus per-selection field changes, row by
 * row. It always passes the newer list on, so downstream sees exactly the upstream values.
 * printIfChanged formats each changed field as one line.
 */
package com.welbezo.shared.cards.generator.marquee

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.DebugDifference
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.runningReduce

fun Flow<List<CardsViewData.MarqueeCard>>.debugChanges(appConfig: AppConfig,
                                                        logbook: Logbook,
                                                        cardSource: CardSourceData.MarqueeCardSourceData): Flow<List<CardsViewData.MarqueeCard>> {
    // The dev-mode flag is read once, when the operator is applied, not per emission.
    return if (appConfig.isDevMode) {
        debugChangesEnabled(cardSource = cardSource, logbook = logbook)
    } else {
        this
    }
}
private fun Flow<List<CardsViewData.MarqueeCard>>.debugChangesEnabled(cardSource: CardSourceData.MarqueeCardSourceData, logbook: Logbook): Flow<List<CardsViewData.MarqueeCard>> {
    // runningReduce emits the first list as it is; for each later list, previous is the last list
    // returned here, which is the prior upstream list because the lambda returns new.
    return this.runningReduce { previous: List<CardsViewData.MarqueeCard>, new: List<CardsViewData.MarqueeCard> ->

        val previousUnitCard = previous.firstOrNull()
        val newUnitCard = new.firstOrNull()

        // Header differences are computed only when both lists have a first card; otherwise they
        // are null and no header line is added.
        val differences: List<DebugDifference>? = if (previousUnitCard != null && newUnitCard != null) {
            previousUnitCard
                .marqueeItemViewData.getDebugDifferences(newUnitCard.marqueeItemViewData)
        } else {
            null
        }

        // Nothing is logged when the previous card has no rows. Rows and selections are paired by
        // position, and zip stops at the shorter side, so extra items on either side are ignored.
        previousUnitCard?.marqueeItemViewData?.tableDisplayViewData?.rows?.let { oldRows ->
            newUnitCard?.marqueeItemViewData?.tableDisplayViewData?.rows.let { newRows ->
                oldRows.zip(newRows ?: emptyList()).forEach { (oldRow, newRow) ->
                    val selectionsDifferent = oldRow.selections.zip(newRow.selections).filter { it.first != it.second }

                    when {
                        // One log entry per differing selection pair. infoChanges holds only the
                        // five listed fields, so a pair differing elsewhere logs an empty change
                        // list.
                        selectionsDifferent.isNotEmpty() -> selectionsDifferent.forEach { (oldSelection, newSelection) ->

                            val infoChanges = arrayOf(
                                printIfChanged("top display", oldSelection.topDisplay.text, newSelection.topDisplay.text),
                                printIfChanged("bottom display", oldSelection.bottomDisplay?.text.orEmpty(), newSelection.bottomDisplay?.text.orEmpty()),
                                printIfChanged("market state", oldSelection.marketState.name, newSelection.marketState.name),
                                printIfChanged("isSelected", oldSelection.isSelected.toString(), newSelection.isSelected.toString()),
                                printIfChanged("odds state", oldSelection.oddsState.status.name, newSelection.oddsState.status.name),
                            ).joinToString("")

                            // The same header differences are repeated in the log for every
                            // differing selection.
                            var header = ""
                            if (!differences.isNullOrEmpty()) {
                                header = "\n" + "+ Header: ${differences.joinToString("\n")}"
                            }
                            logbook.v {
                                """
                                
                                --------------------------------------------------------------------------------
                                Marquee Card ${cardSource.title} with event ${cardSource.data.event.name} / ${cardSource.data.event.id} Changed Due To Differences: $infoChanges $header")
                                --------------------------------------------------------------------------------
                                
                                """.trimIndent()
                            }
                        }
                        else -> {
                            // This branch runs once per row whose selections all match, so one
                            // change can produce several identical messages.
                            if (differences.isNullOrEmpty()) {
                                logbook.v {
                                    """
                            Marquee Card ${cardSource.title} with event ${cardSource.data.event.name} / ${cardSource.data.event.id}
                            No Changes Detected, This should not happen!
                            """.trimIndent()
                                }
                            } else {
                                // Logs the raw header difference list when the row's selections
                                // match but the header changed.
                                logbook.v {
                                    "Marquee Card Changed Due To Differences:\n $differences"
                                }
                            }
                        }
                    }
                }
            }
        }

        // emit new
        new
    }
}

/**
 * For example, ("isSelected", "false", "true") returns "\nisSelected: false -> true", and equal
 * values return an empty string, so joining the results keeps only the changed fields.
 */
fun printIfChanged(key: String, oldString: String, newString: String): String {
    return if (oldString != newString) {
        "\n$key: $oldString -> $newString"
    } else ""
}
