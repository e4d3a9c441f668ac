package com.dalratix.docv.capturesdk.common.config.model

/**
 * A loaded TFLite model with the confidence threshold its detector checks outputs against and
 * the type of model it is.
 */
data class Model(
    val model: org.tensorflow.lite.support.model.Model,
    val confidence: Float,
    val modelType: Int
)
