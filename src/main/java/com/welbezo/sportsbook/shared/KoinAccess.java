package com.welbezo.sportsbook.shared;

import kotlin.reflect.jvm.internal.impl.load.java.k;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class KoinAccess implements KoinComponent {
    @Override
    public final Koin getKoin() {
        // No field caches the result, so every call goes through k.e() again.
        return k.e();
    }
}
