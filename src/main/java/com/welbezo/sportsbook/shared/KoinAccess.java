package com.welbezo.sportsbook.shared;


import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class KoinAccess implements KoinComponent {
    @Override
    public final Koin getKoin() {
        // No field caches the result, so every call goes to the default context again.
        return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
