/*
 * Builds object detectors on request and logs each creation before the detector exists. create
 * records a thick-type, no-error event that describes the options. It then takes the task for
 * those options from the zzb map and pairs it with the executor that the selector resolves.
 */
package com.google.mlkit.vision.objects.defaults.internal;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzqi;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzqj;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzqk;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzql;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzsv;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzwe;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzwo;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzwr;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzwz;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;
import com.google.mlkit.vision.objects.internal.ObjectDetectorImpl;

import java.util.concurrent.Executor;

final class zza implements MultiFlavorDetectorCreator.DetectorCreator {
    private final zzb zza;
    private final ExecutorSelector zzc;
    private final zzwo zzb;

    public zza(zzb instanceMap, ExecutorSelector executorSelector) {
        // The logger is made once per creator under the object-detection name and is reused for
        // every create call.
        zzwo logger = zzwz.zzb("object-detection");
        this.zza = instanceMap;
        this.zzb = logger;
        this.zzc = executorSelector;
    }

    @Override // com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator.DetectorCreator
    public final MultiFlavorDetectorCreator.MultiFlavorDetector create(MultiFlavorDetectorCreator.DetectorOptions detectorOptions) {
        // The cast requires ObjectDetectorOptions; any other DetectorOptions throws
        // ClassCastException.
        ObjectDetectorOptions objectDetectorOptions = (ObjectDetectorOptions) detectorOptions;
        zzql logEventBuilder = new zzql();
        logEventBuilder.zze(zzqi.TYPE_THICK);
        zzsv createLogBuilder = new zzsv();
        createLogBuilder.zzb(zzi.zzb(objectDetectorOptions));
        createLogBuilder.zzc(zzqj.NO_ERROR);
        // The inner builder is completed and attached only after its options summary and error
        // code are set.
        logEventBuilder.zzg(createLogBuilder.zzd());
        zzwe logEvent = zzwr.zzg(logEventBuilder, 1);
        // Logging comes before the task lookup, so a creation is recorded even if the lookup below
        // throws.
        this.zzb.zzd(logEvent, zzqk.ON_DEVICE_OBJECT_CREATE);
        MLTask task = (MLTask) this.zza.get(objectDetectorOptions);
        // The executor from the options is not used directly; ExecutorSelector.getExecutorToUse
        // decides which executor the detector runs on.
        Executor executor = objectDetectorOptions.getExecutor();
        return ObjectDetectorImpl.newInstance(task, this.zzc.getExecutorToUse(executor));
    }
}
