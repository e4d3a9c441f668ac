/*
 * Groups the fixed strings that analytics code attaches to events (names, property keys and
 * property values) into nested objects, one per app area. Each entry is a compile-time constant,
 * so its text is inlined wherever it is read, and a change only takes effect in code that is
 * rebuilt. Several areas hold the same text, such as "pass", "fail", "casino" and "unknown". A
 * receiver that sees only the string cannot tell which object it came from. The outer object is
 * internal, so only this module can use it directly.
 */
package com.welbezo.shared.analytics.domain.constants

internal object AnalyticKeyValues {
    /**
     * Platform names, product names, exit gestures, outcome words and feed states sit together
     * here; BET_DESELECTED_GESTURE_TAP and TAP hold the same text, so both report the same gesture
     * value.
     */
    object Global {
        const val SESSION_END = "session_end"
        const val JVM = "jvm"
        const val WEB = "web"
        const val IOS = "ios"
        const val ANDROID = "android"
        const val TAP = "tap"
        const val SPORTSBOOK = "sportsbook"
        const val CASINO = "casino"
        const val STANDARD_CARD = "standard"
        const val NONE = "none"
        const val UNKNOWN = "unknown"
        const val BACK = "back"
        const val HARDWARE_TAP = "hardware_tap"
        const val CLOSE = "close"
        const val SUPPORT_TYPE_EINSTEIN = "einstein"
        const val BET_DESELECTED_GESTURE_TAP = "tap"
        const val DESELECT_BET_BOX = "deselect_bet_box"
        const val PAGE_ERROR = "page_error"
        /**
         * PASS and FAIL equal the ones in VelveTec, Betslip and Wallet, and FAIL also equals
         * W9.FAIL and FanCash.CONVERSION_RESULT_FAIL; if one changes and the others do not, the
         * same outcome will arrive as different strings.
         */
        const val FAIL = "fail"
        const val PASS = "pass"

        // Feed analytics properties
        const val FEED_DATA_EMPTY = "feed_data_empty"
        /**
         * The text is not the constant name in lower case, so search by the value when matching
         * recorded events.
         */
        const val FEED_EMPTY_CARDS = "feed_loaded_empty_list_cards"
        const val FEED_UNAVAILABLE = "feed_unavailable"
        const val FEED_ERROR = "feed_error"

        // Base currency identifier
        const val CURRENCY_USD = "USD"
    }

    object DocsPage { const val DOCS_PAGE = "docs" }

    object VelveTec {
        /**
         * These screen types are title case with spaces, unlike the snake case used elsewhere, so
         * they must be sent exactly as written; the retry results below reuse the text of
         * Global.PASS and Global.FAIL.
         */
        const val SCREEN_TYPE_LOCATION = "Location Services"
        const val SCREEN_TYPE_DEVICE_LOCATION = "Device Location Services"
        const val SCREEN_TYPE_PLUGIN_REQUIRED = "Plugin Required"
        const val SCREEN_TYPE_GENERIC = "Generic Error"
        const val SCREEN_TYPE_UNAVAILABLE = "Sportsbook Unavailable"

        const val RETRY_PASS = "pass"
        const val RETRY_FAIL = "fail"
    }

    object PageSwitcher { const val PAGE_SWITCHER = "page_switcher" }
    object PlayerPage { const val PLAYER_PAGE = "player_page" }
    object ScheduleLivePage {
        const val LIVE_PAGE = "live_page"
        const val SCHEDULE_PAGE = "schedule_page"
        /**
         * These three status values are upper case while the page names above are lower case, so
         * plain string equality against them is case-sensitive.
         */
        const val IS_COMPLETED = "COMPLETED"
        const val IS_LIVE = "LIVE"
        const val PREGAME = "PREGAME"
        const val TAB_NAME_ERROR = "tab_name_error"
        const val TAB_ID_ERROR = "tab_id_error"
    }
    object Stats { const val STATS = "stats" }

