/*
 * Operation node that pairs a Class with BundleArg parameters and, when visited, routes itself to
 * the mapper's applyFirst.
 */
package app.operation;

import app.state.args.BundleArg;
import mapping.ResultMapper;

import java.util.List;

public final class ClassOperation implements OperationNode {

    public final Class type;
    public final BundleArg[] parameters;

    public ClassOperation(Class type, BundleArg... parameters) {
        this.type = type;
        // The array is stored as given, so later changes to the caller's array show up in this
        // operation's parameters.
        this.parameters = parameters;
    }

    /**
     * Copies the list into an array of exactly the list's size. A null list throws a
     * NullPointerException.
     */
    public static ClassOperation ofList(Class cls, List<? extends BundleArg> parameters) {
        return new ClassOperation(cls, parameters.toArray(new BundleArg[parameters.size()]));
    }

    public static ClassOperation of(Class cls, BundleArg... parameters) {
        return new ClassOperation(cls, parameters);
    }

    public Class getType() {
        return type;
    }

    @Override
    public BundleArg[] getParameters() {
        return parameters;
    }

    @Override
    public Object accept(ResultMapper resultMapper) {
        return resultMapper.applyFirst(this);
    }

}
