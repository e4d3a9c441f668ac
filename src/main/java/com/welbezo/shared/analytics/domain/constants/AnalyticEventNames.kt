/*
 * Gathers the string names used for analytics events into one object, split into nested objects by
 * feature area, so callers write qualified references such as
 * AnalyticEventNames.Wallet.DEPOSIT_PLACED. Every entry is a const val String, so the compiler
 * inlines the literal into each use site; there is no state, no setup and no call order. The
 * string value, not the Kotlin name, is what a caller passes on. Several values repeat across
 * objects or break the snake_case pattern, so check the literal before reusing or changing it.
 */
package com.welbezo.shared.analytics.domain.constants

/**
 * Has no members of its own, and each nested object is a namespace. The same short name, such as
 * SEE_ALL_TAPPED or KYC_RESULT, can therefore appear in two groups without clashing.
 */
object AnalyticEventNames {

    object Global {
        const val BET_SELECTED = "bet_selected"
        const val CONTACT_SUPPORT_TAPPED = "contact_support_tapped"
        const val CONTENT_CARD_SELECTED = "content_card_selected"
        const val DEEPLINK_RECEIVED = "deeplink_received"
        const val QUICK_LINK_TAPPED = "quick_link_tapped"
        const val NAV_ACTION_BUTTON_TAPPED = "nav_action_button_tapped"
        const val GLOBAL_NAVIGATION_TAPPED = "global_navigation_tapped"
        /**
         * The constant name mentions the screen, but the literal is just orientation_changed, so
         * matching against recorded names must use the literal.
         */
        const val SCREEN_ORIENTATION_CHANGED = "orientation_changed"
        const val NAVIGATE_BUTTON_TAPPED = "navigate_button_tapped"
        const val LINK_NAVIGATION_TAPPED = "link_navigation_tapped"
        const val CONTENT_FEED_STATUS = "content_feed_status"
        const val CONTENT_PAGE_STATUS = "content_page_status"
        const val MARKET_EXPANSION_TOGGLED = "market_expansion_toggled"
    }

    object Wallet {
        const val DEPOSIT_CANCELLED = "deposit_cancelled"
        const val DEPOSIT_METHOD_CHOSEN = "deposit_method_chosen"
        const val DEPOSIT_INITIATED = "deposit_initiated"
        const val DEPOSIT_PLACED = "deposit_placed"
        /**
         * The value extends deposit_placed instead of following the constant name. A filter for
         * names beginning with deposit_placed therefore matches both this and DEPOSIT_PLACED.
         */
        const val FIRST_DEPOSIT_EVENT = "deposit_placed_first_time"
        const val DEPOSIT_RESULT = "deposit_result"
        const val DEPOSIT_SUBMITTED = "deposit_submitted"
        const val MFA_ON_WITHDRAW = "mfa_on_withdraw"
        const val WITHDRAWAL_INITIATED = "withdrawal_initiated"
        const val WITHDRAWAL_SUBMITTED = "withdrawal_submitted"
        const val WITHDRAWAL_METHOD_CHOSEN = "withdrawal_method_chosen"
        const val REFUND_INITIATED = "refund_initiated"
        const val REFUND_RESULT = "refund_result"
        const val REFUND_SUBMITTED = "refund_submitted"
        const val TRUSTLY_ON_PAPERCHECK = "trusty_on_papercheck_tapped"
    }

    object W9 {
        const val W9_LINK_TAPPED = "w9_form_link_tapped"
        const val W9_PROMPT_TAPPED = "w9_prompt_tapped"
        const val W9_PROMPT_VIEWED = "w9_prompt_viewed"
        const val W9_CONFIRM_RESULT = "w9_form_confirm_result"
    }

