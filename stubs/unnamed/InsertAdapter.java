// Stand-in for Room's entity insertion adapter, as the DAO pieces subclass it.
package unnamed;

public abstract class InsertAdapter<T> {
    public InsertAdapter(WorkDb database) {
    }

    public abstract String createQuery();

    public abstract void bind(BoundStatement stmt, T value);
}
