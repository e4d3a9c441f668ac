/*
 * Holds the fixed user-facing text, identifier keys and markup templates as members of one Kotlin
 * object, so each value is read as AccountDetailsV2Constants.NAME. Most members are const val and
 * are inlined where they are read. A few are plain val, either because their initializer calls a
 * function or because they are not marked const, and those are read from the object at run time.
 * Several strings carry angle-bracket tokens, a %d specifier or a literal $, and nothing in this
 * object fills or formats them. The OPTION_* strings supply the titles of
 * AccountDetailsV2OptionType.
 */
package com.welbezo.shared.accountdetails.model

/**
 * Kotlin creates this single instance on first access, and that is when the non-const val members
 * below get their values.
 */
object AccountDetailsV2Constants {
    const val ACCOUNT_ACTIVITY_LIFETIME_WAGER_AMOUNT_LABEL = "Lifetime win amount"
    const val MY_REFERRALS_TITLE = "Current Referrals"
    const val MY_REFERRALS_COMPLETED = "3 of 5"
    const val MY_REFERRALS_SUB_TITLE = "Referrals Completed"
    const val OPTIONS_HEADER = "Account overview"
    const val OPTIONS_HEADER_V2 = "Account tools"

    const val ACCOUNT = "account"
    const val ACTIVITY = "Activity"
    const val ACCOUNT_OFFERS_ID = "account_offers_id"

    /**
     * A $ followed by a digit does not start a Kotlin string template, so this reads exactly as
     * written. A letter right after the $ would turn it into a template.
     */
    const val FANCASH_BALANCE = "$147.00"
    const val TIERED_LOYALTY_TITLE = "FANCASH BALANCE"
    const val TIERED_LOYALTY_INFO_TEXT = "View status benefits"
    /**
     * This is a plain val, not const, so it is read through the object at run time. The
     * <expiry-amount> and <expiry-date> tokens stay literal here. CASINO_CREDIT_EXPIRY_HTML holds
     * the same sentence in HTML, and editing one leaves the other unchanged.
     */
    val CASINO_CREDIT_EXPIRY_MD =
        "^[**<expiry-amount>**](color: '#FFFFFF') ^[of your Casino Credit expires <expiry-date>](color: '#BFFFFFFF')"
    /**
     * trimIndent removes the common leading whitespace and the blank first and last lines. Because
     * it is a function call, this member cannot be const. &gt; is the HTML entity for >.
     * OFFERS_LNK_DETAILS_MD holds the same text in the other markup.
     */
    val OFFERS_LINK_DETAILS =
        """
        <p style="color: #C4C4C4;">
        Use your FanCash to purchase fan gear<br>
        on acme.example. <b><span style="color: #FFFFFF; font-weight: 600;">Details</span></b> &gt;</p>
        """.trimIndent()

    /**
     * In Markdown, the two spaces before \n make a hard line break. Without them, the two lines
     * can render as one run of text.
     */
    val OFFERS_LNK_DETAILS_MD =
        "^[Use your FanCash to purchase fan gear  \n" +
                "on acme.example.](color: '#C4C4C4') ^[**Details**](color: '#FFFFFF') >"
    /**
     * Ordinary string, so the quotes around the style values are escaped as \". The <total-win>
     * and <total-wager> tokens remain literal text.
     */
    val LIFETIME_WIN_AMOUNT_VALUE_HTML =
        "<b><span style=\"color: #FFFFFF;\"><total-win></span></b><span style=\"color: #BFFFFFFF;\"> of <total-wager></span>"
    const val BONUS_BETS_TITLE = "Bonus Bets"
    const val PROFIT_BOOSTS_TITLE = "Profit Boosts"
    const val BONUS_BETS_END_TEXT = "$45.00"
    const val PROFIT_BOOSTS_END_TEXT = "2"
    const val BONUS_BETS_LABEL = "Bonus Bet"
    const val PROFIT_BOOSTS_LABEL = "Profit Boost"
    const val PROFIT_BOOSTS_EMPTY_BUTTON_LABEL = "Browse bets"
    /**
     * This has the same text as CONVERT, but the two are independent constants.
     */
    const val BONUS_BETS_EMPTY_BUTTON_LABEL = "Convert"
    const val BONUS_BETS_PROFIT_BOOSTS_NON_EMPTY_BUTTON_LABEL = "Browse bets"
    /**
     * This has the same value as BONUS_BETS_DEEPLINK, but they are separate constants, so changing
     * one does not change the other.
     */
    const val PROFIT_BOOSTS_DEEPLINK = "schedule"
    const val BONUS_BETS_DESCRIPTION_EMPTY = "Earned or converted Bonus Bets will appear here"
    const val BONUS_BETS_DESCRIPTION_NON_EMPTY =
        "You can apply some or all of each amount toward eligible bets in your betslip. Any unused balances will be reflected here."
    const val PROFIT_BOOSTS_DESCRIPTION_EMPTY = "Your earned profit boosts will appear here"
    const val PROFIT_BOOSTS_DESCRIPTION_NON_EMPTY =
        "Build an eligible bet to see available profit boosts. Simply toggle on the boost you want to apply in your betslip."
    const val BONUS_BETS_DEEPLINK = "schedule"
    /**
     * Unlike the other deep link values here, this one begins with a slash.
     */
    const val BONUS_BETS_EMPTY_DEEPLINK = "/fancash/convert"