    object Authentication {
        const val AUTH_COMPLETE = "auth_complete"
        const val ACCOUNT_CREATED = "af_complete_registration"
        const val FA_LOGIN = "log_in"
        /**
         * Holds the same literal as REGISTRATION_COMPLETED below, so an event sent with either has
         * one name. Changing one value splits them.
         */
        const val SEGMENT_ACCOUNT_CREATED = "registration_completed"
        const val CONTINUE_TAPPED = "tap_continue"
        /**
         * hyperlink_tapped is also the value of SingleScreenKyc.HYPERLINK_TAPPED, so the name
         * alone does not tell the two groups apart.
         */
        const val LINK_TAPPED = "hyperlink_tapped"
        const val PASSWORD_FIELD_FOCUSED = "password_field_focused"
        const val PASSWORD_VIEW_TOGGLED = "password_view_toggled"
        const val WELCOME_FIELD_FOCUSED = "welcome_field_focused"
        const val WELCOME_SUBMITTED = "welcome_submitted"
        const val WELCOME_VIEWED = "welcome_viewed"
        const val REGISTRATION_VIEWED = "registration_viewed"
        const val REGISTRATION_STARTED = "registration_started"
        const val REGISTRATION_COMPLETED = "registration_completed"
        /**
         * REGISTRATION_FINISHED holds account_creation_started, a value that names a start. Go by
         * the literal when matching it to recorded data.
         */
        const val REGISTRATION_FINISHED = "account_creation_started"
        /**
         * Differs from FA_LOGIN's log_in only by the underscore. They are separate strings, so
         * swapping the constants changes which name a caller sends.
         */
        const val LOGIN = "login"
        const val LOGIN_TAPPED = "login_tapped"
        const val LOGIN_VIEWED = "login_viewed"
        const val LOGIN_INITIATED = "login_initiated"
        const val LOGIN_SUCCESS = "login_successful"
        const val LOGIN_FAILED = "login_failed"
        const val LOGGED_OUT = "logged_out"
        const val CLOUDFLARE_BLOCKED = "cloudflare_blocked"
        /**
         * CHECKBOX_CHECKED holds attestation_tapped. SingleScreenKyc.KYC_ATTESTATION_TAPPED is a
         * different string, kyc_attestation_tapped.
         */
        const val CHECKBOX_CHECKED = "attestation_tapped"
        const val FORGOT_PASSWORD_TAPPED = "forgot_password_tapped"
        const val OFFERS_DETAILS_TAPPED = "offers_details_tapped"
    }

    object IdUpload {
        /**
         * PROVIDER, MULTIPLATFORM and FlOW_VERSION hold plain nouns, unlike the action-style
         * id_upload_ values below. The object groups both kinds together without marking which is
         * which.
         */
        const val PROVIDER = "provider"
        const val MULTIPLATFORM = "kotlin_multiplatform"
        /**
         * FlOW_VERSION keeps its mixed capitalisation, so every reference must spell it exactly
         * that way.
         */
        const val FlOW_VERSION = "flow_version"
        const val ID_UPLOAD_START = "id_upload_start"
        const val ID_UPLOAD_SUCCESS = "id_upload_success"
        const val ID_UPLOAD_FAILURE = "id_upload_failure"
    }

    object Bootstrap {
        /**
         * AppOpen is PascalCase, unlike its neighbour. String comparison is case-sensitive, so
         * app_open would not equal it.
         */
        const val APP_OPEN = "AppOpen"
        const val USING_CACHED_LD_CONFIG = "using_cached_ld_config"
    }

