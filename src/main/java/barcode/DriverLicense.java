/*
 * Holds fourteen String fields, zza to zzn, each set from the constructor parameter of the same
 * name. Because all fourteen parameters are Strings in one long list, passing them out of order
 * compiles and silently misassigns values, so the call's argument order must stay aligned with the
 * decoded record.
 */
package barcode;

/**
 * The fourteen text fields of a driver licence barcode, in the order of the decoded record.
 */
public final class DriverLicense {
    public final String zza;
    public final String zzb;
    public final String zzc;
    public final String zzd;
    public final String zze;
    public final String zzf;
    public final String zzg;
    public final String zzh;
    public final String zzi;
    public final String zzj;
    public final String zzk;
    public final String zzl;
    public final String zzm;
    public final String zzn;

    public DriverLicense(String zza, String zzb, String zzc, String zzd, String zze, String zzf, String zzg, String zzh, String zzi, String zzj, String zzk, String zzl, String zzm, String zzn) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
        this.zzj = zzj;
        this.zzk = zzk;
        this.zzl = zzl;
        this.zzm = zzm;
        this.zzn = zzn;
    }
}
