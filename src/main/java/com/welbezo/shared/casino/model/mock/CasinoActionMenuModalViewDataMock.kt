package com.welbezo.shared.casino.model.mock

import com.welbezo.shared.casino.model.ActionMenuViewData
import com.welbezo.shared.casino.model.BadgeType
import com.welbezo.shared.casino.model.CasinoBadgeViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Fixtures for the casino action menu modal. Each value drops one kind of optional content, so
 * each layout case can be rendered on its own.
 */
object CasinoActionMenuModalViewDataMock {
    /**
     * Fixtures are reached as
     * CasinoActionMenuModalViewDataMock.CasinoActionMenuModalViewDataComponent.<name>.
     */
    object CasinoActionMenuModalViewDataComponent {
        /**
         * Baseline with every optional field filled. singleBadge and badgesList carry the same
         * "Exclusive" label badge. actionMenuInputAction is NoAction, so the play button triggers
         * nothing. The copy-based variants below start from this value, so changing a field here
         * changes them too unless they override it.
         */
        val fullData = ActionMenuViewData(
            index = 0,
            id = "blackjack2",
            imageUrl = "https://casino-assets.example/background/ListKeyart_Blackjack.png",
            singleBadge =
                CasinoBadgeViewData.LabelBadge(
                    label = "Exclusive",
                    colorHex = "#498100",
                    badgeType = BadgeType.SMALL
                ),
            badgesList =
                listOf(
                    CasinoBadgeViewData.LabelBadge(
                        label = "Exclusive",
                        colorHex = "#498100",
                        badgeType = BadgeType.SMALL
                    )
                ),
            title = TextItemViewData("Blackjack", typography = Typography.P1_Strong, textColor = "#FFFFFF"),
            description =
                TextItemViewData(
                    "this is a test description",
                    typography = Typography.P4,
                    textColor = "#FFFFFF"
                ),
            minAmount = TextItemViewData("Min 10.10", typography = Typography.P4, textColor = "#E5E5E5"),
            maxAmount = TextItemViewData("Max 10,000", typography = Typography.P4, textColor = "#E5E5E5"),
            fanCashData =
                TextGroupViewData(
                    textItemData = TextItemViewData("0.05% FanCash", typography = Typography.P4, textColor = "#E5E5E5"),
                    iconData = IconViewData.Local(CommonIcon.FANCASH, IconDimensions(12.0, 12.0))
                ),
            actionButton =
                TextGroupViewData(
                    textItemData = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                    iconData =
                        IconViewData.Local(
                            drawableId = CommonIcon.PLAY_BUTTON,
                            iconDimensions = IconDimensions(16.0, 16.0),
                            tintColor = "#FFFFFF"
                        )
                ),
            actionMenuInputAction = ScreenInputAction.NoAction,
            cardBackgroundColorHex = "#38393D"
        )

        /**
         * Only title, description and card background really differ from fullData. The badge,
         * amount, FanCash and button overrides restate fullData's values. Index, id, imageUrl and
         * actionMenuInputAction are inherited through copy. Like the other copy-based variants, it
         * uses card background #3D3D3D instead of #38393D.
         */
        val fullDataWithLongText =
            fullData.copy(
                cardBackgroundColorHex = "#3D3D3D",
                singleBadge =
                    CasinoBadgeViewData.LabelBadge(
                        label = "Exclusive",
                        colorHex = "#498100",
                        badgeType = BadgeType.SMALL
                    ),
                badgesList =
                    listOf(
                        CasinoBadgeViewData.LabelBadge(
                            label = "Exclusive",
                            colorHex = "#498100",
                            badgeType = BadgeType.SMALL
                        )
                    ),
                title = TextItemViewData("This is a long text title used for testing long text string titles as a test", typography = Typography.P1_Strong, textColor = "#FFFFFF"),
                description = TextItemViewData("This is a long text description used for testing long text string descriptions a test", typography = Typography.P4, textColor = "#FFFFFF"),
                minAmount = TextItemViewData("Min 10.10", typography = Typography.P4, textColor = "#E5E5E5"),
                maxAmount = TextItemViewData("Max 10,000", typography = Typography.P4, textColor = "#E5E5E5"),
                fanCashData = TextGroupViewData(
                    textItemData = TextItemViewData("0.05% FanCash", typography = Typography.P4, textColor = "#E5E5E5"),
                    iconData = IconViewData.Local(CommonIcon.FANCASH, IconDimensions(12.0, 12.0))
                ),
                actionButton = TextGroupViewData(
                    textItemData = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                    iconData = IconViewData.Local(
                        drawableId = CommonIcon.PLAY_BUTTON,
                        iconDimensions = IconDimensions(16.0, 16.0),
                        tintColor = "#FFFFFF"
                    )
                )
            )

