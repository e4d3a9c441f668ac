package com.welbezo.shared.casino.f2p.wheelspin.res

import kotlinx.serialization.Serializable

/**
 * Only the image URLs and logo URL may be missing from input; any other missing field fails
 * decoding.
 */
@Serializable
class WheelSpinTheme(
    val callToAction: Button,
    val scoreboard: Scoreboard,
    val rewardBar: RewardBar,
    /** Pass-through logo URL */
    val bottomLogoUrl: String? = null,
    val info: InfoTheme,
    /** The image to display in the upper right hand side (HamburgurMenu) */
    val hamburgurImageUrl: String? = null,
    /** The image to display in the upper left hand side (Voucher) */
    val voucherImageUrl: String? = null,
    /** Title for the Vouchers Page */
    val voucherPageTitle: BaseTextStyle,
    /** Details at top of the Vouchers Page */
    val voucherPageDetailText: BaseTextStyle,
) {

    /**
     * Every part is required.
     */
    @Serializable
    data class Scoreboard(
        val heading: Heading,
        val date: Date,
        val win: Win,
        val loss: Loss,
        val prizeType: PrizeType,
        val arrow: Arrow,
        val divider: Divider,
        val expandedItem: ExpandedItem,
    ) {
        /**
         * Both colors are nullable but have no default, so the decoder expects each key by
         * default, though its value may be null.
         */
        @Serializable
        data class Arrow(
            val upColor: String?,
            val downColor: String?,
        )
    }
}
