/*
 * Holds the SSN step's lazily resolved IdComplyState, the live data that SsnSubmitClickListener
 * sets with its outcome, and the pattern an entered SSN must match.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class SsnViewModel : ViewModel(), KoinComponent {
    val koinLazy: Lazy<IdComplyState> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInjectLambda(this, null, null))
    val liveData = MutableLiveData<Any?>()
    val logger: SingleLiveEvent<Any?> = com.datadog.android.log.internal.logger.b.H(this.liveData)

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    companion object {
        // matches needs the whole input to fit, so only nine digits pass: "123456789" passes,
        // while "12345678" and "123-45-6789" fail.
        @JvmField
        val ssnRegex = Regex("\\d{9}")
    }
}
