// Stand-in for the ads SDK's signal task environment: resolves the method a reflective task calls.
package unnamed;

import java.lang.reflect.Method;

public interface TaskEnvironment {
    /** The method for the two encoded names, or null when it cannot be had. */
    Method getMethod(String encodedClassName, String encodedMethodName);
}
