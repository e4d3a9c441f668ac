/*
 * Holds string constants for analytics event parameters, grouped in nested objects that act only
 * as namespaces and add nothing to the strings themselves. Code reads a string as
 * AnalyticKeyNames.Group.NAME. The file has no state, no methods and no call order to keep. Each
 * const val is a compile-time constant that Kotlin inlines where it is read, so an edited string
 * takes effect only in code that is recompiled. The same text often recurs under different groups
 * and constant names, and some names do not match their strings, so trace a key by its string, not
 * its name.
 */
package com.welbezo.shared.analytics.domain.constants

/**
 * Key names for analytics event parameters, grouped by feature.
 */
@Suppress("ConstPropertyName")
object AnalyticKeyNames {
    /**
     * Nesting adds no prefix. REWARD_TYPE gives plain reward_type, and BUTTON_TEXT gives the same
     * button_text as FanCash.BUTTON_TEXT.
     */
    object AccountDetailsV2 {
        const val REWARD_TYPE = "reward_type"
        const val REWARD_VALUE = "reward_value"
        const val BUTTON_TEXT = "button_text"
        /**
         * This is the same string as Authentication.LINK. The two constants are independent, so
         * editing one leaves the other still producing link_name.
         */
        const val LINK_NAME = "link_name"
    }

    /**
     * The two strings differ only in their old_ and new_ prefixes. Limits.LIMIT_OLD_AMOUNT and
     * LIMIT_NEW_AMOUNT follow the same old/new pattern.
     */
    object AccountPreferences {
        const val OLD_ACCEPT_ODDS_PREFERENCE = "old_accept_odds_preference"
        const val NEW_ACCEPT_ODDS_PREFERENCE = "new_accept_odds_preference"
    }

    /**
     * Several strings here also appear in other groups: initiated_from, campaign_id, offer_code,
     * offer_type, promo_title, settlement_type, offers_selected and user_id. These keys are
     * therefore not specific to this group.
     */
    object Authentication {
        const val ACCOUNT_FAILURE_REASON = "account_failure_reason"
        const val LOGIN_FAILURE_REASON = "login_failure_reason"
        const val LOGGED_OUT_REASON = "logged_out_reason"
        const val LOGIN_TYPE = "login_type"
        const val BIOMETRICS_STATUS = "biometrics_status"
        const val ACCOUNT_CREATION_RESULT = "account_creation_result"
        const val WELCOME_TYPE = "welcome_type"
        const val INITIATED_FROM = "initiated_from"
        const val ENTRY_TYPE = "entry_type"
        const val OFFER_TYPE = "offer_type"
        const val PROMO_TITLE = "promo_title"
        const val SETTLEMENT_TYPE = "settlement_type"
        const val OFFERS_SELECTED = "offers_selected"
        const val CAMPAIGN_ID = "campaign_id"
        const val OFFER_CODE = "offer_code"
        /**
         * The constant is named LINK, but its string is link_name. That matches
         * AccountDetailsV2.LINK_NAME, not Notifications.LINK, which is plain link.
         */
        const val LINK = "link_name"
        const val STATUS = "status"
        const val USER_ID = "user_id"
        const val ATTESTATION_ID = "attestation_id"
        const val IS_NATIVE = "is_native"
        const val IS_SHOWN = "is_shown"
        /**
         * The lower-case constant name is allowed by the ConstPropertyName suppression on the
         * enclosing object. The string type is also the text of Prompt.TYPE and
         * Promotion.FF_PROMO_NAME.
         */
        const val type = "type"
    }

    object BetCounter {
        const val BET_COUNTER = "bet_counter"
        const val BET_COUNTER_TEXT = "bet_counter_text"
    }

    object BetUpdatesWarehouse {
        const val STARTING_EVENT = "starting_event"
        const val DEPTH_WARNING_THRESHOLD = "depth_warning_threshold"
        const val TOTAL_WARNING_THRESHOLD = "total_warning_threshold"
        const val CURRENT_EVENT_TOTAL = "current_event_total"
        const val CURRENT_DEPTH = "current_depth"
        const val DEPTH_LIMIT = "depth_limit"
        const val DROPPED_EVENT_SIZE = "dropped_event_size"
    }

