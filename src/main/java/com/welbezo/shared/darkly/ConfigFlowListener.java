/*
 * Forwards each call of a(String) to one of two applyConfigValue helpers, handing over the
 * coroutine context, $channel, provider, key, default value and serializer captured at
 * construction together with the incoming string. The selector fixed in the constructor decides
 * which helper runs, and all captured state is final, so one instance passes the same arguments on
 * every call.
 */
package com.welbezo.shared.darkly;

import com.launchdarkly.sdk.android.v;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.G;

public final class ConfigFlowListener implements v {
    public final int selector;
    public final G $channel;
    public final CoroutineContext $context;
    public final Object $defaultValue;
    public final String $key;
    public final AndroidDarklyConfigurationProvider $provider;
    public final kotlinx.serialization.b $serializer;

    public ConfigFlowListener(CoroutineContext coroutineContext, G channel, AndroidDarklyConfigurationProvider androidDarklyConfigurationProvider, String str, Object obj, kotlinx.serialization.b serializer, int selector) {
        this.selector = selector;
        this.$context = coroutineContext;
        this.$channel = channel;
        this.$provider = androidDarklyConfigurationProvider;
        this.$key = str;
        this.$defaultValue = obj;
        this.$serializer = serializer;
    }

    @Override // com.launchdarkly.sdk.android.v
    public final void a(String str) {
        // Selector 0 routes to the getConfigFlow$1 helper; every other value, for example 1, goes
        // to the getConfigFlow$3 helper.
        switch (this.selector) {
            case 0:
                AndroidDarklyConfigurationProvider$getConfigFlow$1.applyConfigValue(this.$context, this.$channel, this.$provider, this.$key, this.$defaultValue, this.$serializer, str);
                return;
            default:
                AndroidDarklyConfigurationProvider$getConfigFlow$3.applyConfigValue(this.$context, this.$channel, this.$provider, this.$key, this.$defaultValue, this.$serializer, str);
                return;
        }
    }
}
