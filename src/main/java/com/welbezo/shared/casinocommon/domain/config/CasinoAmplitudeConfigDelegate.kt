/*
 * Supplies the default CasinoAmplitudeConfig through the ConfigContributorDelegate contract, with
 * both flags switched off.
 */
package com.welbezo.shared.casinocommon.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class CasinoAmplitudeConfigDelegate : ConfigContributorDelegate<CasinoAmplitudeConfig> {

    override fun provideDefault(): CasinoAmplitudeConfig = CasinoAmplitudeConfig(false, false)


}
