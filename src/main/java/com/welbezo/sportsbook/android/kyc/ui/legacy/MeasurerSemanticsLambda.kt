/*
 * A one-argument Lambda that hands its O receiver, together with the stored measurer, to h0.a.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.ui.semantics.O
import androidx.constraintlayout.compose.B
import androidx.constraintlayout.compose.h0

import kotlin.jvm.internal.Lambda

class MeasurerSemanticsLambda(private val measurer: B) : Lambda<Unit>(1), (O) -> Unit {
    override fun invoke(semantics: O) {
        h0.a(semantics, measurer)
    }
}
