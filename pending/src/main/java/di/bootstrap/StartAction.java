/*
 * No-argument function object that starts the loader's context instances; ModuleLoader.start
 * passes it to the timing helper when debug logging is on.
 */
package di.bootstrap;

import bp.Unit;

import np.Lambda;

import mp.Function0;

public final class StartAction extends Lambda implements Function0 {

    public final ModuleLoader loader;

    @Override
    public final Object invoke() {
        this.loader.koinContext.startInstances();
        return Unit.INSTANCE;
    }

    public StartAction(ModuleLoader loader) {
        super(0);
        this.loader = loader;
    }
}
