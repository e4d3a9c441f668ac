/*
 * String constants for W9 analytics; the JvmName annotation makes Java callers see them on class
 * W9AnalyticsKt.
 */
@file:JvmName("W9AnalyticsKt")

package com.welbezo.shared.w9collection.domain.analytics

const val ACCOUNT_ERROR_W9_REQUIRED: String = "Action required"

const val ROUTE_SETTLEMENT_SCREEN: String = "settlement_screen"

const val ROUTE_MY_BETS: String = "my_bets"

const val ROUTE_BIG_WIN: String = "big_win_details"
