package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.EntityNameGroup
import com.welbezo.shared.cards.models.EntityStatsItem
import com.welbezo.shared.cards.models.EntityStatsTable
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.cards.CommonCardSize
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Each nested object is its own singleton, built on first access, so using one fixture group does
 * not build the others. EntityCardHeader is the exception: it reaches into
 * EntityNameGroupComponent and EntityStatTableComponent, so those two are built with it.
 */
object CommonCardUIMocks {

    /**
     * Every variant starts from contentCard through copy. Fields that are not named keep
     * contentCard's values, so changing contentCard changes all of these variants.
     */
    object ContentCardView {
        // Large Cards
        val largeCard = contentCard

        /**
         * A null imageUrl is paired with an explicit backgroundColor, so the variant without an
         * image still has its own fill colour. cardSize is set again to LARGE so that it does not
         * depend on the size contentCard carries.
         */
        val largeCardWithoutImage = contentCard.copy(
            viewData = contentCard.viewData.copy(
                imageUrl = null,
                backgroundColor = "#FF0000",
                cardSize = CommonCardSize.LARGE,
            )
        )

        /**
         * Only the description is replaced, with a short single-line text; cardSize and the image
         * come from contentCard unchanged.
         */
        val largeCardWithOneLineDescription = contentCard.copy(
            viewData = contentCard.viewData.copy(
                description = TextItemViewData(
                    size = Typography.P3,
                    fontColor = "#BFFFFFFF",
                    content = "Classic teams",
                ),
            )
        )

        // Medium Cards
        val mediumCard = contentCard.copy(
            viewData = contentCard.viewData.copy(cardSize = CommonCardSize.MEDIUM)
        )
        /**
         * Same change as largeCardWithoutImage, but at MEDIUM size, so that the variant without an
         * image can be compared across sizes.
         */
        val mediumCardWithoutImage = contentCard.copy(
            viewData = contentCard.viewData.copy(
                imageUrl = null,
                backgroundColor = "#FF0000",
                cardSize = CommonCardSize.MEDIUM,
            )
        )

        // Small Cards
        val smallCard = contentCard.copy(
            viewData = contentCard.viewData.copy(cardSize = CommonCardSize.SMALL)
        )

        // Extra Small Cards
        val xtraSmallCard = contentCard.copy(
            viewData = contentCard.viewData.copy(cardSize = CommonCardSize.XSMALL)
        )
    }

