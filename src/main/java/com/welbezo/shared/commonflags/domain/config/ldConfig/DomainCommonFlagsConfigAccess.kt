/*
 * Read-only view of four flag values. DefaultDomainCommonFlagsConfigAccess implements it, and Koin
 * module 1 binds it to this type.
 */
package com.welbezo.shared.commonflags.domain.config.ldConfig

import com.welbezo.shared.commonflags.domain.config.DepositPresetsConfig
import com.welbezo.shared.commonflags.domain.config.LiveActivityConfig
import com.welbezo.shared.commonflags.domain.config.QuickDepositsConfig

interface DomainCommonFlagsConfigAccess {
    /**
     * This one is a plain Boolean, not a config object.
     */
    val depositMethodLimits: Boolean
    val depositPresets: DepositPresetsConfig
    val liveActivityConfiguration: LiveActivityConfig
    val quickDepositsConfig: QuickDepositsConfig
}
