/*
 * Supplies the fixed navigation route string for the W9 collection screen through a shared
 * instance.
 */
package com.welbezo.sportsbook.android.w9.w9collectionscreen.components;

import com.welbezo.sportsbook.android.navigation.RouteProvider;

public final class W9CollectionScreenRoute implements RouteProvider {
    public static final W9CollectionScreenRoute INSTANCE = new W9CollectionScreenRoute();

    @Override
    public final String getRoute() {
        return "w9_collection_screen";
    }
}
