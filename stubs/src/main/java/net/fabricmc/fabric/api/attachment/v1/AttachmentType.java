// Stand-in for Fabric API (shared/STANDIN.md): a kind of data attached to an entity.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public interface AttachmentType<A> {
    Identifier identifier();

    Supplier<A> initializer();

    /** Whether the value is kept when a player respawns. */
    boolean copyOnDeath();
}
