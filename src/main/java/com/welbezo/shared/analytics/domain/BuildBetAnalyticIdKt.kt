/*
 * Holds the colon delimiter for bet analytic ids, exposed to Java as BuildBetAnalyticIdKt.
 */
@file:JvmName("BuildBetAnalyticIdKt")

package com.welbezo.shared.analytics.domain

const val BET_ANALYTIC_ID_DELIM = ":"
