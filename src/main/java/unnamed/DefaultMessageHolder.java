/*
 * A MessageBuilder seeded with the EventMessage default instance and also exposed as a
 * MessageAccessor.
 */
package unnamed;

public final class DefaultMessageHolder extends MessageBuilder implements MessageAccessor {
    public DefaultMessageHolder() {
        super(EventMessage.defaultInstance());
    }
}
