/*
 * Combines the authentication status stream with the non-null geo verification stream into one
 * eligibility value, recomputed whenever either source emits. A user who isn't authenticated gets
 * NotLoggedIn. An authenticated user without verified KYC gets KycFailure. Otherwise the geo
 * status picks Eligible, GeoFailure or GeoVerifying. The flow then completes after the first
 * result that isn't GeoVerifying.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import kotlinx.coroutines.flow.filterNotNull
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.casinogameruntime.domain.model.CasinoGameRuntimeEligibility
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformWhile

class DefaultObserveCasinoGameRuntimeEligibilityUseCase(
    private val geoStateLocationRepository: GeoStateLocationRepository,
    private val authenticationDomainActions: AuthenticationDomainActions,
) : ObserveCasinoGameRuntimeEligibilityUseCase {

    /**
     * combine emits nothing until both sources have produced a value, and filterNotNull keeps a
     * null geo status from counting as that first value.
     */
    override fun invoke(): Flow<CasinoGameRuntimeEligibility> =
        combine(
            authenticationDomainActions.observeAuthenticationChanges(),
            geoStateLocationRepository.listenForGeoStatus.filterNotNull(),
        ) { status, geoStatus ->
            when (status) {
                is AuthenticationStatus.Authenticated ->
                    if (status.kycRegStatus.isVerified) {
                        when (geoStatus) {
                            is GeoVerificationStatus.GeoVerificationWithStateCode.Successful ->
                                CasinoGameRuntimeEligibility.Eligible(geoStatus)
                            is GeoVerificationStatus.GeoVerificationWithStateCode.Error ->
                                CasinoGameRuntimeEligibility.GeoFailure(geoStatus)
                            is GeoVerificationStatus.GeoStatusLoading,
                            is GeoVerificationStatus.GeoVerificationWithStateCode.Idle,
                            is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying,
                            -> CasinoGameRuntimeEligibility.GeoVerifying
                        }
                    } else {
                        // KYC is checked before geo, so an unverified user gets KycFailure even
                        // when geo succeeded; the current geo status is still carried along.
                        CasinoGameRuntimeEligibility.KycFailure(geoStatus, status.kycRegStatus)
                    }

                else -> CasinoGameRuntimeEligibility.NotLoggedIn
            }
        }.transformWhile {
            // Keep emitting while geo verification is pending; complete after the first settled result.
            emit(it)
            // Returning true keeps collecting. So GeoVerifying, GeoVerifying, Eligible emits all
            // three and then completes, while NotLoggedIn as the first value completes at once.
            it is CasinoGameRuntimeEligibility.GeoVerifying
        }
}
