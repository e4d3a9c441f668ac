package com.welbezo.shared.w9collection.domain.ldConfig

import com.welbezo.shared.w9collection.domain.config.W9Config

/**
 * Provides the W9 collection domain's LaunchDarkly config.
 */
interface DomainW9CollectionConfigAccess {
    /**
     * Returns the W9 config value held for this domain.
     */
    fun getW9Config(): W9Config
}
