/*
 * Consumer whose accept casts each value to ResultEvent and does nothing more.
 */
package unnamed;

public final class ResultHandler implements ValueConsumer {
    public ResultHandler(ResultSource source) {
    }

    @Override
    public final void accept(Object value) {
        ResultEvent event = (ResultEvent) value;
    }
}
