package app.settings;

public

final class ShowWelcomeMessage extends np.l_2 implements mp.a_2 {
    public static final ShowWelcomeMessage INSTANCE = new ShowWelcomeMessage();


    @Override
    public final Object invoke() {
        // The label string tags the call so it can be told apart from other callbacks.
        ah.a_2.b(new rg.n_2(), "Instabug.showWelcomeMessage");
        return bp.n_2.a;
    }

    public ShowWelcomeMessage() {
        super(0);
    }
}
