/*
 * Printer that writes each message as one line to standard output.
 */
package app.logging;

public final class ConsolePrinter implements Printer {

    @Override
    public void print(String msg) {
        System.out.println(msg);
    }
}
