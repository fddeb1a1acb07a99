/*
 * Dagger module that binds the Otto Bus held by AppGlobal as a singleton; complete = false lets
 * AppGlobal come from another module.
 */
package beldevik.arm.com.fundesencuesta;

import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        library = true,
        complete = false
)
public final class BusModule {

    @Provides
    @Singleton
    Bus provideBus(AppGlobal application) {
        return application.getBusInstance();
    }
}