    object Kyc {
        const val KYC_STARTED = "kyc_started"
        /**
         * FANFLOW_KYC_COMPLETED holds just kyc_completed; the prefix in the name does not appear
         * in the value.
         */
        const val FANFLOW_KYC_COMPLETED = "kyc_completed"
        /**
         * KYC_RESULT and KYC_SUBMITTED here hold the same literals as the SingleScreenKyc
         * constants with the same names, so the name alone does not tell which group sent them.
         */
        const val KYC_RESULT = "kyc_result"
        const val KYC_SUBMITTED = "kyc_submitted"
        /**
         * Steps come in pairs: LEGAL_NAME, DOB, SSN, PHONE, ADDRESS and UNIFIED each have an EXIT
         * and a SUBMIT. The EXIT values end in _exit and the SUBMIT values end in _submitted, not
         * _submit.
         */
        const val LEGAL_NAME_EXIT = "legal_name_exit"
        const val LEGAL_NAME_SUBMIT = "legal_name_submitted"
        const val DOB_EXIT = "dob_exit"
        const val DOB_SUBMIT = "dob_submitted"
        const val SSN_EXIT = "ssn_exit"
        const val SSN_SUBMIT = "ssn_submitted"
        const val PHONE_EXIT = "phone_exit"
        const val PHONE_SUBMIT = "phone_submitted"
        const val ADDRESS_EXIT = "address_exit"
        const val ADDRESS_SUBMIT = "address_submitted"
        const val UNIFIED_EXIT = "unified_exit"
        const val UNIFIED_SUBMIT = "unified_submitted"
        const val CALCULATED_REGISTRATION_STATUS = "calculated_registration_status"
    }

    object SingleScreenKyc {
        /**
         * KYC_VARIANT, KYC_FIELD, ATTESTATION_ID, STATUS, METHOD and LINK_NAME hold nouns rather
         * than actions, mixed in among the kyc_ event values.
         */
        const val KYC_VARIANT = "kyc_variant"
        const val KYC_FIELD = "kyc_field"
        const val KYC_FIELD_FOCUSED = "kyc_field_focused"
        const val KYC_RESULT = "kyc_result"
        const val KYC_SUBMITTED = "kyc_submitted"
        const val KYC_RESULT_REASON = "kyc_result_reason"
        const val KYC_ATTESTATION_TAPPED = "kyc_attestation_tapped"
        const val KYC_ADDRESS_ENTRY_TAPPED = "kyc_address_entry_tapped"
        const val ATTESTATION_ID = "attestation_id"
        const val STATUS = "status"
        const val METHOD = "method"
        /**
         * Same literal as Authentication.LINK_TAPPED.
         */
        const val HYPERLINK_TAPPED = "hyperlink_tapped"
        const val LINK_NAME = "link_name"
    }

    object Betslip {
        const val BETSLIP_TAB_TAPPED = "betslip_tab_tapped"
        const val PARLAY_COMBINABILITY = "parlay_combinability"
        const val BET_DESELECTED = "bet_deselected"
        const val BETS_CLEARED = "bets_cleared"
        const val BONUS_BET_ACCESSED = "bonus_bet_accessed"
        const val STAKE_ALL = "stake_all"
        const val QUICKBET_INITIATED = "quickbet_initiated"
        const val WAGER_BUTTON_CHANGED = "wager_button_changed"
        const val WAGER_EDITED = "wager_edited"
        const val BET_PLACEMENT_ODDS_COMPARISON = "bet_placement_odds_comparison"
        const val BET_PLACEMENT_ERROR = "bet_placement_error"
        /**
         * Insufficient_funds starts with a capital I, unlike its neighbours. A case-sensitive
         * lookup of insufficient_funds would not find it.
         */
        const val INSUFFICIENT_FUNDS = "Insufficient_funds"
        /**
         * Shares the bet_placed prefix with BET_PLACED below, so a prefix filter on bet_placed
         * catches both, as with the deposit pair in Wallet.
         */
        const val BET_PLACED_FIRST_TIME = "bet_placed_first_time"
        const val BET_PLACEMENT_STARTED = "bet_placement_started"
        /**
         * The value writes overask as one word, as OVERASK_FAILED does, though this constant name
         * splits it into OVER_ASK.
         */
        const val BET_PLACEMENT_OVER_ASK_INITIATED = "bet_placement_overask_initiated"
        const val OVERASK_FAILED = "overask_failed"
        const val BET_PLACED = "bet_placed"
        const val BET_PLACED_ODDS_CHANGED_ERROR = "bet_placed_odds_changed_error"
        const val BET_PLACEMENT_ENDED = "bet_placement_ended"
        const val BETSLIP_PREVIEW_INITIATED = "betslip_preview_initiated"
        /**
         * The two QUICKBET_INCREMENT_ constants drop quickbet from their values:
         * increment_wager_tapped and increment_wager_edited.
         */
        const val QUICKBET_INCREMENT_BTN_TAPPED = "increment_wager_tapped"
        const val QUICKBET_INCREMENT_EDITED = "increment_wager_edited"
        const val BETSLIP_PROMOS_TAPPED = "betslip_promos_tapped"
        const val HALF_SHEET_SEE_ALL_OFFERS = "half_sheet_see_all_offers"
        const val FOLLOW_UP_BETS_RESULT = "follow_up_bets_result"
        const val BETSLIP_SELECTION_TIMEOUT = "betslip_selection_timeout"
        const val BETSLIP_INITIATED = "betslip_initiated"
    }

