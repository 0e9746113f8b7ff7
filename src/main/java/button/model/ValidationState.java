/*
 * Each constant carries its int attribute from AttrResources, set when the enum is initialised and
 * read back through getAttr. The constants are declared in order from NEUTRAL to DISABLE, so any
 * use of ordinal() or values() depends on that declaration order.
 */
package button.model;

import app.resources.AttrResources;

/**
The defined enum values correspond to the state_validationResult_* attributes which describe the validation states.
 */
public enum ValidationState {
    NEUTRAL(AttrResources.state_validationResult_NEUTRAL),
    DEFAULT(AttrResources.state_validationResult_DEFAULT),
    EMPTY(AttrResources.state_validationResult_EMPTY),
    FILLED(AttrResources.state_validationResult_FILLED),
    ERROR(AttrResources.state_validationResult_ERROR),
    WARNING(AttrResources.state_validationResult_WARNING),
    HINT(AttrResources.state_validationResult_HINT),
    SUCCESS(AttrResources.state_validationResult_SUCCESS),
    DISABLE(AttrResources.state_validationResult_DISABLE);

    private final int attr;

    ValidationState(int attr) {
        this.attr = attr;
    }

    public int getAttr() {
        return attr;
    }
}
