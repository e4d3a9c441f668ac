/*
 * Wraps one string, either a route path or a cache key, and builds a message for it only when
 * invoked, choosing among nine builders on the CMS and games API classes by kind.
 */
package com.welbezo.shared.casino.data;

import kotlin.jvm.functions.Function0;

public final class CasinoApiDeferredCall implements Function0 {
    public final String argument;
    /**
     * Kinds 0 to 5 take route paths into CMS builders for memory put, network failure, repopulate,
     * memory hit, cache and purge. Kinds 6 and 7 take game cache keys for persist and memory hit,
     * and any other value builds the purge message.
     */
    public final int kind;

    /**
     * The parameter is named path, yet kinds 6 and above use the same string as a cache key.
     */
    public CasinoApiDeferredCall(String path, int i) {
        kind = i;
        argument = path;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String path = argument;
                return DefaultCasinoCmsApi$getRoute$result$2$2.memoryCachePutLogMessage(path);
            case 1:
                String fallbackPath = argument;
                return DefaultCasinoCmsApi$getRoute$result$2$3.networkFailureLogMessage(fallbackPath);
            case 2:
                String populatePath = argument;
                return DefaultCasinoCmsApi$getRoute$result$2$3.memoryCachePopulateLogMessage(populatePath);
            case 3:
                String hitPath = argument;
                return DefaultCasinoCmsApi.routeMemoryHitLogMessage(hitPath);
            case 4:
                String cachePath = argument;
                return DefaultCasinoCmsApi.cacheRouteLogMessage(cachePath);
            case 5:
                String purgePath = argument;
                return DefaultCasinoCmsApi.purgeRouteLogMessage(purgePath);
            case 6:
                String key = argument;
                return DefaultCasinoGamesApi.persistCacheMessage(key);
            case 7:
                String memoryKey = argument;
                return DefaultCasinoGamesApi.memoryCacheHitMessage(memoryKey);
            // Any kind outside 0 to 7, including negative values, ends up here.
            default:
                String purgeKey = argument;
                return DefaultCasinoGamesApi.purgeCacheMessage(purgeKey);
        }
    }
}
