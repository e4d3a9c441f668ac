/*
 * Wraps an upstream Flow so that collecting it collects the upstream through a
 * BooleanPreferenceFlow. That BooleanPreferenceFlow is built from the downstream collector, the
 * preferences key and matchValue. Nothing runs until collect is called, and each collect starts a
 * new upstream collection.
 */
package com.welbezo.sportsbook.android.utils.data.store;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceFlowFilter implements Flow {
    public final Preferences.Key key;
    public final boolean matchValue;
    public final Flow upstream;

    public PreferenceFlowFilter(Flow upstream, Preferences.Key key, boolean matchValue) {
        this.upstream = upstream;
        this.key = key;
        this.matchValue = matchValue;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new BooleanPreferenceFlow(flowCollector, this.key, this.matchValue), continuation);
        // A suspended upstream returns the COROUTINE_SUSPENDED marker unchanged so the caller
        // resumes later. Any finished result is replaced by Unit.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collect;
    }
}
