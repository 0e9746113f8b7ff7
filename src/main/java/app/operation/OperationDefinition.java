/*
 * Named operation node with an optional description, an optional flag and BundleArg parameters,
 * dispatched to the mapper's applyFourth. Both factories delegate to the constructor without
 * validating the parameters.
 */
package app.operation;

import app.state.args.BundleArg;
import mapping.ResultMapper;

public class OperationDefinition implements OperationNode {

    public final String name;
    public final String description;
    public final boolean optional;
    public final BundleArg[] parameters;

    public OperationDefinition(String name, String description, boolean optional, BundleArg[] parameters) {
        this.name = name;
        this.description = description;
        this.optional = optional;
        this.parameters = parameters;
    }

    /**
     * Default form: the description is null and optional is false, so getDescription must be
     * null-checked for instances built this way.
     */
    public static OperationDefinition createDefault(String name, BundleArg... parameters) {
        return create(name, null, false, parameters);
    }

    public static OperationDefinition create(String name, String description, boolean optional, BundleArg... parameters) {
        return new OperationDefinition(name, description, optional, parameters);
    }

    @Override
    public Object accept(ResultMapper resultMapper) {
        return resultMapper.applyFourth(this);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isOptional() {
        return optional;
    }

    public BundleArg[] getParameters() {
        return parameters;
    }
}
