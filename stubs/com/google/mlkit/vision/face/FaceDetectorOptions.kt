// Stand-in for ML Kit face detection (com.google.mlkit:face-detection): detector options.
package com.google.mlkit.vision.face

/**
 * Unlike ML Kit's builder, this one sets only the performance mode.
 */
class FaceDetectorOptions private constructor(val performanceMode: Int) {
    class Builder {
        private var performanceMode = PERFORMANCE_MODE_FAST

        fun setPerformanceMode(mode: Int): Builder = apply { performanceMode = mode }

        fun build(): FaceDetectorOptions = FaceDetectorOptions(performanceMode)
    }

    companion object {
        const val PERFORMANCE_MODE_FAST = 1
        const val PERFORMANCE_MODE_ACCURATE = 2
    }
}
