/*
 * Contract for producing the fully assembled wheel-spin theme on demand.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme.usecase

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

fun interface GetWheelSpinTheme {
    operator fun invoke(): WheelSpinTheme
}
