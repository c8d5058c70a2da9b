// Stand-in for the ads SDK's cached signal entry: its value, if any.
package unnamed;

import com.google.android.gms.internal.ads.zzbwg;

public class SignalEntry {
    public zzbwg value;
}
