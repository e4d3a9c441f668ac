/*
 * Mutable shared data for the ID verification flow: consent, configuration, token, supported
 * countries, and the chosen country, document and user data. Its fields are vars so that code such
 * as loadTokenAndConfig can update one resolved instance in place.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.core.base

import com.welbezo.shared.kyc.domain.idcomply.model.ConfigurationModel
import com.welbezo.shared.kyc.domain.idcomply.model.CountryModel
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel
import com.welbezo.shared.kyc.domain.idcomply.model.KMUserDataHolder
import com.welbezo.shared.kyc.domain.idcomply.model.TokenModel

data class IdComplyState(
    var userConsent: Boolean? = null,
    var configuration: ConfigurationModel,
    var tokenModel: TokenModel,
    var supportedCountries: List<CountryModel> = emptyList(),
    var selectedCountry: CountryModel,
    var selectedDocument: DocumentModel,
    var userDataHolder: KMUserDataHolder
)
