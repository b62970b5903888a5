/*
 * Pairs a method description with a GET flag, false by default, and a TransportState of its own
 * created with the stream.
 */
package stream;

/**
 * A client call: its method, whether it is sent as GET, and its transport state.
 */
public final class ClientStream {
    public final Method method;
    public boolean useGet;
    public final TransportState state = new TransportState();

    public ClientStream(Method method) {
        this.method = method;
    }

    public static final class Method {
        /**
         * The method's full name, kept as given.
         */
        public final String fullName;

        public Method(String fullName) {
            this.fullName = fullName;
        }
    }
}
