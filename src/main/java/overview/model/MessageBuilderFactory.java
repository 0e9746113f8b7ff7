/*
 * Creates a fresh MessageBuilder on each call, so messages never share a view model.
 */
package overview.model;

public class MessageBuilderFactory {

    public MessageBuilder create() {
        return new MessageBuilder();
    }

}
