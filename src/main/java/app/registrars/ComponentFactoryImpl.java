/*
 * Firebase component factory whose create call is routed by the id given at construction. Ids 0 to
 * 2 pass the stored object, as a Qualified, to a static method on FirebasePerfRegistrar,
 * DefaultHeartBeatController or RemoteConfigRegistrar. Any other id passes it as a
 * CrashlyticsRegistrar.
 */
package app.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentFactoryImpl implements ComponentFactory {
    public final int registrarId;
    /**
     * Must have the type that the chosen id's branch casts to, or create throws a
     * ClassCastException.
     */
    public final Object registrar;

    public ComponentFactoryImpl(Object obj, int i) {
        this.registrarId = i;
        this.registrar = obj;
    }

    @Override
    public final Object create(ComponentContainer cc) {
        int id = this.registrarId;
        Object reg = this.registrar;
        switch (id) {
            case 0:
                return FirebasePerfRegistrar.b((Qualified) reg, cc);
            case 1:
                return DefaultHeartBeatController.c((Qualified) reg, cc);
            case 2:
                return RemoteConfigRegistrar.a((Qualified) reg, cc);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) reg, cc);
        }
    }
}
