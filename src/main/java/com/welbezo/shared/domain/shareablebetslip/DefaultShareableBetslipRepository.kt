/*
 * Holds two betslips: the one staged for sharing, and the one decoded from an incoming link. The
 * link betslip is marked available only once a link has been decoded and bootstrap has also
 * finished. setBootstrapped and setConsumedBetslip can arrive in either order, and each checks the
 * other's state, so setAvailable runs on whichever call comes second. consumedBetslip passes the
 * link state flow to ProvideConsumedBetslip, which turns it into staged markets.
 */
package com.welbezo.shared.domain.shareablebetslip

import com.welbezo.shared.domain.shareablebetslip.models.StagedMarkets
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslipData
import com.welbezo.shared.domain.shareablebetslip.repositories.SharedBetslipAvailabilityRepository
import com.welbezo.shared.domain.shareablebetslip.usecases.ProvideConsumedBetslip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class DefaultShareableBetslipRepository(
    private val provideConsumedBetslip: ProvideConsumedBetslip,
    private val repository: SharedBetslipAvailabilityRepository,
) : ShareableBetslipRepository {
    override var shareableBetslip: ShareableBetslip? = null

    private var bootstrapped = false

    private val _sharedBetslipFromLink: MutableStateFlow<ShareableBetslipData?> =
        MutableStateFlow(null)

    override fun setBootstrapped() {
        bootstrapped = true
        // Covers a link that was decoded before bootstrap finished, when setConsumedBetslip
        // skipped setAvailable.
        if (_sharedBetslipFromLink.value != null) {
            repository.setAvailable()
        }
    }

    /**
     * The getter calls provideConsumedBetslip again on every read.
     */
    override val consumedBetslip: Flow<LoadedResult<StagedMarkets>>
        get() = provideConsumedBetslip(_sharedBetslipFromLink)

    /**
     * Bad JSON or a schema mismatch throws inside decodeFromString. The catch only logs, so
     * neither the flow nor availability changes.
     */
    override fun setConsumedBetslip(data: String) {
        try {
            val jsonData = Json.decodeFromString<ShareableBetslipData>(data)

            if (bootstrapped) {
                repository.setAvailable()
            }

            _sharedBetslipFromLink.value = jsonData
        } catch (e: Exception) {
            e.printStackTrace()
            timedLog("ShareableBetslip ${Unit}")
        }
    }
}
