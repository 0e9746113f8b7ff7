/*
 * Operation node pairing a Class with an integer index and BundleArg parameters, dispatched to the
 * mapper's applySecond.
 */
package app.operation;

import app.state.args.BundleArg;
import mapping.ResultMapper;

public class IndexedOperation implements OperationNode {

    public final Class type;
    public final int index;
    public final BundleArg[] parameters;

    public IndexedOperation(Class type, int index, BundleArg[] parameters) {
        this.type = type;
        this.index = index;
        this.parameters = parameters;
    }


    /**
     * Takes the index before the type, the reverse of the constructor's order, so arguments must
     * not be swapped when switching between them.
     */
    public static IndexedOperation of(int index, Class type, BundleArg... parameters) {
        return new IndexedOperation(type, index, parameters);
    }

    public Class getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public BundleArg[] getParameters() {
        return parameters;
    }

    @Override
    public Object accept(ResultMapper resultMapper) {
        return resultMapper.applySecond(this);
    }

}
