/*
 * Derives preview variants of the discover card from one base value by copying it and changing
 * text or nulling fields. Each variant builds on standardCard or standardCardLongText, so a change
 * to genericCard reaches all of them.
 */
package com.welbezo.shared.discover

object DiscoverGenericCardViewDataMocks {

    object DiscoverGenericCardItemsComponent {
        val standardCard =
            genericCard

        /**
         * Replaces the title and description with longer text for layouts where it wraps; the text
         * itself names a four-line maximum.
         */
        val standardCardLongText =
            standardCard
                .copy(
                    title = "Your Favorite Stat on 2 lines",
                    description =
                        "Your last 10 days you’ve bet on the NBA. Feel like making it 11? " +
                            "Add another line of text here to take it to a max of 4 lines"
                )
        /**
         * Starts from the long-text variant, so this and the other long-text-based variants keep
         * the longer title and description unless they null them.
         */
        val standardCardNoLogo =
            standardCardLongText
                .copy(
                    logoURL =
                        null
                )
        val standardCardNoImage =
            standardCardLongText
                .copy(
                    backgroundImageUrl =
                        null
                )
        /**
         * Unlike most neighbours, this starts from the short-text card.
         */
        val standardCardNoTitle =
            standardCard
                .copy(
                    title = null
                )

        val standardCardNoLogoNoDescription =
            standardCardLongText
                .copy(
                    logoURL = null,
                    description = null
                )

        val standardCardNoLogoNoTitle =
            standardCardLongText
                .copy(
                    logoURL = null,
                    title = null
                )
    }
}
