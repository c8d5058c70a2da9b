/*
 * Rewrites a log event's request so that its client info carries the name from the source request
 * context, then stores the rebuilt request builder back on the event.
 */
package unnamed;

public final class ClientInfoListener implements RequestModifier {
    public final AdRequestContext source;

    public ClientInfoListener(AdRequestContext source) {
        this.source = source;
    }

    @Override
    public final void modify(LogEvent event) {
        // Both builders start from the event's current request, so fields other than the client
        // name carry over.
        LogRequestBuilder builder = event.getRequest().toBuilder();
        ClientInfoBuilder infoBuilder = event.getRequest().getClientInfo().toBuilder();
        String name = this.source.request.info.name;
        // On each builder, copyOnWrite runs and the built flag is cleared before its instance is
        // mutated; the same guard covers the request builder below.
        if (infoBuilder.built) {
            infoBuilder.copyOnWrite();
            infoBuilder.built = false;
        }

        ClientInfo.setName((ClientInfo) infoBuilder.instance, name);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }

        LogRequest.setClientInfo((LogRequest) builder.instance, (ClientInfo) infoBuilder.build());
        event.setRequestBuilder(builder);
    }
}