    object MarketSubscriptionManagerEvents {
        /**
         * The two values differ only by the un prefix. A substring search for subscription_failure
         * matches both unsubscription_failure and subscription_failure.
         */
        const val UNSUBSCRIPTION_FAILURE = "unsubscription_failure"
        const val SUBSCRIPTION_FAILURE = "subscription_failure"
    }

    object MarketFilters {
        const val MORE_MARKETS_SELECTED_EVENT_NAME = "more_markets_selected"
        const val MORE_MARKETS_SUBTAB_SELECTED_EVENT_NAME = "more_markets_subtab_selected"
        /**
         * Constants here end in _EVENT_NAME, a suffix no other group uses.
         * MARKET_CONTAINER_TAPPED_EVENT_NAME holds market_card_sub_nav_tapped, which does not
         * mention a container.
         */
        const val MARKET_CONTAINER_TAPPED_EVENT_NAME = "market_card_sub_nav_tapped"
    }

    object Promotion {
        const val PROMO_SELECTED = "promo_selected"
        /**
         * FF_PROMO_SELECTED and FF_PROMO_OPT_IN hold upper-case literals worded unlike their
         * constant names, and they must be passed exactly as written.
         */
        const val FF_PROMO_SELECTED = "VIEW_OFFER"
        const val FF_PROMO_OPT_IN = "ATTEMPT_TO_CLAIM_OFFER"
    }

    object Account {
        const val TIMEOUT_SET = "timeout_set"
        const val RESPONSIBLE_GAMING_INITIATED = "responsible_gaming_initiated"
        const val RESPONSIBLE_GAMING_COMPLETED = "responsible_gaming_completed"
        const val SELF_EXCLUSION_ABANDONED = "self_exclusion_abandoned"
        const val LIMIT_SET_COMPLETED = "limit_set_completed"
        const val USER_LIMIT_SELECTED = "user_limit_selected"
        const val USER_LIMIT_DELETED = "user_limit_deleted"
        /**
         * The constant says PROFIT_BOOSTS, but the value is the singular profit_boost_card_tapped.
         * BONUS_BETS_CARD_TAPPED below likewise holds bonus_bet_card_tapped.
         */
        const val PROFIT_BOOSTS_CARD_TAPPED = "profit_boost_card_tapped"
        const val USER_TOOL_SELECTED = "user_tool_selected"
        const val BONUS_BETS_CARD_TAPPED = "bonus_bet_card_tapped"
    }

    object Sliders {
        const val SLIDER_GESTURE_END = "slider_gesture_end"
    }

    object Trending {
        const val BET_BOX_TAPPED = "bet_box_tapped"
        const val CARD_TAPPED = "card_tapped"
    }

