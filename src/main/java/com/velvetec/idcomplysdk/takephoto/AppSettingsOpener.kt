/*
 * Opens the system details screen for this app's own package, launched through the activity's
 * resultLauncher instead of a plain startActivity.
 */
package com.velvetec.idcomplysdk.takephoto

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class AppSettingsOpener(private val activity: TakePhotoActivity) : () -> Unit {
    override fun invoke() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            it.data = Uri.fromParts("package", activity.packageName, null)
            activity.resultLauncher.launch(it)
        }
    }
}
