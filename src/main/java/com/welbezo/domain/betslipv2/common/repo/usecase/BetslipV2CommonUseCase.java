package com.welbezo.domain.betslipv2.common.repo.usecase;

import com.welbezo.shared.core.cache.CacheStore;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Whether the betslip v2 refactor is enabled, and the cache that keeps an override of it.
 */
public interface BetslipV2CommonUseCase {
    CacheStore getCacheStore();

    StateFlow<Boolean> getEnabledState();

    boolean isEnabled();

    /**
     * Returns the new value, or null when it was already set.
     */
    Boolean updateEnabled(boolean enabled, boolean cache);
}
