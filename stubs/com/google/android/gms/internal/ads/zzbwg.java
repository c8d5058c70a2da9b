// Stand-in for the ads SDK's cached signal value (zzbwg); nothing here creates one.
package com.google.android.gms.internal.ads;

public final class zzbwg {
}
