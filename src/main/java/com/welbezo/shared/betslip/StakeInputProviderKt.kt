/*
 * Holds shared stake input ids and modal text, and the JvmName annotation fixes the generated Java
 * class name.
 */
@file:JvmName("StakeInputProviderKt")

package com.welbezo.shared.betslip

const val WAGER_INPUT_ID = "wagerInput"

const val WIN_INPUT_ID = "winInput"

/**
 * These are format strings: each %s needs one argument, so each description needs two.
 */
const val MODAL_TITLE_FULL_BONUS_BET_APPLIED = "%s Bet Applied"

const val MODAL_DESCRIPTION_FULL_BONUS_BET_APPLIED =
    "When using a %s bet, you cannot edit the wager amount. Remove the %s bet to wager a different amount."

const val MODAL_TITLE_PARTIAL_BONUS_BET_APPLIED = "%s Bet applied"

const val MODAL_DESCRIPTION_PARTIAL_BONUS_BET_APPLIED =
    "You may use some or all of a %s Bet. When used as the principal, it will not be included in the payout. To wager an amount greater than the %s Bet, remove it and type in a custom wager."

const val MODAL_LABEL_BUTTON = "Got it"
