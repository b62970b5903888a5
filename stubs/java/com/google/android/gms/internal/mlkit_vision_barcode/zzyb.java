// Stand-in for ML Kit's barcode zzyb: only what this project calls, read from the decoded record zzu.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;

/**
 * One decoded barcode, read through methods; each part is null where zzu's part is.
 */
public final class zzyb {
    private final zzu barcode;

    public zzyb(zzu barcode) {
        this.barcode = barcode;
    }

    /** Value type. */
    public int zza() {
        return barcode.zzd;
    }

    /** Format. */
    public int zzb() {
        return barcode.zza;
    }

    public Event zzc() {
        return barcode.zzl == null ? null : new Event(barcode.zzl);
    }

    public Contact zzd() {
        return barcode.zzm == null ? null : new Contact(barcode.zzm);
    }

    public License zze() {
        return barcode.zzn == null ? null : new License(barcode.zzn);
    }

    public Email zzf() {
        return Email.of(barcode.zzf);
    }

    public Geo zzg() {
        return barcode.zzk == null ? null : new Geo(barcode.zzk);
    }

    public Phone zzh() {
        return Phone.of(barcode.zzg);
    }

    /** SMS. */
    public Pair zzi() {
        return Pair.of(barcode.zzh);
    }

    /** URL bookmark. */
    public Pair zzj() {
        return Pair.of(barcode.zzj);
    }

    public Wifi zzk() {
        return barcode.zzi == null ? null : new Wifi(barcode.zzi);
    }

    /** Raw value. */
    public String zzl() {
        return barcode.zzb;
    }

    /** Display value. */
    public String zzm() {
        return barcode.zzc;
    }

    public byte[] zzn() {
        return barcode.zzo;
    }

    public Point[] zzo() {
        return barcode.zze;
    }

    public static final class Event {
        private final zzu.Event e;

        Event(zzu.Event e) {
            this.e = e;
        }

        public zzxq zza() {
            return zzxq.of(e.zzg);
        }

        public zzxq zzb() {
            return zzxq.of(e.zzf);
        }

        public String zzc() {
            return e.zzb;
        }

        public String zzd() {
            return e.zzc;
        }

        public String zze() {
            return e.zzd;
        }

        public String zzf() {
            return e.zze;
        }

        public String zzg() {
            return e.zza;
        }
    }

    public static final class Contact {
        private final zzu.Contact c;

        Contact(zzu.Contact c) {
            this.c = c;
        }

        public Name zza() {
            return c.zza == null ? null : new Name(c.zza);
        }

        public String zzb() {
            return c.zzb;
        }

        public String zzc() {
            return c.zzc;
        }

        public Address[] zzd() {
            if (c.zzg == null) {
                return null;
            }
            Address[] addresses = new Address[c.zzg.length];
            for (int i = 0; i < addresses.length; i++) {
                addresses[i] = c.zzg[i] == null ? null : new Address(c.zzg[i]);
            }
            return addresses;
        }

        public Email[] zze() {
            if (c.zze == null) {
                return null;
            }
            Email[] emails = new Email[c.zze.length];
            for (int i = 0; i < emails.length; i++) {
                emails[i] = Email.of(c.zze[i]);
            }
            return emails;
        }

        public Phone[] zzf() {
            if (c.zzd == null) {
                return null;
            }
            Phone[] phones = new Phone[c.zzd.length];
            for (int i = 0; i < phones.length; i++) {
                phones[i] = Phone.of(c.zzd[i]);
            }
            return phones;
        }

        /** URLs. */
        public String[] zzg() {
            return c.zzf;
        }
    }

    public static final class Name {
        private final zzu.Name n;

        Name(zzu.Name n) {
            this.n = n;
        }

        public String zza() {
            return n.zzd;
        }

        public String zzb() {
            return n.zza;
        }

        public String zzc() {
            return n.zzf;
        }

        public String zzd() {
            return n.zze;
        }

        public String zze() {
            return n.zzc;
        }

        public String zzf() {
            return n.zzb;
        }

        public String zzg() {
            return n.zzg;
        }
    }

    public static final class Address {
        private final zzu.Address a;

        Address(zzu.Address a) {
            this.a = a;
        }

        public int zza() {
            return a.zza;
        }

        public String[] zzb() {
            return a.zzb;
        }
    }

    public static final class Email {
        private final zzu.Email e;

        Email(zzu.Email e) {
            this.e = e;
        }

        static Email of(zzu.Email e) {
            return e == null ? null : new Email(e);
        }

        public int zza() {
            return e.zza;
        }

        public String zzb() {
            return e.zzb;
        }

        public String zzc() {
            return e.zzd;
        }

        public String zzd() {
            return e.zzc;
        }
    }

    public static final class Phone {
        private final zzu.Phone p;

        Phone(zzu.Phone p) {
            this.p = p;
        }

        static Phone of(zzu.Phone p) {
            return p == null ? null : new Phone(p);
        }

        public int zza() {
            return p.zza;
        }

        public String zzb() {
            return p.zzb;
        }
    }

    public static final class Pair {
        private final zzu.Pair p;

        Pair(zzu.Pair p) {
            this.p = p;
        }

        static Pair of(zzu.Pair p) {
            return p == null ? null : new Pair(p);
        }

        public String zza() {
            return p.zza;
        }

        public String zzb() {
            return p.zzb;
        }
    }

    public static final class Geo {
        private final zzu.Geo g;

        Geo(zzu.Geo g) {
            this.g = g;
        }

        public double zza() {
            return g.zza;
        }

        public double zzb() {
            return g.zzb;
        }
    }

    public static final class Wifi {
        private final zzu.Wifi w;

        Wifi(zzu.Wifi w) {
            this.w = w;
        }

        public int zza() {
            return w.zzc;
        }

        public String zzb() {
            return w.zzb;
        }

        public String zzc() {
            return w.zza;
        }
    }

    public static final class License {
        private final zzu.License l;

        License(zzu.License l) {
            this.l = l;
        }

        public String zza() {
            return l.zzg;
        }

        public String zzb() {
            return l.zzh;
        }

        public String zzc() {
            return l.zzf;
        }

        public String zzd() {
            return l.zzi;
        }

        public String zze() {
            return l.zzm;
        }

        public String zzf() {
            return l.zza;
        }

        public String zzg() {
            return l.zzl;
        }

        public String zzh() {
            return l.zzb;
        }

        public String zzi() {
            return l.zze;
        }

        public String zzj() {
            return l.zzk;
        }

        public String zzk() {
            return l.zzn;
        }

        public String zzl() {
            return l.zzd;
        }

        public String zzm() {
            return l.zzj;
        }

        public String zzn() {
            return l.zzc;
        }
    }
}
