/*
 * Converts Lisa API messages into the app's message and option models. mapMessage cleans the
 * HTML-like body through sanitizeBody and pairs it with the origin view model's date-time.
 * mapPromptOptionsToViewModels turns a message's prompt options into option view models through
 * mapPromptOptions. The class holds no state, so one instance can serve every call.
 */
package quadalia.myo2.lisa;

import androidx.annotation.NonNull;

import quadalia.myo2.lisa.api.model.Message;
import quadalia.myo2.lisa.api.model.PromptOption;
import quadalia.myo2.lisa.model.LisaMessage;
import quadalia.myo2.lisa.model.LisaMessageOption;
import quadalia.myo2.lisa.vm.LisaMessageOptionViewModel;
import quadalia.myo2.lisa.vm.LisaMessageViewModel;

import java.util.List;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class LisaModelMapper {

    @Inject
    public LisaModelMapper() {
        //this constructor is injectable
    }

    @NonNull
    private LisaMessageOption mapPromptOption(@NonNull PromptOption option) {
        return new LisaMessageOption(option.getBody(), option.getHref());
    }

    @NonNull
    private List<LisaMessageOption> mapPromptOptions(@NonNull List<PromptOption> promptOptions) {
        // Keeps the API list's option order.
        return StreamSupport.stream(promptOptions).map(this::mapPromptOption)
                .collect(Collectors.toList());
    }

    @NonNull
    private String sanitizeBody(@NonNull String body) {
        // Flattens line breaks and whitespace, removes spaces inside tag brackets, lowercases br,
        // div, iframe and img tags, and collapses runs of br tags. For example, "Hello\n<BR/>
        // <br>World<br>" becomes "Hello<BR/> <br>World<br>", then "Hello<br> <br>World<br>", and
        // finally "Hello<br>World<br>".
        String sanitizedBody = body
                .replaceAll("[\n\r]", "")
                .replaceAll("\\s", " ")
                .replaceAll(" {2,}", " ")
                .replaceAll("<(/?) ([^>]+) (/?)>", "<$1$2$3>")
                .replaceAll("<(/?)([^>]+) (/?)>", "<$1$2$3>")
                .replaceAll("<(/?) ([^>]+)(/?)>", "<$1$2$3>")

                .replaceAll("<[bB][rR]/?>", "<br>")
                .replaceAll("<(/?)[dD][iI][vV]>", "<$1div>")
                .replaceAll("<(/?)[iI][fF][rR][aA][mM][eE]([^>]*)(/?)>", "<$1iframe$2$3>")
                .replaceAll("<(/?)[iI][mM][gG]([^>]*)(/?)>", "<$1img$2$3>")
                .replaceAll("<iframe([^>]*)src=\"([^\"]+)\"([^>]*)>([^<]*)</iframe>", "<a href=\"$2\">$2</a>")
                .replaceAll("<iframe([^>]*)src=\"([^\"]+)\"([^>]*)>", "<a href=\"$2\">$2</a>")
                .replaceAll("<img([^>]*)>([^<]*)</img>", "")
                .replaceAll("<img([^>]*)>", "")
                .replace(" <br>", "<br>")
                .replace("<br> ", "<br>")
                .replaceAll(" <(/?)div>", "<$1div>")
                .replaceAll("<(/?)div> ", "<$1div>")

                .replaceAll("(<br>)+", "<br>")
                .replace("<div><br></div>", "<br>")
                .replace("<div></div>", "")
                .replace("</div><br>", "</div>");
        // matches tests the whole string, so this loop runs only while the body ends with "</div>"
        // and contains an earlier "<div>". Each pass drops the last "<div>" and every "</div>"
        // after it, so "x<div>a</div>" becomes "xa".
        while (sanitizedBody.matches(".*<div>.*</div>")) {
            int position = sanitizedBody.lastIndexOf("<div>");
            if(position != -1) {
                String beforeDiv = sanitizedBody.substring(0, position);
                String afterDiv = sanitizedBody.substring(position + 5).replace("</div>", "");
                sanitizedBody = beforeDiv + afterDiv;
            }
        }
        // Removes trailing br tags one at a time, so "Hello<br>World<br>" ends as
        // "Hello<br>World"; a successful match guarantees a br exists for lastIndexOf to find.
        while (sanitizedBody.matches(".*<br>")) {
            int position = sanitizedBody.lastIndexOf("<br>");
            if(position != -1) {
                sanitizedBody = sanitizedBody.substring(0, position);
            }
        }
        return sanitizedBody;
    }

    public LisaMessage mapMessage(LisaMessageViewModel origin, Message message) {
        // Only the sanitized body and the origin's date-time are carried into the new message.
        return new LisaMessage(
                sanitizeBody(message.getAttributes().getBody()),
                origin.getDateTime());
    }

    public List<LisaMessageOptionViewModel> mapPromptOptionsToViewModels(Message message) {
        // A null prompt option list becomes an empty Optional, whose stream is empty, so the
        // method returns an empty list rather than null.
        return Optional.ofNullable(message.getAttributes().getPromptOptions()).map(this::mapPromptOptions)
                .stream()
                .flatMap(options -> StreamSupport.stream(options))
                .map(LisaMessageOptionViewModel::new)
                .collect(Collectors.toList());
    }
}