    object W9 {
        const val W9_FORM = "w9_form"
        /**
         * W9_CASINO and W9_SPORTSBOOK repeat Global.CASINO and Global.SPORTSBOOK, so the form's
         * product arrives as the same text used elsewhere.
         */
        const val W9_CASINO = "casino"
        const val W9_SPORTSBOOK = "sportsbook"
        const val BIG_WIN_SCREEN = "big_win_details"

        const val SUCCESS = "success"
        const val FAIL = "fail"
    }

    object ParlayEditor {
        /**
         * These are property keys rather than values, and each _before key has an _after partner,
         * so one change is recorded as two properties, for example decimal_price_before 2.5 with
         * decimal_price_after 3.1.
         */
        const val DECIMAL_PRICE_BEFORE = "decimal_price_before"
        const val DECIMAL_PRICE_AFTER = "decimal_price_after"
        const val FC_EARN_RATE_BEFORE = "fancash_earn_rate_before"
        const val FC_EARN_RATE_AFTER = "fancash_earn_rate_after"
        const val EDITOR_SELECTION_COUNT = "parlay_editor_selection_count"
        const val EDITOR_SELECTION_IDS = "parlay_editor_selection_ids"
        const val PREPACK_SELECTION_COUNT = "prepack_parlay_selection_count"
        const val SELECTION_DECIMAL_PRICE = "selection_decimal_price"
        const val PARLAY_EDITOR = "parlay_editor"
    }

    object ParlayHub { const val PARLAY_HUB = "parlay_hub" }
    object FanCash {
        /**
         * INITIATED_FROM_ACCOUNT and INITIATED_FROM_FANCASH_ACTIVITY match the text of
         * AccountDetailsV2Events.INITIATED_FROM_ACCOUNT and FANCASH_ACTIVITY, so entry points read
         * the same from either object.
         */
        const val INITIATED_FROM_WHAT_IS_FANCASH = "what_is_fancash"
        const val INITIATED_FROM_BETSLIP = "betslip"
        const val INITIATED_FROM_ACCOUNT = "account"
        const val INITIATED_FROM_DISCOVER = "discover"
        const val INITIATED_FROM_FANCASH_ACTIVITY = "fancash_activity"

        const val BUTTON_TAPPED_CANCEL = "cancel"
        const val BUTTON_TAPPED_CONVERT = "convert"

        const val CONVERSION_TYPE_CASINO_CREDIT = "casino_credits"
        const val CONVERSION_TYPE_BONUS_BETS = "bonus_bets"

        const val CONVERSION_RESULT_FAIL = "fail"
        const val CONVERSION_RESULT_SUCCESS = "success"
    }

    object ParlayBuilder { const val PARLAY_BUILDER = "parlay_builder" }
    object ParlayCard { const val FEATURED_PARLAY = "featured" }
    object Search {
        const val RECENT_TERM = "recent_term"
        const val TYPE_AHEAD_TERM = "type_ahead_term"
        const val RECENT_SEARCH_INDEX = "recent_search_index"
        const val INDEX_POS = "index_position"
    }
    object Betslip {
        /**
         * PARTIAL_FAILURE is a third outcome beside pass and fail, so anything that reads these
         * results must allow for it.
         */
        const val PARTIAL_FAILURE = "partial_failure"
        const val PASS = "pass"
        const val FAIL = "fail"
    }
    object Authentication {
        const val LOGIN = "login"
        const val PASSWORD = "password"
        const val BIOMETRICS = "biometrics"
        const val REGISTRATION = "registration"
        const val EMAIL = "email"
        const val PHONE = "phone"
        const val SESSION_LIMIT_REACHED = "session_limit_reached"
        const val RG_SESSION_LIMIT_REACHED = "rg_session_limit_reached"
        const val DUPLICATE_ACCOUNT = "duplicate_account"
        const val ACCOUNT_SUSPENDED = "account_suspended"
        const val SELF_EXCLUDED = "self_excluded"
        const val ACCOUNT_CLOSED = "account_closed"
        const val SOFT_CHECK_EXCEEDED = "soft_check_exceeded"
        const val STATE_EXCLUDED = "state_excluded"
        const val ACCOUNT_LOCKED = "account_locked_after_5_failed_deposits"
        const val UNAUTHORIZED = "unauthorized"
        const val INACTIVITY = "inactivity"
        const val GENERIC_ERROR = "generic_error"
        const val OTHER_DEVICE_LOGIN = "other_device_login"
        const val TIMEOUT_ACTIVE = "timeout_active"
        const val MANUAL_LOGOUT = "manual_logout"

