/*
 * Wraps a Socket.IO client socket so the rest of the code uses the app's Action callbacks instead
 * of the library's listener types. Each method forwards straight to the socket. The Factory builds
 * that socket for websocket transport only, on the given URL and path.
 */
package quadalia.myo2.lisa.abstraction;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.view.viewmodel.Action;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import javax.inject.Inject;

public class SocketProxy
{
    private final Socket socket;

    private SocketProxy(@NonNull Socket socket)
    {
        this.socket = socket;
    }

    public void close()
    {
        socket.close();
    }

    public void connect()
    {
        socket.connect();
    }

    public void emit(@NonNull String event, @NonNull Object... args)
    {
        socket.emit(event, args);
    }

    public void emit(@NonNull String event, @NonNull Object[] args, @NonNull Action<Object[]> callback)
    {
        // The method reference adapts the Action into the library's acknowledgement callback,
        // which receives the server's reply arguments.
        socket.emit(event, args, callback::apply);
    }

    public void on(@NonNull String event, @NonNull Action<Object[]> callback)
    {
        // Each call adds a listener; listeners added earlier for the same event stay registered.
        socket.on(event, callback::apply);
    }

    public static class Factory
    {
        @Inject
        public Factory()
        {
        }

        @NonNull private Socket makeSocket(String url, String path) {
            IO.Options options = new IO.Options();
            // Allows only the websocket transport, so no polling connection is tried first.
            options.transports = new String[]{"websocket"};
            options.path = path;

            Socket value;
            try {
                // IO.socket only builds the client; no connection is made until connect is called.
                value = IO.socket(url, options);
            } catch (URISyntaxException e) {
                // A malformed URL surfaces as an unchecked exception, so create does not need to
                // declare URISyntaxException.
                throw new RuntimeException();
            }

            return value;
        }

        @NonNull public SocketProxy create(@NonNull String url, @NonNull String path)
        {
            return new SocketProxy(makeSocket(url, path));
        }
    }
}
