/*
 * Empty class whose single instance is held in StreamStatus.Companion.
 */
package com.welbezo.domain.videostreaming.models;

public final class StreamStatusCompanion {
}