    object Search {
        const val SEARCH = "search"
        /**
         * Holds spaces and capitals, the only value in the whole object that does, so it must be
         * passed verbatim.
         */
        const val MY_BETS_SEARCH = "My Bets Search"
        /**
         * PAGE_NUMBER holds a noun rather than an action, unlike the search_ values around it.
         */
        const val PAGE_NUMBER = "page_number"
        const val SEARCH_RESULTS_RETURNED = "search_results_returned"
        const val SEARCH_TYPE_AHEAD_TAPPED = "search_type_ahead_tapped"
        const val SEARCH_RECENT_SEARCH_TAPPED = "search_recent_search_tapped"
    }

    object MyBets {
        const val MY_BETS = "my_bets"
        const val MY_BETS_TAB_TAPPED = "my_bets_tab_tapped"
    }

    object AZ {
        const val AZ_ITEM_TAPPED = "az_item_tapped"
    }

    object SingleEventPage {
        /**
         * The sep_ prefix sets this value apart from ScheduleLivePage.SEE_ALL_TAPPED, which holds
         * schedule_see_all_tapped. Each is referenced through its own object.
         */
        const val SEE_ALL_TAPPED = "sep_see_all_tapped"
        const val SINGLE_EVENT_PAGE = "single_event_page"
        const val EVENT_PAGE_VIEWED = "event_page_viewed"
        const val EVENT_TAB_SELECTED = "event_tab_selected"
        /**
         * TRACKER_TOGGLE_SELECTED holds content_toggle_selected; the word tracker appears only in
         * the constant name.
         */
        const val TRACKER_TOGGLE_SELECTED = "content_toggle_selected"
        const val CLIENT_WEBVIEW_ERROR = "client_webview_error"
    }

    object SingleLeaguePage {
        const val SINGLE_LEAGUE_PAGE = "single_league_page"
        const val LEAGUE_PAGE_VIEWED = "league_page_viewed"
        const val LEAGUE_TAB_SELECTED = "league_tab_selected"
        /**
         * Sub_Tab_selected mixes capitals, unlike the rest of this object, and is compared
         * case-sensitively like any other String.
         */
        const val SUB_TAB_SELECTED = "Sub_Tab_selected"
    }

    object ScheduleLivePage {
        const val SCHEDULE = "schedule"
        const val SEE_ALL_TAPPED = "schedule_see_all_tapped"
        const val SCHEDULE_TAB_FAILED = "schedule_tab_failed"
        const val SEE_LEAGUE_TAPPED = "schedule_see_league_tapped"
        const val LIVE_BUTTON_TAPPED = "live_button_tapped"
        const val PAGE_TAB_SELECTED = "page_tab_selected"
        const val EVENT_SELECTED = "event_selected"
    }

    object ChooseYourOwnOffer {
        const val OFFER_SUBMITTED = "offer_submitted"
        const val OFFER_TAPPED = "offer_tapped"
        const val OFFER_DETAILS_TAPPED = "offer_details_tapped"
    }

    object Cards {
        /**
         * These two values use hyphens, not underscores. A pattern written for snake_case will
         * miss client-impression-error and card-impression.
         */
        const val CLIENT_IMPRESSION_ERROR = "client-impression-error"
        const val SEGMENT_CARD_IMPRESSION = "card-impression"
    }

    object Filters {
        const val FILTER_BUTTON_SELECTED = "filter_button_selected"
        const val CONTENT_CARD_TAB_SELECTED = "content_card_tab_selected"
    }

