/*
 * Returns, when invoked, the result of one of six static calls reached through
 * FeatureConfigurationBootstrapDelegate, so the value is produced only when invoke runs. The only
 * state is caseIndex, so each instance routes to the same method on every call.
 */
package com.welbezo.shared.featureconfig.domain.bootstrap;

import kotlin.jvm.functions.Function0;

public final class BootstrapStepFunction implements Function0 {
    public final int caseIndex;

    public BootstrapStepFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // caseIndex 0 to 4 pick one of the message getters. Any other value, including negatives,
        // falls through to createUnitError.
        switch (this.caseIndex) {
            case 0:
                return FeatureConfigurationBootstrapDelegate$bootstrap$2.getLoadFailedMessage();
            case 1:
                return FeatureConfigurationBootstrapDelegate$bootstrap$2.getCachedConfigMessage();
            case 2:
                return FeatureConfigurationBootstrapDelegate$bootstrap$3.getSettingProviderMessage();
            case 3:
                return FeatureConfigurationBootstrapDelegate$bootstrap$4.getLoadedMessage();
            case 4:
                return FeatureConfigurationBootstrapDelegate$bootstrap$5.getFailedMessage();
            default:
                return FeatureConfigurationBootstrapDelegate.createUnitError();
        }
    }
}