        /**
         * Built from scratch rather than copied, so nothing is inherited from fullData. imageUrl
         * is empty, and description, minAmount, maxAmount and fanCashData are null. singleBadge is
         * NoBadge, but badgesList still holds one "Exclusive" badge, so a view that reads the list
         * still gets a badge. The title color has eight hex digits, unlike the six-digit colors
         * used everywhere else here.
         */
        val missingAllOptionalData =
            ActionMenuViewData(
                index = 0,
                id = "blackjack2",
                imageUrl = "",
                singleBadge = CasinoBadgeViewData.NoBadge,
                badgesList =
                    listOf(
                        CasinoBadgeViewData.LabelBadge(
                            label = "Exclusive",
                            colorHex = "#498100",
                            badgeType = BadgeType.SMALL
                        )
                    ),
                title = TextItemViewData("Blackjack", typography = Typography.P1_Strong, textColor = "#BFFFFFFF"),
                description = null,
                minAmount = null,
                maxAmount = null,
                fanCashData = null,
                actionButton =
                    TextGroupViewData(
                        textItemData = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                        iconData =
                            IconViewData.Local(
                                drawableId = CommonIcon.PLAY_BUTTON,
                                iconDimensions = IconDimensions(16.0, 16.0),
                                tintColor = "#FFFFFF"
                            )
                    ),
                actionMenuInputAction = ScreenInputAction.NoAction,
                cardBackgroundColorHex = "#38393D"
            )
        /**
         * Clears both badge sources at once. Setting singleBadge to NoBadge alone would leave the
         * badge in badgesList, as missingAllOptionalData shows. Every other field comes from
         * fullData.
         */
        val missingBadge =
            fullData.copy(
                cardBackgroundColorHex = "#3D3D3D",
                singleBadge = CasinoBadgeViewData.NoBadge,
                badgesList = emptyList()
            )
        /**
         * fanCashData is the only optional field left null. The description is much longer than
         * fullData's, so this case also pairs a long description with the amounts and no FanCash
         * data.
         */
        val missingFanCashData =
            fullData.copy(
                cardBackgroundColorHex = "#3D3D3D",
                singleBadge =
                    CasinoBadgeViewData.LabelBadge(
                        label = "Exclusive",
                        colorHex = "#498100",
                        badgeType = BadgeType.SMALL
                    ),
                badgesList =
                    listOf(
                        CasinoBadgeViewData.LabelBadge(
                            label = "Exclusive",
                            colorHex = "#498100",
                            badgeType = BadgeType.SMALL
                        )
                    ),
                title = TextItemViewData("Blackjack", typography = Typography.P1_Strong, textColor = "#FFFFFF"),
                description =
                    TextItemViewData(
                        "this is a super long description that is used to test how long the text goes on and on and on and on and on",
                        typography = Typography.P4,
                        textColor = "#FFFFFF"
                    ),
                minAmount = TextItemViewData("Min 10.10", typography = Typography.P4, textColor = "#E5E5E5"),
                maxAmount = TextItemViewData("Max 10,000", typography = Typography.P4, textColor = "#E5E5E5"),
                fanCashData = null,
                actionButton =
                    TextGroupViewData(
                        textItemData = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                        iconData =
                            IconViewData.Local(
                                drawableId = CommonIcon.PLAY_BUTTON,
                                iconDimensions = IconDimensions(16.0, 16.0),
                                tintColor = "#FFFFFF"
                            )
                    )
            )

        /**
         * minAmount and maxAmount are null together. Description, FanCash data, badges and button
         * stay filled.
         */
        val missingMinMaxBetData =
            fullData.copy(
                cardBackgroundColorHex = "#3D3D3D",
                singleBadge =
                    CasinoBadgeViewData.LabelBadge(
                        label = "Exclusive",
                        colorHex = "#498100",
                        badgeType = BadgeType.SMALL
                    ),
                badgesList =
                    listOf(
                        CasinoBadgeViewData.LabelBadge(
                            label = "Exclusive",
                            colorHex = "#498100",
                            badgeType = BadgeType.SMALL
                        )
                    ),
                title = TextItemViewData("Blackjack", typography = Typography.P1_Strong, textColor = "#FFFFFF"),
                description =
                    TextItemViewData(
                        "this is a super long description",
                        typography = Typography.P4,
                        textColor = "#FFFFFF"
                    ),
                minAmount = null,
                maxAmount = null,
                fanCashData = TextGroupViewData(
                    textItemData = TextItemViewData("0.05% FanCash", typography = Typography.P4, textColor = "#E5E5E5"),
                    iconData = IconViewData.Local(CommonIcon.FANCASH, IconDimensions(12.0, 12.0))
                ),
                actionButton =
                    TextGroupViewData(
                        textItemData = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                        iconData =
                            IconViewData.Local(
                                drawableId = CommonIcon.PLAY_BUTTON,
                                iconDimensions = IconDimensions(16.0, 16.0),
                                tintColor = "#FFFFFF"
                            )
                    )
            )
        /**
         * description is null. Amounts, FanCash data, badges and button keep fullData's values.
         */
        val missingDescription =
            fullData.copy(
                cardBackgroundColorHex = "#3D3D3D",
                singleBadge =
                    CasinoBadgeViewData.LabelBadge(
                        label = "Exclusive",
                        colorHex = "#498100",
                        badgeType = BadgeType.SMALL
                    ),
                badgesList =
                    listOf(
                        CasinoBadgeViewData.LabelBadge(
                            label = "Exclusive",
                            colorHex = "#498100",
                            badgeType = BadgeType.SMALL
                        )
                    ),
                title = TextItemViewData("Blackjack", typography = Typography.P1_Strong, textColor = "#FFFFFF"),
                description = null,
                minAmount = TextItemViewData("Min 10.10", typography = Typography.P4, textColor = "#E5E5E5"),
                maxAmount = TextItemViewData("Max 10,000", typography = Typography.P4, textColor = "#E5E5E5"),
                fanCashData = TextGroupViewData(
                    textItemData = TextItemViewData("0.05% FanCash", typography = Typography.P4, textColor = "#E5E5E5"),
                    iconData = IconViewData.Local(CommonIcon.FANCASH, IconDimensions(12.0, 12.0))
                ),
                actionButton =
                    TextGroupViewData(
                        textItemData = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                        iconData =
                            IconViewData.Local(
                                drawableId = CommonIcon.PLAY_BUTTON,
                                iconDimensions = IconDimensions(16.0, 16.0),
                                tintColor = "#FFFFFF"
                            )
                    )
            )
    }
}
