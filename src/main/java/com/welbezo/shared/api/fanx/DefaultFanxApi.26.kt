package com.welbezo.shared.api.fanx

import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersResponse
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.asDataResult

internal class DefaultFanxApi : FanXApi, ApiInteraction() {

    /**
     * Sends all four values as request parameters on a POST, not in a body. Unlike
     * getWelcomeOffers, this call also requires bonusCode and loginAttemptId.
     */
    override suspend fun getWelcomeOffersV2(state: String, email: String, bonusCode: String, loginAttemptId: String): DataResult<ChooseYourOwnWelcomeOffersResponse, ErrorResponse> {

        val response = post<ChooseYourOwnWelcomeOffersResponse, ErrorResponse>(
            "offers/v2/welcome",
            builder = {
                parameter("state", state)
                parameter("email", email)
                parameter("bonusCode", bonusCode)
                parameter("loginAttemptId", loginAttemptId)
            }
        )

        return response.asDataResult()
    }

    override suspend fun getWelcomeOffers(state: String, email: String): DataResult<ChooseYourOwnWelcomeOffersResponse, ErrorResponse> {
        // Asks for both ats and ets on this request.
        val response = getWithDebugging(
            "/offers/welcome", //requests ets header
            ats = true,
            ets = true,
            builder = {
                parameter("state", state)
                parameter("email", email)
            }
        )

        return response.asDataResult()
    }

    /**
     * ats follows isLoggedIn, so a logged-out call requests no ats. The same flag is also sent as
     * isAuth, and state may be null here.
     */
    override suspend fun getWelcomeSO(isLoggedIn: Boolean, isIntlUser: Boolean, state: String?): DataResult<ChooseWelcomeOffersResponse, ErrorResponse> {
        return getWithDebugging<ChooseWelcomeOffersResponse, ErrorResponse>(
            "/personalization/publications/welcome/pages/home/selections",
            ats = isLoggedIn,
            ets = false,
            builder = {
                parameter("isIntlUser", isIntlUser)
                parameter("isAuth", isLoggedIn)
                parameter("state", state)
            }
        ).asDataResult()
    }
}
