// Stand-in for ML Kit's barcode date-time zzxq: only what this project calls, read from zzu's date-time.
package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * A date-time over its raw text (yyyyMMdd'T'HHmmss, 'Z' at the end for UTC); a part that the
 * text lacks is -1.
 */
public final class zzxq {
    private final zzu.DateTime dateTime;

    public zzxq(zzu.DateTime dateTime) {
        this.dateTime = dateTime;
    }

    static zzxq of(zzu.DateTime dateTime) {
        return dateTime == null ? null : new zzxq(dateTime);
    }

    /** Year. */
    public int zza() {
        return part(0, 4);
    }

    /** Month. */
    public int zzb() {
        return part(4, 6);
    }

    /** Day. */
    public int zzc() {
        return part(6, 8);
    }

    /** Hours. */
    public int zzd() {
        return part(9, 11);
    }

    /** Minutes. */
    public int zze() {
        return part(11, 13);
    }

    /** Seconds. */
    public int zzf() {
        return part(13, 15);
    }

    /** The raw text. */
    public String zzg() {
        return dateTime.zzh;
    }

    /** Whether the time is UTC. */
    public boolean zzh() {
        return dateTime.zzh != null && dateTime.zzh.endsWith("Z");
    }

    private int part(int start, int end) {
        try {
            return Integer.parseInt(dateTime.zzh.substring(start, end));
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