    const val NOTIFICATION_W9_REQUIRED_TITLE = "Fill out a W-9 to get your pending payouts"
    const val WEB_NOTIFICATION_W9_REQUIRED_TITLE_CASINO =
        "Fill out your W9 in the mobile app to get your pending payouts or contact customer service."

    const val OPERATOR_LIMIT_INFO_BOTTOM_SHEET_TITLE = "What is a safety limit?"
    const val OPERATOR_LIMIT_INFO_BOTTOM_SHEET_SUBTITLE =
        "If we detect sudden or unexplained changes in wagering habits (such as betting larger than usual amounts, etc.), we may enact a limit on how much or how often you can wager."
    const val OPERATOR_LIMIT_INFO_BOTTOM_SHEET_BUTTON_TEXT = "Ok, got it"

    const val CONVERT = "Convert"

    const val SECTION_OFFERS = "Offers"
    const val SECTION_REWARDS = "Rewards"
    const val SECTION_RG = "Responsible gaming"

    const val FANCASH_VERIFY_EMAIL = "fancash_verify_email"

    const val RG_EMPTY_TITLE = "Before you bet, have a plan"
    const val RG_EMPTY_SUB_TITLE = "Keep your head in the game and not on your wallet by using our responsible gaming tools to set your own wager, deposit, and session limits."
    const val RG_EMPTY_BUTTON_LABEL = "Set limits"
    const val RG_USAGE = "Session limit"
    const val RG_TITLE = "Limits"
    /**
     * The · separator is a non-ASCII middle dot, so these labels depend on the source being read
     * as UTF-8, which is Kotlin's default.
     */
    const val RG_OPERATOR_MONTHLY_DEPOSIT_LIMIT = "Monthly · Safety limit"
    const val RG_SINGLE_WAGER = "Single wager limit"
    const val RG_DAILY_LIMIT = "Daily limit"
    const val RG_WEEKLY_LIMIT = "Weekly limit"
    const val RG_MONTHLY_LIMIT = "Monthly limit"
    const val RG_DAILY_WAGER = "Wager · Daily limit"
    const val RG_DAILY_DEPOSIT = "Deposit · Daily limit"
    const val RG_WEEKLY_WAGER = "Wager · Weekly limit"
    const val RG_WEEKLY_DEPOSIT = "Deposit · Weekly limit"
    const val RG_MONTHLY_WAGER = "Wager · Monthly limit"
    const val RG_MONTHLY_DEPOSIT = "Deposit · Monthly limit"
    /**
     * \$ is an escaped dollar sign, so the stored text is "you have ($) new limits to approve".
     * Nothing here replaces the ($) part.
     */
    const val RG_PENDING_LIMITS = "you have (\$) new limits to approve"

    const val VERIFY_IDENTITY = "verify_identity"
    const val BUTTON_ALL_RG = "All responsible gaming"

    /**
     * <amount> is a literal token. The zero-balance title below is a separate string with no
     * token.
     */
    const val ACCOUNT_OFFERS_CARD_TITLE_TEXT = "You've got <amount>"
    const val ACCOUNT_OFFERS_MOCK_CARD_TITLE = "You've got $147.00"
    const val ACCOUNT_OFFERS_CARD_ZERO_BALANCE_TITLE_TEXT = "Earn FanCash for gear"

    const val BUTTON_ALL_PROMOS = "All promos"
    const val BUTTON_LOGOUT_LABEL = "Log out"
    const val BUTTON_WHAT_IS_FANCASH_LABEL = "What is FanCash?"

    const val KYC_TITLE =
        "You must complete your Acme Sportsbook identity verification before you can place bets."
    const val KYC_TITLE_WITH_BONUS =
        "You must complete verification before you can redeem your bonus bet."
    const val DOCUMENT_UPLOAD = "document_upload"

    const val CUSTOMER_SUPPORT = "customer_support"
    const val SUPPORT_LABEL = "Chat with us"
    const val QFC_BOTTOM_SHEET_TITLE = "QFC (Qualifying FanCash)"
    /**
     * Kotlin folds + concatenation of literals into a compile-time constant, which is why const is
     * still allowed. Each "\n" + "\n" pair leaves a blank line between paragraphs, and each $1
     * stays literal because a digit follows the $.
     */
    const val QFC_BOTTOM_SHEET_SUBTITLE =
        "Qualify for AcmeONE Tier statuses by earning QFC (Qualifying FanCash). Here's how it works:\n" +
                "\n" +
                "Earn 1 QFC for every $1 FanCash earned from sports betting\n" +
                "\n" +
                "Earn 3 QFC for every $1 FanCash earned from casino wagers"

