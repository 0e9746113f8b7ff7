/*
 * Implements ResultMapper by delegating each operation to one of four stored MapFunctions. The
 * pairing is rotated rather than by name: applyFirst uses secondMapper, applySecond thirdMapper,
 * applyThird fourthMapper and applyFourth firstMapper.
 */
package mapping;

import app.functional.MapFunction;
import app.operation.ClassOperation;
import app.operation.EnumOperation;
import app.operation.IndexedOperation;
import app.operation.OperationDefinition;

public class ResultMapperImpl implements ResultMapper {

    public final MapFunction firstMapper;
    public final MapFunction secondMapper;
    public final MapFunction thirdMapper;
    public final MapFunction fourthMapper;

    /**
     * All four arguments share the type MapFunction, so swapping two of them compiles but changes
     * which operation type each function receives.
     */
    public ResultMapperImpl(MapFunction firstMapper,
                            MapFunction secondMapper,
                            MapFunction thirdMapper,
                            MapFunction fourthMapper) {
        this.firstMapper = firstMapper;
        this.secondMapper = secondMapper;
        this.thirdMapper = thirdMapper;
        this.fourthMapper = fourthMapper;
    }

    @Override
    public Object applyFirst(ClassOperation operation) {
        return secondMapper.apply(operation);
    }

    @Override
    public Object applySecond(IndexedOperation operation) {
        return thirdMapper.apply(operation);
    }

    @Override
    public Object applyThird(EnumOperation operation) {
        return fourthMapper.apply(operation);
    }

    @Override
    public Object applyFourth(OperationDefinition operation) {
        return firstMapper.apply(operation);
    }

}
