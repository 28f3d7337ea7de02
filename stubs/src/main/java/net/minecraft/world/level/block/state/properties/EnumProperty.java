// Stand-in for the host (shared/STANDIN.md): an enum block state property.
package net.minecraft.world.level.block.state.properties;

public final class EnumProperty<T extends Enum<T>> extends Property<T> {
    private EnumProperty(String name) {
        super(name);
    }

    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> type) {
        // The type is ignored here; Minecraft takes the allowed values from it.
        return new EnumProperty<>(name);
    }
}
