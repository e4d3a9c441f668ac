/*
 * Fixed English copy for the post-registration limits prompt: the header, body text and the two
 * button labels that the prompt provider reads.
 */
package com.welbezo.shared.kyc.limitsprompt

object LimitsPromptStringConstants {
    const val LIMIT_PROMPT_HEADER = "Before you bet, have a plan"
    const val LIMIT_PROMPT_BODY =
        "Keep your head in the game and not on your wallet by utilizing our responsible gaming tools to set your own wager, deposit, and session limits."

    const val BUTTON_SET_GAMING_LIMITS = "Set up gaming limits"

    const val GO_SPORTSBOOK = "Go to sportsbook"
}
