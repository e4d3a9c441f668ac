/*
 * Handles shared-betslip deep links. It claims paths that contain /consume-betslip/ followed by at
 * least one character, passes the last path segment to the deeplink service as a cold-start URL,
 * and resolves navigation to the discover screen.
 */
package com.welbezo.sportsbook.android.shareablebetslip;

import com.welbezo.shared.deeplink.DeeplinkService;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.navigation.DiscoverScreen;
import com.welbezo.sportsbook.android.navigation.GoToNavScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class SharedBetslipDeeplinkHandler implements DeepLinkDestination {

    public static final SharedBetslipDeeplinkHandler INSTANCE = new SharedBetslipDeeplinkHandler();

    @Override // com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
    public List<String> getPatterns() {
        // The slashes are escaped, and .+ requires at least one character after consume-betslip/,
        // so a bare /consume-betslip/ does not match.
        return CollectionsKt.listOf("\\/consume-betslip\\/.+");
    }

    @Override // com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
    public Object resolve(Deeplink deeplink, Continuation continuation) {
        DeeplinkService service = DeeplinkService.Companion.get();
        String str = CollectionsKt.lastOrNull(deeplink.getPathSegments());
        // With no path segments the service gets an empty string rather than null. Resolution
        // always succeeds, pointing at DiscoverScreen whatever the segment held.
        service.handleColdStartUrl(str == null ? "" : str);
        return new DeeplinkSuccess(deeplink, new GoToNavScreen(new DiscoverScreen()));
    }
}
