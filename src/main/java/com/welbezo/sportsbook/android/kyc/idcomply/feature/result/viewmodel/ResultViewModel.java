/*
 * Result screen view model that exposes the lazily resolved IdComplyState through
 * getDocumentConfig, alongside a liveData holder and an event wrapper built from it.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel;

import androidx.lifecycle.P;
import androidx.lifecycle.r0;

import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState;
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent;

import kotlin.m;
import kotlin.o;
import kotlin.p;
import kotlin.reflect.jvm.internal.impl.load.java.k;

public final class ResultViewModel extends r0 implements org.koin.core.component.a {
    public final Object koinLazy = o.a(p.SYNCHRONIZED, new KoinResolveLambda(this, null, null));
    public final P liveData = new P();
    public final SingleLiveEvent logger = com.datadog.android.log.internal.logger.b.H(this.liveData);

    @Override
    public final org.koin.core.a getKoin() {
        return k.e();
    }

    /**
     * Reads koinLazy's value through m.getValue on every call. A resolved value of another type
     * fails this cast with ClassCastException.
     */
    public final IdComplyState getDocumentConfig() {
        return (IdComplyState) ((m) this.koinLazy).getValue();
    }
}
