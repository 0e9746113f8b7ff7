package states;

import app.resources.AttrResources;

/**
 * The states of a DynamicButton. Each constant carries its state_dynamicState_* attribute for
 * state-list styling; the dynamicState attribute is an index into this order.
 */
public enum DynamicState {
    UNCLICKED(AttrResources.state_dynamicState_UNCLICKED),
    CLICKED(AttrResources.state_dynamicState_CLICKED),
    RESET(AttrResources.state_dynamicState_RESET);

    private final int stateAttr;

    DynamicState(int stateAttr) {
        this.stateAttr = stateAttr;
    }

    public int getStateAttr() {
        return stateAttr;
    }
}
