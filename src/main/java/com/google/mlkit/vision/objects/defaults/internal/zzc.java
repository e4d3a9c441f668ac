/*
 * Captures the inputs that describe one detection outcome so that zza() can build a log event from
 * them, passing them to the owning zze's zzc in a fixed order.
 */
package com.google.mlkit.vision.objects.defaults.internal;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzqj;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzwe;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.vkp.VkpStatus;

import java.util.List;

public final class zzc {
    public final zze zza;
    public final zzqj zzd;
    public final InputImage zzh;
    public final List zzb;
    public final long zzc;
    public final boolean zzf;
    /**
     * Boxed, unlike zzf, so it can also hold null.
     */
    public final Boolean zzg;
    public final VkpStatus zze;

    /**
     * Parameter order differs from field names: errorCode lands in zzd and vkpStatus in zze,
     * matching the order zza() forwards them.
     */
    public zzc(zze detector, List objects, long timestamp, zzqj errorCode, VkpStatus vkpStatus, boolean trackingEnabled, Boolean trackingOverride, InputImage inputImage) {
        this.zza = detector;
        this.zzb = objects;
        this.zzc = timestamp;
        this.zzd = errorCode;
        this.zze = vkpStatus;
        this.zzf = trackingEnabled;
        this.zzg = trackingOverride;
        this.zzh = inputImage;
    }

    public final zzwe zza() {
        return this.zza.zzc(this.zzb, this.zzc, this.zzd, this.zze, this.zzf, this.zzg, this.zzh);
    }
}
