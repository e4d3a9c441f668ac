/*
 * Contract for choosing which theme flavor the wheel-spin game should render.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme.usecase

import com.welbezo.shared.casino.f2p.wheelspin.theme.model.WheelSpinThemeFlavor

fun interface GetWheelSpinThemeFlavor {
    operator fun invoke(): WheelSpinThemeFlavor
}
