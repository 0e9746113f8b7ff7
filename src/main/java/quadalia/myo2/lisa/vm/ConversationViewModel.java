/*
 * Drives a chat conversation screen. processInit fetches an access token once, and each non-empty
 * token opens a socket endpoint that becomes the message sink and supplies live messages. Status,
 * posting ability and the sink all derive from messageSink, and a move from DISCONNECTED to
 * CONNECTED triggers refresh(false). The exposed message list merges live socket messages with
 * history loaded by getMessagesByConversationId, keeping the newest copy per id. processInit must
 * run before the getters or postMessage are used, because it assigns the LiveData fields they
 * read.
 */
package quadalia.myo2.lisa.vm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.api.parameter.ApiParameterImpl;
import quadalia.myo2.arch.streams.NullSafe;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.lisa.LisaSocketEndpoint;
import quadalia.myo2.lisa.abstraction.EndpointStatus;
import quadalia.myo2.lisa.abstraction.LisaEndpoint;
import quadalia.myo2.lisa.abstraction.LisaMessageSink;
import quadalia.myo2.lisa.abstraction.LisaMessageSource;
import quadalia.myo2.lisa.api.LisaAuthenticationRepository;
import quadalia.myo2.lisa.api.LisaConstants;
import quadalia.myo2.lisa.api.LisaRepository;
import quadalia.myo2.lisa.api.model.Message;
import quadalia.myo2.utils.StringUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import java9.util.Comparators;
import java9.util.Objects;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class ConversationViewModel extends ViewModelBase
{
    @Inject
    public ConversationViewModel(
            @NonNull LisaRepository lisaRepository,
            @NonNull LisaAuthenticationRepository lisaAuthenticationRepository,
            @NonNull LisaSocketEndpoint.Factory webSocketWrapperFactory
    )
    {
        this.lisaRepository = lisaRepository;
        this.lisaAuthenticationRepository = lisaAuthenticationRepository;
        this.webSocketWrapperFactory = webSocketWrapperFactory;
    }

    @NonNull
    private final LisaRepository lisaRepository;
    @NonNull
    private final LisaAuthenticationRepository lisaAuthenticationRepository;
    @NonNull
    private final LisaSocketEndpoint.Factory webSocketWrapperFactory;

    /**
     * Null after a failed authentication fetch, so no socket is opened in that case.
     */
    private LiveData<String> accessToken;
    private LiveData<EndpointStatus> endpointStatus;
    /**
     * Created in processInit and starting as null; it holds the endpoint for the current token and
     * feeds postMessage, endpointStatus and canPost.
     */
    private MediatorLiveData<LisaMessageSink> messageSink;
    /**
     * History loaded over the repository; it starts as an empty list so the merge has a value
     * before any fetch.
     */
    private MutableLiveData<List<Message>> restoredMessages = LiveDataUtil.mutableLiveDataOf(Collections.emptyList());

    private LiveData<List<Message>> messages;

    private LiveData<Boolean> canPost;

    @NonNull
    public LiveData<Boolean> getCanPost()
    {
        return canPost;
    }

    @NonNull
    public LiveData<EndpointStatus> getEndpointStatus()
    {
        return endpointStatus;
    }

    @NonNull
    public LiveData<List<Message>> getMessages()
    {
        return messages;
    }

    /**
     * Does nothing unless a sink, its conversation id and a token are all present. A successful
     * reply replaces restoredMessages, which flows into messages through the merge; a failed reply
     * leaves the previous history untouched.
     */
    public void getMessagesByConversationId()
    {
        if (messageSink.getValue() != null &&
            messageSink.getValue().getConversationId().getValue() != null &&
            accessToken.getValue() != null)
        {
            bindOnce(
                    lisaRepository.getMessagesByConversationId(
                            accessToken.getValue(),
                            messageSink.getValue().getConversationId().getValue()
                    ),
                    (response) -> {
                        if (isCompleteSuccessResponse(response))
                        {
                            restoredMessages.setValue(response.getBody().getData());
                        }
                    }
            );
        }
    }

    /**
     * Closes the current endpoint so its connection does not outlive this view model; with no sink
     * there is nothing to close.
     */
    @Override
    protected void onCleared()
    {
        super.onCleared();

        if (messageSink.getValue() != null)
        {
            messageSink.getValue().close();
        }
    }

    /**
     * Last status seen by the status observer. Starting at CONNECTING means the first CONNECTED
     * after creation does not refresh; only a CONNECTED that follows DISCONNECTED does.
     */
    private EndpointStatus oldStatus = EndpointStatus.CONNECTING;

    /**
     * Returns whatever the sink's sendMessage returns. Throws UnsupportedOperationException until
     * a non-empty token has produced a sink.
     */
    @NonNull
    public String postMessage(@NonNull String text)
    {
        LisaMessageSink sink = messageSink.getValue();

        if (sink == null)
        {
            throw new UnsupportedOperationException("Cannot postMessage without a message sink");
        }

        return sink.sendMessage(text);
    }

    @Override
    protected void processInit(@Nullable Bundle savedInstanceState)
    {
        super.processInit(savedInstanceState);

        // A response that is not a complete success maps to a null token.
        accessToken = bind(
                fetchOnce(lisaAuthenticationRepository.readData(new ApiParameterImpl(), true)),
                response -> isCompleteSuccessResponse(response)
                        ? response.getBody().getAccessToken()
                        : null
        );

        // messageSink is created inline here, and endpointStatus follows the current sink's
        // status, reporting CONNECTING while there is no sink. For example, the sequence
        // CONNECTED, DISCONNECTED, CONNECTED calls refresh(false) once.
        bind(
                endpointStatus = switchMap(
                        messageSink = LiveDataUtil.mediatorLiveDataOf(null),
                        (sink) -> sink != null
                                ? sink.getStatus()
                                : LiveDataUtil.liveDataOf(EndpointStatus.CONNECTING)
                ),
                (status) -> {
                    if (status == EndpointStatus.CONNECTED &&
                        oldStatus == EndpointStatus.DISCONNECTED)
                    {
                        refresh(false);
                    }

                    // Updated after the check so the next comparison sees the previous status
                    // rather than the current one.
                    oldStatus = status;
                }
        );

        // Each non-empty token builds and connects a fresh endpoint, publishes it as the sink and
        // switches to its message stream; an empty token yields a null list.
        LiveData<List<Message>> sourceMessages = switchMap(
                accessToken,
                (token) -> {
                    if (!StringUtils.isEmpty(token))
                    {
                        LisaEndpoint result = webSocketWrapperFactory.create(
                                LisaConstants.getBaseUrl(),
                                "/v0/socket.io"
                        ).connect(token);

                        // Setting the sink here is what drives endpointStatus and canPost, since
                        // both switch on messageSink.
                        messageSink.setValue(result);

                        return result.getMessages();
                    }

                    return LiveDataUtil.liveDataOf(null);
                }
        );

        // The empty observer keeps sourceMessages active whenever messageSink is observed, so the
        // socket connects even if nothing observes messages.
        messageSink.addSource(
                sourceMessages,
                (twoWay) -> {
                }
        );

        // Combines the live socket messages with the restored history through mergeMessages.
        messages = multiBind(
                sourceMessages,
                restoredMessages,
                this::mergeMessages
        );

        // False while there is no sink; once a sink exists, true exactly when its conversation id
        // is non-null.
        canPost = switchMap(
                messageSink,
                (sink) -> sink != null
                        ? bind(
                        sink.getConversationId(),
                        Objects::nonNull
                )
                        : LiveDataUtil.liveDataOf(Boolean.FALSE)
        );
    }

    // Groups both lists by message and keeps the most recently updated version of each.
    private List<Message> mergeMessages(
            List<Message> messageList1,
            List<Message> messageList2
    )
    {
        // Either list may be null here, because sourceMessages emits null without a token. For
        // example, if list1 holds id 7 updated at 10:00 and list2 holds id 7 updated at 10:05, the
        // 10:05 copy is kept. The output order follows groupingBy's hash map, not time.
        return StreamSupport.stream(
                NullSafe.streamNullSafe(messageList1, messageList2)
                        .collect(Collectors.groupingBy(Message::getId)).entrySet()
        ).map(ConversationViewModel::latestMessageOf)
                      .collect(Collectors.toList());
    }

    /**
     * Sorts one id's group by updatedAt, newest first, and takes the head; sorted is stable, so
     * equal timestamps keep their stream order. groupingBy never yields an empty group, so the
     * orElse(null) fallback is not reached from mergeMessages.
     */
    static Message latestMessageOf(Map.Entry entry)
    {
        return StreamSupport.stream(
                (Collection<Message>) entry.getValue()
        ).sorted(
                Comparators.reversed(Comparators.comparing(ConversationViewModel::updatedAtOf))
        ).findFirst().orElse(null);
    }

    /**
     * Sort key for latestMessageOf, read from the message's attributes.
     */
    static Date updatedAtOf(Message message)
    {
        return message.getAttributes().getUpdatedAt();
    }
}
