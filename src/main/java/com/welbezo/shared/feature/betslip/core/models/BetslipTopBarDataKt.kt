/*
 * Declares the betslip header's linear gradient, running between two dark colours from top centre
 * to bottom centre; JvmName fixes its Java-facing class name.
 */
@file:JvmName("BetslipTopBarDataKt")

package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.shared.commonui.graphics.CoreOffset

val betslipHeaderGradient: CoreGradient.Linear = CoreGradient.linear(
    *arrayOf(
        "#1A1A1A",
        "#121212",
    ),
    start = CoreOffset.TopCenter,
    end = CoreOffset.BottomCenter,
)
