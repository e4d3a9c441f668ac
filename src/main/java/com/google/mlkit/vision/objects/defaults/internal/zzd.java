/*
 * Holds one shared instance; the private constructor blocks creating others.
 */
package com.google.mlkit.vision.objects.defaults.internal;

public final class zzd {
    public static final zzd zza = new zzd();

    private zzd() {
    }
}
