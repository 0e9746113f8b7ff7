/*
 * Runs a chat session over a socket. connect stores the token, registers the event handlers, opens
 * the socket and emits an authenticate event. If that acknowledgement carries no error, a request
 * to create the default conversation follows. Server events then drive three LiveData values: the
 * status moves from CONNECTING to CONNECTED or DISCONNECTED, the conversation id is set by the
 * "convs created" event, and each "messages created" event adds to a list that is republished as a
 * copy. sendMessage needs that conversation id, so it works only after the creation event has been
 * handled.
 */
package quadalia.myo2.lisa;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.services.JsonCrossConverter;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.lisa.abstraction.EndpointStatus;
import quadalia.myo2.lisa.abstraction.LisaEndpoint;
import quadalia.myo2.lisa.abstraction.LisaMessageSink;
import quadalia.myo2.lisa.abstraction.LisaMessageSource;
import quadalia.myo2.lisa.abstraction.SocketProxy;
import quadalia.myo2.lisa.api.model.Conversation;
import quadalia.myo2.lisa.api.model.Message;
import quadalia.myo2.lisa.api.model.request.PostConversationRequest;
import quadalia.myo2.lisa.api.model.request.PostMessageRequest;
import quadalia.myo2.lisa.api.model.request.WebSocketAuthenticationRequest;
import quadalia.myo2.lisa.api.model.response.ErrorResponse;
import quadalia.myo2.logging.L;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class LisaSocketEndpoint implements LisaEndpoint, LisaMessageSource, LisaMessageSink
{
    @NonNull private final SocketProxy socket;
    @NonNull private final JsonCrossConverter jsonCrossConverter;
    /**
     * Stays null until the server confirms a conversation; sendMessage and the reconnect handler
     * both test it for null to decide whether a conversation exists.
     */
    @NonNull private final MutableLiveData<String> conversationId = LiveDataUtil.mutableLiveDataOf(null);
    @NonNull private final MutableLiveData<List<Message>> messageLiveData;
    /**
     * Observers only ever receive copies of this list, so later appends never change a list they
     * already hold.
     */
    @NonNull private final List<Message> receivedMessages = new LinkedList<>();
    /**
     * Starts at CONNECTING and stays there until a socket event or an acknowledgement posts
     * another state.
     */
    @NonNull private final MutableLiveData<EndpointStatus> endpointStatus = LiveDataUtil.mutableLiveDataOf(EndpointStatus.CONNECTING);
    /**
     * Kept so the connect handler can authenticate again after a reconnect; connect sets it before
     * any handler that reads it is registered.
     */
    private String accessToken;

    /**
     * Private, so instances come only from the nested Factory, and each stays idle until connect
     * is called.
     */
    private LisaSocketEndpoint(@NonNull SocketProxy socket, @NonNull JsonCrossConverter jsonCrossConverter)
    {
        this.socket = socket;
        this.jsonCrossConverter = jsonCrossConverter;
        // Starts as an empty list rather than null, so observers never see a missing list before
        // the "messages created" handler posts its first copy.
        this.messageLiveData = LiveDataUtil.mutableLiveDataOf(new LinkedList<>());
    }

    private void connectSocket()
    {
        this.socket.connect();
    }

    /**
     * The server's acknowledgement decides the outcome: with no arguments or a null first argument
     * it counts as success and the default conversation is requested; a non-null first argument
     * counts as an error and posts DISCONNECTED.
     */
    private void performAuthentication(@NonNull String accessToken)
    {
        this.socket.emit("authenticate", new Object[] { jsonCrossConverter.toJsonObject(WebSocketAuthenticationRequest.create(accessToken)) }, args ->  {
            if (args.length > 0 && args[0] != null)
            {
                // The first argument is converted to an error body; if that conversion returns
                // null, the raw argument array is logged instead.
                ErrorResponse errorResponse = jsonCrossConverter.toObject(args[0], ErrorResponse.class);
                if(errorResponse != null) {
                    L.i("Could not perform websocket authentication. Error: " + errorResponse.toString());
                } else {
                    L.i("Could not perform websocket authentication. Error: " + Arrays.toString(args));
                }
                endpointStatus.postValue(EndpointStatus.DISCONNECTED);
            }
            else
            {
                L.i("Websocket authentication successful!" + Arrays.toString(args));
                // This only asks for the conversation; its id arrives later through the "convs
                // created" handler, which also posts CONNECTED.
                socket.emit("create", "convs", jsonCrossConverter.toJsonObject(PostConversationRequest.getDefault()));
            }
        });
    }

    /**
     * Called by connect before the socket opens, so the handlers are in place before the socket
     * can report any event.
     */
    private void subscribeToEvents()
    {
        this.socket.on("connect", args -> {
            L.i("EVENT_CONNECT" + Arrays.toString(args));
            // re-authenticate after a reconnect once a conversation exists
            if(conversationId.getValue() != null) {
                // The arguments of this acknowledgement are not inspected; its arrival alone posts
                // CONNECTED.
                socket.emit("authenticate", new Object[] { jsonCrossConverter.toJsonObject(WebSocketAuthenticationRequest.create(accessToken)) }, response ->
                    endpointStatus.postValue(EndpointStatus.CONNECTED));
            }
        });

        this.socket.on("disconnect", args -> {
            L.i("EVENT_DISCONNECT" + Arrays.toString(args));
            // After this, only a reconnect with an existing conversation id, or a new "convs
            // created" event, brings the status back to CONNECTED.
            endpointStatus.postValue(EndpointStatus.DISCONNECTED);
        });

        this.socket.on("convs created", args -> {
            // Only the first argument is read. CONNECTED is posted even if it cannot be converted,
            // but the id is published only for a parsed conversation.
            Conversation conversation = jsonCrossConverter.toObject(args[0], Conversation.class);
            endpointStatus.postValue(EndpointStatus.CONNECTED);
            if (conversation != null)
            {
                L.i("Conversation " + conversation.getId() + " created!");
                conversationId.postValue(conversation.getId());
            }
        });

        this.socket.on("messages created", args -> {
            // Appends to a private list and posts a fresh copy of it. postValue is
            // used because socket callbacks do not run on the main thread.
            Message message = jsonCrossConverter.toObject(args[0], Message.class);

            if (message != null)
            {
                L.i("Message created! " + message.toString());
                synchronized (receivedMessages)
                {
                    receivedMessages.add(message);
                    // The copy is taken inside the lock, so each post holds a snapshot; for
                    // example, after two messages observers get a new two-element list rather than
                    // the shared one.
                    messageLiveData.postValue(new LinkedList<>(receivedMessages));
                }
            }
        });
    }

    @Override
    public void close()
    {
        // Delegates to the socket; any status change after this comes only through the disconnect
        // handler, if the socket fires it.
        this.socket.close();
    }

    @NonNull
    @Override
    public LiveData<String> getConversationId()
    {
        return conversationId;
    }

    @NonNull
    @Override
    public LiveData<List<Message>> getMessages()
    {
        return messageLiveData;
    }

    @NonNull
    @Override
    public  LiveData<EndpointStatus> getStatus() {return endpointStatus;}

    @NonNull
    @Override
    public String sendMessage(@NonNull String text)
    {
        // getValue returns only values already applied on the main thread, so this check can still
        // fail just after the "convs created" event has arrived.
        if (conversationId.getValue() == null)
            throw new UnsupportedOperationException("Cannot sendMessage() before conversation has been created");

        // A random UUID becomes the message's id; it is sent with the request and returned, so the
        // caller keeps the id of the message it sent.
        String messageId = UUID.randomUUID().toString();
        // Create message request object
        PostMessageRequest postMessageRequest = PostMessageRequest.create(conversationId.getValue(), text, messageId);

        // emit socket event
        this.socket.emit("create", "messages", jsonCrossConverter.toJsonObject(postMessageRequest));

        return messageId;
    }

    /**
     * Order matters: the token is stored before the handlers that read it are registered, those
     * handlers are registered before the socket connects, and authentication is emitted last.
     * Returns this so creation and connection can be chained.
     */
    @NonNull
    @Override
    public LisaSocketEndpoint connect(@NonNull String accessToken)
    {
        this.accessToken = accessToken;
        subscribeToEvents();
        connectSocket();
        performAuthentication(accessToken);
        return this;
    }

    /**
     * Holds the shared converter and the socket factory; create gives each endpoint its own new
     * socket proxy for the given URL and path, and returns it unconnected.
     */
    public static class Factory
    {

        @NonNull private final SocketProxy.Factory socketProxyFactory;
        @NonNull private final JsonCrossConverter jsonCrossConverter;

        @Inject
        public Factory(@NonNull JsonCrossConverter jsonCrossConverter, @NonNull SocketProxy.Factory socketProxyFactory)
        {
            this.jsonCrossConverter = jsonCrossConverter;
            this.socketProxyFactory = socketProxyFactory;
        }

        @NonNull
        public LisaEndpoint create(@NonNull String socketUrl, @NonNull String socketPath)
        {
            return new LisaSocketEndpoint(socketProxyFactory.create(socketUrl, socketPath), jsonCrossConverter);
        }
    }
}
