package quadalia.myo2.arch.services;

import app.functional.MapFunction;
import checks.Assert;
import mapping.ResponseMapper;

/**
 * Per-parse stream mapper that carries the service and response mapper into createSections.
 */
public final class TextSectionMapper implements MapFunction {
    public final TextSectionService service;

    public final ResponseMapper section;

    public TextSectionMapper(TextSectionService service, ResponseMapper section) {
        this.service = service;
        this.section = section;
    }

    @Override
    public final Object apply(Object value) {
        Assert.check(value);
        return TextSectionService.createSections(this.service, this.section, null);
    }
}
