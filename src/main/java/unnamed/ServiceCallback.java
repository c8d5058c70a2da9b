/*
 * Binder interface through which a service delivers events with a Bundle of extras, as well as
 * plain messages.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallback extends IInterface {

    void onEvent(String type, String source, Bundle extras);

    void onMessage(String message);
}
