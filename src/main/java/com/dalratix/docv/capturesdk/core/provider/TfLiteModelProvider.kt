/*
 * Loads a TensorFlow Lite model from the app's assets on every create() call, then wraps it with a
 * confidence value and a model type in the SDK's own Model config object.
 */
package com.dalratix.docv.capturesdk.core.provider

import android.app.Application
import com.dalratix.docv.capturesdk.core.provider.interfaces.ConfidenceProvider
import org.tensorflow.lite.support.model.Model

internal class TfLiteModelProvider(
    private val context: Application,
    private val defaultModelFileName: String,
    private val confidenceProvider: ConfidenceProvider,
    private val modelType: Int
) : ConfidenceProvider {
    override fun create(): Any {
        val options =
            Model.Options.Builder().build()
        val model = Model.createModel(
            context,
            defaultModelFileName,
            options
        )
        // The wrapped provider's create() must yield a Number, or this cast throws
        // ClassCastException.
        return com.dalratix.docv.capturesdk.common.config.model.Model(model, (confidenceProvider.create() as Number).toFloat(), modelType)
    }
}
