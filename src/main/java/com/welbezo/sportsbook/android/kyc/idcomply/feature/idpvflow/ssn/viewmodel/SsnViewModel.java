/*
 * SSN entry view model with a shared digit pattern, a lazily resolved dependency, a liveData
 * holder and an event wrapper built from that holder.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn.viewmodel;

import androidx.lifecycle.P;
import androidx.lifecycle.r0;

import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent;

import kotlin.o;
import kotlin.p;
import kotlin.reflect.jvm.internal.impl.load.java.k;
import kotlin.text.Regex;

public final class SsnViewModel extends r0 implements org.koin.core.component.a {
    /**
     * Means exactly nine digits only under a whole-string match. A substring search would also
     * accept longer input that contains nine digits in a row.
     */
    public static final Regex ssnRegex = new Regex("\\d{9}");
    public final Object koinLazy = o.a(p.SYNCHRONIZED, new KoinInjectLambda(this, null, null));
    public final P liveData = new P();
    public final SingleLiveEvent logger = com.datadog.android.log.internal.logger.b.H(this.liveData);

    @Override
    public final org.koin.core.a getKoin() {
        return k.e();
    }
}
