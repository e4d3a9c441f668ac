/*
 * Builds two theme mocks by running the default theme use case with a flavor lambda fixed to
 * DEFAULT or to NFL. Theme resolution runs once, on first read.
 */
package com.welbezo.shared.casino.f2p.wheelspin.mock

import androidx.annotation.VisibleForTesting
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.casino.f2p.wheelspin.theme.model.WheelSpinThemeFlavor
import com.welbezo.shared.casino.f2p.wheelspin.theme.usecase.DefaultGetWheelSpinTheme
import com.welbezo.shared.casino.f2p.wheelspin.theme.usecase.GetWheelSpinThemeFlavor

@VisibleForTesting
val mockWheelSpinTheme by lazy { createMockWheelSpinTheme() }

private fun createMockWheelSpinTheme(): WheelSpinTheme {
    // The trailing () calls the use case right away and returns its theme.
    return DefaultGetWheelSpinTheme(GetWheelSpinThemeFlavor {
        WheelSpinThemeFlavor.DEFAULT
    })()
}

val mockWheelSpinThemeSecondary by lazy { createMockWheelSpinThemeSecondary() }

private fun createMockWheelSpinThemeSecondary(): WheelSpinTheme {
    return DefaultGetWheelSpinTheme(GetWheelSpinThemeFlavor {
        WheelSpinThemeFlavor.NFL
    })()
}
