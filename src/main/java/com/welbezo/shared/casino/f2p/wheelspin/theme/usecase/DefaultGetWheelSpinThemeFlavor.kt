/*
 * Picks the theme flavor. A non-empty debug override takes precedence over the wheel-spin config.
 * A missing config theme, or any name that matches no enum entry, yields DEFAULT.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme.usecase

import com.welbezo.shared.casino.f2p.domain.actions.F2pDebugDomainActions
import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.WheelSpinConfigActions
import com.welbezo.shared.casino.f2p.wheelspin.theme.model.WheelSpinThemeFlavor

internal class DefaultGetWheelSpinThemeFlavor(
    private val wheelSpinConfigActions: WheelSpinConfigActions,
    private val f2pDebugDomainActions: F2pDebugDomainActions,
) : GetWheelSpinThemeFlavor {
    override fun invoke(): WheelSpinThemeFlavor {
        // Check debug override first
        val debugTheme = f2pDebugDomainActions.overrideF2pTheme
        if (debugTheme.isNotEmpty()) {
            return runCatching {
                WheelSpinThemeFlavor.valueOf(debugTheme)
            }.getOrElse {
                WheelSpinThemeFlavor.DEFAULT
            }
        }

        val theme = wheelSpinConfigActions.get().theme ?: return WheelSpinThemeFlavor.DEFAULT

        return runCatching {
            // The config value is uppercased first, so "nfl" resolves to NFL. The debug override
            // is matched exactly, without uppercasing.
            WheelSpinThemeFlavor.valueOf(theme.uppercase())
        }.getOrElse {
            WheelSpinThemeFlavor.DEFAULT
        }
    }
}
