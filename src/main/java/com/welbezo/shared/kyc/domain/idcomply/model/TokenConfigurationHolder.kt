package com.welbezo.shared.kyc.domain.idcomply.model

/**
 * Bundles the configuration, token and country list as one value.
 */
data class TokenConfigurationHolder(
    val configuration: ConfigurationModel,
    val tokenModel: TokenModel,
    val supportedCountries: List<CountryModel>,
)