        // Biometrics related attributes
        const val BIOMETRICS_UNAVAILABLE = "biometrics_unavailable"
        const val BIOMETRICS_CHECKED = "biometrics_checked"
        const val BIOMETRICS_UNCHECKED = "biometrics_unchecked"
    }


    object StreamingMyBets {
        const val STREAMING_MY_BETS = "streaming_my_bets"
    }

    object MyBets {
        const val MY_BETS = "my_bets"
    }

    object Casino {
        const val CASINO = "casino"
        const val CASINO_ACTION_MENU = "casino_action_menu"
        const val CASINO_CATEGORY = "casino_category"
        const val CASINO_LOBBY = "casino_lobby"
        const val CASINO_QUICK_LINK = "casino_quick_link"
        const val CASINO_SPIN_TO_WIN = "casino_spin_to_win"
        const val CASINO_TRANSACTION_HISTORY = "casino_transaction_history"
    }

    object CasinoSearch {
        const val CASINO_SEARCH_SUGGESTION = "casino_search_suggestion"
        const val CASINO_SEARCH = "casino_search"
    }
    // Account Section Events
    object AccountDetailsV2Events {
        const val INITIATED_FROM_ACCOUNT = "account"
        const val LINKED_FROM = "linked_from"
        const val PROMOS_LINK_TAPPED = "promos_link_tapped"
        /**
         * From TAX_DOCUMENTS to ACCOUNT_ACTIVITY, the values are title-case labels with spaces,
         * while PROFIT_BOOSTS and FANCASH_ACTIVITY in the same list are snake case, so the entries
         * do not share one format.
         */
        const val TAX_DOCUMENTS = "Tax documents"
        const val CLOSE_ACCOUNT = "Close account"
        const val SECURITY = "Security"
        const val NOTIFICATIONS = "Notifications"
        const val BETTING_ODDS = "Betting & odds"
        const val EDIT_PROFILE = "Edit profile"
        const val HELP_CENTER = "Help center"
        const val PROFIT_BOOSTS = "profit_boosts"
        const val ACCOUNT_ACTIVITY = "Account activity"
        const val FANCASH_ACTIVITY = "fancash_activity"

        const val ACCOUNT_ERROR_TAPPED = "account_error_tapped"
        const val ERROR_NAME = "error_name"
        const val FREE_SPINS = "free_spins"
        const val BONUS_BETS = "bonus_bets"
        const val CASINO_CREDITS = "casino_credits"
        const val FANCASH_BALANCE_AVAILABLE = "fancash_balance_available"
        const val RESPONSIBLE_GAMING_INITIATED = "responsible_gaming_initiated"
        const val RG_FOOTER = "rg_footer"
        const val RG_LOGO = "rg_logo"
    }

    object Discover {
        const val DISCOVER = "discover"
    }

    // Wallet Section Events
    object Wallet {

        const val WIRE_TRANSFER = "wire_transfer"
        const val DEBIT_CARD = "debit_card"
        const val ONLINE_BANKING = "online_banking"
        const val PAYPAL = "paypal"
        const val VENMO = "venmo"
        const val SKRILL = "skrill"
        const val FULL_REFUND = "full_refund"
        const val PARTIAL_REFUND = "partial_refund"
        /**
         * The constant name and its text describe the option differently, so look the option up by
         * its value.
         */
        const val CASH_AT_RETAIL = "cash_at_fanatics_venue"
        const val UNKNOWN = "unknown"
        /**
         * STATUS_SUCCESS and STATUS_PENDING describe a status, while PASS and FAIL below describe
         * a result, even though both pairs are plain words.
         */
        const val STATUS_SUCCESS = "success"
        const val STATUS_PENDING = "pending"
        const val CHECK = "check"
        const val WITHDRAWAL = "withdrawal"
        const val TRUSTLY_ONLINE_BANKING = "trustly_online_banking"
        const val PAYSAFE_CASH = "paysafe_cash"
        const val APPLE_PAY = "apple_pay"
        const val PASS = "pass"
        const val FAIL = "fail"
    }