    /**
     * This is the largest group. Besides key strings, it holds families of short fixed strings,
     * such as the BETSLIP_COMPONENT_, BETSLIP_GESTURE_ and BUTTON_STATE_ entries. Several entries
     * share identical text, so two names can produce the same string.
     */
    object Betslip {
        const val BETSLIP = "betslip"
        const val BETSLIP_VERSION = "betslip_version"
        const val BETSLIP_ID = "betslip_id"
        /**
         * This shares the string full_screen_betslip with BETSLIP_COMPONENT_FULL_BETSLIP. Both
         * names yield identical text, and changing one does not change the other.
         */
        const val FULL_SCREEN_BETSLIP = "full_screen_betslip"
        /**
         * The name carries a BETSLIP_ prefix, but the string is the bare word gesture, identical
         * to Global.GESTURE.
         */
        const val BETSLIP_GESTURE = "gesture"
        const val INITIATED_THROUGH = "initiated_through"
        const val BET_AMOUNT = "bet_amount"
        const val BET_COMPETITION = "bet_competition"
        const val BET_CONFIRMATION_SCREEN = "bet_confirmation_screen"
        const val BET_DELETE_FROM = "bet_delete_from"
        const val BET_EVENT = "bet_event"
        const val BET_MARKET = "bet_market"
        const val BET_OUTCOME = "bet_outcome"
        const val BET_SPORT = "bet_sport"
        const val BET_STAKE = "bet_stake"
        const val BET_TYPE = "bet_type"
        const val NUMBER_OF_BETSLIP_SELECTIONS = "number_of_betslip_selections"
        /**
         * The BETSLIP_COMPONENT_ strings drop the prefix. Two of them collide with other names in
         * this group: quick_bet equals QUICK_BET, and none equals QB_INITIATED_FROM_NONE.
         */
        const val BETSLIP_COMPONENT_BETSLIP_PREVIEW = "betslip_preview"
        const val BETSLIP_COMPONENT_FULL_BETSLIP = "full_screen_betslip"
        const val BETSLIP_COMPONENT_QUICKBET = "quick_bet"
        const val BETSLIP_COMPONENT_STREAMING = "streaming_betslip"
        const val BETSLIP_COMPONENT_NONE = "none"
        const val BETSLIP_GESTURE_SWIPE_DOWN = "swipe_down"
        const val BETSLIP_GESTURE_SWIPE_UP = "swipe_up"
        const val BETSLIP_GESTURE_SWIPE_LEFT = "swipe_left"
        const val BETSLIP_GESTURE_TAP = "tap"
        const val BETSLIP_AUTO_TRANSITION_EVENT = "betslip_auto_transition_event"
        const val BET_PLACEMENT_RESULT = "bet_placement_result"
        const val REASON_FOR_FAILURE = "reason_for_failure"
        const val BET_PARTS = "bet_parts"
        const val NUMBER_OF_LEGS = "number_of_legs"
        /**
         * The string is just mixed. It says nothing about parlays, legs or context, despite the
         * constant's name.
         */
        const val MIXED_PARLAY_LEGS_CONTEXT = "mixed"
        const val BUTTON_STATE = "button_state"
        const val SELECTION_CONTEXT = "selection_context"
        const val BET_ACCEPTED = "bet_accepted"
        const val BET_PLACED = "bet_placed"
        const val NUM_OF_BETS = "number_of_bets"
        const val BETS_COUNT = "bets_count"
        const val SELECTION_COUNT = "selection_count"
        const val BET_ID = "bet_id"
        const val ODDS = "odds"
        const val PRICE = "price"
        const val PROBABILITY = "probability"
        const val SELECTION_IDS = "selection_ids"
        const val BET_PLACED_ID = "bet_placed_id"
        /**
         * This constant, the next four and FANFLOW_BET_TYPE use short or mixed-case strings (amt,
         * userCV, userCC, evid, txid, btype) instead of the snake_case used around them. Kotlin
         * string equality is case-sensitive, so userCV and userCC only match with their capitals.
         */
        const val BET_AMOUNT_FF = "amt"
        const val BET_AMOUNT_VALUE_FF = "userCV"
        const val BET_AMOUNT_CURRENCY_FF = "userCC"
        const val EVENT_ID_FF = "evid"
        const val TRANSACTION_ID_FF = "txid"
        const val FANFLOW_BET_TYPE = "btype"
        /**
         * towin has no underscore. It is a different string from WAGER_TYPE_TO_WIN, which is
         * to_win, so the two are not interchangeable.
         */
        const val TO_WIN = "towin"
        const val IS_LIVE = "is_live"
        const val IS_OVER_ASK = "is_over_ask"
        const val KEYBOARD = "keyboard"
        const val STANDARD = "standard"
        /**
         * OLD_WAGER and NEW_WAGER hold the same strings as INCREMENT_OLD_WAGER and
         * INCREMENT_NEW_WAGER further down. Either pair of names produces identical text.
         */
        const val OLD_WAGER = "old_wager"
        const val NEW_WAGER = "new_wager"
        const val SELECTION_NAME = "selection_name"
        const val NUMBER_OF_PARLAYS = "number_of_parlays"
        const val NUMBER_OF_SGPS = "number_of_sgps"
        const val NUMBER_OF_SGP_STACKS = "number_of_sgp_stacks"
        const val NUMBER_OF_TEASERS = "number_of_teasers"
        /**
         * bonus_bet is unrelated in spelling to IS_BONUS_BET. BONUS_BET_AMOUNT below has the same
         * text as Bonus.BONUS_BET_AMOUNT.
         */
        const val BONUS_BET = "bonus_bet"
        const val WALLET_BALANCE = "wallet_balance"
        const val CLEAR_WAGER = "clear_wager"
        const val WAGER = "wager"
        const val INCREMENT = "increment"
        const val INCREMENT_POSITION = "increment_position"
        const val INCREMENT_OLD_WAGER = "old_wager"
        const val INCREMENT_NEW_WAGER = "new_wager"
        const val INCREMENT_WAGER_AMOUNT = "increment_wager_amount"
        const val IS_BALANCE_SUFFICIENT = "is_balance_sufficient"
        /**
         * The names end in _KEY, but the strings are is_quick_bet and is_blitz_bet. QUICK_BET
         * further down is a different string, quick_bet.
         */
        const val QUICK_BET_KEY = "is_quick_bet"
        const val BLITZ_BET_KEY = "is_blitz_bet"
        /**
         * af_revenue recurs as Wallet.DEPOSIT_AF_REVENUE. REVENUE is the unprefixed revenue, a
         * separate string kept alongside it.
         */
        const val AF_REVENUE = "af_revenue"
        const val REVENUE = "revenue"
        const val IS_DEEPLINK = "is_deeplink"
        /**
         * These bet-type strings are all distinct from one another, and TEASER_TYPE adds teaser.
         * POWER below is power alone, not power_parlay.
         */
        const val STRAIGHT_TYPE = "straight"
        const val SGP = "sgp"
        const val SGP_STACK = "sgp_stack"
        const val STANDARD_PARLAY = "standard_parlay"
        const val POWER_PARLAY = "power_parlay"
        const val SAME_GAME_PARLAY = "same_game_parlay"
        const val TOTAL_WAGER = "total_wager"
        const val PRE_PACK = "pre_pack"
        const val BONUS_BET_AMOUNT = "bonus_bet_amount"
        const val TOTAL_PAYOUT = "total_payout"
        const val MARKET_NAME = "market_name"
        /**
         * undefined is an ordinary literal string, not an absent value. It compares equal only to
         * that exact text.
         */
        const val UNDEFINED = "undefined"
        const val WAGER_EDITED_THROUGH = "wager_edited_through"
        /**
         * The REQUEST_ and RESPONSE_ strings pair up by suffix: total_price, price_at_placement
         * and bet_parts. Only the RESPONSE_ side adds display_odds and display_boosted_odds.
         */
        const val REQUEST_TOTAL_PRICE = "request_total_price"
        const val REQUEST_PRICE_AT_PLACEMENT = "request_price_at_placement"
        const val REQUEST_BET_PARTS = "request_bet_parts"
        const val RESPONSE_TOTAL_PRICE = "response_total_price"
        const val RESPONSE_PRICE_AT_PLACEMENT = "response_price_at_placement"
        const val RESPONSE_BET_PARTS = "response_bet_parts"
        const val RESPONSE_DISPLAY_ODDS = "response_display_odds"
        const val RESPONSE_DISPLAY_BOOSTED_ODDS = "response_display_boosted_odds"
        const val TEASER_TYPE = "teaser"
        const val PAGE_CONTEXT = "page_context"
        const val WAGER_TYPE = "wager_type"
        const val MARKET_COUNT = "market_count"
        const val EVENT_COUNT = "event_count"
        /**
         * The BUTTON_STATE_ strings carry no prefix. BUTTON_STATE (button_state) and
         * WAGER_BUTTON_STATE (wager_button_state) are themselves two separate strings.
         */
        const val BUTTON_STATE_DEPOSIT = "deposit"
        const val BUTTON_STATE_LOGIN = "login"
        const val BUTTON_STATE_LOCATION_FAILURE = "location_failure"
        const val BUTTON_STATE_KYC_NEEDED = "kyc_needed"
        const val BUTTON_STATE_KYC_FAILED = "kyc_failed"
        const val BUTTON_STATE_CONTACT_SUPPORT = "contact_support"
        const val ERROR_MODAL = "error_modal"
        const val PRE_PACK_ADDED = "pre_pack_added"
        const val REMOVED = "removed"
        const val BETSLIP_SELECTIONS = "betslip_selections"
        const val PLAYABLE_BALANCE = "playable_balance"
        /**
         * The string is settings_tapped, without the betslip_ part that the constant name carries.
         */
        const val BETSLIP_SETTINGS_TAPPED = "settings_tapped"
        const val ACCOUNTS = "accounts"
        const val ADDED = "added"
        /**
         * Each COMBINABLE_ string and its NON_COMBINABLE_ counterpart differ only by the non_
         * prefix. The same holds for the market code pair here and the legs count and metadata
         * pairs below.
         */
        const val COMBINABILITY_STATUS = "combinability_status"
        const val COMBINABLE_MARKET_CODES = "combinable_market_codes"
        const val NON_COMBINABLE_MARKET_CODES = "non_combinable_market_codes"
        /**
         * count_sgpstacks runs sgp and stacks together. NUMBER_OF_SGP_STACKS is
         * number_of_sgp_stacks, so the two strings follow different spellings.
         */
        const val COUNT_SGPS = "count_sgps"
        const val COUNT_SGP_STACKS = "count_sgpstacks"
        const val COUNT_STANDARD_PARLAYS = "count_standard_parlays"
        const val WAGER_BUTTON_STATE = "wager_button_state"
        const val IS_PARLAY_BETABLE = "is_parlay_betable"
        const val COMP_TYPE = "comp_type"
        const val LEAGUE_TYPE = "league_type"
        /**
         * MAX_BETS maps to max_bets_modal, so the constant name alone does not show the text.
         */
        const val MAX_BETS = "max_bets_modal"
        const val QUICK_BET = "quick_bet"
        const val QB_INITIATED_FROM_BET_SELECTED = "bet_selected"
        const val QB_INITIATED_FROM_NONE = "none"
        const val NUM_OF_COMBINABLE_LEGS = "number_of_combinable_legs"
        const val NUM_OF_NON_COMBINABLE_LEGS = "number_of_non_combinable_legs"
        const val NON_COMBINABLE_LEGS_METADATA = "non_combinable_legs_metadata"
        const val COMBINABLE_LEGS_METADATA = "combinable_legs_metadata"
        const val POWER = "power"
        /**
         * STATE here is toggle_state. ResponsibleGaming.STATE is plain state, so pick the group
         * whose string is wanted.
         */
        const val STATE = "toggle_state"
        const val WAGER_TYPE_TO_WIN = "to_win"
        const val IS_FREE_BET = "is_free_bet"
        const val NUMBER_OF_STRAIGHTS = "number_of_straights"
        const val PROMOTION_ID = "promotion_id"
        /**
         * is_bonusbet joins bonus and bet, unlike the bonus_bet of BONUS_BET and the
         * total_bonus_bet below.
         */
        const val IS_BONUS_BET = "is_bonusbet"
        const val TOTAL_BONUS_BET = "total_bonus_bet"
        const val OVERASK_REJECTION_REASON = "overask_rejection_reason"
        /**
         * GLOBAL_BLOCK_ENABLED sits with three plural id-list strings. blocked_selection_ids is
         * distinct from the earlier SELECTION_IDS, which is selection_ids.
         */
        const val GLOBAL_BLOCK_ENABLED = "global_block_enabled"
        const val BLOCKED_SELECTION_IDS = "blocked_selection_ids"
        const val BLOCKED_EVENT_IDS = "blocked_event_ids"
        const val BLOCKED_MARKET_IDS = "blocked_market_ids"
        /**
         * This is the same text as Global.SPORT. VideoStreaming.SPORT_NAME (sport_name) and
         * Global.SPORT_TYPE (sport_type) are two further, different strings.
         */
        const val SPORT = "sport"
    }

