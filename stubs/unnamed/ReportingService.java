// Stand-in for the ads SDK's reporting service, as the library pieces build it.
package unnamed;

import android.content.Context;

public final class ReportingService {
    public ReportingService(Context context, AdReporter reporter) {
    }
}
