/*
 * Adapts a static extractor to Kotlin's one-argument function type. The argument is cast to
 * AvailableConfigurations first, so an argument of another type raises ClassCastException.
 */
package com.welbezo.shared.realitycheck;

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;

import kotlin.jvm.functions.Function1;

public final class AvailableConfigurationsMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DefaultEditRealityCheckDataProvider$invoke$1$1.extractRealityCheckConfig((AvailableConfigurations) obj);
    }
}
