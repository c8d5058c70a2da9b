/*
 * Singleton mapper that casts its input to AdResult and returns the shared empty immediate future.
 */
package unnamed;

public final class EmptyResultMapper implements AsyncMapper {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public final FutureResult apply(Object input) {
        AdResult result = (AdResult) input;
        return ImmediateFuture.EMPTY;
    }
}
