/*
 * Builds an identity verification submission from the view model's document config and posts the
 * outcome to the view model's LiveData. It gathers the token details, the user's country, document
 * and consent choices, device details and Base64-encoded images into three string maps. It sends
 * them through the IDComply API service and maps the reply to ResultSuccess or ResultError. It
 * uses postValue, so the state can be posted from a background coroutine.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel

import android.os.Build
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.kyc.domain.idcomply.model.IDPVSubmitModel
import com.welbezo.shared.kyc.service.IDComplyApiService
import com.velvetec.idcomplysdk.IDComplySDK
import io.ktor.util.encodeBase64
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class SubmitIdpvSuspendLambda(
    private val viewModel: ResultViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val service = IDComplyApiService.get()
        val callbackEndpoint = viewModel.getDocumentConfig().configuration.callbackEndpoint
        val token = viewModel.getDocumentConfig().tokenModel.token
        val openKey = viewModel.getDocumentConfig().tokenModel.openKey
        // userConsent is yes only when the flag is exactly true, so a null flag is sent as no.
        val userData = mapOf(
            "country" to viewModel.getDocumentConfig().selectedCountry.code,
            "idType" to viewModel.getDocumentConfig().selectedDocument.code,
            "ssn" to viewModel.getDocumentConfig().userDataHolder.ssn,
            "userConsent" to if (viewModel.getDocumentConfig().userConsent == true) "yes" else "no",
            "ipAddress" to ""
        )
        val sdkVersion = IDComplySDK.getSDKVersion()
        val osVersion = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The manufacturer is left out when the model name already starts with it
        val deviceModel = if (model.startsWith(manufacturer)) {
            // startsWith is case sensitive, so manufacturer acme with model ACME X1 takes the
            // other branch and gives ACME ACME X1.
            model.uppercase(Locale.ROOT)
        } else {
            manufacturer.uppercase(Locale.ROOT) + " " + model
        }
        val deviceData = mapOf(
            "idcSdkType" to "Android",
            "idcSdkVersion" to sdkVersion,
            "OSVersion" to osVersion,
            "deviceModel" to deviceModel
        )
        // An image that is null stays null rather than being encoded.
        val frontImage = viewModel.getDocumentConfig().userDataHolder.idFront?.encodeBase64()
        val backImage = viewModel.getDocumentConfig().userDataHolder.idBack?.encodeBase64()
        val faceImage = viewModel.getDocumentConfig().userDataHolder.selfie?.encodeBase64()
        val images = mapOf(
            "frontImage" to frontImage,
            "backImage" to backImage,
            "faceImage" to faceImage,
            "imageMime" to "image/jpeg"
        )
        val submitModel = IDPVSubmitModel(callbackEndpoint, token, openKey, userData as MutableMap<String, String>, deviceData as MutableMap<String, String>, images as MutableMap<String, String>)

        // onSuccess posts ResultSuccess with the result, while onFailure posts ResultError and
        // replaces a null or empty message with a generic fallback.
        service.submitIdComply(submitModel)
            .onSuccess { result ->
                viewModel.liveData.postValue(ResultSuccess(result))
            }
            .onFailure { error ->
                val message = if (error.isNullOrEmpty()) "Something went wrong, please try again!" else error
                viewModel.liveData.postValue(ResultError(message))
            }
    }
}