    object EntityNameGroupComponent {
        /**
         * The metadata row is a flat list in display order, and each "|" separator is its own
         * group. Adding or removing an item therefore also means adding or removing its separator.
         * Only the last group carries an icon, background and padding, which makes it the status
         * pill.
         */
        val activePlayer = EntityNameGroup(
            primaryName = TextItemViewData(
                size = Typography.P2,
                fontColor = "#BFFFFFFF",
                content = "Jayson",
            ),
            secondaryName = TextGroupViewData(
                text = TextItemViewData(
                    size = Typography.H5_Strong,
                    fontColor = "#FFFFFF",
                    content = "Tatum",
                ),
                endIcon = IconViewData.Local(CommonIcon.CHEVRON_DOWN, IconDimensions(24.0)),
            ),
            metadataRow = TextGroupRowViewData(
                textGroups = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "BOS",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "SF",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "#0",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P4_Strong,
                            fontColor = "#FFFFFF",
                            content = "Active",
                        ),
                        mainIcon = IconViewData.Local(CommonIcon.LIVE_DOT, color = "#51CE60"),
                        backgroundColors = listOf("8C000000"),
                        backgroundPaddings = 2.0,
                    )
                )
            ),
            imageUrl = "https://pbs.twimg.com/media/F9xhN65WQAATLoU.jpg",
            screenInputAction = ScreenInputAction.NoAction
        )

        /**
         * Identical to activePlayer except for the last metadata group, whose text reads "Out of
         * season" and whose dot is a translucent white instead of green. Keep the two in step when
         * changing the shared fields, so that the status pill remains the only difference.
         */
        val playerOutForSeason = EntityNameGroup(
            primaryName = TextItemViewData(
                size = Typography.P2,
                fontColor = "#BFFFFFFF",
                content = "Jayson",
            ),
            secondaryName = TextGroupViewData(
                text = TextItemViewData(
                    size = Typography.H5_Strong,
                    fontColor = "#FFFFFF",
                    content = "Tatum",
                ),
                endIcon = IconViewData.Local(CommonIcon.CHEVRON_DOWN, IconDimensions(24.0)),
            ),
            metadataRow = TextGroupRowViewData(
                textGroups = listOf(
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "BOS",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "SF",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "#0",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P3,
                            fontColor = "#BFFFFFFF",
                            content = "|",
                        )
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            size = Typography.P4_Strong,
                            fontColor = "#FFFFFF",
                            content = "Out of season",
                        ),
                        mainIcon = IconViewData.Local(CommonIcon.LIVE_DOT, color = "#8CFFFFFF"),
                        backgroundColors = listOf("8C000000"),
                        backgroundPaddings = 2.0,
                    )
                )
            ),
            imageUrl = "https://pbs.twimg.com/media/F9xhN65WQAATLoU.jpg",
            screenInputAction = ScreenInputAction.NoAction
        )

        /**
         * Same name and image as activePlayer, but with metadataRow set to null so that the layout
         * without a metadata row can be checked.
         */
        val noMetadata = EntityNameGroup(
            primaryName = TextItemViewData(
                size = Typography.P2,
                fontColor = "#BFFFFFFF",
                content = "Jayson",
            ),
            secondaryName = TextGroupViewData(
                text = TextItemViewData(
                    size = Typography.H5_Strong,
                    fontColor = "#FFFFFF",
                    content = "Tatum",
                ),
                endIcon = IconViewData.Local(CommonIcon.CHEVRON_DOWN, IconDimensions(24.0)),
            ),
            metadataRow = null,
            imageUrl = "https://pbs.twimg.com/media/F9xhN65WQAATLoU.jpg",
            screenInputAction = ScreenInputAction.NoAction
        )
    }

    object EntityStatTableComponent {
        /**
         * Each EntityStatsItem takes the label first and the value second, by position. Swapping
         * them would still compile but would render the number as the label.
         */
        val liveEntityStatTable = EntityStatsTable(
            title = TextItemViewData(
                size = Typography.P3_Strong,
                content = "Live Stats",
                fontColor = "#FFFFFF"
            ),
            stats = listOf(
                EntityStatsItem(
                    TextItemViewData(
                        size = Typography.P4_Strong,
                        content = "CAR",
                        fontColor = "#EC6257"
                    ),
                    TextItemViewData(
                        size = Typography.P2_Strong,
                        content = "12",
                        fontColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        size = Typography.P4_Strong,
                        content = "YDs",
                        fontColor = "#EC6257"
                    ),
                    TextItemViewData(
                        size = Typography.P2_Strong,
                        content = "33",
                        fontColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        size = Typography.P4_Strong,
                        content = "TD",
                        fontColor = "#EC6257"
                    ),
                    TextItemViewData(
                        size = Typography.P2_Strong,
                        content = "1",
                        fontColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        size = Typography.P4_Strong,
                        content = "AVG",
                        fontColor = "#EC6257"
                    ),
                    TextItemViewData(
                        size = Typography.P2_Strong,
                        content = "4.0",
                        fontColor = "#FFFFFF"
                    )
                )
            )
        )

        /**
         * The title and all four labels are deliberately long so that text overflow can be
         * checked. The four items are identical, so only the widths are under test, not the
         * content.
         */
        val largeTitlesStatTable = EntityStatsTable(
            title = TextItemViewData(
                size = Typography.P3_Strong,
                content = "2024 Season Stats oops this is a really long title what happens when it overflows",
                fontColor = "#FFFFFF"
            ),
            stats = listOf(
                EntityStatsItem(
                    TextItemViewData(
                        size = Typography.P4_Strong,
                        content = "Longer Stat Title",
                        fontColor = "#BFFFFFFF"
                    ),
                    TextItemViewData(
                        size = Typography.P2_Strong,
                        content = "####",
                        fontColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        size = Typography.P4_Strong,
                        content = "Longer Stat Title",
                        fontColor = "#BFFFFFFF"
                    ),
                    TextItemViewData(
                        size = Typography.P2_Strong,
                        content = "####",
                        fontColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        size = Typography.P4_Strong,
                        content = "Longer Stat Title",
                        fontColor = "#BFFFFFFF"
                    ),
                    TextItemViewData(
                        size = Typography.P2_Strong,
                        content = "####",
                        fontColor = "#FFFFFF"
                    )
                ),
                EntityStatsItem(
                    TextItemViewData(
                        size = Typography.P4_Strong,
                        content = "Longer Stat Title",
                        fontColor = "#BFFFFFFF"
                    ),
                    TextItemViewData(
                        size = Typography.P2_Strong,
                        content = "####",
                        fontColor = "#FFFFFF"
                    )
                )
            )
        )
    }

    object EntityCardHeader {
        /**
         * The arguments are positional, so their order must follow the EntityCardHeader
         * constructor; reordering values of the same type would still compile. It shares the
         * activePlayer and liveEntityStatTable instances, so edits to those fixtures also change
         * this header.
         */
        val jaysonTatumHeader = CardHeaderViewData.EntityCardHeader(
            EntityNameGroupComponent.activePlayer,
            null,
            "#E5E5E5",
            EntityStatTableComponent.liveEntityStatTable,
            1,
            "Jayson Tatum".asTextGroupViewData(),
        )
    }

    object EventCardGroupComponent {
        private lateinit var footballWithFullHeaderData: CardsViewData.EventCardGroup
        /**
         * These fields are private, and lateinit means that reading one before it has been
         * assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var footballWithFullMissingData: CardsViewData.EventCardGroup
        private lateinit var baseballCardWithFullHeaderData: CardsViewData.EventCardGroup
        private lateinit var baseballCardWithMissingHeaderData: CardsViewData.EventCardGroup
        private lateinit var tournamentEvent: CardsViewData.EventCardGroup
        private lateinit var nonTournamentEvent: CardsViewData.EventCardGroup
    }
}
