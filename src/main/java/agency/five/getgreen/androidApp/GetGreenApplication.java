package agency.five.getgreen.androidApp;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import container.ContainerApplication;

import core.AppModule;

import cache.ModulesSetup;

import app.helpers.EventUtils;

import init.AppInitializer;

import java.util.List;

import modules.ModuleBuilder;

import org.koin.core.error.KoinAppAlreadyStartedException;

import runtime.ClassReferences;
import runtime.GlobalState;

import app.value.StringValue;

public final class GetGreenApplication extends Application {
	@Override
	public final void onCreate() {
		super.onCreate();

		// Modules are built before the lock so that only container startup is serialized.
		ModulesSetup configuration = new ModulesSetup(
			ModuleBuilder.build(
				new AppModule(this)
			)
		);

		synchronized (GlobalState.lock) {
			ContainerApplication application = ContainerApplication.Companion.create();
			// A second start in the same process throws, because the global container must stay
			// unique.
			if (GlobalState.current != null) {
				// sneakyThrow lets the checked exception escape onCreate without a throws clause.
				throw sneakyThrow(new KoinAppAlreadyStartedException());
			}
			GlobalState.current = application.container;
			configuration.invoke(application);
			application.start();
		}

		// This runs after start(), because the named lists are only resolvable once the container
		// is up.
		Iterable<AppInitializer> initializers = (Iterable<AppInitializer>) EventUtils.getKoin(this).get(
			null,
			ClassReferences.of(List.class),
			new StringValue("APP_CONFIGS")
		);

		for(AppInitializer initializer: initializers) {
			initializer.initialize();
		}

		Iterable<LifecycleObserver> observers = (Iterable<LifecycleObserver>) EventUtils.getKoin(this).get(
			null,
			ClassReferences.of(List.class),
			new StringValue("APP_LIFECYCLE_OBSERVERS")
		);

		// Observers are attached to the process lifecycle, so they follow the app as a whole
		// rather than single activities.
		Lifecycle lifecycle = ProcessLifecycleOwner.o.l;
		for(LifecycleObserver observer: observers) {
			lifecycle.a(observer);
		}
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
