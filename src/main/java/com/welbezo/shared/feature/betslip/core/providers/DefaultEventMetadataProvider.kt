/*
 * Formats a bet's event data into one text-group row for the betslip. The row holds a weighted
 * group with the event name, followed by a LIVE badge group only for in-play events.
 * buildEventName assembles the name text from the optional league, the title and the optional
 * start time.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.BetEventData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.textGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.ifTrueDoThis
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Default implementation of EventMetadataProvider that formats event metadata into a text group row.
 *
 * The event name combines the league name (optional, followed by " • "), the event title and the
 * start time (optional) in the system time zone. In-play events get an extra "LIVE" badge.
 */
internal class DefaultEventMetadataProvider : EventMetadataProvider {
    /**
     * Example: league "L1", title "A v B" and a start time give "L1 • A v B " followed by the
     * DAY_TIME-formatted start. A null league drops the prefix and bullet, and a null start time
     * drops the trailing space and time.
     */
    private fun buildEventName(eventData: BetEventData): String {
        return buildString {
            eventData.league?.let {
                append(it)
                append(" • ")
            }
            append(eventData.title)
            eventData.startTime?.let {
                append(" ")
                // The instant is converted in the device's current default time zone, so the same
                // event can show a different day or time on devices in other zones.
                append(it.toLocalDateTime(TimeZone.currentSystemDefault()).format(DateTimePatternFormat.DAY_TIME))
            }
        }
    }

    override fun invoke(betEventData: BetEventData): TextGroupRowViewData {
        return textGroupRowViewDataBuilder {
            group {
                textGroupViewDataBuilder {
                    // Only the name group sets a weight; the badge group keeps the builder's
                    // default.
                    weight = 1f
                    text = textItemViewDataBuilder {
                        text = buildEventName(betEventData)
                        typography = Typography.P4
                        textColor = "#BFFFFFFF"
                    }
                }
            }
            // The badge group is added after the name group, so when present it sits at the end of
            // the row.
            betEventData.isInPlay.ifTrueDoThis {
                group {
                    textGroupViewDataBuilder {
                        text = textItemViewDataBuilder {
                            text = "LIVE"
                            typography = Typography.P4
                            textColor = "#EC6257"
                        }
                        // Only the badge gets padding and a background colour list, which frame
                        // the LIVE text.
                        backgroundPadding = TextGroupPadding(4.0, 2.0)
                        backgroundColors = mutableListOf("#000000")
                    }
                }
            }
        }
    }
}
