/*
 * Supplies the Koin parameters for the main view model by wrapping the activity's start page,
 * which the lazy mainPage reads from the intent on first access.
 */
package agency.five.getgreen.androidApp.screen.main;

import app.home2.Page;

import org.koin.core.parameter.DefinitionParametersKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainPageArgsProvider
extends Lambda<Object>
implements Function0<Object> {
    public final MainActivity activity;

    public MainPageArgsProvider(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return DefinitionParametersKt.parametersOf((Page) this.activity.mainPage.getValue());
    }
}
