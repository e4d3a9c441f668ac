/*
 * Serves as the component factory for two registrars, forwarding each create call and its
 * container to a static method of the chosen one. Selector 0 targets
 * FirebaseAppDistributionApiRegistrar, and any other value targets CrashlyticsRegistrar.
 */
package com.google.firebase.appdistribution;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class a implements ComponentFactory {
    public final int a;
    /**
     * Typed only as ComponentRegistrar, so a registrar that does not match the selector fails with
     * ClassCastException when create runs.
     */
    public final ComponentRegistrar b;

    public a(ComponentRegistrar componentRegistrar, int i) {
        this.a = i;
        this.b = componentRegistrar;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // The selector chosen at construction decides which registrar builds the component.
        switch (this.a) {
            case 0:
                return FirebaseAppDistributionApiRegistrar.a((FirebaseAppDistributionApiRegistrar) this.b, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.b, componentContainer);
        }
    }
}
