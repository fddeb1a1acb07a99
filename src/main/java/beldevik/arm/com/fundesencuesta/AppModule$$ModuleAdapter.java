/*
 * Dagger module adapter that tells the object graph what AppModule supplies. It pulls in BusModule
 * and registers one binding, keyed by the AppGlobal class name, whose provider delegates to
 * AppModule.provideApplication. The graph calls getBindings with a module instance, and each get
 * on the registered provider returns the application that module holds.
 */
package beldevik.arm.com.fundesencuesta;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@linkplain Module modules} and their visibility to the rest
 * of the object graph.
 * <p>
 * Every module's {@code includes} can be found in the {@code INCLUDES} array.
 *
 * This module's {@code library=} will be {@code true}. This module can
 * be overridden by a module added via {@link ObjectGraph#plus}.
 * This module can be overridden only by a module with {@code overrides=true}.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
	private static final String[] INJECTS = { };
	private static final Class<?>[] STATIC_INJECTIONS = { };
	private static final Class<?>[] INCLUDES = {
		BusModule.class,
	};


	public AppModule$$ModuleAdapter() {
		// The arguments mirror the @Module annotation: no injects or static injections, overrides
		// false, BusModule included, and complete and library both true.
		super(AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
	}

	@Override
	public void getBindings(BindingsGroup map, AppModule module) {
		map.contributeProvidesBinding("beldevik.arm.com.fundesencuesta.AppGlobal", new ProvideApplicationProvidesAdapter(module));
	}

	/**
	 * A {@link dagger.internal.ProvidesBinding} which implements {@code Provider}.
	 *
	 * @see dagger.Provides
	 */
	public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<AppGlobal>
			implements Provider<AppGlobal> {
		private final AppModule module;

		public ProvideApplicationProvidesAdapter(AppModule module) {
			// The true flag marks the binding as a singleton, matching @Singleton on
			// provideApplication.
			super("beldevik.arm.com.fundesencuesta.AppGlobal", true, "beldevik.arm.com.fundesencuesta.AppModule", "provideApplication");
			this.module = module;
			setLibrary(true);
		}

		@Override
		public AppGlobal get() {
			return module.provideApplication();
		}
	}
}
