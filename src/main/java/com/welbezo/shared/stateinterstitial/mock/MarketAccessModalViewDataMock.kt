/*
 * Holds fixed sample data for the market-access loading modal, one instance for a casino and one
 * for a sportsbook. Both use an H5 title, no description, two image entries, a P4 footer and a
 * duration of 5, so they differ only in title and footer text.
 */
package com.welbezo.shared.stateinterstitial.mock

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.stateinterstitial.MarketAccessModalViewData

object MarketAccessModalViewDataMock {
    /**
     * Callers reach the samples as
     * MarketAccessModalViewDataMock.MarketAccessModelViewDataComponent.casino or .sportsbook.
     */
    object MarketAccessModelViewDataComponent {
         /**
          * Created when the nested object is first accessed; the image list holds the same entry
          * twice.
          */
         val casino = MarketAccessModalViewData(
            title = TextItemViewData(
                "Loading Casino...",
                typography = Typography.H5,
                textColor = "#FFFFFF",
            ),
            description = null,
            images = listOf(
                "https://cdn.example/rg/logo_default.png",
                "https://cdn.example/rg/logo_default.png"
            ),
            footerText = TextItemViewData(
                "Casino games authorized by Division of Gaming Enforcement under Bally’s Atlantic City license (License #)",
                typography = Typography.P4,
                textColor = "#BFFFFFFF",
            ),
            duration = 5
        )

        /**
         * Has the same shape as casino, so a styling change must be made in both places.
         */
        val sportsbook = MarketAccessModalViewData(
            title = TextItemViewData(
                "Loading Sportsbook...",
                typography = Typography.H5,
                textColor = "#FFFFFF",
            ),
            description = null,
            images = listOf(
                "https://cdn.example/rg/logo_default.png",
                "https://cdn.example/rg/logo_default.png"
            ),
            footerText = TextItemViewData(
                "Sports wagering authorized by Division of Gaming Enforcement under New Meadowlands Racetrack license (License #).",
                typography = Typography.P4,
                textColor = "#BFFFFFFF",
            ),
            duration = 5
        )
    }

}
