/*
 * Implements ConfidenceProvider with a fixed index that decides which confidence provider's static
 * getThreshold call create() forwards to. The index is set once in the constructor and never
 * changes, so each instance always returns the same provider's threshold.
 */
package com.dalratix.docv.capturesdk.di;

import com.dalratix.docv.capturesdk.core.provider.interfaces.ConfidenceProvider;

public final class ProviderSwitch implements ConfidenceProvider {

    /**
     * 0 selects blur, 1 Idd, 2 light intensity, and any other value selects glare.
     */
    public final int providerIndex;

    public ProviderSwitch(final int n) {
        this.providerIndex = n;
    }

    // Picks the provider whose value is returned by its index.
    @Override
    public final Object create() {
        switch (this.providerIndex) {
            // Although it is written first, default only catches indices outside 0 to 2, so 3 or
            // -1 both return the glare threshold.
            default: {
                return GlareConfidenceProvider.getThreshold();
            }
            case 0: {
                return BlurConfidenceProvider.getThreshold();
            }
            case 1: {
                return IddConfidenceProvider.getThreshold();
            }
            case 2: {
                return LightIntensityConfidenceProvider.getThreshold();
            }
        }
    }
}