    /**
     * BONUS_BET_AMOUNT repeats Betslip.BONUS_BET_AMOUNT's string. The expiration and id strings
     * appear only in this group.
     */
    object Bonus {
        const val BONUS_BET_AMOUNT = "bonus_bet_amount"
        const val BONUS_BET_EXPIRATION = "bonus_bet_expiration"
        const val BONUS_BET_ID = "bonus_bet_id"
    }

    /**
     * Every constant here starts with SEGMENT_, but no string does. Some strings are shared
     * elsewhere: title and description with Global, promo_id with Promotion.PROMO_ID, and
     * error_type with VelveTec and GlobalAlertBanner.
     */
    object Cards {
        const val SEGMENT_CARD_TYPE = "card_type"
        const val SEGMENT_CARD_PAGE_REF = "page_ref"
        const val SEGMENT_PROMO_ID = "promo_id"
        const val SEGMENT_ERROR_TYPE = "error_type"
        const val SEGMENT_CARD_RENDER_ID = "render_id"
        const val SEGMENT_CARD_VISIBLE_TEXT = "visible_text"
        const val SEGMENT_CARD_TITLE = "title"
        const val SEGMENT_CARD_SUBTITLE = "sub_title"
        const val SEGMENT_CARD_DESCRIPTION = "description"
    }

