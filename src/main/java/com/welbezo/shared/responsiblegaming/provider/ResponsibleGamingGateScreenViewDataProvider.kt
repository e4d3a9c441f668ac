/*
 * Contract for building the gate screen model; it suspends, and its result may be null.
 */
package com.welbezo.shared.responsiblegaming.provider

import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData

public interface ResponsibleGamingGateScreenViewDataProvider {
    public suspend operator fun invoke(): ResponsibleGamingGateScreenViewData?
}
