/*
 * Picks the iOS or Android value of a betslip dimension constant for the running platform.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.core.NativeExtensionsAndroid

fun BetslipDimensionConsts.platformValue(): Double =
    if (NativeExtensionsAndroid.isIos()) iosValue else androidValue
