/*
 * Read-only contract for the discover domain's single boolean config flag.
 */
package com.welbezo.shared.discover.domain.ldConfig

interface DomainDiscoverConfigAccess {
    val clientSbDiscoverParlayCalculateOptimization: Boolean
}
