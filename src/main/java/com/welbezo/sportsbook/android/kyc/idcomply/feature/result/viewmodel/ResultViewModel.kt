/*
 * Holds the result screen's live data and gives access to an IdComplyState that Koin resolves
 * lazily, on the first call to getDocumentConfig.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class ResultViewModel : ViewModel(), KoinComponent {
    val koinLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolveLambda(this, null, null))
    val liveData = MutableLiveData<Any?>()
    val logger: SingleLiveEvent<Any?> = com.datadog.android.log.internal.logger.b.H(this.liveData)

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    fun getDocumentConfig(): IdComplyState {
        // The value is created once, under a lock. The cast throws ClassCastException if the
        // resolved value is not an IdComplyState.
        return koinLazy.value as IdComplyState
    }
}