    // Limit Section Events
    object Limits {
        /**
         * LIMIT_UNKNOWN sits with the limit kinds, while UNKNOWN has the same text as
         * Global.UNKNOWN and Wallet.UNKNOWN.
         */
        const val DEPOSIT_LIMIT = "deposit_limit"
        const val SESSION_TIME_LIMIT = "session_time_limit"
        const val SINGLE_WAGER_LIMIT = "single_wager_limit"
        const val WAGER_LIMIT = "wager_limit"
        const val LIMIT_UNKNOWN = "limit_unknown"

        const val UNKNOWN = "unknown"

        const val DAILY = "daily"
        const val WEEKLY = "weekly"
        const val MONTHLY = "monthly"
    }

    object PrepackCombinabilityEvent {
        /**
         * Unlike the other objects, this one holds a full event name together with its PROP_ keys,
         * so the event and its keys are changed in one place.
         */
        const val EVENT_NAME = "pre_pack_added_to_empty_betslip_event"

        const val PROP_PRE_PACK_SELECTIONS = "prepack_selections"
        const val PROP_NON_COMBINABLE_LEGS = "non_combinable_legs"
        const val PROP_SUCCESS = "success"

    }

    object Prompt {
        /**
         * Mixes actions (ENTER, EXIT), states (ACTIVE, INACTIVE) and DESTINATION_ targets; LOGIN
         * repeats Authentication.LOGIN.
         */
        const val ACCOUNT_VERIFICATION = "account_verification"
        const val ENTER = "enter"
        const val EXIT = "exit"
        const val ACTIVE = "active"
        const val INACTIVE = "inactive"
        const val DESTINATION_KYC = "kyc"
        const val DESTINATION_SIGN_UP_BONUS = "sign_up_bonus"
        const val DESTINATION_PURCHASE_MATCH = "purchase_match"
        const val DESTINATION_ACQUISITION_OFFER = "acquisition_offer"
        const val LOGIN = "login"
    }

    object BetPlaced {
        const val BET_PLACED = "bet_placed"
    }
  
    object AccountActivityEvents {
        const val TRANSACTION_FILTER_COUNT = "transaction_filter_count"
        /**
         * The FILTER_ACTION values and the two sort orders are values; the other entries here are
         * property keys.
         */
        const val FILTER_ACTION_APPLY = "apply"
        const val FILTER_ACTION_CLEAR = "clear"
        const val FILTER_NAME = "filter_name"
        const val FILTER_TYPE = "filter_type"
        const val SORT_METHOD = "sort_method"
        const val OLD_TO_NEW = "old_to_new"
        const val NEW_TO_OLD = "new_to_old"

        const val FILTER_CATEGORIES_SELECTED = "filter_categories_selected"
    }

    object Promotions {
        const val PROMOTIONS = "promos"
        const val APPLY_TOGGLE_TAP = "apply_toggle_tap"
        const val UNAPPLY_TOGGLE_TAP = "unapply_toggle_tap"
    }

    object Kyc {
        /**
         * Capitalised, unlike the lower-case success in W9 and FanCash, so the two never compare
         * equal.
         */
        const val SUCCESS = "Success"
        const val UNSPECIFIED_ERROR = "Unspecified error"
    }

    // KYC single form analytic events
    object SingleScreenKyc {
        const val INITIATED_FROM = "kyc_single_form"
    }

    // CYOO events
    object ChooseYourOwnOffer {
        const val INITIATED_FROM_CYOO = "cyoo"
    }

}
