// Stand-in for ML Kit's decoded barcode record zzu: only what this project reads.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;

/**
 * One decoded barcode: format, raw and display values, value type, corner points, raw bytes, and
 * the structured value of its type (the other parts stay null).
 */
public final class zzu {
    public int zza;
    public String zzb;
    public String zzc;
    public int zzd;
    public Point[] zze;
    public Email zzf;
    public Phone zzg;
    public Pair zzh;
    public Wifi zzi;
    public Pair zzj;
    public Geo zzk;
    public Event zzl;
    public Contact zzm;
    public License zzn;
    public byte[] zzo;

    public static final class Email {
        public int zza;
        public String zzb;
        public String zzc;
        public String zzd;
    }

    public static final class Phone {
        public int zza;
        public String zzb;
    }

    public static final class Pair {
        public String zza;
        public String zzb;
    }

    public static final class Wifi {
        public String zza;
        public String zzb;
        public int zzc;
    }

    public static final class Geo {
        public double zza;
        public double zzb;
    }

    public static final class DateTime {
        public String zzh;
    }

    public static final class Event {
        public String zza;
        public String zzb;
        public String zzc;
        public String zzd;
        public String zze;
        public DateTime zzf;
        public DateTime zzg;
    }

    public static final class Name {
        public String zza;
        public String zzb;
        public String zzc;
        public String zzd;
        public String zze;
        public String zzf;
        public String zzg;
    }

    public static final class Address {
        public int zza;
        public String[] zzb;
    }

    public static final class Contact {
        public Name zza;
        public String zzb;
        public String zzc;
        public Phone[] zzd;
        public Email[] zze;
        public String[] zzf;
        public Address[] zzg;
    }

    public static final class License {
        public String zza;
        public String zzb;
        public String zzc;
        public String zzd;
        public String zze;
        public String zzf;
        public String zzg;
        public String zzh;
        public String zzi;
        public String zzj;
        public String zzk;
        public String zzl;
        public String zzm;
        public String zzn;
    }
}
