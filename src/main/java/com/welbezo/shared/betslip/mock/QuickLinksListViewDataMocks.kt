/*
 * Builds fixed QuickLinksListViewData sample values, all held by one nested object. The samples
 * cover an empty list, a single standard link with and without icon URLs, a five-item list, and an
 * eight-item list whose entries carry QuickLinkViewBackground variants. Each sample is a val, so
 * it is built once when the nested object is first accessed and then shared. Most background
 * variants are made with copy from one shared quickLinkBackground, so changing its color or image
 * shifts every entry that does not override that field. The circular list is assigned in an init
 * block that relies on quickLinkBackground being initialized above it.
 */
package com.welbezo.shared.betslip.mock

import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewBackground
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData
import com.welbezo.shared.commonmarketui.model.quickLinks.standardQuickLink

object QuickLinksListViewDataMocks {
    /**
     * Nested holder for all samples; its properties are reached as
     * QuickLinksListViewDataMocks.QuickLinkItemsComponent followed by the property name.
     */
    object QuickLinkItemsComponent {
        /**
         * Wraps the shared standardQuickLink as the only entry, so its field values come from that
         * definition rather than from this file.
         */
        val singleQuickLink = QuickLinksListViewData(listOf(standardQuickLink))

        /**
         * Same link with iconURLs set to null through copy, leaving id, title and every other
         * field as in standardQuickLink.
         */
        val singleQuickLinkNoIconURL = QuickLinksListViewData(listOf(standardQuickLink.copy(iconURLs = null)))

        /**
         * Wraps an empty item list for the case with no links.
         */
        val noQuickLinks = QuickLinksListViewData(emptyList())

        /**
         * Five links with ids 0 to 4 and no background argument; the entry with id 1 carries two
         * icon URLs and the rest carry one each, all with the deep link path test.
         */
        val multipleQuickLinks = QuickLinksListViewData(
            listOf(
                QuickLinkViewData(
                    id = 0,
                    title = "Promos (3)",
                    iconURLs = listOf("https://test-assets.example/trending_bg.png"),
                    deepLinkPath = "test"
                ),
                QuickLinkViewData(
                    id = 1,
                    title = "Buccaneers at Yankees",
                    iconURLs = listOf(
                        "https://test-assets.example/Buccaneers.png",
                        "https://test-assets.example/Yankees.png"
                    ),
                    deepLinkPath = "test"
                ),
                QuickLinkViewData(
                    id = 2,
                    title = "Yankees",
                    iconURLs = listOf("https://test-assets.example/Yankees.png"),
                    deepLinkPath = "test"
                ),
                QuickLinkViewData(
                    id = 3,
                    title = "table_games",
                    iconURLs = listOf("https://casino-assets.example/tiles/category/table_games.png"),
                    deepLinkPath = "test"
                ),
                QuickLinkViewData(
                    id = 4,
                    title = "CowBoys",
                    iconURLs = listOf("https://test-assets.example/Cowboys.png"),
                    deepLinkPath = "test"
                )
            )
        )

        /**
         * Declared without an initializer and assigned once in the init block below; Kotlin
         * requires that assignment before the object finishes initializing.
         */
        val circularQuickLinksList: QuickLinksListViewData
        /**
         * Base background that ids 0 and 7 use directly and that ids 1 to 6 copy with one or two
         * fields changed.
         */
        val quickLinkBackground = QuickLinkViewBackground(
            backgroundColor = "#1D71ED",
            foregroundImageUrl = "https://test-assets.example/trending_bg.png",
        )
        /**
         * Kotlin runs property initializers and init blocks in declaration order, so this block
         * must stay below quickLinkBackground to read it after it is set.
         */
        init {
            // Eight links with ids 0 to 7; id 3 changes both background color and foreground
            // image, while ids 4, 5 and 6 set the foreground image to null, an empty string and a
            // string without a scheme.
            circularQuickLinksList = QuickLinksListViewData(
                listOf(
                    // Image is null, with having a background data obj with valid color and valid image
                    QuickLinkViewData(
                        id = 0,
                        title = "Promos (3)",
                        iconURLs = null,
                        deepLinkPath = "test",
                        background = quickLinkBackground,
                    ),
                    // Testing when background data obj with valid color but valid image
                    QuickLinkViewData(
                        id = 1,
                        title = "Buccaneers at Yankees",
                        iconURLs = listOf(
                            "https://test-assets.example/Buccaneers.png",
                            "https://test-assets.example/Yankees.png",
                        ),
                        deepLinkPath = "test",
                        background = quickLinkBackground.copy(foregroundImageUrl = "https://test-assets.example/Buccaneers.png"),
                    ),
                    // Testing when background data obj with valid color but valid image
                    QuickLinkViewData(
                        id = 2,
                        title = "Yankees",
                        iconURLs = listOf("https://test-assets.example/Yankees.png"),
                        deepLinkPath = "test",
                        background = quickLinkBackground.copy(foregroundImageUrl = "https://test-assets.example/Yankees.png"),
                    ),
                    // Checking if Bkg color is diff, with same expected img
                    QuickLinkViewData(
                        id = 3,
                        title = "table_games",
                        iconURLs = listOf(
                            "https://casino-assets.example/tiles/category/table_games.png",
                        ),
                        deepLinkPath = "test",
                        background = quickLinkBackground.copy(
                            backgroundColor = "#262626",
                            foregroundImageUrl = "https://test-assets.example/Yankees.png"
                        ),
                    ),
                    // Checking when img is null with valid background data
                    QuickLinkViewData(
                        id = 4,
                        title = "NullUrl",
                        iconURLs = listOf("https://test-assets.example/Cowboys.png"),
                        deepLinkPath = "test",
                        background = quickLinkBackground.copy(foregroundImageUrl = null),
                    ),
                    // Checking when img is empty with valid background data
                    QuickLinkViewData(
                        id = 5,
                        title = "EmptyUrl",
                        iconURLs = listOf("https://test-assets.example/Cowboys.png"),
                        deepLinkPath = "test",
                        background = quickLinkBackground.copy(foregroundImageUrl = ""),
                    ),
                    // Checking when img is invalid with valid background data
                    QuickLinkViewData(
                        id = 6,
                        title = "InvalidUrl",
                        iconURLs = listOf("https://test-assets.example/Cowboys.png"),
                        deepLinkPath = "test",
                        background = quickLinkBackground.copy(foregroundImageUrl = "InvalidUrl.com"),
                    ),
                    //Valid img with default background
                    QuickLinkViewData(
                        id = 7,
                        title = "CowBoys",
                        iconURLs = listOf("https://test-assets.example/Cowboys.png"),
                        deepLinkPath = "test",
                        background = quickLinkBackground,
                    )
                )
            )
        }
    }
}
