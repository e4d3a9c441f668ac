package com.welbezo.sportsbook.android.casino.web.accompanist

/**
 * Html to load into the web view with its base and history urls; the navigator emits one per
 * loadHtml call and the web view's collector hands it to loadDataWithBaseURL.
 */
class WebContent(
    @JvmField val data: String,
    @JvmField val baseUrl: String?,
    @JvmField val mimeType: String?,
    @JvmField val encoding: String?,
    @JvmField val historyUrl: String?,
)
