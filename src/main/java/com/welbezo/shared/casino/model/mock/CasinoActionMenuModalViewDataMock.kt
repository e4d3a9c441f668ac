/*
 * Mock ActionMenuViewData values for the casino action menu modal: one baseline with every
 * optional field filled, plus variants that each null out or change a small set of fields so a
 * view can be checked against that gap. Most variants call copy on fullData and inherit its id,
 * gameId, previewImageUrl and itemClickedAction. Because object properties are initialized in
 * declaration order, fullData is declared first so it is set before the variants copy it.
 * missingAllOptionalData is the exception: it is built from scratch and shares nothing with
 * fullData. The two nested objects hold no state beyond these values, which are created once when
 * the object is first used.
 */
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
 * Serves only as a namespace. The values are reached as
 * CasinoActionMenuModalViewDataMock.CasinoActionMenuModalViewDataComponent.fullData and so on.
 */
object CasinoActionMenuModalViewDataMock {
    /**
     * Each val below is built once, on first access to this object. Every caller then gets that
     * same instance, so a view that reads these values twice reads identical data.
     */
    object CasinoActionMenuModalViewDataComponent {
        /**
         * Baseline with every optional field filled. badge and badges carry the same
         * "Exclusive" label badge. itemClickedAction is NoAction, so the play button triggers
         * nothing. The copy-based variants below start from this value, so changing a field here
         * changes them too unless they override it.
         */
        val fullData = ActionMenuViewData(
            id = 0,
            gameId = "blackjack2",
            previewImageUrl = "https://casino-assets.example/background/ListKeyart_Blackjack.png",
            badge =
                CasinoBadgeViewData.LabelBadge(
                    label = "Exclusive",
                    backgroundColor = "#498100",
                    type = BadgeType.SMALL
                ),
            badges =
                listOf(
                    CasinoBadgeViewData.LabelBadge(
                        label = "Exclusive",
                        backgroundColor = "#498100",
                        type = BadgeType.SMALL
                    )
                ),
            title = TextItemViewData("Blackjack", typography = Typography.P1_Strong, textColor = "#FFFFFF"),
            description =
                TextItemViewData(
                    "this is a test description",
                    typography = Typography.P4,
                    textColor = "#FFFFFF"
                ),
            minBet = TextItemViewData("Min 10.10", typography = Typography.P4, textColor = "#E5E5E5"),
            maxBet = TextItemViewData("Max 10,000", typography = Typography.P4, textColor = "#E5E5E5"),
            fanCashRate =
                TextGroupViewData(
                    text = TextItemViewData("0.05% FanCash", typography = Typography.P4, textColor = "#E5E5E5"),
                    startIcon = IconViewData.Local(CommonIcon.FANCASH, IconDimensions(12.0, 12.0))
                ),
            playGameText =
                TextGroupViewData(
                    text = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                    startIcon =
                        IconViewData.Local(
                            icon = CommonIcon.PLAY_BUTTON,
                            dimensions = IconDimensions(16.0, 16.0),
                            tint = "#FFFFFF"
                        )
                ),
            itemClickedAction = ScreenInputAction.NoAction,
            backgroundColor = "#38393D"
        )

