/*
 * Maps each ApiEnvironment to a video service base URL. PREVIEW reuses the PROD URL, so both
 * resolve to the same host.
 */
package com.welbezo.shared.api.video.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class VideoEnvironment(val url: String, vararg val envs: ApiEnvironment) {
    DEV("https://video.dev.example", ApiEnvironment.DEV),
    TEST("https://video.test.example", ApiEnvironment.TEST),
    CERT("https://video.cert.example", ApiEnvironment.CERT),
    DGE("https://video.dge.example", ApiEnvironment.DGE),
    PROD("https://video.prod.example", ApiEnvironment.PROD),
    PREVIEW("https://video.prod.example", ApiEnvironment.PREVIEW),
}
