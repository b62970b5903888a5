/*
 * Wraps a U_2 listener so that calls arriving with the inner h0_2 are forwarded with the stored
 * reader instead.
 */
package listeners;

import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.h0_2;

/**
 * Passes the inner reader's image-available calls on to a listener, naming the outer reader
 * instead, so that the listener takes its images through it.
 */
public final class ListenerAdapter implements U_2 {
    public final int kind;
    public final h0_2 reader;
    public final U_2 listener;

    public ListenerAdapter(int kind, h0_2 reader, U_2 listener) {
        this.kind = kind;
        this.reader = reader;
        this.listener = listener;
    }

    @Override
    public void a(h0_2 inner) {
        // The inner argument is dropped, and kind takes no part in forwarding.
        listener.a(reader);
    }
}
