// Stand-in for the dependency injector's instance factory: always provides the same object.
package unnamed;

public final class InstanceProvider implements ValueFactory {
    public final Object instance;

    public InstanceProvider(Object instance) {
        // Accepts null, unlike the injector's InstanceFactory.create.
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
