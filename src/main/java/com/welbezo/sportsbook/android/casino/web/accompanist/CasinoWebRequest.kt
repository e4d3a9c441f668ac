package com.welbezo.sportsbook.android.casino.web.accompanist

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * State of one web view: the last loaded URL, the page's title and icon, its load progress, the
 * view's saved state and the WebView itself once it is created. Saved as a map of "pagetitle",
 * "lastloaded" and "bundle", and restored from it.
 */
class CasinoWebRequest {
    val lastLoaded: MutableState<String?> = mutableStateOf(null)
    val pageTitle: MutableState<String?> = mutableStateOf(null)
    val icon: MutableState<Bitmap?> = mutableStateOf(null)
    val loadState: MutableState<WebLoadState> = mutableStateOf(LoadingState(0f))
    var bundle: Bundle? = null
    val webView: MutableState<WebView?> = mutableStateOf(null)
    val errors: SnapshotStateList<WebViewError> = mutableStateListOf()
    // The html the view is to load, as accompanist's WebViewState.content (null: none given).
    val content: MutableState<WebContent?> = mutableStateOf(null)
}
