// Stand-in for a library's config flag values.
package unnamed;

public interface ConfigFlags {
    FlagHolder<ConfigFlags> INSTANCE = new FlagHolder<>();

    boolean configValue();
}