        /**
         * Only title, description and card background really differ from fullData. The badge,
         * amount, FanCash and button overrides restate fullData's values. Id, gameId, previewImageUrl and
         * itemClickedAction are inherited through copy. Like the other copy-based variants, it
         * uses card background #3D3D3D instead of #38393D.
         */
        val fullDataWithLongText =
            fullData.copy(
                backgroundColor = "#3D3D3D",
                badge =
                    CasinoBadgeViewData.LabelBadge(
                        label = "Exclusive",
                        backgroundColor = "#498100",
                        type = BadgeType.SMALL
                    ),
                badges =
                    listOf(
                        CasinoBadgeViewData.LabelBadge(
                            label = "Exclusive",
                            backgroundColor = "#498100",
                            type = BadgeType.SMALL
                        )
                    ),
                title = TextItemViewData("This is a long text title used for testing long text string titles as a test", typography = Typography.P1_Strong, textColor = "#FFFFFF"),
                description = TextItemViewData("This is a long text description used for testing long text string descriptions a test", typography = Typography.P4, textColor = "#FFFFFF"),
                minBet = TextItemViewData("Min 10.10", typography = Typography.P4, textColor = "#E5E5E5"),
                maxBet = TextItemViewData("Max 10,000", typography = Typography.P4, textColor = "#E5E5E5"),
                fanCashRate = TextGroupViewData(
                    text = TextItemViewData("0.05% FanCash", typography = Typography.P4, textColor = "#E5E5E5"),
                    startIcon = IconViewData.Local(CommonIcon.FANCASH, IconDimensions(12.0, 12.0))
                ),
                playGameText = TextGroupViewData(
                    text = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.PLAY_BUTTON,
                        dimensions = IconDimensions(16.0, 16.0),
                        tint = "#FFFFFF"
                    )
                )
            )

        /**
         * Built from scratch rather than copied, so nothing is inherited from fullData. previewImageUrl
         * is empty, and description, minBet, maxBet and fanCashRate are null. badge is
         * NoBadge, but badges still holds one "Exclusive" badge, so a view that reads the list
         * still gets a badge. The title color has eight hex digits, unlike the six-digit colors
         * used everywhere else here.
         */
        val missingAllOptionalData =
            ActionMenuViewData(
                id = 0,
                gameId = "blackjack2",
                previewImageUrl = "",
                badge = CasinoBadgeViewData.NoBadge,
                badges =
                    listOf(
                        CasinoBadgeViewData.LabelBadge(
                            label = "Exclusive",
                            backgroundColor = "#498100",
                            type = BadgeType.SMALL
                        )
                    ),
                title = TextItemViewData("Blackjack", typography = Typography.P1_Strong, textColor = "#BFFFFFFF"),
                description = null,
                minBet = null,
                maxBet = null,
                fanCashRate = null,
                playGameText =
                    TextGroupViewData(
                        text = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                        startIcon =
                            IconViewData.Local(
                                icon = CommonIcon.PLAY_BUTTON,
                                dimensions = IconDimensions(16.0, 16.0),
                                tint = "#FFFFFF"
                            )
                    ),
                itemClickedAction = ScreenInputAction.NoAction,
                backgroundColor = "#38393D"
            )
        /**
         * Clears both badge sources at once. Setting badge to NoBadge alone would leave the
         * badge in badges, as missingAllOptionalData shows. Every other field comes from
         * fullData.
         */
        val missingBadge =
            fullData.copy(
                backgroundColor = "#3D3D3D",
                badge = CasinoBadgeViewData.NoBadge,
                badges = emptyList()
            )
        /**
         * fanCashRate is the only optional field left null. The description is much longer than
         * fullData's, so this case also pairs a long description with the amounts and no FanCash
         * data.
         */
        val missingFanCashData =
            fullData.copy(
                backgroundColor = "#3D3D3D",
                badge =
                    CasinoBadgeViewData.LabelBadge(
                        label = "Exclusive",
                        backgroundColor = "#498100",
                        type = BadgeType.SMALL
                    ),
                badges =
                    listOf(
                        CasinoBadgeViewData.LabelBadge(
                            label = "Exclusive",
                            backgroundColor = "#498100",
                            type = BadgeType.SMALL
                        )
                    ),
                title = TextItemViewData("Blackjack", typography = Typography.P1_Strong, textColor = "#FFFFFF"),
                description =
                    TextItemViewData(
                        "this is a super long description that is used to test how long the text goes on and on and on and on and on",
                        typography = Typography.P4,
                        textColor = "#FFFFFF"
                    ),
                minBet = TextItemViewData("Min 10.10", typography = Typography.P4, textColor = "#E5E5E5"),
                maxBet = TextItemViewData("Max 10,000", typography = Typography.P4, textColor = "#E5E5E5"),
                fanCashRate = null,
                playGameText =
                    TextGroupViewData(
                        text = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                        startIcon =
                            IconViewData.Local(
                                icon = CommonIcon.PLAY_BUTTON,
                                dimensions = IconDimensions(16.0, 16.0),
                                tint = "#FFFFFF"
                            )
                    )
            )

