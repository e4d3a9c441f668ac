/*
 * A view model holding one lazily created value and a live data channel, with a SingleLiveEvent
 * field made from that live data; getKoin takes Koin from the platform's default context.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class HomeViewModel : ViewModel(), KoinComponent {
    /**
     * SYNCHRONIZED mode creates the value once, on first read, under a lock.
     */
    val koinLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinStateProvider(this, null, null))
    val liveData = MutableLiveData<Any?>()
    val logger: SingleLiveEvent<Any?> = com.datadog.android.log.internal.logger.b.H(this.liveData)

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()
}
