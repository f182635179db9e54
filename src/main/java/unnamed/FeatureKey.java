/*
 * Holds an immutable pair of a service key and a client feature for use as a value key. Equality
 * and hash both use exactly these two fields, so equal pairs hash alike. toString builds a
 * labelled form through ProviderTask.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
    public final ServiceKey key;
    public final ClientFeature feature;

    public FeatureKey(ServiceKey key, ClientFeature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof FeatureKey)) {
            FeatureKey featureKey = (FeatureKey) obj;
            if (ObjectChecks.equal(this.key, featureKey.key) && ObjectChecks.equal(this.feature, featureKey.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a null key or feature still hashes.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        ProviderTask providerTask = new ProviderTask(this);
        providerTask.add(this.key, "key");
        providerTask.add(this.feature, "feature");
        return providerTask.toString();
    }
}
