package com.welbezo.shared.betslip

/** Enum to determine if the input is going to become the stake or the potential payout. */
private enum class StakeInputType { WAGER, TO_WIN }
