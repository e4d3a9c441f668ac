/*
 * Select-document state that carries a single CountryModel.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel

import com.welbezo.shared.kyc.domain.idcomply.model.CountryModel

class CountrySelected(val countryModel: CountryModel) : SelectDocumentState()
