/*
 * Declares an abstract RequestCore subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractRequestBase extends RequestCore {
}
