package com.welbezo.shared.accountdetails.domain.repository

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsMyReferralsDomainData
import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.accountdetails.domain.data.model.ContactSourceData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

/**
 * Public interface for the caching returned data.
 */
interface AccountDetailsDataRepository {
    /**
     * Cached contact details data.
     */
    val contactDetails: ContactSourceData?

    fun setContactDetails(contactDetails: ContactSourceData)

    /**
     * Live state flow of the player's wager stats including all casino stats and
     * sports book stats.
     */
    fun observeWagerStats(): Flow<LoadedResult<AccountDetailsWagerStats>> = TODO()

    /**
     * Live state flow of the player's referral data.
     */
    val referrals: Flow<LoadedResult<AccountDetailsMyReferralsDomainData>>
        get() = TODO()

    /**
     * Flag for indicating that a Casino wager has been placed.
     */
    var newCasinoWagerPlaced: Boolean

    /**
     * Flag for indicating that a Sports Book wager has been placed.
     */
    var newSportsbookWagerPlaced: Boolean

    /**
     * Clears the cached referrals so that the next collection of [referrals]
     * requests them again.
     */
    fun refreshReferrals() {
        TODO()
    }
}
