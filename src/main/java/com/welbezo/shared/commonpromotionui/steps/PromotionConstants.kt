/*
 * Holds fixed English text for promotion and refer-a-friend screens, along with a few upper-case
 * values shaped like status or type codes.
 */
package com.welbezo.shared.commonpromotionui.steps

object PromotionConstants {
    const val SHARE_INVITES = "Share invites"
    const val VERIFY_YOUR_ACCOUNT = "Verify your account"
    const val WHATS_THIS = "What's This?"
    const val INVITE = "Invite"
    const val VERIFY = "Verify"
    /**
     * Same text as LABEL_CTA_SLIM, but a separate constant, so editing one leaves the other
     * unchanged.
     */
    const val SEE_DETAILS = "See Details"
    const val LEARN_MORE = "Learn More"
    const val UNAVAILABLE = "Unavailable"
    const val NO_ACTIVE_CAMPAIGN_TITLE = "Check back next time"
    /**
     * Uses a curly apostrophe, while WHATS_THIS uses a straight one, so exact string comparisons
     * must keep the character.
     */
    const val NO_ACTIVE_CAMPAIGN_MESSAGE = "There are no campaigns running at the moment. You’ll be able to keep track of your referrals here during the next one."
    const val EMPTY_STATE_TITLE = "Who’s in it to win it?"
    /**
     * A dollar sign before a digit is not a Kotlin template, so $50 stays literal text.
     */
    const val EMPTY_STATE_MESSAGE = "Rally your crew for a stack of FanCash. You and your first five friends each get $50 of FanCash when they qualify."
    const val ACCOUNT_VERIFICATION_REQUIRED_RAF = "Before you can refer friends, you must finish your account verification."
    const val REFERRAL_HISTORY_BUTTON_LABEL = "View referral history"
    const val REFERRAL_HISTORY_MESSAGE = "Expecting to see someone who's not here?"
    const val REFERRALS_COMPLETED = "Referrals Completed"
    const val ALL_TIME_REFERRALS_COMPLETED = "All time completed referrals"
    const val TOTAL_REWARDS_EARNED = "Total rewards earned from referrals"
    const val REFERRAL_HISTORY = "Referral history"
    const val PAST_REFERRAL = "Past referrals"
    const val REFER_A_FRIEND_OFFER_TYPE = "REFER_A_FRIEND"
    const val REFER_A_FRIEND_REWARD_STATUS_COMPLETE = "Complete"
    const val REFERRAL_BET_PLACED_SUBTITLE = "Reward will be received once bet settles"
    const val REFERRAL_BET_PLACED_STATUS = "FIRST_BET_PLACED_SUCCESS"
}
