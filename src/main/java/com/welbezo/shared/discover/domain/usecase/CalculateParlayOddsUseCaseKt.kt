/*
 * Builds a leg key string by concatenating odds, selection id, suspension and line.
 */
@file:JvmName("CalculateParlayOddsUseCaseKt")

package com.welbezo.shared.discover.domain.usecase

fun LegCalculationData.hash() = decimalOdds.toString() + selectionId + suspended + line
