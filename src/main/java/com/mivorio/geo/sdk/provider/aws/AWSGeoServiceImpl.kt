package com.mivorio.geo.sdk.provider.aws

import java.util.Date
import kotlinx.datetime.Instant

/**
 * Date holds only milliseconds, so this conversion loses no precision.
 */
private fun convertToKotlinxInstant(instant: Date): Instant =
    Instant.fromEpochMilliseconds(instant.time)
