/*
 * Betslip tab ids: straight is 0 and teaser is 1, so they stay distinct.
 */
@file:JvmName("BetslipViewDataKt")

package com.welbezo.shared.betslip

const val BETSLIP_TAB_ID_STRAIGHT = 0
const val BETSLIP_TAB_ID_TEASER = 1
