/*
 * Deeplink destination for the responsible-gaming screen. getPatterns gives the regular
 * expressions it answers to. resolve returns a DeeplinkSuccess for deeplink.withAuthRequested()
 * that opens a stack of the account root with ResponsibleGamingScreen after it.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

import java.util.List;

import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.navigation.GoToMixedNavStack;
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingScreen;

/**
 * Resolves responsible-gaming deeplinks to the account root followed by the responsible-gaming screen.
 */
public final class ResponsibleGamingDeeplink implements DeepLinkDestination {
    public static final ResponsibleGamingDeeplink INSTANCE = new ResponsibleGamingDeeplink();

    @Override
    public final Object resolve(Deeplink deeplink, kotlin.coroutines.Continuation continuation) {
        // Returns at once without suspending, so the continuation is never used. The list order
        // puts AccountRootStep first and ResponsibleGamingScreen second.
        return new DeeplinkSuccess(deeplink.withAuthRequested(),
                new GoToMixedNavStack(kotlin.collections.CollectionsKt.listOf(new AccountRootStep(), ResponsibleGamingScreen.INSTANCE)));
    }

    @Override
    public final List getPatterns() {
        return kotlin.collections.CollectionsKt.listOf(new String[]{".*/rg", "\\/rg\\/"});
    }
}
