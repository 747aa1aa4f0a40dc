/*
 * Keeps scope definitions and live scopes in maps keyed by string, plus separate root fields.
 * getRootScope throws IllegalStateException for as long as rootScope is still null.
 */
package koin;

import h4.e_2;
import java.util.HashMap;
import np.Intrinsics;
import tr.b_2;
import tr.c_2;

public final class ScopeRegistry {
    public final e_2 koin;
    public final HashMap<String, c_2> scopeDefinitions;
    public final HashMap<String, b_2> scopes;
    public c_2 rootDefinition;
    public b_2 rootScope;

    public ScopeRegistry(e_2 _koin) {
        Intrinsics.f(_koin, "_koin");
        this.koin = _koin;
        this.scopeDefinitions = new HashMap<>();
        this.scopes = new HashMap<>();
    }

    public final b_2 getRootScope() {
        b_2 stateHolder = this.rootScope;
        if (stateHolder == null) {
            throw new IllegalStateException("No root scope".toString());
        }
        return stateHolder;
    }
}
