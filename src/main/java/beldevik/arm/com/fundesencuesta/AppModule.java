/*
 * Dagger module that keeps the AppGlobal passed to its constructor and returns that same instance
 * whenever AppGlobal is injected; bus bindings come from the included BusModule.
 */
package beldevik.arm.com.fundesencuesta;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        library = true,
        includes = BusModule.class
)
public final class AppModule {
    private AppGlobal application;

    public AppModule(AppGlobal application) {
        this.application = application;
    }

    @Provides
    @Singleton
    AppGlobal provideApplication() {
        return application;
    }
}
