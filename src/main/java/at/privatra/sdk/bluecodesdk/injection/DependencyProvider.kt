/*
 * Builds the SDK's private Koin container on first use and offers static entry points to code that
 * is not a Koin component. The container combines this module with the Bluetooth module. Singles
 * are created once, on their first request. The pin and lock use cases are factories that give a
 * new instance per request. Repositories and the bridge event handler resolve their dependencies
 * from these same singles, such as one token manager, one context and two coroutine scopes told
 * apart by the "main" qualifier.
 */
package at.privatra.sdk.bluecodesdk.injection

import android.content.Context
import at.privatra.sdk.bluecodesdk.business.bluebuy.BluebuyRepository
import at.privatra.sdk.bluecodesdk.business.bluebuy.BluebuyRepositoryImpl
import at.privatra.sdk.bluecodesdk.business.notification.NotificationRepository
import at.privatra.sdk.bluecodesdk.business.notification.NotificationRepositoryImpl
import at.privatra.sdk.bluecodesdk.business.provider.ProviderRepository
import at.privatra.sdk.bluecodesdk.business.provider.ProviderRepositoryImpl
import at.privatra.sdk.bluecodesdk.business.renderer.RendererRepository
import at.privatra.sdk.bluecodesdk.business.renderer.RendererRepositoryImpl
import at.privatra.sdk.bluecodesdk.business.settings.SettingsRepository
import at.privatra.sdk.bluecodesdk.business.settings.SettingsRepositoryImpl
import at.privatra.sdk.bluecodesdk.business.token.BCWrapper
import at.privatra.sdk.bluecodesdk.business.uistate.UiStateRepository
import at.privatra.sdk.bluecodesdk.business.uistate.UiStateRepositoryImpl
import at.privatra.sdk.bluecodesdk.business.user.UserRepository
import at.privatra.sdk.bluecodesdk.business.user.UserRepositoryImpl
import at.privatra.sdk.bluecodesdk.presentation.viewservices.lifecylce.AppLifecycleObserver
import at.privatra.sdk.bluecodesdk.presentation.viewservices.network.AppNetworkObserver
import at.privatra.sdk.bluecodesdk.rust.eventhandler.BluebuyEventHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.BridgeEventHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.ErrorEventHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.EstablishedWebViewEventSubscriptionsHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.LayoutHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.PinEventHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.TrackingEventHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.UiActionHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.UserPreferencesHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.VasHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.WalletDataHandler
import at.privatra.sdk.bluecodesdk.rust.eventhandler.usecases.EnterPinUseCase
import at.privatra.sdk.bluecodesdk.rust.eventhandler.usecases.LockUseCase
import at.privatra.sdk.bluecodesdk.rust.eventhandler.usecases.SetupPinUseCase
import at.privatra.sdk.bluetooth.BCBluetoothInjectionModule
import at.privatra.sdk.token.BCTokenManager
import at.privatra.sdk.token.injection.BCTokenDependencyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/** The SDK's own Koin container and the entries that code outside Koin reaches it through. */
object DependencyProvider {
    /**
     * This qualifier separates the main-thread scope from the default one, since both are bound as
     * CoroutineScope.
     */
    private val main = named("main")

    private val sdkModule = module {
        single<BCTokenManager> { BCTokenDependencyProvider.getTokenManager() }
        // the token manager holds the Application from BCUiSdk.initialize on
        single<Context> { get<BCTokenManager>().application }
        // An unqualified get() for a CoroutineScope returns this Default-dispatcher scope. The
        // SupervisorJob keeps one failing coroutine from cancelling its siblings.
        single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
        // Main-thread scope, reached only with get(main).
        single<CoroutineScope>(main) { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
        single<SettingsRepository> { SettingsRepositoryImpl(get(), get()) }
        single<UserRepository> { UserRepositoryImpl(get()) }
        single<ProviderRepository> { ProviderRepositoryImpl() }
        single<RendererRepository> { RendererRepositoryImpl() }
        single<NotificationRepository> { NotificationRepositoryImpl(get()) }
        // Each build of this repository gets a new AppLifecycleObserver, and Koin builds this
        // single only once.
        single<UiStateRepository> { UiStateRepositoryImpl(AppLifecycleObserver(), get(), get(main)) }
        single<BluebuyRepository> { BluebuyRepositoryImpl(get(), get()) }
        // The arguments resolve by type into the Context, the token manager and the settings
        // repository, in constructor order.
        single { BCWrapper(get(), get(), get()) }
        single {
            // The event handlers are created together with the bridge handler, in this list order,
            // at its first request. Each one gets its dependencies from the singles above.
            BridgeEventHandler(
                listOf(
                    ErrorEventHandler(),
                    LayoutHandler(get()),
                    EstablishedWebViewEventSubscriptionsHandler(
                        get(), get(), get(), AppNetworkObserver(get()), get(), get(), get(main),
                    ),
                    TrackingEventHandler(get()),
                    PinEventHandler(get(), get(), get(), get()),
                    UserPreferencesHandler(get()),
                    WalletDataHandler(get(), get(), get()),
                    BluebuyEventHandler(get(), get()),
                    UiActionHandler(get()),
                    VasHandler(get()),
                ),
                get(main),
            )
        }
        // Factories: each get returns a new use case wired to the shared singles.
        factory { SetupPinUseCase(get(), get(), get()) }
        factory { EnterPinUseCase(get()) }
        factory { LockUseCase(get()) }
    }

    /**
     * lazy builds the container once, on the first read, and by default it synchronizes, so
     * concurrent first reads share one instance.
     */
    internal val koin: Koin by lazy {
        koinApplication { modules(sdkModule, BCBluetoothInjectionModule.getBluetoothSdkModule()) }.koin
    }

    /**
     * Resolved again at each read, but it is always the same single.
     */
    val settingsRepository: SettingsRepository
        get() = koin.get()

    fun getBridgeEventHandler(): BridgeEventHandler = koin.get()
}
