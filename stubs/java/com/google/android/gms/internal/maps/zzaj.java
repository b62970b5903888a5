// Stand-in for the Maps SDK's remote delegate zzaj: a type only.
package com.google.android.gms.internal.maps;

public interface zzaj {
}
