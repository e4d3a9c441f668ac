@file:JvmName("CreateAvailableParlaysUseCaseKt")

package com.welbezo.shared.betslipparlay.domain.usecase

// For power parlays id will always be "standard:1"
const val POWER_PARLAY = "power"
const val SGP_PARLAY = "sgp"
const val STANDARD_PARLAY = "standard"
/**
 * Joins the parlay type to its qualifier in ids, e.g. "sgp:42".
 */
const val PARLAY_DELIM = ":"
