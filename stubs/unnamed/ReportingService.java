// Stand-in for the ads SDK's reporting service: a context and the reporter it uses.
package unnamed;

import android.content.Context;

public final class ReportingService {
    public final Context context;
    public final AdReporter reporter;

    public ReportingService(Context context, AdReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }
}