    object Carousel {
        const val POSITION_IN_CAROUSEL = "position_in_carousel"
        const val TOTAL_ITEMS_IN_CAROUSEL = "total_items_in_carousel"
        const val IS_CAROUSEL = "is_carousel"
    }

    /**
     * Six strings here are identical to Betslip ones: bet_id, bet_amount, total_payout, bet_type,
     * odds and is_free_bet. A CASHOUT_ name does not always mean a cashout_ string, as
     * CASHOUT_IS_STATS_DISPLAYED (is_stats_displayed) shows.
     */
    object CashOut {
        const val CASHOUT_PRICE = "cashout_price"
        const val BET_ID = "bet_id"
        const val CASHOUT_RESULT = "cashout_result"
        const val CASHOUT_FAILURE_REASON = "cashout_failure_reason"
        const val BET_AMOUNT = "bet_amount"
        const val TOTAL_PAYOUT = "total_payout"
        const val CASHOUT_INITIATED_FROM = "cashout_initiated_from"
        const val BET_TYPE = "bet_type"
        const val EVENT_STATE = "event_state"
        const val ODDS = "odds"
        const val CASHOUT_IS_STATS_DISPLAYED = "is_stats_displayed"
        const val IS_FREE_BET = "is_free_bet"
        const val NUMBER_OF_PARLAY_LEGS = "number_of_parlay_legs"
    }

    object CasinoPage {
        const val LOBBY = "lobby"
        const val DISCOVER = "discover"
        const val SCHEDULE = "schedule"
        const val SCHEDULE_LIVE = "schedule_live"
        const val SEARCH = "search"
        const val MY_BETS = "my_bets"
        const val UNKNOWN = "unknown"
        const val CASINO_CATEGORY = "casino_category"
        /**
         * This value is upper-case, unlike every other string in this group. Kotlin String
         * equality is case-sensitive, so a lower-cased form does not equal it.
         */
        const val FANATICS_BLACKJACK = "FBJ"
        const val INSTANT_BLACKJACK_STATUS = "instant_blackjack_status"
    }

    /**
     * The singular strings (offer_code, campaign_id, promo_title, settlement_type, offer_type)
     * match Authentication and PromoCodeEntry. Most of the plural _SELECTED strings also match
     * PromoCodeEntry, so these groups overlap heavily.
     */
    object ChooseYourOwnOffer {
        const val OFFER_POSITION = "offer_position"
        const val OFFER_CODE = "offer_code"
        const val NUMBER_OF_OFFERS = "number_of_offers"
        const val OFFER_TEMPLATE = "offer_template"
        const val CAMPAIGN_ID = "campaign_id"
        const val PROMO_TITLE = "promo_title"
        const val SETTLEMENT_TYPE = "settlement_type"
        const val OFFER_TYPE = "offer_type"
        const val REFERRER_ID = "referrer_id"
        const val OFFERS_DISPLAYED = "offers_displayed"
        const val OFFER_CODES_DISPLAYED = "offer_codes_displayed"
        const val OFFER_POSITIONS_SELECTED = "offer_positions_selected"
        const val OFFER_CODES_SELECTED = "offer_codes_selected"
        const val CAMPAIGN_IDS_SELECTED = "campaign_ids_selected"
        const val PROMO_TITLES_SELECTED = "promo_titles_selected"
        const val SETTLEMENT_TYPES_SELECTED = "settlement_types_selected"
        const val OFFER_TYPES_SELECTED = "offer_types_selected"
        const val OFFERS_SELECTED = "offers_selected"
    }

    /**
     * duration_ms is also EventTracker.DURATION_MS, and attempt_id is also
     * ResponsibleGaming.ATTEMPT_ID. failure_reason is also Global.FAILURE_REASON.
     */
    object DataViz {
        const val DURATION_MS = "duration_ms"
        const val ATTEMPT = "attempt"
        const val ATTEMPT_ID = "attempt_id"
        const val FAILURE_REASON = "failure_reason"
    }

    object DeepLink {
        const val DEEPLINK = "deeplink"

        const val DEEPLINK_CHANNEL = "deeplink_channel"
        const val DEEPLINK_VALUE = "deeplink_value"
        const val DEEPLINK_SOURCE = "deeplink_source"

        const val DEEPLINK_MEDIUM = "deeplink_medium"

        const val DEEPLINK_CAMPAIGN = "deeplink_campaign"
    }

    /**
     * The first two names say TOGGLE(S), but the strings say content, as in available_content and
     * content_selected. Search by the strings.
     */
    object EventTracker {
        const val AVAILABLE_TOGGLES = "available_content"
        const val SELECTED_TOGGLE = "content_selected"
        const val DATA_VIZ_ACTIVE = "dataviz_active"
        const val STREAM_ACTIVE = "stream_active"
        const val DURATION_MS = "duration_ms"
        const val TIMEOUT_THRESHOLD_MS = "timeout_threshold_ms"
    }

