/*
 * Holds the fixed English texts of the wheel-spin game as compile-time constants, some of which
 * are format patterns.
 */
package com.welbezo.shared.casino.f2p.wheelspin.res

object WheelSpinStrings {
    const val BACK = "BACK"
    const val RESULT = "RESULT"
    const val WIN = "WIN"
    const val LOSS = "LOSS"
    const val SHOP = "SHOP"
    const val SCOREBOARD = "SCOREBOARD"
    const val DATE = "DATE"
    const val PRIZE_TYPE = "PRIZE TYPE"
    const val PLAY_THIS_GAME = "PLAY THIS GAME"
    const val YOU_ARE_AWARDED = "YOU ARE AWARDED"
    /**
     * Each %s pattern, here and in the two lines below, needs exactly one argument when it is
     * formatted.
     */
    const val FANCASH = "%s FANCASH"
    const val FREE_BET = "%s FREE BET"
    const val CASINO_CREDIT = "%s CASINO CREDIT"
    const val PAYOUT_LABEL = "PAYOUT:"
    const val EXIT = "EXIT"
    const val PRIZE_TABLE = "PRIZE TABLE"
    const val HOW_TO_PLAY = "HOW TO PLAY"
    /**
     * Uses a typographic apostrophe (U+2019), not the ASCII quote, so a comparison with typed text
     * that has a straight quote will not match.
     */
    const val ONBOARDING_DO_NOT_SHOW_THIS_AGAIN = "Don’t show this next time"
    /**
     * Three guide steps, each a title and description pair numbered 1 to 3.
     */
    const val WHEEL_SPIN_GUIDE_STEP_1_TITLE = "SPIN THE WHEEL"
    const val WHEEL_SPIN_GUIDE_STEP_1_DESCRIPTION = "Press the Spin button to play"
    const val WHEEL_SPIN_GUIDE_STEP_2_TITLE = "WIN PRIZES"
    const val WHEEL_SPIN_GUIDE_STEP_2_DESCRIPTION = "Win a range of prizes each day!"
    const val WHEEL_SPIN_GUIDE_STEP_3_TITLE = "USE YOUR REWARDS!"
    const val WHEEL_SPIN_GUIDE_STEP_3_DESCRIPTION = "Claim your prize!"
    const val WHEEL_SPIN_GUIDE_PLAY_GAME = "PLAY GAME"
    const val TERMS_AND_CONDITIONS = "TERMS & CONDITIONS"
    const val TEMPORARILY_UNAVAILABLE = "Temporarily Unavailable"
    /**
     * Like FANCASH and CASINO_CREDIT above, these two patterns each take one %s argument.
     */
    const val DELIVERED_AS_FANCASH = "DELIVERED AS %s FANCASH"
    const val DELIVERED_AS_CASINO_CREDIT = "DELIVERED AS %s CASINO CREDIT"
    const val NEXT_FREE_SPIN = "NEXT FREE SPIN IN:"
    const val VIEW_PRIZE_TABLE = "VIEW PRIZE TABLE"
    const val FREE_KICK = "FREE KICK"
    const val SETTINGS = "SETTINGS"
    const val MUSIC = "MUSIC"
    const val SOUNDS = "SOUNDS"
    const val VIBRATION = "VIBRATION"
    /**
     * The title, message and action label of the app-update-required error belong together.
     */
    const val ERROR_APP_UPDATE_REQUIRED_TITLE = "Update Required"
    const val ERROR_APP_UPDATE_REQUIRED_MESSAGE =
        "In order to play this game you will need to update to the latest version of the app."
    const val ERROR_APP_UPDATE_REQUIRED_ACTION_UPDATE_TEXT = "Update"
}
