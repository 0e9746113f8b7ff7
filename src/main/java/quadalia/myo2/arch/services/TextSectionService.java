/*
 * Turns a CMS string holding a JSON array of sections into TextBlock objects. parseSections reads
 * the payload by resource name, parses it into SectionDto objects, and sends each through
 * TextSectionMapper back to buildSections. buildSections runs the caller's mapper over title and
 * text and converts them to Spanned. loadSections passes an identity mapper.
 */
package quadalia.myo2.arch.services;

import app.base.nav.LiveDataMediators;
import quadalia.myo2.cms.CMSResourceHelper;
import androidx.arch.core.util.Function;
import streams.CollectionStreams;

import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.List;

import java9.util.stream.Collectors;

public class TextSectionService {
    public final StringResourceFormatter stringFormatter;
    public final JsonParser jsonReader;
    public final CMSResourceHelper cmsHelper;

    public TextSectionService(
            CMSResourceHelper cmsHelper,
            JsonParser jsonReader,
            StringResourceFormatter stringFormatter
    ) {
        this.cmsHelper = cmsHelper;
        this.jsonReader = jsonReader;
        this.stringFormatter = stringFormatter;
    }

    public List<TextBlock> loadSections(String stringResourceName) {
        return parseSections(stringResourceName, LiveDataMediators.getIdentity());
    }

    public List<TextBlock> parseSections(String stringResourceName, Function dataMapper) {
        String payload = this.cmsHelper.getString(stringResourceName);
        // The anonymous TypeToken subclass keeps the generic List<SectionDto> type for the JSON
        // parser at runtime.
        TypeToken<List<SectionDto>> dtoListType = new TypeToken<List<SectionDto>>() {
        };
        // Each parsed array element becomes one TextBlock, in array order.
        return (List<TextBlock>) CollectionStreams.concatCollections((Collection<? extends SectionDto>) this.jsonReader.fromJson(payload, dtoListType))
                                                    .map(new TextSectionMapper(this, dataMapper))
                                                    .collect(Collectors.toList());
    }

    public static TextBlock createSections(TextSectionService service, Function section, SectionDto value) {
        return service.buildSections(section, value);
    }

    /**
     * The mapper is applied to the title and the text before they are styled; a missing part reads
     * as "".
     */
    public final TextBlock buildSections(Function section, SectionDto value) {
        // The mapper must return a String, or the cast throws ClassCastException. The text is
        // converted once here, so the returned block holds fixed values.
        final CharSequence title = value.title != null ? stringFormatter.toSpanned((String) section.apply(value.title)) : "";
        final CharSequence text = value.text != null ? stringFormatter.toSpanned((String) section.apply(value.text)) : "";
        return new TextBlock() {
            @Override
            public CharSequence getText() {
                return text;
            }

            @Override
            public CharSequence getTitle() {
                return title;
            }
        };
    }

    /**
     * Parse target for one JSON array element; a field absent from the JSON stays null and turns
     * into empty text.
     */
    public static class SectionDto {
        public String title;
        public String text;
    }
}
