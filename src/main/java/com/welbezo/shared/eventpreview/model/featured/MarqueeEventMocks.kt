/*
 * Supplies fixed sample marquee items. One item is built in a run block from a header with two
 * single-participant groups and a six-bet table selection. The other three are copies of it that
 * differ only in backgroundUrl. Because each copy reads standardBackgroundOne during
 * initialization, that property must stay declared before them.
 */
package com.welbezo.shared.eventpreview.model.featured

import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay
import com.welbezo.shared.eventpreview.model.EventChipViewData
import com.welbezo.shared.eventpreview.model.mock.wrapInGroup

object MarqueeEventMocks {

    object MarqueeItem {

        /**
         * Evaluated once when MarqueeItem is initialized; the run block keeps the header and event
         * builders local and yields its last expression as the value.
         */
        val standardBackgroundOne: MarqueeEventItemViewData = run {
            // Not live, medium font, no icon; the top participant fills the fifth and sixth
            // positional arguments with "at" and its styled text, which the bottom participant
            // leaves null, and neither sets rightText.
            val standardHeaderViewData = EventChipHeader.EventChipHeaderViewData(
                isLive = false,
                rightMetadataItems = listOf("Today", "8:20pm"),
                fontSize = EventChipHeaderFontSize.MEDIUM,
                eventChipTopParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        "https://mock-assets.example/Buccaneers.png",
                        0.0,
                        "Buccaneers",
                        "Buccaneers".asTextItemViewData(
                            textColor = "#FFFFFF",
                            typography = Typography.H5
                        ),
                        "at",
                        "at".asTextItemViewData(
                            textColor = "#8CFFFFFF",
                            typography = Typography.H5
                        ),
                        abbreviation = "BUC",
                        rightText = null
                    ),
                ),
                eventChipBottomParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        "https://mock-assets.example/Cowboys.png",
                        0.0,
                        "Cowboys",
                        "Cowboys".asTextItemViewData(
                            textColor = "#FFFFFF",
                            typography = Typography.H5
                        ),
                        null,
                        null,
                        abbreviation = "CWS",
                        rightText = null
                    )
                ),
                icon = CommonIcon.NONE
            )

            // Wraps the shared six-bet table mock as the selection display and passes null as the
            // third argument.
            val standardViewData = EventChipViewData(
                standardHeaderViewData,
                EventChipSelectionDisplay.TableDisplay(
                    CommonMarketUiMocks.sixBetTableDisplayViewData
                ),
                null
            )

            // Here background is None while backgroundUrl still points at an image, so the two
            // background fields are set independently.
            MarqueeEventItemViewData(
                backgroundUrl = "https://mock-assets.example/discover_background.png",
                background = DiscoveryBackground.None,
                event = standardViewData,
            )
        }

        /**
         * copy keeps the same event and background, so this item and its siblings yield identical
         * equality checks despite their distinct URLs.
         */
        val standardBackgroundTwo: MarqueeEventItemViewData =
            standardBackgroundOne.copy(
                backgroundUrl = "https://mock-assets.example/discover_background_2.png"
            )

        /**
         * Same as standardBackgroundOne except for the third background URL.
         */
        val standardBackgroundThree: MarqueeEventItemViewData =
            standardBackgroundOne.copy(
                backgroundUrl = "https://mock-assets.example/discover_background_3.png"
            )

        /**
         * Same as standardBackgroundOne except for the fourth background URL.
         */
        val standardBackgroundFour: MarqueeEventItemViewData =
            standardBackgroundOne.copy(
                backgroundUrl = "https://mock-assets.example/discover_background_4.png"
            )
    }

}
