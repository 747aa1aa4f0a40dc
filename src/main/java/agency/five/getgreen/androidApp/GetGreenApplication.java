/*
 * Starts the Koin container for the whole process when the application is created, then pulls two
 * qualified lists out of it. Startup initializers run once, in list order, and lifecycle observers
 * are attached to the process-wide lifecycle. Koin must be registered globally first, because both
 * lookups go through the global container.
 */
package agency.five.getgreen.androidApp;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

import core.AppModule;

import app.di7.KoinStartup;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.init.Initializer;

import java.util.List;

import org.koin.dsl.ModuleKt;

import org.koin.core.error.KoinAppAlreadyStartedException;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;

public final class GetGreenApplication extends Application {
	@Override
	public final void onCreate() {
		super.onCreate();

		KoinStartup configuration = new KoinStartup(
			ModuleKt.module(false, false,
				new AppModule(this)
			)
		);

		// Locking the global context makes the already-started check and the registration one
		// step, so two concurrent starts cannot both register, and a second start fails with
		// KoinAppAlreadyStartedException.
		synchronized (GlobalContext.INSTANCE) {
			KoinApplication application = KoinApplication.Companion.init();
			if (GlobalContext.INSTANCE.getOrNull() != null) {
				throw sneakyThrow(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
			}
			configuration.invoke(application);
			GlobalContext.INSTANCE.startKoin(application);
		}

		Iterable<Initializer> initializers = (Iterable<Initializer>) ComponentCallbackExtKt.getKoin(this).get(
			Reflection.getOrCreateKotlinClass(List.class),
			new StringQualifier("APP_CONFIGS"),
			null
		);

		// All initializers finish before any observer is attached.
		for(Initializer initializer: initializers) {
			initializer.initialize();
		}

		Iterable<LifecycleObserver> observers = (Iterable<LifecycleObserver>) ComponentCallbackExtKt.getKoin(this).get(
			Reflection.getOrCreateKotlinClass(List.class),
			new StringQualifier("APP_LIFECYCLE_OBSERVERS"),
			null
		);

		Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
		for(LifecycleObserver observer: observers) {
			// A newly added observer receives the events it missed, up to the lifecycle's current
			// state.
			lifecycle.addObserver(observer);
		}
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
