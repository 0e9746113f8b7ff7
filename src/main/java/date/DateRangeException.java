/*
 * Unchecked argument exception carrying the largest value accepted for the offending field.
 */
package date;

public class DateRangeException extends IllegalArgumentException {

    private final Integer upperBound;
    private final String message;

    public DateRangeException(final String message, final Integer upperBound) {
        super(message);
        this.upperBound = upperBound;
        this.message = message;
    }
    
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * For a rejected day of month, this is the month's last day.
     */
    public Integer getUpperBound() {
        return upperBound;
    }
    
    
}
