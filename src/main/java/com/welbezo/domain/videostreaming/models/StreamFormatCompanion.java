/*
 * Empty class whose single instance is held in StreamFormat.Companion.
 */
package com.welbezo.domain.videostreaming.models;

public final class StreamFormatCompanion {
}