    object Prompt {
        /**
         * The value says prompts, plural. START_PROMPT_FLOW below holds start_prompt_container,
         * not a _flow value like FINISH_PROMPT_FLOW.
         */
        const val PROMPT_INTERACTOR_STATE = "prompts_interactor_state"
        const val ACQUISITION_PROMPT_DISPLAYED = "acquisition_offer_prompt_displayed"
        const val START_PROMPT_FLOW = "start_prompt_container"
        const val FINISH_PROMPT_FLOW = "finish_prompt_flow"
        /**
         * SYNC_LOCK_PROMPT_DISPLAYED and SYNC_LOCK_SHOWN are distinct strings, so choosing one
         * over the other changes the name a caller sends.
         */
        const val SYNC_LOCK_PROMPT_DISPLAYED = "sync_lock_prompt_displayed"
        const val KYC_VERIFIED_PROMPT_DISPLAYED = "kyc_verified_prompt_displayed"
        const val DEPOSIT_THRESHOLD_PROMPT_DISPLAYED = "deposit_threshold_prompt_displayed"
        const val LIMITS_PROMPT_DISPLAYED = "limits_prompt_displayed"
        const val PROMPT_FLOW_COMPLETED = "prompt_flow_completed"
        const val MFA_PROMPT_DISPLAYED = "mfa_enrollment_prompt_displayed"
        const val POINTS_BET_MIGRATION_PROMPT_DISPLAYED = "pointsbet_migration_prompt_displayed"
        const val TERMS_PROMPT_DISPLAYED = "terms_prompt_displayed"
        /**
         * The value spells acknowledgement in full, though the constant abbreviates it as ACK.
         */
        const val TIMEOUT_ACK_PROMPT_DISPLAYED = "timeout_acknowledgement_prompt_displayed"
        const val PURCHASE_MATCH_PROMPT_DISPLAYED = "purchase_match_prompt_displayed"
        const val WELCOME_SCREEN_PROMPT_DISPLAYED = "welcome_screen_prompt_displayed"
        const val SYNC_LOCK_SHOWN = "sync_lock_shown"
    }

    object CashOut {
        const val CASHOUT_INITIATED = "cashout_initiated"
        const val CASHOUT_CONFIRMED = "cashout_confirmed"
        const val CASHOUT_COMPLETED = "cashout_completed"
        const val CASHOUT_CANCELED = "cashout_canceled"
        const val BET_CARD_EXPANDED = "bet_card_expanded"
    }

    object OddsPreference {
        /**
         * Both values begin with post_bets_odds_change_, which the constant names leave out.
         * AccountPreferences.REVIEW_ODDS_CHANGE_PREFERENCE_UPDATED is a separate string with
         * review_ in that place.
         */
        const val ODDS_PREFERENCE_UPDATED = "post_bets_odds_change_preference_updated"
        const val ACCEPT_ODDS_PROMPT_CLOSED = "post_bets_odds_change_prompt_closed"
    }

    object DataViz {
        /**
         * STARTED and STOPPED are short names, but their values carry the dataviz_ prefix.
         */
        const val STARTED = "dataviz_started"
        const val STOPPED = "dataviz_stopped"
        const val DATAVIZ_LOAD_FAILED = "dataviz_load_failed"
        const val DATAVIZ_TRACKER_LOADED = "dataviz_tracker_loaded"
        const val RETRY_TAPPED = "dataviz_retry_tapped"
        const val RETRY_SHOWN = "dataviz_retry_shown"
    }

    /**
     * A second set using the dv_ prefix. It does not overlap with DataViz above, which uses
     * dataviz_, so no name here equals one there.
     */
    object DataVizV2 {
        const val DV_INITIALIZED = "dv_initialized"
        const val DV_LOAD_STARTED = "dv_load_started"
        const val DV_LOAD_SUCCEEDED = "dv_load_succeeded"
        const val DV_LOAD_FAILED = "dv_load_failed"
        const val DV_LOAD_INTERRUPTED = "dv_load_interrupted"
    }

    object VelveTec {
        const val SCREEN_DISPLAYED = "velvetec_error_screen_displayed"
        const val SCREEN_CLOSE_TAPPED = "velvetec_error_screen_close_tapped"
        const val SCREEN_SETTINGS_TAPPED = "velvetec_error_screen_open_settings_tapped"
        /**
         * SCREEN_RETRY_TAPPED holds a value ending in retry_location_attempt rather than _tapped.
         */
        const val SCREEN_RETRY_TAPPED = "velvetec_error_screen_retry_location_attempt"
    }

