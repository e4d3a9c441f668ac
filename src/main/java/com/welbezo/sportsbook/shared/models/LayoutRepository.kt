/*
 * Fetches a bonus payload through an injected service and wraps the outcome in a DataState: a
 * summary on success, or an error message on timeout or exception.
 */
package com.welbezo.sportsbook.shared.models

import com.welbezo.sportsbook.shared.injectTagged
import com.welbezo.sportsbook.shared.network.BonusCodeService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LayoutRepository : KoinComponent {
  private val layoutService: BonusCodeService by inject()
  val logger by injectTagged(tag = "Registration")

  suspend fun loadLayout(payload:String): DataState {
    return try {
      // After 3 seconds the fetch is abandoned and yields null, which becomes the error state
      // below.
      val result = withTimeoutOrNull(3_000L) {
        layoutService.fetchBonus(payload)
      }

      result?.let {
        DataState(data = BonusCodeSummary(it))
      } ?: DataState(exception = "Unable to download layout")
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.e(e) { "Error downloading layout" }
      DataState(exception = "Unable to download layout $e")
    }
  }
}
