package com.velvetec.idcomplysdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.velvetec.idcomplysdk.model.ICallback
import com.velvetec.idcomplysdk.model.IdpvConfiguration
import com.velvetec.idcomplysdk.model.IdpvDocumentConfiguration
import com.velvetec.idcomplysdk.takephoto.TakeDocumentPhotoActivity
import com.velvetec.idcomplysdk.takephoto.TakePhotoActivity
import com.velvetec.idcomplysdk.takephoto.TakeSelfieActivity

/**
 * Entry point of the ID capture SDK: opens the document or selfie capture screen with its
 * configuration; the screen reports the image, or the cancel, to the given callback.
 */
object IDComplySDK {
    private const val EXTRA_CONFIGURATION = "idpv_extra_configuration"

    fun startIDCapturing(context: Context, configuration: IdpvDocumentConfiguration, callback: ICallback) {
        start(context, TakeDocumentPhotoActivity::class.java, configuration, callback)
    }

    fun startSelfieCapturing(context: Context, configuration: IdpvConfiguration, callback: ICallback) {
        start(context, TakeSelfieActivity::class.java, configuration, callback)
    }

    /** The version the SDK's package declares; empty when it declares none. */
    fun getSDKVersion(): String = IDComplySDK::class.java.`package`?.implementationVersion.orEmpty()

    private fun start(
        context: Context,
        screen: Class<out TakePhotoActivity>,
        configuration: IdpvConfiguration,
        callback: ICallback,
    ) {
        // The capture screens report to the one shared callback slot.
        TakePhotoActivity.callback = callback
        val intent = Intent(context, screen).putExtra(EXTRA_CONFIGURATION, configuration)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