    /**
     * FANCASH_BALANCE here is fancash_balance_available, while Wallet.FANCASH_BALANCE is
     * fc_balance. The same constant name yields different text depending on the enclosing group.
     */
    object FanCash {
        const val FANCASH_AMOUNT = "fancash_amount"
        const val FANCASH_BALANCE = "fancash_balance_available"
        const val BUTTON_TAPPED = "button_tapped"
        const val CARD_STATE = "card_state"
        const val CONVERSION_AMOUNT = "conversion_amount"
        const val VALUE_ENTERED = "value_entered"
        const val TYPE_OF_MARKETPLACE_OFFER = "type_of_marketplace_offer"
        const val CONVERSION_RESULT = "conversion_result"
        const val ERROR_TEXT = "error_text"
        const val BUTTON_TEXT = "button_text"
        const val REDEEMABLE_FANCASH = "redeemable_fancash_balance"
        const val INITIATED_FROM_BETSLIP = "initiated_from_betslip"
        const val VALUE_FIELD = "value_field"
        const val CONVERSION_TYPE = "conversion_type"
    }

    /**
     * The strings are selected_tab_name and selected_tab_id. They lack the feed_page part of the
     * constant names.
     */
    object Feed {
        const val FEED_PAGE_TAB_NAME = "selected_tab_name"
        const val FEED_PAGE_TAB_ID = "selected_tab_id"
    }

    /**
     * Both strings are generic. The text page is also Global.PAGE, ScheduleLivePage.PAGE and
     * W9.W9_PAGE.
     */
    object Filters {
        const val POSITION = "position"
        const val PAGE = "page"
        const val FILTER_TITLE = "filter_title"
    }

    /**
     * initiated_from is shared with Authentication, Global and Limits. error_type is shared with
     * Cards and GlobalAlertBanner.
     */
    object VelveTec {
        const val RETRY_RESULT = "retry_result"
        const val ERROR_BODY = "error_body"
        const val ERROR_NAME = "error_name"
        const val ERROR_ID = "error_id"
        const val INITIATED_FROM = "initiated_from"
        const val ERROR_TYPE = "error_type"
        const val NUMBER_OF_RETRIES = "number_of_retries"
        const val ERRORS = "errors"
        const val ERROR_COUNT = "error_count"
    }

    /**
     * This is the widest group. Many of its strings are reused verbatim by feature groups,
     * including event_id, event_name, page, tab_name, sport, comp_name and user_id.
     */
    object Global {
        const val PAGE = "page"
        const val WIDGET_ID = "widget_id"
        const val SELECTION = "selection"
        const val SELECTED_FROM_PAGE = "selected_from_page"
        const val SELECTED_FROM_TAB = "selected_from_tab"
        const val SELECTED_FROM_SUBTAB = "selected_from_subtab"
        const val TAB_NAME = "tab_name"
        const val INTERACTION_TYPE = "interaction_type"
        const val SPORT_TYPE = "sport_type"
        const val SPORT = "sport"
        const val DATE = "date"
        const val EVENT_ID = "event_id"
        const val EVENT_NAME = "event_name"
        const val LEAGUE = "league"
        const val LOCATION_ON_PAGE = "location_on_page"
        const val ODDS_INDEX = "odds_index"
        const val URL = "url"
        const val FBG_PRODUCT = "fbg_product"
        const val NAVIGATE_TO = "navigate_to"
        const val ERROR_MESSAGE = "error_message"

        const val MARKET_ACCORDION_NAME = "market_accordion_name"
        const val PLAYER_NAME = "player_name"
        const val PLAYER_ID = "player_id"
        const val SUPPORT_TYPE = "support_type"
        /**
         * TOP_PROPS, MARKET_FILTER_TITLE, MARKET_CARD_STYLE, FROM_MARKET_SUB_NAV and
         * BET_SELECTED_WIDGET each map to a string that does not follow from the name. For
         * example, TOP_PROPS gives selected_from_moremarkets_tab, so trace these by their strings.
         */
        const val TOP_PROPS = "selected_from_moremarkets_tab"
        const val MARKET_FILTER_TITLE = "market_sub_nav_title"
        const val MARKET_CARD_STYLE = "selected_from_market_card"
        const val FROM_MARKET_SUB_NAV = "market_card_sub_nav"
        const val BET_SELECTED_WIDGET = "selected_from_widget"
        const val ODDS_ACCEPTANCE_TYPE = "odds_acceptance_type"
        const val COMP_TYPE = "comp_type"
        const val BET_TYPE = "bet_type"
        const val BET_ID = "bet_id"
        const val MARKET_TYPE = "market_type"
        const val MARKET_TITLE = "market_title"
        const val SELECTION_TITLE = "selection_title"
        const val MARKET_ID = "market_id"
        const val MARKET_ID_LIST = "market_id_list"
        const val SELECTION_NUMBER = "selection_number"
        /**
         * There is a separate string for each odds format. ODDS_INDEX (odds_index) and
         * Betslip.ODDS (odds) are further distinct strings.
         */
        const val ODDS_FRACTIONAL = "odds_fractional"
        const val ODDS_DECIMAL = "odds_decimal"
        const val ODDS_AMERICAN = "odds_american"
        const val EVENT_STATE = "event_state"
        const val EVENT_DURATION_MS = "event_duration_ms"
        const val FEED_LOADED_STATUS = "feed_loaded_status"
        const val PAGE_LOADED_STATUS = "page_loaded_status"
        /**
         * CARD_CHAPTER_ID's string begins with widget_ rather than card_. CONTENT_CARD_SIZE below
         * drops the content_ part and gives card_size.
         */
        const val CARD_CHAPTER_ID = "widget_chapter_id"
        const val CONTENT_CARD_TYPE = "content_card_type"
        const val CONTENT_CARD_SIZE = "card_size"
        const val CARD_VARIANT = "card_variant"
        const val CONTENT_CARD_POSITION = "content_card_position"
        const val TOTAL_CONTENT_CARD_TABS = "total_content_card_tabs"
        const val CONTENT_CARD_TAB_NAME = "content_card_tab_name"
        const val CONTENT_CARD_TAB_POSITION = "content_card_tab_position"
        const val BUTTON_TYPE = "button_type"
        const val CAPTION = "caption"
        const val DESCRIPTION = "description"
        /**
         * failure_reasons is the plural of FAILURE_REASON further down. The two strings differ
         * only by the final s.
         */
        const val FAILURE_REASONS = "failure_reasons"

