/*
 * Supplies detector tasks keyed by ObjectDetectorOptions; each entry created is a zze built from
 * the shared MlKitContext and the key's options.
 */
package com.google.mlkit.vision.objects.defaults.internal;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;

public final class zzb extends LazyInstanceMap {
    private final MlKitContext zza;

    public zzb(@NonNull MlKitContext mlKitContext) {
        this.zza = mlKitContext;
    }

    @Override // com.google.mlkit.common.sdkinternal.LazyInstanceMap
    @NonNull
    public final Object create(@NonNull Object obj) {
        // The key must be ObjectDetectorOptions; any other key throws ClassCastException.
        ObjectDetectorOptions objectDetectorOptions = (ObjectDetectorOptions) obj;
        return new zze(this.zza, objectDetectorOptions);
    }
}
