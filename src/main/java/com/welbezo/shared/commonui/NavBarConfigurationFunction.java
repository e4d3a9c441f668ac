/*
 * Exposes nav-bar configuration extraction as a Function1 that casts its argument to
 * AvailableConfigurations and returns the extracted result.
 */
package com.welbezo.shared.commonui;

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;

import kotlin.jvm.functions.Function1;

public final class NavBarConfigurationFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CommonUiInteractor$navBar$1.extractNavBarConfig((AvailableConfigurations) obj);
    }
}