        const val USER_ID = "user_id"
        const val TITLE = "title"
        const val COMP_NAME = "comp_name"
        const val MARKET_GROUP_NAME = "market_group_name"
        const val MARKET_CODE = "market_code"
        const val LINE = "line"
        const val TOGGLE_LABEL = "toggle_label"
        const val FAN_ID = "fan_id"
        const val SELECTED_LINE = "selected_line"
        const val MARKET_ROWS_VISIBLE = "market_rows_visible"
        const val VALUE = "value"
        const val RESULT_INDEX = "result_index"
        const val PAGE_NUMBER = "page_number"
        const val GESTURE = "gesture"
        const val ORIENTATION = "orientation"
        const val NAVIGATED_FROM = "navigated_from"
        const val NAVIGATED_TO = "navigated_to"
        const val SOURCE = "source"
        const val SUBTAB_NAME = "subtab_name"
        /**
         * INLINE_STAT_DISPLAYED maps to stat_badge_displayed, and STAT_TRACKED_DISPLAYED maps to
         * stat_tracker_displayed. Neither name matches its string.
         */
        const val INLINE_STAT_DISPLAYED = "stat_badge_displayed"
        const val STAT_TRACKED_DISPLAYED = "stat_tracker_displayed"
        const val SLIDER_VIEW = "slider_view"
        const val IS_SLIDER = "is_slider"
        const val IS_MAIN_LINE = "is_main_line"
        const val FAILURE_REASON = "failure_reason"
        const val MARKET_CARD_TITLE = "market_card_title"
        const val SELECTION_ID = "selection_id"
        const val ENVIRONMENT_NAME = "environment_name"
        const val PAGE_RENDER_ID = "page_render_id"
        const val EVENT_START_TIME = "event_start_time"
        const val IS_EXPANDED = "is_expanded"
        const val CONTAINS_BETS = "contains_bets"
        const val DEVICE_ID = "device_id"
        /**
         * The string is the two-letter em, so this key is not found by searching for the words in
         * its constant name.
         */
        const val EMAIL_HASH = "em"
        const val CURRENCY = "currency"
        /**
         * af_currency sits beside the plain currency string, just as Betslip has af_revenue beside
         * revenue.
         */
        const val AF_CURRENCY = "af_currency"
        const val BALANCE_AMOUNT = "balance_amount"
        const val EVENT_TYPE = "event_type"

        const val PRIMARY_TAB_ID = "primary_tab_id"
        const val SECONDARY_TAB_ID = "secondary_tab_id"

        const val INITIATED_FROM = "initiated_from"

        /**
         * PLATFORM's string is fbg_app_channel, which does not contain the word platform.
         */
        const val PLATFORM = "fbg_app_channel"

        const val PRODUCT_NAME = "product_name"
        /**
         * prepack here has no underscore. Betslip.PRE_PACK and PRE_PACK_ADDED use pre_pack, so
         * these are different strings.
         */
        const val PREPACK_ID = "prepack_id"
        const val PREPACK_PARLAY_SELECTION_IDS = "prepack_parlay_selection_ids"
    }

    object GlobalAlertBanner {
        const val BANNER_COLOR = "banner_color"
        const val ERROR_TYPE = "error_type"
        const val BANNER_TEXT = "banner_text"
        const val BANNER_ICON = "banner_icon"
    }

    object InAppRatingService {
        const val ENGAGEMENT_RESULT = "engagement_result"
    }

    object Kyc {
        const val HAS_STEP_UP = "has_step_up"
        const val IS_LEGACY = "is_legacy"
        /**
         * ATTEMPT_NUMBER is the short atmpn, and FF_WALLET_BALANCE_EVENT_DATE below is
         * wallet_balance_date. Neither string can be read off its constant name.
         */
        const val ATTEMPT_NUMBER = "atmpn"
        const val KYC_VARIANT = "kyc_variant"
        const val CALCULATED_KYCREG_STATUS = "calculated_kycreg_status"
        const val KYC_RESULT_REASON = "kyc_result_reason"
        const val REGISTRATION_STATUS = "registration_status"
        const val BIRTHDAY_FORMAT = "birthday_format"
        const val LAST_KYC_STATUS = "last_kyc_status"
        const val KYC_RESULT = "kyc_result"
        const val FF_WALLET_BALANCE_EVENT_DATE = "wallet_balance_date"
    }

    object LaunchDarklyExperimentMetrics {
        /**
         * These two strings are mixed-case and hyphenated, unlike the lower snake_case strings
         * elsewhere, so any comparison must keep their exact form. BET_PLACED here differs from
         * Betslip.BET_PLACED, which is bet_placed.
         */
        const val BET_PLACED = "DSEA-WagerPlaced"
        const val BET_PLACED_NUMERIC = "DSEA-WagerPlacedNumeric"
    }

    /**
     * LIMIT_OLD_AMOUNT and LIMIT_NEW_AMOUNT form an old/new pair. initiated_from is the same text
     * used by several other groups.
     */
    object Limits {
        const val TIMEOUT_LENGTH = "timeout_length"
        const val INITIATED_FROM = "initiated_from"
        const val USER_LIMIT_TYPE = "user_limit_type"
        const val USER_TOOL = "user_tool"
        const val LIMIT_OLD_AMOUNT = "limit_old_amount"
        const val LIMIT_NEW_AMOUNT = "limit_new_amount"
        const val LIMIT_RESET_TYPE = "limit_reset_type"
    }

    /**
     * EVENT_ID equals Global.EVENT_ID. The two id strings are plural lists, subscription_ids and
     * unsubscription_ids.
     */
    object MarketSubscriptionManager {
        const val EVENT_ID = "event_id"
        const val RETRY_COUNT = "retry_count"
        const val SUBSCRIPTION_IDS = "subscription_ids"
        const val UNSUBCRIPTION_IDS = "unsubscription_ids"
    }

