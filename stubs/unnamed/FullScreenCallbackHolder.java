// Stand-in for the ads SDK's app-open callback stub that holds the app's FullScreenContentCallback.
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackHolder extends AppOpenFullScreenContentCallbackStub {
    public FullScreenContentCallback fullScreenContentCallback;
}
