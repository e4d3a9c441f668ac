package com.welbezo.shared.core.cache;

import kotlin.jvm.functions.Function0;

// Runs one of several lambda bodies that take a value and a key, chosen by selector.
public final class ObjectKeyFunction implements Function0 {
    public final int selector;
    public final Object value;
    public final String key;

    public ObjectKeyFunction(Object obj, String str, int i) {
        this.selector = i;
        this.value = obj;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 reaches MemoryCache. Every other value, negative or large, builds the
        // putting-item message through SettingsCacheStore, always with both value and key.
        switch (selector) {
            case 0:
                return MemoryCache.puttingItemMessage(this.value, this.key);
            default:
                return SettingsCacheStore.puttingItemMessage(this.value, this.key);
        }
    }
}