    object ShareableBetslip {
        /**
         * SHAREABLE_BETSLIP_VIEWED holds share_screen_viewed; values in this object use only the
         * share_ prefix.
         */
        const val SHAREABLE_BETSLIP_VIEWED = "share_screen_viewed"
        const val SHARE_STARTED = "share_started"
        const val SHARE_CONSUME_SCREEN_VIEWED = "share_consume_screen_viewed"
        const val SHARE_CONSUME_ADDED = "share_consume_added"
    }

    object Stats {
        const val STATS_ENTRY_TAPPED = "stats_entry_tapped"
        const val STATS_SHEET_CLOSED = "stats_sheet_closed"
    }

    object ResponsibleGaming {
        const val RG_GATE_DISPLAYED = "rg_gate_displayed"
        const val RG_GATE_LIMIT_DECLINED = "rg_gate_limit_declined"
        const val RG_GAMING_INFO_TAPPED = "responsible_gaming_info_tapped"
        const val RG_GATE_LIMIT_SET = "rg_gate_limit_set"
    }

    object FanCash {
        const val FANCASH_CARD_TAPPED = "fancash_card_tapped"
        const val FANCASH_PRESET_AMOUNT_TAPPED = "fancash_preset_amount_tapped"
        const val FANCASH_CONVERTED_BUTTON_TAPPED = "fancash_converted_button_tapped"
        const val FANCASH_GET_STARTED_TAPPED = "fancash_get_started_tapped"
        const val FANCASH_NO_THANKS_TAPPED = "fancash_no_thanks_tapped"
        const val FANCASH_USE_BONUS_BET_NOW_TAPPED = "fancash_use_bonus_bet_now_tapped"
        const val FANCASH_BONUS_BET_LEARN_MORE_TAPPED = "fancash_bonus_bet_learn_more_tapped"
        /**
         * The value puts fancash_ first, so a fancash_ prefix search finds it. The
         * CONVERT_FANCASH_ and LOYALTY_ values start with other words and are missed by that
         * search.
         */
        const val WHAT_IS_FANCASH_TAPPED = "fancash_what_is_fancash_tapped"
        const val CONVERT_FANCASH_INITIATED = "convert_fancash_initiated"
        const val CONVERT_FANCASH_SCREEN_OPENED = "convert_fancash_screen_opened"
        const val CONVERT_FANCASH_FIELD_FOCUSED = "convert_fancash_field_focused"
        const val CONVERT_FANCASH_SUBMITTED = "convert_fancash_submitted"
        const val CONVERT_FANCASH_CONFIRMATION_TAPPED = "convert_fancash_confirmation_tapped"
        const val CONVERT_FANCASH_RESULT = "convert_fancash_result"
        const val CONVERT_FANCASH_BONUS_CARD_TAPPED = "convert_fancash_bonus_card_tapped"
        const val CONVERT_FANCASH_BONUS_SELECTED = "convert_fancash_bonus_selected"
        const val LOYALTY_MARKETPLACE_OFFER_INITIATED = "loyalty_marketplace_offer_initiated"
        const val LOYALTY_MARKETPLACE_OFFER_SUBMITTED = "loyalty_marketplace_offer_submitted"
    }

    object OnboardingPermission {
        const val PRIMER_VIEWED = "primer_viewed"
        const val PRIMER_BUTTON_TAPPED = "primer_button_tapped"
        const val PRIMER_SYSTEM_RESULT = "primer_system_result"
    }

    object Notifications {
        const val NOTIFICATION_SETTING_TOGGLE = "notification_toggle_tapped"
        const val PUSH_NOTIFICATION_TAPPED = "push_notification_tapped"
        const val PUSH_NOTIFICATION_RECEIVED = "push_notification_received"
    }

    object AccountDetailsV2 {
        const val UTILITY_LINK_TAPPED = "utility_link_tapped"
        const val REWARD_CARD_EXPANDED = "reward_card_expanded"
        const val REWARD_CARD_BUTTON_TAPPED = "reward_card_button_tapped"
    }

