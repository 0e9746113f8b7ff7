/*
 * An IllegalArgumentException that also carries the largest valid value for the rejected field,
 * such as the month's maximum day in DateTime.setDayOfMonth.
 */
package quadalia.myo2.utils.date;

public class IllegalFieldValueException extends IllegalArgumentException {

    private final Integer upperBound;
    private final String message;

    public IllegalFieldValueException(String message, Integer upperBound) {
        super(message);
        this.upperBound = upperBound;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public Integer getUpperBound() {
        return upperBound;
    }
}
