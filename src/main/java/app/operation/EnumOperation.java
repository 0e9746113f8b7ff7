/*
 * Operation node identified by an integer index and a flag, carrying BundleArg parameters, and
 * dispatched to the mapper's applyThird. The static factories check that parameter keys are unique
 * before building; the public constructor skips that check.
 */
package app.operation;

import app.state.args.BundleArg;
import mapping.ResultMapper;

import java.util.HashSet;
import java.util.Set;

public class EnumOperation implements OperationNode {

    public int index;
    public boolean flag;
    public BundleArg[] parameters;

    public EnumOperation(int index, boolean flag, BundleArg[] parameters) {
        this.index = index;
        this.flag = flag;
        this.parameters = parameters;
    }

    /**
     * Creates a new instance
     *
     * @param index      the selected index
     * @param parameters the parameters; their keys must be unique
     */
    public static EnumOperation of(int index, boolean flag, BundleArg... parameters) {
        checkUniqueKeys(parameters);
        return new EnumOperation(index, flag, parameters);
    }

    public static void checkUniqueKeys(BundleArg[] parameters) {
        Set<String> keys = new HashSet<>();
        for (BundleArg parameter : parameters) {
            // HashSet.add returns false for a repeated key. Example: keys "a", "b", "a" throw on
            // the third parameter.
            boolean unique = keys.add(parameter.getKey());
            if (!unique) {
                throw new IllegalArgumentException("parameters");
            }
        }
    }

    public static EnumOperation fromEnum(Enum option, boolean flag, BundleArg... parameters) {
        // The index is the enum constant's ordinal, so reordering the enum's constants changes the
        // index produced.
        return of(option.ordinal(), flag, parameters);
    }

    public int getIndex() {
        return index;
    }

    public boolean isFlag() {
        return flag;
    }

    public BundleArg[] getParameters() {
        return parameters;
    }

    @Override
    public Object accept(ResultMapper resultMapper) {
        return resultMapper.applyThird(this);
    }
}
