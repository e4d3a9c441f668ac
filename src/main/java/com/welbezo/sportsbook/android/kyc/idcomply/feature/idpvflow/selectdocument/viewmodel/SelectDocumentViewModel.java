/*
 * Filters the selected country's document types down to those the configuration allows, then
 * publishes the result through liveData. The IdComplyState it reads comes from koinLazy through
 * getDocumentConfig, so selectedCountry and configuration must be set before loadAllowedDocuments
 * runs.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel;

import androidx.lifecycle.M;
import androidx.lifecycle.P;
import androidx.lifecycle.r0;

import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel;
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState;
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent;

import java.util.ArrayList;

import kotlin.m;
import kotlin.o;
import kotlin.p;
import kotlin.reflect.jvm.internal.impl.load.java.k;

public final class SelectDocumentViewModel extends r0 implements org.koin.core.component.a {
    public final Object koinLazy = o.a(p.SYNCHRONIZED, new CoreKoinInjector(this, null, null));
    public final P liveData = new P();
    public final SingleLiveEvent logger = com.datadog.android.log.internal.logger.b.H(this.liveData);

    @Override
    public final org.koin.core.a getKoin() {
        return k.e();
    }

    /**
     * Casts koinLazy to m and reads its value on every call. A resolved value that isn't an
     * IdComplyState fails here with ClassCastException.
     */
    public final IdComplyState getDocumentConfig() {
        return (IdComplyState) ((m) this.koinLazy).getValue();
    }

    public final void loadAllowedDocuments() {
        M liveData = this.liveData;
        IdComplyState documentConfig = getDocumentConfig();
        Iterable idTypesSides = (Iterable) documentConfig.selectedCountry.getIdTypesSides();
        ArrayList allowed = new ArrayList();
        // Keeps the order of idTypesSides and keeps duplicates. Example: codes A, B, C with
        // allowed {C, A} give [A, C]. If nothing matches, an empty list is still wrapped in
        // IdListSelected and sent.
        for (Object document : idTypesSides) {
            if (documentConfig.configuration.getAllowedIdTypes().contains(((DocumentModel) document).getCode())) {
                allowed.add(document);
            }
        }
        liveData.i(new IdListSelected(allowed));
    }
}
