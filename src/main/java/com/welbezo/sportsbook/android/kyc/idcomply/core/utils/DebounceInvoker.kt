/*
 * Throttles a callback. The first call launches the action at once in the scope, and later calls
 * are ignored until delayMillis after the action returns. Invokers that share one job reference
 * throttle together.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.core.utils

import com.welbezo.shared.myreferrals.provider.DispatchingFunction1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DebounceInvoker(
    private val debounceJobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val action: DispatchingFunction1,
    private val delayMillis: Long,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        // A non-null job means a run or its cooldown is still going on.
        if (debounceJobRef.element != null) return
        debounceJobRef.element = scope.launch {
            action(param)
            delay(delayMillis)
            debounceJobRef.element = null
        }
    }
}
