/*
 * Converts preference enums between the domain and view layers, mapping each constant to the one
 * with the same name. Every when is an exhaustive expression, so adding a constant to either enum
 * stops compilation until the matching branch is added. Odds display and odds-change acceptance
 * map in both directions. In this file, lines-change acceptance maps only from domain to view.
 */
@file:JvmName("AccountPreferencesInteractorKt")

package com.welbezo.shared.accountpreferences

import com.welbezo.shared.accountpreferences.domain.LinesChangeAcceptanceType
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.accountpreferences.domain.OddsDisplayType

fun OddsDisplayType.fromDomain(): OddsDisplayViewType {
    return when (this) {
        OddsDisplayType.DECIMAL -> OddsDisplayViewType.DECIMAL
        OddsDisplayType.FRACTIONAL -> OddsDisplayViewType.FRACTIONAL
        OddsDisplayType.AMERICAN -> OddsDisplayViewType.AMERICAN
    }
}

/**
 * Inverse of fromDomain above, so FRACTIONAL goes to the view type and back to FRACTIONAL
 * unchanged.
 */
fun OddsDisplayViewType.toDomain(): OddsDisplayType {
    return when (this) {
        OddsDisplayViewType.DECIMAL -> OddsDisplayType.DECIMAL
        OddsDisplayViewType.FRACTIONAL -> OddsDisplayType.FRACTIONAL
        OddsDisplayViewType.AMERICAN -> OddsDisplayType.AMERICAN
    }
}
fun OddsChangeAcceptanceType.fromDomain(): OddsChangeAcceptanceViewType {
    return when (this) {
        OddsChangeAcceptanceType.ALWAYS_ASK -> OddsChangeAcceptanceViewType.ALWAYS_ASK
        OddsChangeAcceptanceType.ALWAYS_ACCEPT -> OddsChangeAcceptanceViewType.ALWAYS_ACCEPT
        OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER -> OddsChangeAcceptanceViewType.ALWAYS_ACCEPT_HIGHER
    }
}

/**
 * Inverse of the odds-change fromDomain, so calling one after the other returns the starting
 * constant.
 */
fun OddsChangeAcceptanceViewType.toDomain(): OddsChangeAcceptanceType {
    return when (this) {
        OddsChangeAcceptanceViewType.ALWAYS_ASK -> OddsChangeAcceptanceType.ALWAYS_ASK
        OddsChangeAcceptanceViewType.ALWAYS_ACCEPT -> OddsChangeAcceptanceType.ALWAYS_ACCEPT
        OddsChangeAcceptanceViewType.ALWAYS_ACCEPT_HIGHER -> OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER
    }
}

/**
 * Maps ALL, IN_FAVOR and NONE to the view constants with the same names.
 */
fun LinesChangeAcceptanceType.fromDomain(): LinesChangeAcceptanceViewType {
    return when (this) {
        LinesChangeAcceptanceType.ALL -> LinesChangeAcceptanceViewType.ALL
        LinesChangeAcceptanceType.IN_FAVOR -> LinesChangeAcceptanceViewType.IN_FAVOR
        LinesChangeAcceptanceType.NONE -> LinesChangeAcceptanceViewType.NONE
    }
}
