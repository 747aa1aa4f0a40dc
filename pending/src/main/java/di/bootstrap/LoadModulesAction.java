/*
 * Wraps a call to ModuleLoader.loadModules with a fixed module list as a no-argument function
 * object, so it can be passed to code expecting a Function0; invoke returns Unit.
 */
package di.bootstrap;

import bp.Unit;

import java.util.List;

import np.Lambda;

import mp.Function0;

public final class LoadModulesAction extends Lambda implements Function0 {

    public final ModuleLoader loader;
    public final List modules;

    @Override
    public final Object invoke() {
        this.loader.loadModules(this.modules);
        return Unit.INSTANCE;
    }

    public LoadModulesAction(ModuleLoader loader, List modules) {
        super(0);
        this.loader = loader;
        this.modules = modules;
    }
}
