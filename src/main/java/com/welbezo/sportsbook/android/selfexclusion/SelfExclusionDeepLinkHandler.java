/*
 * Provides a single shared instance of a DeepLinkHandler that adds no members of its own.
 */
package com.welbezo.sportsbook.android.selfexclusion;

public final class SelfExclusionDeepLinkHandler implements DeepLinkHandler {
    public static final SelfExclusionDeepLinkHandler INSTANCE = new SelfExclusionDeepLinkHandler();
}
