/*
 * Runs a chat screen. The user's typed question or tapped reply option becomes a user entry, an
 * empty bot placeholder follows it, and the text is sent through ConversationViewModel. The shown
 * code never edits the message list held in LiveData; it copies the list, changes the copy and
 * sets the copy back. processInit must run before use. It links the connection status to alerts
 * and binds the server messages, so empty bot entries are filled in time order and user entries
 * are filled by guid. Rewind appends a copy of an earlier bot reply, and that copy is kept out of
 * later server pairing.
 */
package quadalia.myo2.lisa.vm;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.list.LayoutChooser;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.deeplink.DeepLinkMain;
import quadalia.myo2.lisa.LisaModelMapper;
import quadalia.myo2.lisa.abstraction.EndpointStatus;
import quadalia.myo2.lisa.api.model.Message;
import quadalia.myo2.lisa.api.model.MessageSource;
import quadalia.myo2.lisa.model.LisaMessage;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import org.hitogo.core.HitogoContainer;

import static quadalia.myo2.lisa.abstraction.EndpointStatus.CONNECTED;
import static quadalia.myo2.lisa.abstraction.EndpointStatus.DISCONNECTED;
import static quadalia.myo2.utils.StringUtils.nullToEmpty;
import static quadalia.myo2.utils.UnboxUtil.safeUnbox;
import static java9.util.Comparators.comparing;
import static java9.util.stream.StreamSupport.stream;

public class LisaViewModel extends ViewModelBase {
    /**
     * Text bound to the input field. It is read, trimmed and then set to an empty string on each
     * submit.
     */
    private final MutableLiveData<String> question = new MutableLiveData<>();
    /**
     * Every update replaces the list with a new LinkedList instance. The view models inside it are
     * changed in place.
     */
    private final MutableLiveData<LinkedList<LisaMessageViewModel>> messages = LiveDataUtil.mutableLiveDataOf(new LinkedList<>());

    /**
     * Set to true after a question is submitted and never set back to false in this class. It is
     * combined with keyboard visibility to drive the GDPR notice.
     */
    private final MutableLiveData<Boolean> questionSubmitted = LiveDataUtil.mutableLiveDataOf(false);
    /**
     * Null until processInit assigns it.
     */
    private LiveData<Boolean> gdprNoticeVisible;

    /**
     * Starts as CONNECTING. Once processInit adds the conversation's endpoint status as a source,
     * it follows that status.
     */
    private final MediatorLiveData<EndpointStatus> connectionStatus = LiveDataUtil.mediatorLiveDataOf(EndpointStatus.CONNECTING);

    /**
     * Submit can run only when the status is CONNECTED and the question is not blank. The two
     * LiveData passed to dependsOn are the ones this check reads.
     */
    private final Command<Object> submit = new DelegateCommand<>(
            ignored -> submitQuestion(),
            ignored -> connectionStatus.getValue() == CONNECTED && !StringUtils.isBlank(question.getValue())
    ).dependsOn(connectionStatus, question);

    private final Command<LisaMessageOptionViewModel> submitOption = new DelegateCommand<>(this::submitOption);
    /**
     * Allowed only for user entries that are linked to a bot message with options and are not yet
     * marked rewound. Running the command marks the entry, so each entry can be rewound once.
     */
    private final Command<LisaUserMessageViewModel> rewind = new DelegateCommand<>(this::rewind, it -> it.getBotMessageWithOptions() != null && !safeUnbox(it.getRewound().getValue()));
    /**
     * Uses identity, so a rewound copy is told apart from the original bot entry even when both
     * show the same content.
     */
    private final Set<LisaMessageViewModel> rewoundCopies = Collections.newSetFromMap(new IdentityHashMap<>());

    private final LisaModelMapper lisaModelMapper;
    private final ConversationViewModel conversationViewModel;
    private final UriParser uriParser;
    private final AlertService alertService;
    private final ActivityContextProvider activityContextProvider;
    private final GATracker tracker;
    private final DeepLinkMain deepLinkMain;