    object AccountPreferences {
        /**
         * The literal sits on the next line only for length; the constant is still a single
         * compile-time String.
         */
        const val REVIEW_ODDS_CHANGE_PREFERENCE_UPDATED =
            "review_odds_change_preference_updated"

        const val BETSLIP_SETTINGS_INITIATED = "betslip_settings_initiated"
    }

    object Casino {
        /**
         * Both tapped values carry an icasino_ prefix that the constant names leave out. The
         * instant blackjack values below carry no such prefix.
         */
        const val CASINO_CATEGORY_TAPPED = "icasino_category_tapped"
        const val CASINO_GAME_TILE_TAPPED = "icasino_game_tile_tapped"
        const val INSTANT_BLACKJACK_LONG_TAPPED =
            "instant_blackjack_long_tapped"
        const val INSTANT_BLACKJACK_PREFERENCES_UPDATED =
            "instant_blackjack_preferences_updated"
    }

    object VideoStreaming {
        const val STREAM_STARTED = "stream_started"
        const val STREAM_STOPPED = "stream_stopped"
        const val STREAM_LANDSCAPE_DURATION = "stream_landscape_duration"
        /**
         * BET_VISION_STARTED writes betvision as one word in its value.
         */
        const val BET_VISION_STARTED = "betvision_started"
        const val STREAM_TRIAL_EXPIRED = "stream_trial_expired"
    }

    object Offers {
        const val OFFERS_CACHE_MISS_REFRESH = "offers_cache_miss_refresh"
    }

    object SportsBookApi {
        /**
         * MISSING_EVENTS holds get_eventv2_mismatch_found. The literal names a mismatch, so match
         * recorded data by the literal, not by the constant name.
         */
        const val MISSING_EVENTS = "get_eventv2_mismatch_found"
    }

    object BetUpdatesWarehouse {
        const val TOTAL_EVENTS_WARNING_HIT = "bet_warehouse_total_events_warning_hit"
        /**
         * MAX_DEPTH_WARNING_HIT and MAX_DEPTH_LIMIT_EXCEEDED share bet_warehouse_max_depth_ and
         * differ only after it, so each needs its own match.
         */
        const val MAX_DEPTH_WARNING_HIT = "bet_warehouse_max_depth_warning_hit"
        const val MAX_DEPTH_LIMIT_EXCEEDED = "bet_warehouse_max_depth_limit_exceeded"
    }
    object InAppRatingService {
        const val ERROR = "in_app_rating_error"
    }

    object AccountActivity {
        const val TRANSACTIONS_FILTER_APPLIED = "transactions_filter_applied"
        const val TRANSACTIONS_FILTER_TAPPED = "transactions_filter_tapped"
    }

    object UserEducation {
        const val EDUCATOR_SERVICE_NAVIGATION = "educator_service_navigation"
    }

    object PromoCodeEntry {
        /**
         * The values use add_offer_code_ where the constants say PROMO_CODE: add_offer_code_tapped
         * and add_offer_code_result.
         */
        const val PROMO_CODE_CARD_TAPPED = "add_offer_code_tapped"
        const val APPLY_PROMO_CODE_RESULT = "add_offer_code_result"
    }

    object UpgradeNag {
        /**
         * Upgrade_Nag_View and Upgrade_Nag_Selected keep their mixed-case names, and references
         * must use that spelling. The View constant holds the past-tense upgrade_nag_viewed.
         */
        const val Upgrade_Nag_View = "upgrade_nag_viewed"
        const val Upgrade_Nag_Selected = "upgrade_nag_selected"
    }

    object GlobalAlertBanner {
        /**
         * Both values share the global_alert_banner_ prefix, which no value in the Global object
         * uses.
         */
        const val BANNER_DISPLAYED = "global_alert_banner_displayed"
        const val BANNER_TAPPED = "global_alert_banner_tapped"
    }
}
