/*
 * Holds the SDK's per-application objects, and each is built lazily on its first read. Four model
 * providers each pair a model asset with a confidence provider and a model type number. Next to
 * them sit an orchestrator and mutable view-dimension and selfie-range settings that callers can
 * reassign.
 */
package com.dalratix.docv.capturesdk.di

import android.app.Application
import apptentive.com.android.ui.m
import com.dalratix.docv.capturesdk.common.utils.defaultSelfieRangeValues
import com.dalratix.docv.capturesdk.core.provider.TfLiteModelProvider
import com.dalratix.docv.capturesdk.feature.orchestrator.Orchestrator
import com.dalratix.docv.capturesdk.feature.scanner.data.Container
import com.dalratix.docv.capturesdk.feature.scanner.data.Dimension
import com.dalratix.docv.capturesdk.feature.scanner.data.GuidingBox
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions
import kotlin.collections.V

/**
 * As a data class, equals and hashCode cover only application, so the var properties in the body
 * play no part in equality.
 */
internal data class AppDependencyGraph(
    val application: Application
) {
    /**
     * The provider object is itself a () -> ConfidenceProvider, so it serves directly as the lazy
     * initializer.
     */
    val iddConfidenceProvider by lazy(IddConfidenceProvider)
    val iddModelProvider: TfLiteModelProvider by lazy {
        TfLiteModelProvider(
            application,
            "idd_model.tflite",
            iddConfidenceProvider,
            2
        )
    }

    val blurConfidenceProvider by lazy(BlurConfidenceProvider)
    private val blurModelProvider: TfLiteModelProvider by lazy {
        TfLiteModelProvider(
            application,
            "blur_model.tflite",
            blurConfidenceProvider,
            1
        )
    }

    private val glareConfidenceProvider by lazy(GlareConfidenceProvider)
    val glareModelProvider: TfLiteModelProvider by lazy {
        TfLiteModelProvider(
            application,
            "glare_model.tflite",
            glareConfidenceProvider,
            2
        )
    }

    /**
     * Refers to lightIntensityConfidenceProvider, which is declared below. This works only because
     * the lazy block runs on first read, and that read must come after construction has set up
     * every delegate.
     */
    val lightIntensityModelProvider: TfLiteModelProvider by lazy {
        TfLiteModelProvider(
            application,
            "light_intensity_model.tflite",
            lightIntensityConfidenceProvider,
            1
        )
    }

    private val lightIntensityConfidenceProvider by lazy(LightIntensityConfidenceProvider)

    init {
        V.d()
    }

    val orchestratorProvider: Orchestrator by lazy {
        Orchestrator(
            m(m(application))
        )
    }

    private val defaultStateFactory by lazy {
            ApiRepository(
        )
    }
    /**
     * Starts as a 1-by-1 container and a 1-by-1 guiding box at offset 0,0 until a caller reassigns
     * it.
     */
    var viewDimensions = ViewDimensions(
        Container(1, 1),
        GuidingBox(
            1, 1, 0, 0,
            Dimension(1.0, 1.0)
        ),
        true
    )

    var selfieRangeValues = defaultSelfieRangeValues
}
