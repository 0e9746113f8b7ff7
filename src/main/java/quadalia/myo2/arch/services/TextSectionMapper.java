/*
 * Stream mapper for parseSections: each element, cast to SectionDto, becomes a TextBlock via the
 * stored service and text mapper.
 */
package quadalia.myo2.arch.services;

import app.functional.MapFunction;
import java.util.Objects;
import androidx.arch.core.util.Function;

public final class TextSectionMapper implements MapFunction {
    public final TextSectionService service;

    public final Function section;

    public TextSectionMapper(TextSectionService service, Function section) {
        this.service = service;
        this.section = section;
    }

    @Override
    public final Object apply(Object value) {
        // A null element fails fast here with NullPointerException before the cast.
        Objects.requireNonNull(value);
        return TextSectionService.createSections(this.service, this.section, (TextSectionService.SectionDto) value);
    }
}
