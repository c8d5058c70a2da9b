// Stand-in for the dependency injector's Factory: a provider that builds its value.
package unnamed;

public interface ValueFactory extends ValueProvider {
}