        /**
         * minBet and maxBet are null together. Description, FanCash data, badges and button
         * stay filled.
         */
        val missingMinMaxBetData =
            fullData.copy(
                backgroundColor = "#3D3D3D",
                badge =
                    CasinoBadgeViewData.LabelBadge(
                        label = "Exclusive",
                        backgroundColor = "#498100",
                        type = BadgeType.SMALL
                    ),
                badges =
                    listOf(
                        CasinoBadgeViewData.LabelBadge(
                            label = "Exclusive",
                            backgroundColor = "#498100",
                            type = BadgeType.SMALL
                        )
                    ),
                title = TextItemViewData("Blackjack", typography = Typography.P1_Strong, textColor = "#FFFFFF"),
                description =
                    TextItemViewData(
                        "this is a super long description",
                        typography = Typography.P4,
                        textColor = "#FFFFFF"
                    ),
                minBet = null,
                maxBet = null,
                fanCashRate = TextGroupViewData(
                    text = TextItemViewData("0.05% FanCash", typography = Typography.P4, textColor = "#E5E5E5"),
                    startIcon = IconViewData.Local(CommonIcon.FANCASH, IconDimensions(12.0, 12.0))
                ),
                playGameText =
                    TextGroupViewData(
                        text = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                        startIcon =
                            IconViewData.Local(
                                icon = CommonIcon.PLAY_BUTTON,
                                dimensions = IconDimensions(16.0, 16.0),
                                tint = "#FFFFFF"
                            )
                    )
            )
        /**
         * description is the only field nulled here. Unlike missingAllOptionalData, the badges,
         * amounts, FanCash line and play button all stay filled, so a view shows only the missing
         * description. The badge, title, amount, FanCash and button overrides repeat fullData's
         * values. Id, gameId, previewImageUrl and itemClickedAction come from fullData through
         * copy, and the card background is #3D3D3D, like the other copy-based variants.
         */
        val missingDescription =
            fullData.copy(
                backgroundColor = "#3D3D3D",
                badge =
                    CasinoBadgeViewData.LabelBadge(
                        label = "Exclusive",
                        backgroundColor = "#498100",
                        type = BadgeType.SMALL
                    ),
                badges =
                    listOf(
                        CasinoBadgeViewData.LabelBadge(
                            label = "Exclusive",
                            backgroundColor = "#498100",
                            type = BadgeType.SMALL
                        )
                    ),
                title = TextItemViewData("Blackjack", typography = Typography.P1_Strong, textColor = "#FFFFFF"),
                description = null,
                minBet = TextItemViewData("Min 10.10", typography = Typography.P4, textColor = "#E5E5E5"),
                maxBet = TextItemViewData("Max 10,000", typography = Typography.P4, textColor = "#E5E5E5"),
                fanCashRate = TextGroupViewData(
                    text = TextItemViewData("0.05% FanCash", typography = Typography.P4, textColor = "#E5E5E5"),
                    startIcon = IconViewData.Local(CommonIcon.FANCASH, IconDimensions(12.0, 12.0))
                ),
                playGameText =
                    TextGroupViewData(
                        text = TextItemViewData("Play Game", typography = Typography.P2, textColor = "#FFFFFF"),
                        startIcon =
                            IconViewData.Local(
                                icon = CommonIcon.PLAY_BUTTON,
                                dimensions = IconDimensions(16.0, 16.0),
                                tint = "#FFFFFF"
                            )
                    )
            )
    }
}
