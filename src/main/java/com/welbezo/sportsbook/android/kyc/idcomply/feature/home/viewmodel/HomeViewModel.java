/*
 * Home screen view model holding a lazily resolved dependency, a liveData holder and an event
 * wrapper built from that holder. It adds no behaviour beyond supplying getKoin.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel;

import androidx.lifecycle.P;
import androidx.lifecycle.r0;

import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent;

import kotlin.o;
import kotlin.p;
import kotlin.reflect.jvm.internal.impl.load.java.k;

public final class HomeViewModel extends r0 implements org.koin.core.component.a {
    public final Object koinLazy = o.a(p.SYNCHRONIZED, new KoinStateProvider(this, null, null));
    public final P liveData = new P();
    /**
     * Field initializers run in declaration order, so liveData must stay declared above this line
     * or b.H would receive null.
     */
    public final SingleLiveEvent logger = com.datadog.android.log.internal.logger.b.H(this.liveData);

    @Override
    public final org.koin.core.a getKoin() {
        return k.e();
    }
}