    /**
     * The strings spell out number_of_ where the names abbreviate NUM_. MY_BETS_TAB_STATUS gives
     * mybets_tab_status, unlike CasinoPage.MY_BETS, which is my_bets.
     */
    object MyBets {
        const val MY_BETS_TAB_STATUS = "mybets_tab_status"
        const val HAVE_SETTLED_BETS = "have_settled_bets"
        const val NUM_OPEN_BETS = "number_of_open_bets"
        const val NUM_OF_LIVE_BETS = "number_of_live_bets"
        const val NUM_BETS_WITH_TRACKER = "number_of_bets_with_tracker"
        const val NUM_BETS_WITH_CASHOUT = "number_of_bets_with_cashout"
    }

    /**
     * LINK here is plain link, not the link_name of Authentication.LINK. SOURCE equals
     * Global.SOURCE, and campaign_id recurs in several other groups.
     */
    object Notifications {
        const val NOTIFICATION_TYPE = "notification_type"
        const val NOTIFICATION_STATUS = "notification_status"
        const val CAMPAIGN_ID = "campaign_id"
        const val LINK = "link"
        const val SOURCE = "source"
        const val LINK_TYPE = "link_type"
    }

    object Offers {
        const val MISSING_OFFER_IDS = "missing_offer_ids"
    }

    object PromoCodeEntry {
        const val OFFER_ADDED = "offer_added"
        const val OFFER_CODE = "offer_code"
        const val CAMPAIGN_ID = "campaign_id"
        /**
         * OFFER_TITLE gives promo_title, the same string that Authentication and
         * ChooseYourOwnOffer name PROMO_TITLE.
         */
        const val OFFER_TITLE = "promo_title"
        const val SETTLEMENT_TYPE = "settlement_type"
        const val OFFER_TYPE = "offer_type"
        const val OFFERS_SELECTED = "offers_selected"
        const val OFFER_CODES_SELECTED = "offer_codes_selected"
        const val CAMPAIGN_IDS_SELECTED = "campaign_ids_selected"
        const val PROMO_TITLES_SELECTED = "promo_titles_selected"
        const val SETTLEMENT_TYPES_SELECTED = "settlement_types_selected"
        const val OFFER_TYPES_SELECTED = "offers_types_selected"
    }

    object Promotion {
        const val PROMO_ID = "promo_id"
        const val PROMO_NAME = "promo_name"
        const val PROMO_IDS = "promos_ids"
        const val PROMO_NAMES = "promo_names"
        const val OFFER_COUNT = "offer_count"
        const val PROMO_SELECTED_FROM = "promo_selected_from"
        const val PROMO_INTERACTION_TYPE = "promo_interaction_type"
        /**
         * FF_PROMO_NAME is the generic type, and FF_PROMO_ID is ofid. Neither shares the promo_
         * strings of PROMO_NAME and PROMO_ID above.
         */
        const val FF_PROMO_NAME = "type"
        const val FF_PROMO_ID = "ofid"

        const val PROMO_STATUS = "promo_status"
    }

    /**
     * TYPE and STATUS are generic strings shared with Authentication, and status also with
     * Wallet.DEPOSIT_STATUS. DURATION_SECONDS says seconds, while the duration_ms strings
     * elsewhere say milliseconds.
     */
    object Prompt {
        const val TYPE = "type"
        const val FLOW_COMPLETED = "flow_completed"
        const val STATUS = "status"
        const val DURATION_SECONDS = "duration_seconds"
        const val DESTINATION = "destination"
    }

    object Quicklinks {
        const val QUICK_LINK_ID = "quick_link_id"
        const val IMAGES_IN_QUICK_LINK = "number_of_images_in_quick_link"
    }

    /**
     * state differs from Betslip.STATE's toggle_state. attempt_id equals DataViz.ATTEMPT_ID.
     */
    object ResponsibleGaming {
        const val STATE = "state"
        const val ATTEMPT_ID = "attempt_id"
    }

    /**
     * tab_name, tab_number, tab_path and total_number_of_tabs are shared with SingleEventPage and
     * SingleLeaguePage. event_id, event_name and event_state are shared with Global.
     */
    object ScheduleLivePage {
        const val SECTION_TITLE = "section_title"
        const val PAGE = "page"
        const val TAB_NAME = "tab_name"
        const val TAB_NUMBER = "tab_number"
        const val TAB_POSITION = "tab_position"
        const val TAB_PATH = "tab_path"
        /**
         * The two names say IN_TAB, but the strings say within_tab.
         */
        const val NUMBER_OF_EVENTS_IN_TAB = "number_of_events_within_tab"
        const val EVENT_POSITION_IN_TAB = "event_position_within_tab"
        const val TOTAL_NUMBER_OF_TABS = "total_number_of_tabs"
        const val TAB_TYPE = "tab_type"
        const val EVENT_ID = "event_id"
        const val EVENT_NAME = "event_name"
        const val LEAGUE_NAME = "league_name"
        const val EVENT_STATE = "event_state"
        const val NUMBER_OF_LIVE_EVENTS = "number_of_live_events"
    }

    object Search {
        const val INITIATION_LOCATION = "initiation_location"
        const val SEARCH_KEYWORD = "search_keyword"
        const val RESULT_COUNT = "result_count"
        const val RESULT_IDS = "result_ids"
        const val NO_RESULTS = "no_results"
    }

    /**
     * The tab and event strings repeat ScheduleLivePage's. comp_name also equals Global.COMP_NAME,
     * and the two web_view_error strings appear only here.
     */
    object SingleEventPage {
        const val TAB_NAME = "tab_name"
        const val TAB_NUMBER = "tab_number"
        const val TAB_PATH = "tab_path"
        const val TOTAL_NUMBER_OF_TABS = "total_number_of_tabs"
        const val EVENT_STATE = "event_state"
        const val EVENT_ID = "event_id"
        const val EVENT_NAME = "event_name"
        const val COMP_ID = "comp_id"
        const val COMP_NAME = "comp_name"
        const val WEB_VIEW_ERROR_MESSAGE = "web_view_error_message"
        const val WEB_VIEW_ERROR_SOURCE = "web_view_error_source"
    }

