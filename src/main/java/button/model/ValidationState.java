package button.model;

import app.resources.AttrRes;

/**
The defined enum values correspond to the state_validationResult_* attributes which describe the validation states.
 */
public enum ValidationState {
    NEUTRAL(AttrRes.state_validationResult_NEUTRAL),
    DEFAULT(AttrRes.state_validationResult_DEFAULT),
    EMPTY(AttrRes.state_validationResult_EMPTY),
    FILLED(AttrRes.state_validationResult_FILLED),
    ERROR(AttrRes.state_validationResult_ERROR),
    WARNING(AttrRes.state_validationResult_WARNING),
    HINT(AttrRes.state_validationResult_HINT),
    SUCCESS(AttrRes.state_validationResult_SUCCESS),
    DISABLE(AttrRes.state_validationResult_DISABLE);

    /**
     * Id of the matching state_validationResult_* attribute. Each constant gets its fixed id from
     * the constructor.
     */
    private final int attr;

    ValidationState(int attr) {
        this.attr = attr;
    }

    public int getAttr() {
        return attr;
    }
}
