/*
 * Holds three Compose states for one limit input, each created through
 * ToasterComponents.rememberSaveable with an empty key array and its own initializer. isExpanded
 * starts from FALSE_STATE, isVisible from TRUE_STATE, and text from a MarketGatewayAction built
 * with initialText. The constructor needs the active Composer, since every state is obtained
 * through it.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import androidx.compose.runtime.Composer;

import com.welbezo.market.updates.gateway.MarketGatewayAction;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;

public final class LimitInputStateHolder implements LimitInputMarker {
    public final androidx.compose.runtime.q0 isExpanded;
    public final androidx.compose.runtime.q0 isVisible;
    public final androidx.compose.runtime.q0 text;

    public LimitInputStateHolder(Composer $composer, String initialText) {
        this.isExpanded = (androidx.compose.runtime.q0) ToasterComponents.rememberSaveable(new Object[0], null, null, BooleanStateInitializer.FALSE_STATE, $composer, 0, 6);
        this.text = (androidx.compose.runtime.q0) ToasterComponents.rememberSaveable(new Object[0], null, null, new MarketGatewayAction(initialText, 1), $composer, 0, 6);
        this.isVisible = (androidx.compose.runtime.q0) ToasterComponents.rememberSaveable(new Object[0], null, null, BooleanStateInitializer.TRUE_STATE, $composer, 0, 6);
    }

    /**
     * Casts the stored value to String; if the text state holds any other type, this throws
     * ClassCastException.
     */
    public final String getText() {
        return (String) this.text.getValue();
    }
}
