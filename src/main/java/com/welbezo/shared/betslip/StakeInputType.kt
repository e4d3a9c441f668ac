package com.welbezo.shared.betslip

/** Enum to determine if the input is going to become the stake or the potential payout. */
internal enum class StakeInputType { WAGER, TO_WIN }
