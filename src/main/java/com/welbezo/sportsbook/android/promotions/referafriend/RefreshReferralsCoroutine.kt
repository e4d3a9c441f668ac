/*
 * Refresh step that sets the refreshing flag, waits for interactor.refresh(), pauses 500 ms, then
 * clears the flag.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.runtime.MutableState
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RefreshReferralsCoroutine(
  val interactor: MyReferralsInteractor,
  private val refreshing: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    refreshing.value = true
    interactor.refresh()
    // Keeps the flag true for at least half a second after refresh returns.
    delay(500)
    refreshing.value = false
  }
}