    @Inject
    public LisaViewModel(
            @NonNull LisaModelMapper lisaModelMapper,
            @NonNull ConversationViewModel conversationViewModel,
            @NonNull UriParser uriParser,
            @NonNull AlertService alertService,
            @NonNull ActivityContextProvider activityContextProvider,
            @NonNull GATracker tracker,
            @NonNull DeepLinkMain deepLinkMain
    ) {
        this.lisaModelMapper = lisaModelMapper;
        this.conversationViewModel = conversationViewModel;
        this.uriParser = uriParser;
        this.alertService = alertService;
        this.activityContextProvider = activityContextProvider;
        this.tracker = tracker;
        this.deepLinkMain = deepLinkMain;
    }

    /**
     * A null guid gives an empty Optional, because the list is only streamed after the map step.
     * Otherwise it returns any message whose attributes carry an equal guid.
     */
    private Optional<Message> findMessage(@NonNull List<Message> messages, @Nullable String guid) {
        return Optional.ofNullable(guid).map(unused -> messages)
                .stream()
                .flatMap(StreamSupport::stream)
                .filter(msg -> StringUtils.equalsNullSafe(guid, msg.getAttributes().getGuid()))
                .findAny();
    }

    static boolean isNotVisitor(Message m) {
        return m.getAttributes().getSource() != MessageSource.VISITOR;
    }

    static Date updatedAtOf(Message m) {
        return m.getAttributes().getUpdatedAt();
    }

    static boolean isBotMessageViewModel(LisaMessageViewModel m) {
        return m instanceof LisaBotMessageViewModel;
    }

    static boolean isUserMessageViewModel(LisaMessageViewModel m) {
        return m instanceof LisaUserMessageViewModel;
    }

    static boolean hasNoMessage(LisaMessageViewModel m) {
        return m.getMessage().getValue() == null;
    }