    object SingleLeaguePage {
        const val TAB_NAME = "tab_name"
        const val TAB_NUMBER = "tab_number"
        const val TAB_PATH = "tab_path"
        const val TOTAL_NUMBER_OF_TABS = "total_number_of_tabs"
        const val SUB_TAB_POSITION = "sub_tab_position"
        /**
         * sub_tab_name splits sub and tab. Global.SUBTAB_NAME is subtab_name, a different string.
         */
        const val SUB_TAB_NAME = "sub_tab_name"
        const val TOTAL_NUMBER_OF_SUB_TABS = "total_number_of_sub_tabs"
        const val LEAGUE_ID = "league_id"
        /**
         * LEAGUE is league, as in Global.LEAGUE. LEAGUE_ID appears only in this group.
         */
        const val LEAGUE = "league"
    }

    /**
     * mainline is one word in these strings, but Global.IS_MAIN_LINE is is_main_line. UNDISPLAYED
     * is the literal undisplayed.
     */
    object Sliders {
        const val MAINLINE_VALUE = "mainline_value"
        const val SLIDER_POSITION = "slider_position"
        const val SLIDER_SIZE = "slider_size"
        const val MAINLINE_POSITION = "mainline_position"
        const val UNDISPLAYED = "undisplayed"
    }

    /**
     * The names say EVENTS, but both strings end in _event_ids.
     */
    object SportsBookApi {
        const val ACTUAL_EVENTS = "actual_event_ids"
        const val EXPECTED_EVENTS = "expected_event_ids"
    }

    object Switcher {
        const val SWITCHER_USED = "switcher_used"
        /**
         * The strings begin with page_ (page_switcher_opened, page_switcher_closed), unlike the
         * constant names.
         */
        const val SWITCHER_PAGE_OPENED = "page_switcher_opened"
        const val SWITCHER_SEP_CLOSED = "page_switcher_closed"
    }

    /**
     * These strings write more_markets with an underscore, while Global.TOP_PROPS uses
     * moremarkets. They are not interchangeable.
     */
    object TopProps {
        const val MORE_MARKETS_SUBTAB_COUNT = "more_markets_subtab_count"
        const val MORE_MARKETS_SUBTAB_NAME = "more_markets_subtab_name"
        const val MORE_MARKETS_SUBTAB_POSITION = "more_markets_subtab_position"
    }

    object UserEducation {
        const val PROMPT_VERSION = "prompt_version"
    }

    object VideoStreaming {
        /**
         * league_name and event_name below repeat ScheduleLivePage's strings. sport_name differs
         * from the plain sport used by Global and Betslip.
         */
        const val SPORT_NAME = "sport_name"
        const val LEAGUE_NAME = "league_name"
        const val EVENT_NAME = "event_name"
        const val STREAM_PROVIDER = "stream_provider"
    }

    object W9 {
        const val W9_PROMPT_TYPE = "w9_prompt_type"
        /**
         * W9_PAGE is plain page, shared with Global.PAGE. The other strings in this group carry
         * the w9_ prefix.
         */
        const val W9_PAGE = "page"
        const val W9_FORM_CONFIRM_RESULT = "w9_form_confirm_result"
        const val W9_FORM_CONFIRM_RESULT_REASON = "w9_form_confirm_result_reason"
        const val W9_FORM_LINK_TEXT = "w9_form_link_text"
        const val W9_GAME_VERTICAL = "w9_game_vertical"
    }

    /**
     * Several strings are abbreviated: is_ftd and the fc_, pb_, rm_ and bb_ balance keys.
     * DEPOSIT_STATUS and DEPOSIT_VALUE are the generic status and value, without deposit in their
     * text.
     */
    object Wallet {
        const val DEPOSIT_STATUS = "status"
        const val DEPOSIT_VALUE = "value"
        const val IS_FIRST_TIME_DEPOSIT = "is_ftd"
        const val PRESET_AMOUNT_POSITION = "preset_amount_position"
        const val IS_SAVED_METHOD = "is_saved_method"
        const val DEPOSIT_METHOD_CHOSEN = "deposit_method_chosen"
        const val DEPOSIT_METHOD_POSITION = "deposit_method_position"
        const val DEPOSIT_RESULT = "deposit_result"
        const val DEPOSIT_RESULT_REASON = "deposit_result_reason"
        const val DEPOSIT_INITIATED_THROUGH = "deposit_initiated_through"
        const val DEPOSIT_AMOUNT = "deposit_amount"
        const val REFUND_RESULT = "refund_result"
        const val REFUND_RESULT_REASON = "refund_result_reason"
        const val USED_PRESET_AMOUNT = "used_preset_amount"
        /**
         * This equals Betslip.INITIATED_THROUGH. It differs from DEPOSIT_INITIATED_THROUGH, which
         * is deposit_initiated_through.
         */
        const val INITIATED_THROUGH = "initiated_through"
        const val REFUND_AMOUNT = "refund_amount"
        const val REFUND_AMOUNT_TYPE = "refund_amount_type"
        const val REFUND_METHOD = "refund_method"
        const val IS_QUICK_DEPOSIT = "is_quick_deposit"
        const val FANCASH_BALANCE = "fc_balance"
        const val PROFIT_BOOST_BALANCE = "pb_balance"
        const val REAL_MONEY_BALANCE = "rm_balance"
        const val TRANSACTION_REFERENCE = "transaction_reference"
        const val DEPOSIT_ID = "deposit_id"
        const val BONUS_BET_BALANCE = "bb_balance"
        const val WITHDRAWAL_AMOUNT = "withdrawal_amount"
        const val WITHDRAWAL_METHOD_CHOSEN = "withdrawal_method_chosen"
        const val SWIPE_ENABLED = "swipe_enabled"
        /**
         * This is the same af_revenue string as Betslip.AF_REVENUE, under a different constant
         * name.
         */
        const val DEPOSIT_AF_REVENUE = "af_revenue"
    }
}
