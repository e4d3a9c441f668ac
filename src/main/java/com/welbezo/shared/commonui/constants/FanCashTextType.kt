package com.welbezo.shared.commonui.constants

/** Which FanCash line a bet shows: what it can earn, has earned, or why it earns nothing. */
enum class FanCashTextType {
    CAN_EARN_FANCASH,
    YOU_EARNED_FANCASH,
    NO_FANCASH_EARNED,
    DOES_NOT_EARN_FANCASH,
    NO_FANCASH_FOR_BONUSBETS,
    INELIGIBLE_FOR_PROMOS,
}
