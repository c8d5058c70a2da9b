// Stand-in for the ads SDK's experiment store, as the library pieces pass it.
package unnamed;

public interface ExperimentStore {
}
