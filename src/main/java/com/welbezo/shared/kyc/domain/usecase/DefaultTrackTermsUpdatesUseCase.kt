package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.kyc.domain.data.source.KycDataSource
import com.welbezo.shared.kyc.domain.data.source.PendingTermsData
import com.welbezo.shared.kyc.domain.data.source.TermsAcceptedDomainData
import com.welbezo.shared.kyc.domain.repository.KycRepository
import com.welbezo.shared.location.domain.repository.GeoTermsRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

/**
 * An implementation of [TrackTermsUpdatesUseCase] that tracks and emits [TermsUpdatesResult]
 *
 * @param authAction Used to listen to auth state changes for the user
 * @param kycRepository Used to detect if the user's terms need to be updated
 */
class DefaultTrackTermsUpdatesUseCase(
    authAction: AuthenticationDomainActions,
    geoTermsRepository: GeoTermsRepository,
    kycRepository: KycRepository,
    dataSource: KycDataSource,
) : TrackTermsUpdatesUseCase {

    override val needsTermsUpdates: Flow<TermsUpdatesResult>

    /**
     * A flow that will emit the intent to launch the terms prompt.  The prompt is only emitted
     * once the repository signals that the terms prompt is activated
     */
    private val getTermsUpdates =
        authAction.observeAuthenticationChanges().flatMapLatest { status ->

            val kycRegStatus = (status as? AuthenticationStatus.Authenticated)?.kycRegStatus

            // Only an authenticated user with a verified KYC status gets terms checks; any other
            // status, or a null status, emits NoAction.
            if (kycRegStatus != null && kycRegStatus.isVerified) {
                // Either a geo terms prompt or a retry signal triggers a fresh pending-terms
                // lookup.
                merge(geoTermsRepository.listenForTermsPrompt.map { it }, kycRepository.termsCheckRetry)
            } else {
                flow { emit(TermsUpdatesResult.NoAction) }
            }
        }.map { result ->
            if (result == TermsUpdatesResult.NoAction) {
                TermsUpdatesResult.NoAction
            } else {
                when (val accepted = dataSource.getPendingTerms()) { // call to determine if anything pending
                    is TermsAcceptedDomainData.NeedsAcceptance -> {
                        // Pending terms are queued before the prompt is emitted.
                        kycRepository.queuePendingTerms(accepted.pendingTerms) // store pending terms
                        createTermsPrompt(accepted) // then create terms prompt
                    }
                    TermsAcceptedDomainData.NoAction -> {
                        TermsUpdatesResult.NoAction
                    }
                }
            }
        }.flatMapLatest { state ->
            when (state) {
                is TermsUpdatesResult.NoAction -> flowOf(state)
                is TermsUpdatesResult.ShowTermsPrompt -> {
                    // The prompt waits here until the repository reports the prompt as activated;
                    // a newer trigger upstream cancels this wait.
                    kycRepository.termsPromptActivated.filter { it }.map { state }
                }
            }
        }.stateIn(
            GlobalScope,
            SharingStarted.Eagerly,
            TermsUpdatesResult.NoAction,
        )

    /**
     * Assigned here rather than inline because getTermsUpdates is declared below and would still
     * be null if read in an earlier property initializer.
     */
    init {
        // A successful acceptance emits NoAction downstream to dismiss the prompt; it does not
        // change the cached state of getTermsUpdates.
        needsTermsUpdates = merge(
            getTermsUpdates,
            kycRepository.listenForSuccessfulTermsAcceptance.map { TermsUpdatesResult.NoAction }
        )
    }

    /**
     * A null notice flag becomes false, and missing terms data gives a TermsData with all fields
     * null.
     */
    private fun createTermsPrompt(result: TermsAcceptedDomainData.NeedsAcceptance) = TermsUpdatesResult.ShowTermsPrompt(
        showResponsibleGamingModal = result.pendingTerms.showRGLimitsNotice ?: false,
        termsData = PendingTermsData.TermsData(
            segmentCode = result.pendingTerms.termsData?.segmentCode,
            language = result.pendingTerms.termsData?.language,
            text = result.pendingTerms.termsData?.text,
            version = result.pendingTerms.termsData?.version
        )
    )
}
