/*
 * Common shape of operation nodes: parameters plus visitor-style dispatch to a ResultMapper.
 */
package app.operation;

import app.state.args.BundleArg;
import mapping.ResultMapper;

public interface OperationNode {

    BundleArg[] getParameters();

    Object accept(ResultMapper resultMapper);

}
