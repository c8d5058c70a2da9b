// Stand-in for the ads SDK's app-open full-screen callback binder interface.
package unnamed;

import android.os.IInterface;

public interface IAppOpenFullScreenContentCallback extends IInterface {
}
