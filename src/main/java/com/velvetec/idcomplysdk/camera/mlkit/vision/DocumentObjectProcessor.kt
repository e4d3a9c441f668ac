/*
 * Checks whether a document-like object, and also a face when requireFace is set, appears inside
 * the viewfinder rect. detectImage runs the object detector and chains selectObject on its result.
 * When a face is required, the face detector runs on the same image and its first face is paired
 * with the first object. Each path yields a one-element list of DocumentObject, which onSuccess
 * accepts only if the object's box lies within rect and any required face is present.
 */
package com.velvetec.idcomplysdk.camera.mlkit.vision

import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import com.velvetec.idcomplysdk.camera.camerax.BaseImageAnalyzer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions

class DocumentObjectProcessor(
    private val requireFace: Boolean,
    private val callback: DetectionCallback
) : BaseImageAnalyzer<List<DocumentObjectProcessor.DocumentObject>>() {

    private val objectDetector: ObjectDetector
    private val faceDetector: FaceDetector

    init {
        val objectDetectorOptions =
            ObjectDetectorOptions.Builder()
                .setDetectorMode(ObjectDetectorOptions.SINGLE_IMAGE_MODE)
                .build()

        objectDetector = ObjectDetection.getClient(objectDetectorOptions)

        val faceDetectorOptions =
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .build()

        faceDetector = FaceDetection.getClient(faceDetectorOptions)
    }

    /**
     * Either field may be null; an instance with both null stands for nothing found.
     */
    data class DocumentObject(
        val detectedObject: DetectedObject? = null,
        val face: Face? = null
    )

    override fun onSuccess(results: List<DocumentObject>, rect: Rect) {
        /**
         * Only the object's box is tested against rect; a required face need only be non-null, not
         * inside rect.
         */
        val validObject = results.firstOrNull { result ->

            // Checking whether document viewfinder contains object or not
            val cameraRectF = RectF(rect)
            val objectBoxRectF =
                result.detectedObject?.boundingBox?.let { RectF(it) }.apply {
                    if (this == null) {
                        Log.i("ObjectProcessor", "No object detected")
                        return@firstOrNull false
                    }

                    if (requireFace && result.face == null) {
                        Log.i("ObjectProcessor", "No face detected")
                        return@firstOrNull false
                    }
                }

            return@firstOrNull objectBoxRectF?.let {
                val contains = cameraRectF.contains(it)
                if (!contains) {
                    Log.i("ObjectProcessor", "checkContainRect error")
                }
                contains
            }
                ?: false
        }
        /**
         * A rejected result reports an error.
         */
        if (validObject != null) {
            callback.onSuccess()
        } else {
            callback.onError()
        }
    }

    private fun selectObject(
        inputImage: InputImage,
        detectedObjects: List<DetectedObject>?
    ): Task<List<DocumentObject>> {
        return if (detectedObjects.isNullOrEmpty()) {
            // A placeholder with no object keeps the list non-empty, so onSuccess still runs and
            // reports an error for it.
            Tasks.forResult(listOf(DocumentObject()))
        } else {
            if (requireFace) {
                detectFaces(inputImage, detectedObjects)
            } else {
                // pick first objects
                val detectedObject = detectedObjects.first()
                Tasks.forResult(listOf(DocumentObject(detectedObject)))
            }
        }
    }

    /**
     * onSuccessTask runs the next stage only if object detection succeeded; a failure in either
     * detector fails the returned task.
     */
    override fun detectImage(image: InputImage): Task<List<DocumentObject>> {
        return objectDetector.process(image)
            .onSuccessTask { detectedObjects -> selectObject(image, detectedObjects) }
    }

    private fun detectFaces(
        inputImage: InputImage,
        detectedObjects: List<DetectedObject>
    ): Task<List<DocumentObject>> {
        return faceDetector.process(inputImage)
            .onSuccessTask { faces ->
                pairObjectWithFace(
                    detectedObjects,
                    faces
                )
            }
    }

    private fun pairObjectWithFace(
        detectedObjects: List<DetectedObject>,
        faces: List<Face>?
    ): Task<List<DocumentObject>> {
        // Without faces, the object is still returned with a null face, which onSuccess rejects
        // when requireFace is true.
        if (faces.isNullOrEmpty()) {
            val detectedObject = detectedObjects.first()
            return Tasks.forResult(listOf(DocumentObject(detectedObject, null)))
        }

        // Only the first object and the first face are paired; their positions are not compared.
        val detectedObject = detectedObjects.first()
        val face = faces.first()

        return Tasks.forResult(listOf(DocumentObject(detectedObject, face)))
    }

    override fun onFailure(e: Exception) {
        e.printStackTrace()
        callback.onError()
    }
}
