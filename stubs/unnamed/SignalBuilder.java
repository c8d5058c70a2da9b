// Stand-in for the ads SDK's signal message builder shared by the signal tasks.
package unnamed;

public final class SignalBuilder extends MessageBuilder {
    public SignalBuilder() {
        super(new SignalMessage());
    }
}
