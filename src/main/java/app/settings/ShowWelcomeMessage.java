/*
 * Stateless action that shows the Instabug welcome message each time it runs and returns Unit; its
 * one INSTANCE is reused.
 */
package app.settings;

public

final class ShowWelcomeMessage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ShowWelcomeMessage INSTANCE = new ShowWelcomeMessage();


    @Override
    public final Object invoke() {
        com.instabug.library.Instabug.showWelcomeMessage();
        return kotlin.Unit.INSTANCE;
    }

    public ShowWelcomeMessage() {
        super(0);
    }
}
