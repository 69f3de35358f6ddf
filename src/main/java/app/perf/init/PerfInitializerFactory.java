/*
 * Supplies a new PerfService on each get() by asking all seven stored providers for their current
 * values and passing them to the constructor in a fixed order. Field names do not match what they
 * hold, so the constructor's assignments, not the names, show which provider feeds which argument.
 */
package app.perf.init;

import appproviders.AppProvider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import common.InstallationsServiceProvider;

import configproviders.RemoteConfigSourceProvider;

import events.EventTransportFactory;

import inject.ValueProvider;

import managerproviders.RemoteConfigManagerProvider;

import remoteconfig.RemoteConfigSource;

import resolverproviders.ConfigResolverProvider;

import sessionproviders.SessionManagerProvider;

import shared.InstallationsService;

import transportproviders.TransportFactoryProvider;

public final class PerfInitializerFactory implements t9.a_2 {
    public final t9.a_2<v6.e_2> configResolverDep;
    public final t9.a_2<SessionManager> configResolverHolderProvider;
    public final t9.a_2<ValueProvider<EventTransportFactory>> sessionControllerProvider;
    public final t9.a_2<InstallationsService> timerFactoryProvider;
    public final t9.a_2<ValueProvider<RemoteConfigSource>> transportFactoryProvider;
    public final t9.a_2<RemoteConfigManager> transportFactoryProvider2;
    public final t9.a_2<k8.a_2> transportFactoryProvider3;

    public PerfInitializerFactory(AppProvider component, RemoteConfigSourceProvider remoteConfig, InstallationsServiceProvider installations, TransportFactoryProvider sessionController, RemoteConfigManagerProvider remoteConfigManager, ConfigResolverProvider configResolverHolder, SessionManagerProvider sessionManager) {
        super();
        // configResolverDep holds the app provider, transportFactoryProvider the remote config
        // source, timerFactoryProvider installations, and sessionControllerProvider the transport
        // factory. transportFactoryProvider2 holds the remote config manager,
        // transportFactoryProvider3 the k8.a_2 provider, and configResolverHolderProvider the
        // session manager.
        this.configResolverDep = component;
        this.transportFactoryProvider = remoteConfig;
        this.timerFactoryProvider = installations;
        this.sessionControllerProvider = sessionController;
        this.transportFactoryProvider2 = remoteConfigManager;
        this.transportFactoryProvider3 = configResolverHolder;
        this.configResolverHolderProvider = sessionManager;
    }

    @Override
    public final Object get() {
        // Arguments go in as app, remote config source, installations, transport factory, remote
        // config manager, k8.a_2 and session manager.
        return new PerfService(this.configResolverDep.get(), this.transportFactoryProvider.get(), this.timerFactoryProvider.get(), this.sessionControllerProvider.get(), this.transportFactoryProvider2.get(), this.transportFactoryProvider3.get(), this.configResolverHolderProvider.get());
    }
}
