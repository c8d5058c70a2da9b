/*
 * Builds a new SessionComponent on each create call from four injected providers: a context, a
 * video ad source, a freshly created session state, and session settings.
 */
package unnamed;

import android.content.Context;

public final class SessionComponentFactory implements Factory {
    public final Provider contextProvider;
    public final Provider videoAdSourceProvider;
    public final Provider stateProvider;
    public final Provider settingsProvider;

    public SessionComponentFactory(Provider contextProvider, Provider videoAdSourceProvider, Provider stateProvider, Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.videoAdSourceProvider = videoAdSourceProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object create() {
        // Each provider is cast to a concrete type, so a provider of any other type fails here
        // with ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        return new SessionComponent(
                context,
                ((VideoAdSourceProvider) this.videoAdSourceProvider).getVideoAdSource(),
                ((SessionStateFactory) this.stateProvider).create(),
                (SessionSettings) this.settingsProvider.create());
    }
}
