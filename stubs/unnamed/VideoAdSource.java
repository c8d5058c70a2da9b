// Stand-in for the ads SDK's video ad source: its remote video controller.
package unnamed;

import com.google.android.gms.ads.internal.client.zzdk;

public interface VideoAdSource {
    zzdk getVideoController();
}
