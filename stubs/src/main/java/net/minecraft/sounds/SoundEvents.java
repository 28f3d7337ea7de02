// Stand-in for the host (shared/STANDIN.md): the sounds the mod uses, each registered under its vanilla id.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Only these few sounds are registered here, while the game registers every vanilla sound.
 */
public final class SoundEvents {
    public static final SoundEvent ARROW_HIT_PLAYER = register("entity.arrow.hit_player").value();
    public static final SoundEvent GRINDSTONE_USE = register("block.grindstone.use").value();
    public static final SoundEvent SMITHING_TABLE_USE = register("block.smithing_table.use").value();
    public static final SoundEvent UI_LOOM_TAKE_RESULT = register("ui.loom.take_result").value();
    public static final SoundEvent UI_STONECUTTER_TAKE_RESULT = register("ui.stonecutter.take_result").value();
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BANJO = register("block.note_block.banjo");
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BASS = register("block.note_block.bass");
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BELL = register("block.note_block.bell");
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_CHIME = register("block.note_block.chime");

    private static Holder.Reference<SoundEvent> register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, ResourceKey.create(Registries.SOUND_EVENT, id), new SoundEvent(id));
    }
}
