// Stand-in for Guava's AsyncFunction on a successful result.
package unnamed;

public interface AsyncMapper {
    FutureResult apply(Object input) throws Exception;
}
