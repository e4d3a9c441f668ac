/*
 * Keeps in-memory account details state: a contact details snapshot, a referrals result cached
 * after its first Loaded value, and two wager-placed flags. Each read of referrals calls the use
 * case until a Loaded value has been stored; after that, reads emit the stored value once.
 * refreshReferrals clears the store, so the next read calls the use case again. Wager stats pass
 * straight through from the V2 state flow.
 */
package com.welbezo.shared.accountdetails.domain.repository

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsMyReferralsDomainData
import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.accountdetails.domain.data.model.ContactSourceData
import com.welbezo.shared.accountdetails.domain.states.AccountWagerStatsStateV2
import com.welbezo.shared.accountdetails.domain.usecase.GetMyReferralsDataUseCase
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Internal implementation of [AccountDetailsDataRepository].
 *
 * This delegates live state flow creation to [wagerStatsStateV2]
 */
internal class DefaultAccountDetailsDataRepository(
    private val wagerStatsStateV2: AccountWagerStatsStateV2,
    private val getMyReferralsDataUseCase: GetMyReferralsDataUseCase
) : AccountDetailsDataRepository {
    private var _contactDetails: ContactSourceData? = null
    override val contactDetails: ContactSourceData?
        get() = _contactDetails

    override fun setContactDetails(contactDetails: ContactSourceData) {
        _contactDetails = contactDetails
    }

    private var _cachedReferrals: AccountDetailsMyReferralsDomainData? = null
    override val referrals: Flow<LoadedResult<AccountDetailsMyReferralsDomainData>>
        get() =
            _cachedReferrals?.let {
                // Served from memory as a single-emission flow, without calling the use case.
                flowOf(LoadedResult.Loaded(it))
            } ?: getMyReferralsDataUseCase().map { result ->
                // Cache loaded referrals so later collections are served from memory
                if (result is LoadedResult.Loaded<AccountDetailsMyReferralsDomainData>) {
                    // Only Loaded results are stored; other results pass through and leave the
                    // cache as it was.
                    _cachedReferrals = result.data
                }
                result
            }

    override fun observeWagerStats(): Flow<LoadedResult<AccountDetailsWagerStats>> =
        wagerStatsStateV2.flow ?: flowOf(LoadedResult.Unavailable())

    private var _newCasinoWagerPlaced = false
    override var newCasinoWagerPlaced: Boolean
        get() = _newCasinoWagerPlaced
        set(value) {
            _newCasinoWagerPlaced = value
        }

    private var _newSportsBookWagerPlaced = false
    override var newSportsbookWagerPlaced: Boolean
        get() = _newSportsBookWagerPlaced
        set(value) {
            _newSportsBookWagerPlaced = value
        }

    override fun refreshReferrals() {
        // A flow that is already being collected is not stopped; its next Loaded result stores the
        // data again.
        _cachedReferrals = null
    }
}
