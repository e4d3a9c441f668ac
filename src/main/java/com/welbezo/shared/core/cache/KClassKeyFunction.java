/*
 * Holds a class and a key so that a later invoke call can build an item lookup or get message for
 * either the memory cache or the settings cache store. Nothing is computed until invoke runs.
 */
package com.welbezo.shared.core.cache;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

// Runs one of several lambda bodies that take a class and a key, chosen by selector.
public final class KClassKeyFunction implements Function0 {
    public final int selector;
    public final KClass kclass;
    public final String key;

    public KClassKeyFunction(KClass kClass, String str, int i) {
        this.selector = i;
        this.kclass = kClass;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 go to MemoryCache; 2 and any other value go to SettingsCacheStore.
        switch (selector) {
            case 0:
                return MemoryCache.itemLookupMessage(this.kclass, this.key);
            case 1:
                return MemoryCache.gettingItemMessage(this.kclass, this.key);
            case 2:
                return SettingsCacheStore.cacheGetMessage(this.kclass, this.key);
            default:
                return SettingsCacheStore.gettingItemMessage(this.kclass, this.key);
        }
    }
}