    const val NOTIFICATION_W9_REQUIRED_TITLE_CASINO =
        "Fill out a W9 for your Casino win"

    const val NOTIFICATION_VERIFY_EMAIL_TITLE = "To access your FanCash balance, verify your email address"

    const val CASINO_CREDIT_TITLE = "Casino Credit"
    const val CASINO_CREDIT_DESCRIPTION_EMPTY =
        "Casino Credit balance will be automatically applied first when wagering in any Casino game."
    const val CASINO_CREDIT_DESCRIPTION_NON_EMPTY =
        "Your Casino Credit balance will be applied first when playing in the casino."
    const val CASINO_CREDIT_END_TEXT = "$35.00"
    const val CASINO_CREDIT_NON_EMPTY_BUTTON_LABEL = "Go to casino"
    /**
     * This has the same text as CASINO_CREDIT_NON_EMPTY_BUTTON_LABEL and
     * FREE_SPINS_EMPTY_BUTTON_LABEL, but each is kept as its own constant.
     */
    const val CASINO_CREDIT_EMPTY_BUTTON_LABEL = "Go to casino"

    const val FREE_SPINS_CASINO_CREDIT_DESCRIPTION_DISABLED = "Rewards currently unavailable. They'll be here for next time you're in a state where the casino is available."
    const val GO_TO_CASINO_DEEPLINK = "casino"
    const val FREE_SPINS_TITLE = "Free Spins"
    const val FREE_SPINS_DESCRIPTION_EMPTY = "Free Spins for selected Casino games will appear here"
    const val FREE_SPINS_NON_EMPTY_BUTTON_LABEL = "Play"
    const val FREE_SPINS_END_TEXT = "2 games"
    const val FREE_SPINS_EMPTY_BUTTON_LABEL = "Go to casino"
    const val FREE_SPINS_LABEL = "Free Spins"

    /**
     * A single literal, so unlike CASINO_CREDIT_EXPIRY_MD this one can be const.
     */
    const val CASINO_CREDIT_EXPIRY_HTML =
        "<b><expiry-amount></b> of your Casino Credit expires <expiry-date>"

    const val FANCASH_TITLE = "FanCash balance"
    const val FANCASH_CONVERT_LABEL = "Convert your FanCash to Bonus Bets"
    const val FANCASH_CONVERT_CASINO_LABEL = "Convert your FanCash to Casino Credit"
    const val FANCASH_CONVERT_MULTI_LABEL = "Convert to Casino Credit or Bonus Bets"
    const val FANCASH_CONVERT_BUTTON_LABEL = "Go"
    /**
     * %d is a java.util.Formatter integer specifier. Calling .format(3) on this string gives text
     * ending in "expiring 3". A String argument throws IllegalFormatConversionException, and
     * calling it with no argument throws MissingFormatArgumentException.
     */
    const val FANCASH_EXPIRATION_TITLE = "of your FanCash is expiring %d"
    const val FANCASH_EXPIRATION_SUBTITLE = "this amount will be used first"

    const val LEARN_MORE = "Learn more"

    const val NEED_MORE_INFO = "We need more information to verify your identity."
    const val NEED_MORE_INFO_CONTACT_SUPPORT = "We need more information to verify your identity. Please contact support."

    const val TITLE = "Account"

    /**
     * AccountDetailsV2OptionType passes these OPTION_* values to its entries as titles, so editing
     * one changes that entry's title.
     */
    const val OPTION_ACCOUNT_ACTIVITY = "Account activity"
    const val OPTION_NOTIFICATIONS = "Notifications"
    const val OPTION_SECURITY = "Security"
    const val OPTION_EDIT_PROFILE = "Edit profile"
    const val OPTION_BETTING_ODDS = "Betting & odds"
    const val OPTION_TAX_DOCUMENTS = "Tax documents"
    const val OPTION_HELP_CENTER = "Help center"
    const val OPTION_CLOSE_ACCOUNT = "Close account"
    const val WALLET_CARD_TITLE = "Cash balance"
    const val WALLET_CARD_WITHDRAW_LABEL = "Withdraw"
    const val WALLET_CARD_DEPOSIT_LABEL = "Deposit"
    const val WALLET_CARD_BALANCE = "$25,245.23"
    /**
     * A $ followed by - is also literal, so the stored text is exactly $-.-- with no template.
     */
    const val WALLET_CARD_BALANCE_ERROR = "$-.--"
    /**
     * This differs from SECTION_RG only in letter case. Kotlin's == on strings is case-sensitive,
     * so the two never compare equal.
     */
    const val RG_ID = "Responsible Gaming"
    const val RG_HEADER_IMAGE_ID = "rgHeaderImage"
}
