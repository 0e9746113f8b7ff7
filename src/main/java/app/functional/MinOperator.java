package app.functional;

import java.util.Comparator;

import java9.util.Objects;
import java9.util.function.BiFunction;

public interface MinOperator extends BiFunction {

	static MinOperator minBy(final Comparator cmp) {
		// Rejects a null comparator now rather than when the operator first runs.
		Objects.requireNonNull(cmp);
		return (a, b) -> MinOperator.pickMin(cmp, a, b);
	}

	// Returns the smaller value; on a tie the first argument wins.
	static Object pickMin(Comparator cmp, Object a, Object b) {
		return (cmp.compare(a, b) > 0) ? b : a;
	}


}
