/*
 * Sends a parlaybuilder deep link to a ParlayBuilder nav screen that receives null and the link's
 * clean path, wrapped in GoToNavScreen inside a DeeplinkSuccess.
 */
package com.welbezo.sportsbook.android.cards.destination.parlaybuilder;

import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.navigation.ParlayBuilder;
import com.welbezo.sportsbook.android.navigation.GoToNavScreen;

import java.util.List;

import java.util.Collections;
import kotlin.coroutines.Continuation;

public final class ParlayBuilderDeepLinkHandler implements DeepLinkDestination {
    public static final ParlayBuilderDeepLinkHandler INSTANCE = new ParlayBuilderDeepLinkHandler();

    @Override
    public Object resolve(Deeplink deeplink, Continuation continuation) {
        // The whole clean path goes in as the second argument rather than one extracted segment.
        return new DeeplinkSuccess(deeplink, new GoToNavScreen(new ParlayBuilder(null, deeplink.getCleanPath())));
    }

    @Override
    public List<String> getPatterns() {
        // Needs text after parlaybuilder/, e.g. /parlaybuilder/nfl.
        return Collections.singletonList("/?parlaybuilder/.+");
    }
}
