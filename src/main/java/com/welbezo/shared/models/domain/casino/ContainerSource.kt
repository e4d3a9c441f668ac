/*
 * Classifies a container's content as locally or remotely sourced.
 */
package com.welbezo.shared.models.domain.casino

enum class ContainerSource {
    LOCAL,
    REMOTE;

    companion object {
        fun from(value: String): ContainerSource {
            // Only "recently_played" maps to LOCAL; any other string, unknown ones included, gives
            // REMOTE.
            return when (value) {
                "recently_played" -> LOCAL
                "manually_curated" -> REMOTE
                else -> REMOTE
            }
        }
    }
}
