/*
 * Supplies the casino game authorization text from the current feature configurations.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

public class DefaultGetCasinoGameAuthorizationText(
    private val featureConfigActions: FeatureConfigDomainActions,
) : GetCasinoGameAuthorizationText {

    /**
     * Null whenever casinoEnabled is false, whatever text is stored.
     */
    override operator fun invoke(): String? = featureConfigActions.configurations
        .takeIf { it.casinoEnabled }
        ?.casinoGameAuthorizationText
}
