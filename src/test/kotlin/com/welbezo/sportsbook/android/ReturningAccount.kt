package com.welbezo.sportsbook.android

import com.welbezo.shared.authentication.domain.models.SubmitPasswordResponse
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.broker.sportsbook.requestbuilder.RequestBuildAuthUpdateDelegate
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycAddressData
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.KycVariant
import com.welbezo.shared.kyc.domain.model.SSNData
import org.koin.core.context.GlobalContext

/**
 * The app-level hosts' account is a returning user's: [made] (the app's registration of [email]) logged in once through
 * the app's login call and its identity passed through the app's KYC call (a New Jersey address; phone and SSN digits
 * from the email, so each account's identity is its own), then the session dropped. The stand-in server holds the account
 * as verified, so its logins end their post-registration prompts on the main screen, not on the KYC steps. True when the
 * account was made and passed.
 */
internal suspend fun passKyc(email: String, made: DataResult<SubmitPasswordResponse.Success, *>): Boolean {
    val fanId = (made as? DataResult.Success)?.data ?: return false
    val koin = GlobalContext.get()
    val login = (koin.get<AuthenticationDataSource>().oauthLogin(fanId.code, fanId.state) as? DataResult.Success)?.data ?: return false
    val header = koin.get<RequestBuildAuthUpdateDelegate>()
    header.invoke(AuthenticationUpdate.Authenticated(login.token, login.accountId, login.accountId, "", false, false, login.lastLoginTimeString, null, false))
    val digits = "%04d".format(Math.floorMod(email.hashCode(), 10_000))
    val person = KycDomainData(
        firstName = "Fan", lastName = "Example", dateOfBirth = "07041990", phoneNumber = "201555$digits",
        address = KycAddressData("1 Main St", "", "Newark", "NJ", "07102"), ssn = SSNData(digits),
    )
    val passed = koin.get<KycDomainActions>().confirmKYC(person, "", null, KycVariant.SINGLE_PAGE) is DataResult.Success
    header.invoke(AuthenticationUpdate.Anonymous)
    return passed
}
