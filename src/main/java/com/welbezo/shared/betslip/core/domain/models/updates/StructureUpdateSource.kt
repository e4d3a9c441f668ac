/*
 * Three constants that tag which origin a structure update came from.
 */
package com.welbezo.shared.betslip.core.domain.models.updates

enum class StructureUpdateSource {
    STREAMING_SOCKET,
    DATA_SYNC,
    PERSISTENCE,
}
