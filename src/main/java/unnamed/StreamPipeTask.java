/*
 * On run, copies an input stream into a ParcelFileDescriptor, then closes the output, which closes
 * the descriptor, and then closes the source.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPipeTask implements Runnable {
    public final InputStream source;
    public final ParcelFileDescriptor destination;

    @Override
    public final void run() {
        InputStream source = this.source;
        ParcelFileDescriptor destination = this.destination;
        try {
            try {
                OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(destination);
                try {
                    IoUtils.copy(source, output, false, 1024);
                } catch (Throwable calleeStack) {
                    try {
                        output.close();
                    } catch (Throwable callerStack) {
                        ThrowableUtils.addSuppressed(calleeStack, callerStack);
                    }
                    throw calleeStack;
                }
                output.close();
            } catch (Throwable calleeStack) {
                if (source != null) {
                    try {
                        source.close();
                    } catch (Throwable callerStack) {
                        ThrowableUtils.addSuppressed(calleeStack, callerStack);
                    }
                }
                throw calleeStack;
            }
            source.close();
        } catch (IOException e) {
            // I/O failures while piping are dropped; other throwables propagate
        }
    }

    public StreamPipeTask(InputStream source, ParcelFileDescriptor destination) {
        this.source = source;
        this.destination = destination;
    }
}
