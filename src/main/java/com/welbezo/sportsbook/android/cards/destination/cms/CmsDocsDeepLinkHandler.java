/*
 * Routes a docs deep link to a DocsContentBottomSheetDestination built from the whole clean path,
 * wrapped in GoToDestination rather than GoToNavScreen, and reports it as a DeeplinkSuccess.
 */
package com.welbezo.sportsbook.android.cards.destination.cms;

import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.navigation.GoToDestination;

import java.util.List;

import java.util.Collections;
import kotlin.coroutines.Continuation;

public final class CmsDocsDeepLinkHandler implements DeepLinkDestination {
    public static final CmsDocsDeepLinkHandler INSTANCE = new CmsDocsDeepLinkHandler();

    @Override
    public List<String> getPatterns() {
        // Needs at least one character after docs/, so /docs/terms matches but /docs alone does
        // not.
        return Collections.singletonList("/?docs/.+");
    }

    @Override
    public Object resolve(Deeplink deeplink, Continuation continuation) {
        return new DeeplinkSuccess(deeplink, new GoToDestination(new DocsContentBottomSheetDestination(deeplink.getCleanPath())));
    }
}
