/*
 * Translates between the ID verification API models and the KYC domain models in both directions.
 * Loading a token response builds a TokenConfigurationHolder from three parts: a private converter
 * for the form configuration, a private converter for the token, and a flattened country list.
 * Both private converters accept a null receiver and return a default-constructed model, so a
 * missing part of the response yields defaults instead of failing. The result mapper and
 * toRequestData handle the verification result and the outgoing submission.
 */
package com.welbezo.shared.kyc.domain.idcomply

import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVDataRequest
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVLoadTokenResponse
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVResultDataModel
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVSubmitRequest
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVTokenDataResponseModel
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVTokenResponseModel
import com.welbezo.shared.kyc.domain.idcomply.model.ConfigurationModel
import com.welbezo.shared.kyc.domain.idcomply.model.CountryModel
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel
import com.welbezo.shared.kyc.domain.idcomply.model.IDPVSubmitModel
import com.welbezo.shared.kyc.domain.idcomply.model.IDTypeSide
import com.welbezo.shared.kyc.domain.idcomply.model.RemainingTimeModel
import com.welbezo.shared.kyc.domain.idcomply.model.SubmitIDPVResult
import com.welbezo.shared.kyc.domain.idcomply.model.TokenConfigurationHolder
import com.welbezo.shared.kyc.domain.idcomply.model.TokenModel

fun IDPVLoadTokenResponse.toDomain(): TokenConfigurationHolder {
    return TokenConfigurationHolder(
        tokenData.toDomain(),
        token.toDomain(),
        supportedCountries?.map { mapEntry ->
            val countryCode = mapEntry.value.code
            // Code and title come from each entry's value, and the outer map key is ignored. Each
            // key of the side map becomes a document name.
            val countryName = mapEntry.value.title
            // Sides marked "off" are not offered for the document type
            val idSideList = (mapEntry.value.idTypesSides ?: mapOf())
                .filter { !it.value.equals("off", ignoreCase = true) }
                .map { DocumentModel(it.key, IDTypeSide.getEnum(it.value)) }
            CountryModel(countryCode, countryName, idSideList)
        } ?: listOf()
    )
}

/**
 * A null transactionId or summary field becomes an empty string, so callers always get non-null
 * text.
 */
fun IDPVResultDataModel.toDomain(): SubmitIDPVResult {
    return SubmitIDPVResult(
        transactionId ?: "",
        summary?.match ?: "",
        summary?.message ?: ""
    )
}

/**
 * A null receiver yields TokenModel() with its default values.
 */
private fun IDPVTokenResponseModel?.toDomain(): TokenModel {
    return if (this != null)
        TokenModel(
            token = token,
            openKey = openKey,
        )
    else TokenModel()
}

/**
 * A null receiver yields ConfigurationModel(), which has empty strings, zero size and false flags.
 */
private fun IDPVTokenDataResponseModel?.toDomain(): ConfigurationModel {
    return if (this != null)
        // Any allowedIdTypes entry equal to "driverLicense", ignoring case, is renamed. For
        // example, ["passport","DriverLicense"] becomes ["passport","drivingLicense"]. A null
        // galleryUpload becomes false.
        ConfigurationModel(
            callbackEndpoint = callbackEndpoint,
            allowedIdTypes = mobileFormConfiguration.allowedIdTypes.map { if (it.equals("driverLicense", ignoreCase = true)) "drivingLicense" else it },
            galleryUpload = mobileFormConfiguration.galleryUpload ?: false,
            imageFormat = mobileFormConfiguration.imageFormat,
            imageMaxSize = mobileFormConfiguration.imageMaxSize.toInt(),
            privacyPolicyUrl = mobileFormConfiguration.privacyPolicyUrl,
            remainingTime = RemainingTimeModel(
                enabled = mobileFormConfiguration.remainingTime.enabled,
                leftMinutesShow = mobileFormConfiguration.remainingTime.leftMinutesShow,
            ),
            showSsnPage = mobileFormConfiguration.showSsnPage,
            showUserConsentStep = mobileFormConfiguration.showUserConsentStep,
            showWhyIAmHerePopup = mobileFormConfiguration.showWhyIAmHerePopup,
        )
    else ConfigurationModel()
}

/**
 * The endpoint stays on the outer request, and the other fields are passed by position into the
 * IDPVDataRequest payload.
 */
fun IDPVSubmitModel.toRequestData(): IDPVSubmitRequest {
    return IDPVSubmitRequest(
        endpoint,
        IDPVDataRequest(
            token,
            oKey,
            userFields,
            customFields,
            attachments,
        ),
    )
}
