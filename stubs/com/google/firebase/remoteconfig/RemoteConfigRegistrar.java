// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the members the
// app calls. There is no server: a fetch succeeds without new values, so the config serves the defaults
// the code sets (none are set, so every key reads "").
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

/** Registers RemoteConfigComponent with FirebaseApp (named in the manifest's ComponentDiscoveryService). */
public final class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // No dependencies are declared; Firebase's own registrar requires the context, app and
        // installations components.
        return Collections.singletonList(Component.builder(RemoteConfigComponent.class)
                .factory(container -> new RemoteConfigComponent()).build());
    }
}
