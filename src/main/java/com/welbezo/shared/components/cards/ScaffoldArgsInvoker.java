/*
 * Holds only a kind tag, and on invoke casts its six arguments as four Strings, a Boolean and a
 * String and passes them to one of six functions of that same shape. No other state is captured,
 * so the result depends on the arguments and the tag alone. Kind 0 calls onQuickLinkViewed, 1 to 4
 * call scaffold functions, and any other value calls quickLinkEventIgnored.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.scaffolds.LeagueDetailScaffoldKt;
import com.welbezo.shared.scaffolds.ParlayBuilderScaffoldKt;
import com.welbezo.shared.scaffolds.ParlayHubScaffoldKt;
import com.welbezo.shared.scaffolds.PlayerPageScaffoldKt;
import com.welbezo.shared.ui.components.modifiers.ViewTrackingKt;

// Function6 adapter that forwards its six arguments to the function
// selected by kind.
public final class ScaffoldArgsInvoker implements kotlin.jvm.functions.Function6 {
    public final int kind;

    public ScaffoldArgsInvoker(int tag) {
        kind = tag;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
        switch (kind) {
            case 0: return QuickLinksKt.onQuickLinkViewed((String) o1, (String) o2, (String) o3, (String) o4, (Boolean) o5, (String) o6);
            case 1: return LeagueDetailScaffoldKt.ignoreStringArgs((String) o1, (String) o2, (String) o3, (String) o4, (Boolean) o5, (String) o6);
            case 2: return ParlayBuilderScaffoldKt.ignoreSearchFields((String) o1, (String) o2, (String) o3, (String) o4, (Boolean) o5, (String) o6);
            case 3: return ParlayHubScaffoldKt.ignoreStringCallback((String) o1, (String) o2, (String) o3, (String) o4, (Boolean) o5, (String) o6);
            case 4: return PlayerPageScaffoldKt.ignoreStringSelection((String) o1, (String) o2, (String) o3, (String) o4, (Boolean) o5, (String) o6);
            default: return ViewTrackingKt.quickLinkEventIgnored((String) o1, (String) o2, (String) o3, (String) o4, (Boolean) o5, (String) o6);
        }
    }
}
