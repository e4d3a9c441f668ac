/*
 * Defines one public top-level string constant whose value is its own name in lower case.
 */
package com.welbezo.shared.api.video

public const val VIDEO_GENIUS_CLIENT: String = "video_genius_client"
