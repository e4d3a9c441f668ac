/*
 * Adds a check on the selection state of a parlay's legs.
 */
@file:JvmName("ParlayDataKt")

package com.welbezo.shared.betslipparlay.domain.model

import com.welbezo.shared.models.domain.markets.SelectionStateName

/**
 * True if at least one entry in legs is suspended or closed, false when legs is empty;
 * noncombinableLegs are not checked.
 */
fun ParlayItemData.isAnyLegSuspendedOrClosed(): Boolean =
    legs.any { it.selectionState == SelectionStateName.SUSPENDED || it.selectionState == SelectionStateName.CLOSED }
