// Stand-in for the Google Mobile Ads SDK (not served here; an ad service is not rebuilt).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request for an ad; it carries only the network extras it was built with.
 */
public final class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("network extras");
        for (Map.Entry<Class<?>, Bundle> entry : networkExtras.entrySet()) {
            text.append(' ').append(entry.getKey().getSimpleName()).append(':');
            for (String key : entry.getValue().keySet()) {
                text.append(' ').append(key).append('=').append(entry.getValue().get(key));
            }
        }
        return text.toString();
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
