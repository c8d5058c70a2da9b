/*
 * Casts the value to ResultValue, then ignores it and the callback; INSTANCE is one shared
 * instance.
 */
package unnamed;

public final class NoOpResultConsumer implements ResultConsumer {

  public static final NoOpResultConsumer INSTANCE = new NoOpResultConsumer();

  @Override
  public final void accept(Object value, ResultCallback resultCallback) {
    ResultValue resultValue = (ResultValue) value;
  }
}
