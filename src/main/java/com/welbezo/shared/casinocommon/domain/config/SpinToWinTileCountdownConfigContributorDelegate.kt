/*
 * Supplies false as the default for a plain Boolean setting, visible only inside this module.
 */
package com.welbezo.shared.casinocommon.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

internal class SpinToWinTileCountdownConfigContributorDelegate : ConfigContributorDelegate<Boolean> {
    override fun provideDefault(): Boolean = false
}
