/*
 * Gathers the test tag strings into one companion object, one constant per named element or
 * screen. Most values are fixed lowercase, space-separated phrases used as they stand. A few
 * contain a %s placeholder and act as templates. Callers complete a template with
 * getTagWithReplacement, which puts lowercased text in place of every %s. The private SWAP_STRING
 * constant is the marker that links those templates to that method. Every entry is a compile-time
 * constant, so an edited value reaches other code only once that code is recompiled.
 */
package com.welbezo.shared.utils.testtags

/**
 * The class body is empty and all members sit in the companion, so callers read them as
 * TestTagConstants.NAME without ever creating an instance.
 */
class TestTagConstants {

    companion object {
        /**
         * As a const val, each literal is copied into every call site at compile time, so changing
         * a value here does not reach modules that are not rebuilt.
         */
        const val PROMOTION_CARD = "promotion card"

        const val CASINO_SEARCH_BAR = "casino search bar"

        const val CASINO_GAME_MENU = "casino game menu"

        const val CASINO_CONTAINER_CARD = "casino container card"

        const val PAGE_SWITCHER_CARD = "page switer card"

        const val PAGE_SWITCHER_SCREEN = "page switer screen"

        const val SWITCHER_SCREEN = "switcher screen"

        const val DEBUG_TOOLS_ACTIVITY = "debug tools activity"

        const val POPULAR_DEPOSIT_METHODS = "popular deposit methods"

        //BET SLIP
        const val BET_METADATA_CARD = "bet metadata card"
        const val REGION_CODE_BUTTON = "region code button"
        const val GEO_LOCATION_TOOLSET = "geolocation tools"
        const val BACK_BUTTON = "back button"

        //DEPOSIT METHOD SELECTOR
        const val AZ_SPORTS_CARD = "az sports card"

        //DOCUMENTATION SCREEN
        const val DOCS_SCREEN = "docs screen"

        //GRAVY SCREENS
        const val BET_DISPLAY_TABLE = "bet display table"
        /**
         * Holds a different string from BET_DISPLAY_TABLE even though the words are the same, so
         * the two name separate tags and must not be swapped.
         */
        const val TABLE_BET_DISPLAY = "table bet display"

        //BOTTOM NAV
        const val BOTTOM_NAV_FOOTER = "bottom nav footer"

        // HEADER BAR
        const val HEADER_BAR = "header bar"

        const val DRAWER_HANDLE = "drawer handle"
        const val REVEAL_PASSWORD_ICON = "reveal password icon"

              // MY BETS UI

        const val MY_BETS_CARD = "my bets card"
        const val MY_BETS_SCREEN = "my bets screen"

        //TAB BAR
        const val STANDARD_TAB_ITEM = "standard tab item"
        const val DUAL_TAB_BAR = "dual tab bar"
        const val QUICK_LINK = "quick link"

        // Login button
        const val LOGIN_BUTTON = "login button"
        const val LOGIN_INSTEAD_BUTTON = "login instead button"

        //Create Account Button
        const val CREATE_ACCOUNT_BUTTON = "create account button"

        // Log Out Button
        const val LOG_OUT_BUTTON = "log out button"

        // FORGOT PASSWORD LINK
        const val FORGOT_PASSWORD_LINK = "forgot password link"

        // EMAIL TEXT
        const val READONLY_EMAIL = "readonly email address text"
        const val EMAIL_ADDRESS_TEXT = "email address text"
        const val CLEAR_EMAIL_BUTTON = "clear email button"
        const val EMAIL_ERROR_MESSAGE = "email error message"

        // PASSWORD TEXT
        const val PASSWORD_TEXT = "password text"

        // MONEY BUTTONS
        const val DEPOSIT_BUTTON = "deposit button"
        const val WITHDRAWAL_BUTTON = "withdrawal button"

        // LOGIN ERROR MESSAGE
        const val LOGIN_ERROR_MESSAGE = "login error message"

        const val BIOMETRICS_CHECKBOX = "biometrics checkbox"

        const val CTA_CARD = "cta card"

        const val CASINO_GAME_COMPONENT_TILE = "casino game component tile"
        const val CARDS_TAB_BAR = "cards tab bar"
        /**
         * Its value ends with the full value of CARD_SCREEN, so only exact string comparison keeps
         * the two apart. A substring search for "card screen" would match both.
         */
        const val DEFAULT_CARD_SCREEN = "default card screen"
        const val BANNER_COMPONENT = "banner component"
        const val BANNER_OPEN_ACTION_ITEM = "banner open action item"
        const val BANNER_CLOSE_ACTION_ITEM = "banner close action item"
        const val EVENT_CARD = "event card"
        const val EVENT_CARD_GROUP = "event card group"
        const val LIVE_TAB_ITEM = "live tab item"
        const val EVENT_TAB_ITEM = "event tab item"
        const val PILL_ITEM_TEXT = "pill item text"
        const val PILL_TAB_ITEM = "pill tab item"
        const val ANCHOR_LIST_CARD = "anchor list card"
        //Game Screen
        const val DIVIDER_CARD = "divider card"
        const val WRAPPED_LINK_CARD = "wrapped link card"
        const val ERROR_CORRECTION_BUTTON = "error correction button"
        const val CARD_SCREEN = "card screen"
        //Header
        const val CARD_HEADER = "card header"

        //Lobby
        const val ANCHOR_CARD = "anchor card"
        const val SPACING_CARD = "spacing card"

        // Event Screen
        const val EVENT_SCREEN = "event screen"
        const val SCHEDULE_SCREEN = "schedule screen"
        //League
        const val LEAGUE_SCREEN = "league screen"
        const val LEAGUE_CARD = "league card"
        const val MARKET_GROUP_CARD = "market group card"
        const val MARKET_HEADER_CARD = "market header card"
        const val MARKET_TABLE_CARD = "market table card"

        const val WELCOME_SCREEN_CLOSE_BUTTON = "welcome screen close button"

        //Rich TEXT

        const val RICH_TEXT_CARD = "rich text card"

        const val DATA_VIZ_CARD = "data viz card"

        const val LEAGUE_BANNER_CARD ="league banner card"
        const val LEAGUE_SCOREBOARD_CARD = "league scoreboard card"
        const val LEAGUE_HEADER_CARD = "league header card"

        //TRENDING CARD
          const val TRENDING_CARD = "trending card"

        //SEARCH CARD
        const val SEARCH_CARD = "search card"

        //SEARCH SECTION CARD
        const val SEARCH_SECTION_CARD = "search section card"

        //SEARCH SCREEN
         const val SEARCH_SCREEN = "search screen"

        //SEARCH TAB ITEM
        const val SEARCH_TAB_ITEM = "search tab item"

        // Trending Bet Card
        const val FLEXIBLE_TRENDING_BET_CARD = "flexible trending bet card"

        // Section Title Card
        const val SECTION_TITLE_CARD = "section title card"

        // Disclaimer Card
        const val DISCLAIMER_CARD = "disclaimer card"

        // Account Screen Constants
        const val ACCOUNT_BUTTON = "account button"
        const val ACCOUNT_REFERRALS_LIST = "account referrals list"
        /**
         * Contains the %s placeholder, so it is a template and not a finished tag. Passed to
         * getTagWithReplacement with "Deposit", it yields "deposit button".
         */
        const val ACCOUNT_OVERVIEW_BUTTONS = "%s button"
        const val ACCOUNT_LIMITS_LIST = "account limits list"
        /**
         * Holds the same template text as ACCOUNT_OVERVIEW_BUTTONS, so both give identical tags
         * for the same swap text. For example, "Help" becomes "help button" through either
         * constant.
         */
        const val ACCOUNT_FOOTER_ITEMS = "%s button"
        const val OPEN_DEPOSIT_FLOW_BUTTON = "open deposit flow button"
        const val DEBUG_BUTTON = "debug button"

        const val BUTTON_VIEW_DATA_COMPONENT = "button view data component"
        const val BUTTON_CARD = "button card"

        // Account Standard Tile
        const val CLOSE_BUTTON = "close button"
        const val MAX_BET_VALUE = "max bet value"
        const val MIN_BET_VALUE = "min bet value"

        // Pull to refresh
        const val LOADING_CARD = "loading card"

        // Quick Game Preference
        const val QUICK_GAME_PREFERENCE_DIALOG = "quick game preference"

        // Loading game
        const val QUICK_GAME_SUFFIX = "quick game"
        const val LOADING_GAME_TEXT = "loading game text"

        // Quick play trending card
        const val START_PLAYING_BUTTON = "start playing button"
        const val INSTANT_BLACKJACK_BUTTON = "instant blackjack button"
        const val PLAY_GAME_BUTTON = "play game button"

        // Geo State Radio
        const val GEO_STATE_RADIO = "geo state radio"

        // Casino Lobby, Search, and Sub-Lobby
        const val CASINO_CANCEL_SEARCH_BUTTON = "casino cancel search button"
        const val CASINO_REMOVE_SEARCH_BUTTON = "casino remove search button"

        // Mock casino lobby
        const val MOCK_CASINO_LOBBY = "mock casino lobby"

        // MyAccount
        const val DEPOSIT_METHOD = "deposit method"
        /**
         * Starts with the full value of DEPOSIT_METHOD, as DEPOSIT_METHOD_SUBTITLE does. All three
         * stay distinct only under exact matching.
         */
        const val DEPOSIT_METHOD_TITLE = "deposit method title"
        const val DEPOSIT_METHOD_SUBTITLE = "deposit method subtitle"
        const val DEPOSIT_TOTAL = "deposit total"
        const val DEPOSIT_VALUE = "deposit value"
        const val DEPOSIT_VALUE_OPTIONS = "deposit value options"

        //Casino Credit Utils
        const val CASINO_CREDIT_DIALOG = "casino credit dialog"
        //Carousel testTags
        const val CAROUSEL_CARD = "carousel card"
        const val CAROUSEL_ITEM = "carousel item"
        const val BOOSTED_BET_CARD = "boosted bet card"
        const val WALLET_CARD = "wallet card"
        const val KNOWLEDGE_BASE_CARD = "knowledge base card"

        const val MARQUEE_CARD = "marquee card"

        //Transaction Details

        const val TRANSACTION_DETAIL_BUTTON = "transaction detail button"

        // Page Footers
        const val NOT_YOU_BUTTON = "not you button"
        const val CONTINUE_BUTTON = "continue button"
        const val RETRY_BUTTON = "retry button"

        // Forgot Password
        const val NEXT_BUTTON = "next button"
        const val TRY_AGAIN_BUTTON = "try again button"

        // Retry Location
        const val RETRY_LOCATION_BUTTON = "retry location button"

        // Auto Pagination
        const val AUTO_PAGINATION_CARD = "auto pagination card"

        // Transaction History
        const val TRANSACTION_HISTORY_LIST = "transaction history list"
        const val TRANSACTION_ITEM_CARD = "transaction item card"
        const val TRANSACTION_AMOUNT_LABEL = "transaction amount label"
        const val TRANSACTION_TYPE_LABEL = "transaction type label"
        const val TRANSACTION_DATE_LABEL = "transaction date label"

        //Cash Balance

        const val CASH_BALANCE_LABEL = "cash balance label"

        //FanCash

        const val FANCASH_CARD = "fancash card"
        const val FANCASH_ACCESS_CARD = "fancash access card"
        const val FANCASH_BALANCE_LABEL = "fancash balance label"
        const val FANCASH_EARN_RATE = "fancash earn rate"

        //MarketPage

        const val MARKET_PAGE_DISPLAY_ITEM = "market page display item"
        const val MARKET_PAGE_LOADER = "market page loader"
        const val MARKET_PAGE_ERROR = "market page error"

        /**
         * Is a prefix of MARKET_PAGE_DISPLAY_ITEM's value, so a prefix or substring match on
         * "market page display" also hits the item tag.
         */
        const val MARKET_PAGE_DISPLAY = "market page display"

        const val TOP_MARKET_PAGER_CARD = "top market pager card"

        //Quick Link

        const val QUICK_LINK_CARD = "quick link card"

        /**
         * Ends with the full value of QUICK_LINK_CARD, and both contain QUICK_LINK's value "quick
         * link". Only exact comparison tells the three apart.
         */
        const val LONG_QUICK_LINK_CARD = "long quick link card"

        // Set Limits Button

        const val SET_LIMITS_BUTTON = "set limits button"

        // Make Deposits
        private const val SWAP_STRING = "%s"
        const val SAVED_DEPOSIT_METHODS = "saved deposit methods"
        const val NEW_DEPOSIT_METHODS = "new deposit methods"
        const val MAKE_DEPOSIT_SLIDER = "make deposit slider"

        //Generic Content Card
        const val GENERIC_CONTENT_CARD = "general content card"

        //Tabbed Container Card
        const val TABBED_CONTAINER_CARD = "tabbed container card"

        //Market Pager Card
        const val MARKET_PAGER_CARD = "market pager card"

        const val BOOTSTRAP_STATE_CHANGE = "boot state change"

        //Third Party Partner Screen
        const val DISCOVER_GENERIC_CARD = "discover generic card"

        //Live View
        const val DISPLAY_MESSAGE_CARD = "display message card"

        // Generic Content Card
        const val CONTENT_CARD = "content card"

        // Baby Bear Cards
        const val CHAPTER_CARD = "chapter card"

        //Parlay Builder
        const val PARLAY_BUILDER_SCREEN = "parlay builder screen"
        const val PARLAY_BUILDER_ENTRY_CARD = "parlay builder entry card"
        const val PARLAY_EDITOR_SCREEN = "parlay editor screen"
        const val PARLAY_EDITOR_LEG_CARD = "parlay editor leg card"

        const val PARLAY_CARD = "parlay card"

        // Account Overview Guts
        const val ACCOUNT_OFFERS_LIST = "account offers list"
        /**
         * A const val may embed another constant in a string template, so this is resolved at
         * compile time to "%s card". Filled with "Gold", it becomes "gold card".
         */
        const val REWARD_CARDS = "$SWAP_STRING card"
        const val BOX_TAB_ITEM = "box tab item"

        // Multi account
        const val DEVICE_AND_TIME_INFO = "device and time info"

        /**
         * Returns tag with every SWAP_STRING occurrence replaced by swapText in lowercase. Only
         * the inserted text is lowercased, not the rest of the tag. A tag without %s comes back
         * unchanged, so LOGIN_BUTTON stays "login button". An empty swapText removes the
         * placeholder and keeps the surrounding text, so REWARD_CARDS becomes " card" with a
         * leading space.
         */
        fun getTagWithReplacement(tag: String, swapText: String): String {
            // String.replace with a String argument matches literally, not as a regex, so % has no
            // special meaning. It replaces all matches, so a template with two %s would receive
            // swapText twice. Kotlin's lowercase() uses the root locale, so the result does not
            // change with the device language.
            return tag.replace(SWAP_STRING, swapText.lowercase())
        }
    }
}
