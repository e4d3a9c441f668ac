// Stand-in for ML Kit face detection (com.google.mlkit:face-detection): entry point for detectors.
package com.google.mlkit.vision.face

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector(options)
}
