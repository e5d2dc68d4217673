package at.privatra.sdk.bluecodesdk.injection

import org.koin.core.Koin

/** Resolves from the SDK's own container, apart from any Koin the host runs. */
interface KoinComponent : org.koin.core.component.KoinComponent {
    override fun getKoin(): Koin = DependencyProvider.koin
}
