/*
 * Serializable set of icon identifiers used by UI view data; code refers to icons through these
 * constants, as DefaultStatsEntryPointUseCase does when it picks LIVE_STATS or PREGAME_STATS.
 * kotlinx serialization encodes an enum by constant name. Renaming a constant therefore changes
 * its serialized form, and an unknown name fails to decode, while reordering or inserting
 * constants does not. The section comments only group the list for reading; the constants form one
 * flat enum.
 */
package com.welbezo.shared.core.commonui

import kotlinx.serialization.Serializable

@Serializable
enum class CommonIcon {
    NONE,
    GREEN_DOT,
    RED_DOT,
    ORANGE_DOT,
    GRAY_DOT,
    GREEN_CHECK,
    ORANGE_ALERT,
    WHITE_ALERT,
    RED_X,
    GRAY_X,
    GRAY_X_NO_CIRCLE,
    TRASH_CAN,
    BLUE_CHECK,
    RED_ALERT,
    RED_ALERT_WHITE,
    SEARCH,
    BROWSE_SEARCH,
    HOT_BET,
    INFO,
    RIGHT_ARROW,
    RIGHT_ARROW2,
    TRENDING_UP_ARROW,
    LIVE_DOT,
    LIVE_PLAY_ICON,
    UPCOMING_PLAY_ICON,

    // Bet promotions
    PROFIT_BOOST_BLACK,
    PROFIT_BOOST_GRAY,
    PROFIT_BOOST_ROYAL,
    BONUS_BET_BLACK,
    BONUS_BET_ROYAL_25,
    BONUS_BET_GRAY,
    CASINO_CHIP,

    // FanCash
    FANCASH,
    FANCASH_INVERSE,
    FANCASH_WHITE,
    FANCASH_BLACK,
    FANCASH_ROYAL_25,
    FANCASH_WITH_FLAG_AND_TITLE,
    CONVERSION_BONUS_BADGE,
    CIRCLE_PLUS,
    CIRCLE_MINUS,
    CIRCLE_CLOSE,
    TEASERS_PRICING_CHANGE_ICON,

    // SB icons
    PLAY_VIDEO,
    BLUE_INFO,

    // Generic icons
    LOADING,
    CHECK,
    CHECK_WITH_CIRCLE,
    PLUS,
    WHITE_CHECK,
    GREEN_UP_CARET,
    RIGHT_CARET,
    RED_DOWN_CARET,
    RETRY,
    WHITE_X,
    WHITE_X_LARGE,
    WHITE_PLUS,
    WHITE_MAGNIFYING_GLASS,
    CHEVRON_EXPANDED,
    CHEVRON_EXPANDED_SMALL,
    CHEVRON_RIGHT_SMALL,
    CHEVRON_COLLAPSED,
    INVITE,
    CIRCLED_CHEVRON_UP,
    CIRCLE_CHEVRON_DOWN,
    SCHEDULE,
    FIRE,
    BUTTON_CHEVRON,

    SGP,
    SGP_V2,
    SGP_V3,
    SGP_STACK,
    SGP_STACK_V2,
    SGP_BETSLIP,
    SGP_STACK_BETSLIP,
    PARLAY_BETSLIP,
    CHEVRON_DOWN,
    CHEVRON_UP,
    CHEVRON_DOWN_MEDIUM,
    CHEVRON_UP_MEDIUM,
    CHEVRON_DOWN_SMALL,
    CHEVRON_UP_SMALL,
    CLOCK,
    CLOCK_V2,
    WHITE_CLOCK,
    WHITE_CLOCK_NO_PADDING,

    // Deposit/Withdrawal
    PAYPAL,
    APPLE_PAY,
    VENMO,
    LOCK_WHITE,
    LOCK_WHITE_LARGE,
    WITHDRAWAL_LIGHTNING_BOLT,
    LOCK_BLACK,
    HELP,

    // Colored Icons
    GREEN,
    ORANGE,
    RED,
    RED_WARNING,
    RED_ERROR,
    BLUE,

    CHAT,
    PARLAY,
    PARLAY_V2,
    MY_BETS_PROMO,

    PLAY_BUTTON,
    DEPOSIT_BUTTON,
    WITHDRAW_BUTTON,
    RG_LOGO,
    FILTER,

    // Casino
    CASINO_FREE_SPIN,
    CASINO_FREE_SPIN_DISABLED,
    CASINO_CREDIT,
    EXTERNAL_LINK,

    // Promotions
    PROMO_ROYAL,
    PROMO_GRAY,
    PROMO_PADDED_ROYAL,
    PROMO_PADDED_GRAY,

    // Bet Share
    EDIT,
    SHARE,

    // Watch Tab
    ACTIVE_PLAY_TAB_ICON,
    INACTIVE_PLAY_TAB_ICON,
    ACTIVE_WATCH,
    INACTIVE_WATCH,
    ORANGE_QUESTION,

    // Field Diagram
    RED_ZONE,
    RUNNER_ON_2ND,
    RUNNER_ON_3RD,
    RUNNERS_ON_1ST_2ND,
    RUNNERS_ON_2ND_3RD,
    RUNNERS_ON_1ST_3RD,
    REFUND,
    BASES_LOADED,
    FAIR_PLAY,
    FAIR_PLAY_WHITE,
    MINUS,
    GEAR,
    RECEIPT,
    BETA_BADGE,
    FOLLOW_LIVE,
    UNFOLLOW_LIVE,

    // Online Bank Transfer
    POWERED_BY_TRUSTLY,
    TRUSTLY_BANKS_LIST,
    DEBIT_CARD_LIST,
    DEBIT_CARD_V2,
    CLOSE_GRAY,
    INFO_GRAY,

    // CheckBoxes
    CHECKBOX_CHECKED,
    CHECKBOX_UNCHECKED,

    // Stats
    PREGAME_STATS,
    /**
     * Start icon of a stats entry, chosen when isLive is true.
     */
    LIVE_STATS,
    RESULT_LOSS,
    RESULT_WIN,

    // Promos V2 Icons
    BONUS_BET_V2,
    PROFIT_BOOST_V2,
    CASINO_FREE_SPIN_V2,
    CASINO_FREE_SPIN_DISABLED_V2,
    CASINO_CREDIT_V2,
    INBOX,
    TOP_RIGHT_ARROW,

    // Tab bar icons
    FANATICS_SPORTSBOOK_PRIMARY,
    FANATICS_CASINO_PRIMARY,
    FANATICS_SPORTSBOOK_SECONDARY,
    /**
     * New constants can go in any section; since values are matched by name, only renames or
     * removals affect existing serialized data.
     */
    FANATICS_CASINO_SECONDARY,
}
