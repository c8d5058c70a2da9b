// Stand-in for the ads SDK's injected factory of session state.
package unnamed;

public interface SessionStateFactory {
    Object create();
}
