package com.welbezo.sportsbook.shared.repository

import co.touchlab.kermit.Logger
import com.welbezo.sportsbook.shared.injectTagged
import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.network.PlacesSearchService
import kotlinx.coroutines.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AccountRepository: KoinComponent {

    private val accountApi: PlacesSearchService by inject()

    private val log: Logger by injectTagged("AccountRepository")

    /**
     * Any exception from the address search but a cancellation is logged and returned as a DataState carrying a
     * message, so callers check exception instead of catching.
     */
    suspend fun downloadAccount(placesAccessToken: String, input: String): DataState {
        return try {
            val addresses = accountApi.searchAddresses(input, placesAccessToken)

            DataState(data = addresses)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e(throwable = e) { "Error downloading account" }
            return DataState(exception = "Unable to download account information: ${e.message}")
        }
    }
}
