/*
 * Declares four mapping entry points, one per operation type, each returning an untyped Object
 * result.
 */
package mapping;

import app.operation.ClassOperation;
import app.operation.EnumOperation;
import app.operation.IndexedOperation;
import app.operation.OperationDefinition;

public interface ResultMapper {

    Object applyFirst(ClassOperation operation);

    Object applySecond(IndexedOperation operation);

    Object applyThird(EnumOperation operation);

    Object applyFourth(OperationDefinition operation);

}
