package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

/** Composition local that provides the current {@code WheelSpinTheme}. */
// Created once, so every reader shares this one composition local. Reading it with no
// LocalWheelSpinTheme supplied throws.
val LocalWheelSpinTheme: ProvidableCompositionLocal<WheelSpinTheme> =
    compositionLocalOf(structuralEqualityPolicy()) { throw IllegalStateException("No LocalWheelSpinTheme provided") }
