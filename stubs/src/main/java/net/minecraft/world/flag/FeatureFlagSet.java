// Stand-in for the host (shared/STANDIN.md): the feature flags a thing needs (the stand-in has none).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    private static final FeatureFlagSet EMPTY = new FeatureFlagSet();

    public static FeatureFlagSet of() {
        return EMPTY;
    }
}
