/*
 * Walks from the given Koin component to its Koin instance, then its scope registry, and returns
 * the registry's root scope.
 */
package at.privatra.sdk.bluecodesdk.business;

import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class ScopeAccess {

    public static Scope getRootScope(KoinComponent component) {
        return component.getKoin().getScopeRegistry().getRootScope();
    }
}
