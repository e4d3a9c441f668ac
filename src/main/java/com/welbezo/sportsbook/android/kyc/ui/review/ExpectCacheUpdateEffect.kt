/*
 * Wraps interactor.expectCacheUpdate() in a coroutine block so it can run as a launched effect.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.KYCInteractor
import kotlinx.coroutines.CoroutineScope

internal fun ExpectCacheUpdateEffect(interactor: KYCInteractor): suspend CoroutineScope.() -> Unit = {
    interactor.expectCacheUpdate()
}
