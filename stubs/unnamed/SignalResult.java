// Stand-in for the ads SDK's signal result: "value" or "value,state" as returned by a signal method.
package unnamed;

public final class SignalResult {
    public final long value;
    public final boolean hasState;
    public final Boolean state;

    public SignalResult(String text) {
        int comma = text.indexOf(',');
        this.value = Long.parseLong((comma < 0 ? text : text.substring(0, comma)).trim());
        this.hasState = comma >= 0;
        this.state = hasState ? Boolean.valueOf(text.substring(comma + 1).trim()) : null;
    }
}