    /**
     * Scans from the end and removes at most one entry: the newest one with no content, whatever
     * its type. It changes the list passed in, so callers pass a copy.
     */
    private void removeOldPlaceholder(@NonNull LinkedList<LisaMessageViewModel> messages) {
        for (Iterator<LisaMessageViewModel> iterator = messages.descendingIterator(); iterator.hasNext(); ) {
            if (hasNoMessage(iterator.next())) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Keeps a single pending placeholder at the end of the list. The older empty entry is dropped
     * before the new empty bot entry is appended.
     */
    private void postBotPlaceholder() {
        final LinkedList<LisaMessageViewModel> messages = new LinkedList<>(this.messages.getValue());
        removeOldPlaceholder(messages);
        postMessage(new LisaBotMessageViewModel(), messages);
    }

    private void postMessage(LisaMessageViewModel message) {
        postMessage(message, this.messages.getValue());
    }

    /**
     * The copy is added to rewoundCopies before it is posted, so a server sync triggered by the
     * post cannot pair it with a server message. Setting rewound to true then disables the rewind
     * command for this user entry.
     */
    private void rewind(LisaUserMessageViewModel userMessage) {
        LisaBotMessageViewModel botMessage = new LisaBotMessageViewModel();
        botMessage.getMessage().setValue(userMessage.getBotMessageWithOptions().getMessage().getValue());
        rewoundCopies.add(botMessage);
        postMessage(botMessage);
        userMessage.getRewound().setValue(true);
    }

    /**
     * Every character that is not an ASCII letter or digit becomes an underscore before
     * lowercasing. For example, "Mehr Infos!" becomes "mehr_infos_".
     */
    private String sanitizeExtraInfo(@NonNull String string) {
        return string.replaceAll("[^A-Za-z0-9]", "_").toLowerCase();
    }

    /**
     * Tracks the click first, then passes the parsed target to the deep link handler. Any
     * exception from parsing or processing is logged and swallowed, so a bad target does not crash
     * the screen.
     */
    private void openCallToActionLink(LisaMessageOptionViewModel messageOptionViewModel) {
        tracker.trackButtonClickExtraInfo(
                getTrackScreenName(),
                "lisa_messages_link",
                sanitizeExtraInfo(messageOptionViewModel.getOption().getText())
        );
        try {
            deepLinkMain.processAppLink(activityContextProvider.getContext(), uriParser.parseUri(messageOptionViewModel.getOption().getTarget()));
        } catch (Exception e) {
            L.e("While trying to parse option target; " + messageOptionViewModel.getOption().getTarget());
        }
    }

    /**
     * The user entry is linked to the bot message that offered the option, and that message's
     * options are hidden. The guid returned by the conversation is not stored here, unlike in
     * submitQuestion.
     */
    private void submitBotSuggestion(LisaMessageOptionViewModel messageOptionViewModel) {
        tracker.trackEventExtraInfo(
                getTrackScreenName(),
                "lisa_messages_prompt",
                sanitizeExtraInfo(messageOptionViewModel.getOption().getText())
        );
        postMessage(new LisaUserMessageViewModel(
                new LisaMessage(messageOptionViewModel.getOption().getText(), new Date()),
                messageOptionViewModel.getMessage(),
                null
        ));
        messageOptionViewModel.getMessage().getAreOptionsVisible().setValue(false);
        conversationViewModel.postMessage(messageOptionViewModel.getOption().getText());
        postBotPlaceholder();
    }

    /**
     * Call-to-action options navigate away and add no chat entry. All other options are sent as
     * chat text.
     */
    private void submitOption(LisaMessageOptionViewModel messageOptionViewModel) {
        if (messageOptionViewModel.getOption().isCallToAction()) {
            openCallToActionLink(messageOptionViewModel);
        } else {
            submitBotSuggestion(messageOptionViewModel);
        }
    }

    /**
     * A null question becomes an empty string. The guid returned by the conversation is kept on
     * the user entry so later server data can be matched to it by refreshMessageByGuid.
     */
    private void submitQuestion() {
        final String question = nullToEmpty(this.question.getValue()).trim();
        final String guid = conversationViewModel.postMessage(question);
        postMessage(new LisaUserMessageViewModel(new LisaMessage(question, new Date()), guid));
        postBotPlaceholder();
        this.question.setValue("");
        questionSubmitted.setValue(true);
    }

    public LiveData<EndpointStatus> getConnectionStatus() {
        return connectionStatus;
    }

    public LiveData<Boolean> getGdprNoticeVisible() {
        return gdprNoticeVisible;
    }

    /**
     * Bot entries use the reply layout; every other entry uses the plain message layout.
     */
    public LayoutChooser<LisaMessageViewModel> getMessageLayoutChooser() {
        return (item, position, count) ->
                item instanceof LisaBotMessageViewModel
                        ? R.layout.o2theme_lisa_message_reply
                        : R.layout.o2theme_lisa_message;
    }

    /**
     * Only the last position gets its own layout. With a count of 3, positions 0 and 1 use the
     * normal layout and position 2 uses the last one.
     */
    public LayoutChooser<LisaMessageOptionViewModel> getMessageOptionLayoutChooser() {
        return (item, position, count) ->
                position == count - 1
                        ? R.layout.o2theme_lisa_message_option_last
                        : R.layout.o2theme_lisa_message_option;
    }

    public LiveData<LinkedList<LisaMessageViewModel>> getMessages() {
        return messages;
    }

    public MutableLiveData<String> getQuestion() {
        return question;
    }

    public Command<LisaUserMessageViewModel> getRewind() {
        return rewind;
    }

    public Command<Object> getSubmit() {
        return submit;
    }

    public Command<LisaMessageOptionViewModel> getSubmitOption() {
        return submitOption;
    }

    /**
     * Clears the conversation view model too, since this class owns its lifecycle calls.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        conversationViewModel.onCleared();
    }

    /**
     * Builds all bindings in order: the notice, the conversation init, the post observer, the
     * status source, a first placeholder, then the status and message bindings.
     */
    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        // The notice shows only while nothing has been submitted and the keyboard is hidden.
        gdprNoticeVisible = multiBind(getKeyboardVisible(), questionSubmitted, (keyboardVisible, submittedValue) ->
                !safeUnbox(submittedValue) && !safeUnbox(keyboardVisible));

        conversationViewModel.init();

        // Registered with observeForever, so it is not tied to a lifecycle. Each time posting
        // becomes possible, the conversation's messages are fetched.
        conversationViewModel.getCanPost()
                .observeForever(canConnect -> {
                    L.i("can post changed!");
                    if (canConnect)
                        conversationViewModel.getMessagesByConversationId();
                });

        connectionStatus.addSource(conversationViewModel.getEndpointStatus(), connectionStatus::setValue);

        // Gives the first bot message from the server an empty entry to fill.
        postBotPlaceholder();

        bind(connectionStatus, endpointStatus -> {
            Context context = activityContextProvider.getContext();

            // Alerts are shown or closed only when the current context is a HitogoContainer.
            // Otherwise status changes do not touch alerts.
            if(!(context instanceof HitogoContainer)){
                return;
            }

            // DISCONNECTED shows a warning that cannot be dismissed, and CONNECTED closes all
            // alerts. Any other status leaves alerts as they are.
            if (endpointStatus == DISCONNECTED) {
                alertService.create()
                        .asViewAlert()
                        .asLayoutChild()
                        .asDismissible(false)
                        .withAnimations()
                        .setState(AlertLevel.WARNING)
                        .setTitle("Suche Internetverbindung...")
                        .addText("Bitte überprüfen Sie Ihre Internetverbindung.")
                        .show();
            } else if (endpointStatus == CONNECTED) {
                alertService.closeAll();
            }
        });

        bind(conversationViewModel.getMessages(), serverMessagesRaw -> {
            LinkedList<LisaMessageViewModel> clientMessages = messages.getValue();

            if (serverMessagesRaw == null || clientMessages == null) {
                return;
            }

            // Pads the list with empty bot entries until it is as long as the full server list,
            // visitor messages included. For example, 5 server messages and 3 client entries lead
            // to 2 appended bot entries.
            if (serverMessagesRaw.size() > clientMessages.size()) {
                clientMessages = new LinkedList<>(clientMessages);
                while (serverMessagesRaw.size() > clientMessages.size()) {
                    clientMessages.add(new LisaBotMessageViewModel());
                }
                this.messages.setValue(clientMessages);
            }

            // Bot view models take the non-visitor server messages in order
            Iterator<Message> serverMessages = stream(serverMessagesRaw).filter(LisaViewModel::isNotVisitor).sorted(comparing(LisaViewModel::updatedAtOf)).iterator();
            // Bot entries other than rewound copies, sorted by creation time, are paired one-to-one
            // with non-visitor server messages sorted by updatedAt. Sorting here does not reorder the shown list.
            stream(clientMessages).filter(LisaViewModel::isBotMessageViewModel).filter(m -> !rewoundCopies.contains(m)).sorted(comparing(LisaMessageViewModel::getDateTime)).forEach(botMessage -> applyNextBotMessage(serverMessages, botMessage));

            // User view models still without content are matched by guid
            stream(clientMessages).filter(LisaViewModel::isUserMessageViewModel).filter(LisaViewModel::hasNoMessage).forEach(userMessage -> refreshMessageByGuid(serverMessagesRaw, userMessage));
        });
    }

    /**
     * Passes the refresh on to the conversation.
     */
    @Override
    public void refresh(boolean userTriggered) {
        super.refresh(userTriggered);
        conversationViewModel.refresh(userTriggered);
    }

    /**
     * The passed list is copied before the append, so it stays unchanged.
     */
    private void postMessage(@NonNull LisaMessageViewModel message, @NonNull LinkedList<LisaMessageViewModel> messages) {
        final LinkedList<LisaMessageViewModel> newMessages = new LinkedList<>(messages);
        newMessages.add(message);
        this.messages.setValue(newMessages);
    }

    /**
     * The mapper receives both the local view model and the server message.
     */
    private void updateMessageContent(LisaMessageViewModel localViewModel, Message serverData) {
        localViewModel.getMessage().setValue(lisaModelMapper.mapMessage(localViewModel, serverData));
    }

    /**
     * If no server message has this entry's guid, or the guid is null, the entry stays empty.
     */
    private void refreshMessageByGuid(List serverData, LisaMessageViewModel localViewModel) {
        findMessage(serverData, localViewModel.getGuid()).ifPresent(message -> updateMessageContent(localViewModel, (Message) message));
    }

    /**
     * Takes one server message per call. When the iterator is used up, the bot entry keeps its
     * current content. The cast holds because callers pass only bot entries.
     */
    private void applyNextBotMessage(Iterator serverMessages, LisaMessageViewModel botMessage) {
        if (serverMessages.hasNext()) {
            Message serverMessage = (Message) serverMessages.next();
            botMessage.getMessage().setValue(lisaModelMapper.mapMessage(botMessage, serverMessage));
            ((LisaBotMessageViewModel) botMessage).setOptions(lisaModelMapper.mapPromptOptionsToViewModels(serverMessage));
        }
    }
}
