/*
 * Abstracts the launch gate's backing source: two suspend calls that take a code and return a
 * Boolean, and a waitlist submission returning a DataResult.
 */
package com.welbezo.shared.launchgate.domain.data.source

import com.welbezo.shared.core.DataResult

public interface LaunchGateDataSource {
    public suspend fun validateCode(code: String): Boolean
    public suspend fun processCode(code: String): Boolean
    public suspend fun submitWaitlist(
        email: String,
        firstName: String,
        lastName: String,
        homeState: String,
    ): DataResult<Unit, Unit>
}
