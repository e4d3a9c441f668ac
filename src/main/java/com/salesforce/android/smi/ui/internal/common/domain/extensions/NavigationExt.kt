/*
 * Opens a URL in a Custom Tab when an installed browser supports them, and otherwise falls back to
 * a plain view intent. A null result means nothing was launched. A helper also reads a Parcelable
 * intent extra on all API levels.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.salesforce.android.smi.ui.R
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

private val logger = Logger.getLogger("CustomTab")

private val URL.toUri: Uri
    get() = Uri.parse(this.toString())

internal fun Context.openCustomTab(url: URL): Unit? {
    try {
        logger.log(Level.INFO, "Launching url in custom tab: ${url.toUri}")
        // An empty list means no preferred packages; null means no installed browser supports
        // Custom Tabs.
        val packageName = CustomTabsClient.getPackageName(this, emptyList())
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setUrlBarHidingEnabled(false)
            .setShareIdentityEnabled(true)
            .setStartAnimations(this, R.anim.smi_enter_anim, 0)
            .setExitAnimations(this, 0, R.anim.smi_exit_anim)
            .build()
        // Without a supporting browser, the default view intent is used instead.
        if (packageName == null) return openDefault(url.toUri)
        with(customTabsIntent) {
            intent.setPackage(packageName)
            intent.data = Uri.parse(url.toString())
            ContextCompat.startActivity(this@openCustomTab, intent, startAnimationBundle)
        }
        return Unit
    } catch (e: Exception) {
        // Any failure while building or launching the tab also falls back to the default view
        // intent.
        logger.log(Level.WARNING, "Failed to launch customTab: ${e.message}")
        return openDefault(url.toUri)
    }
}

private fun Context.openDefault(url: Uri): Unit? {
    // The safe cast means a non-Activity context returns null without starting anything.
    return try {
        logger.log(Level.INFO, "CustomTab not supported. Opening using default method")
        (this as? Activity)?.startActivity(Intent(Intent.ACTION_VIEW, url))
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to launch default url activity: ${e.message}")
        null
    }
}

/**
 * Android 13 and later use the typed lookup; older releases cast the untyped result, so a
 * mismatched type yields null.
 */
internal inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}
