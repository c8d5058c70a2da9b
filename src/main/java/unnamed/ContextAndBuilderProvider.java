/*
 * Factory that builds a new ReportingService on each get call from a Context and an AdReporter
 * taken from its two providers.
 */
package unnamed;

import android.content.Context;

public final class ContextAndBuilderProvider implements ValueFactory {
    public final ValueProvider contextProvider;

    public final ValueProvider builderProvider;

    public ContextAndBuilderProvider(ValueProvider contextProvider, ValueProvider builderProvider) {
        this.contextProvider = contextProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The casts require a ContextProvider and a ReporterProvider; any other provider type
        // fails with ClassCastException.
        ContextProvider provider = (ContextProvider) this.contextProvider;
        Context context = provider.context();
        ReporterProvider reporterProvider = (ReporterProvider) this.builderProvider;
        AdReporter reporter = reporterProvider.get();
        return new ReportingService(context, reporter);
    }
}
