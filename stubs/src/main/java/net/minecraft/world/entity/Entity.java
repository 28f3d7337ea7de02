// Stand-in for the host (shared/STANDIN.md): an entity: its type, level, position, fire and attachments.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements AttachmentTarget {
    private final EntityType<?> type;
    private Level level;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private int remainingFireTicks;
    private boolean removed;
    private Entity vehicle;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    @Override
    public Map<AttachmentType<?>, Object> attachments() {
        return attachments;
    }

    public EntityType<?> getType() {
        return type;
    }

    public boolean is(EntityType<?> other) {
        return type == other;
    }

    public boolean is(TagKey<EntityType<?>> tag) {
        return type.is(tag);
    }

    public boolean is(Entity other) {
        return this == other;
    }

    public Level level() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public Component getName() {
        return type.getDescription();
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }

    public boolean isInWater() {
        // Checks only the water block at blockPosition. Vanilla reads a flag that is updated each
        // tick from fluid contact, so waterlogged blocks also count there.
        return level.getBlockState(blockPosition()).is(Blocks.WATER);
    }

    public void setRemainingFireTicks(int ticks) {
        remainingFireTicks = ticks;
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }

    /**
     * Empty here, while vanilla plays the sound at the entity's position.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) {
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        removed = true;
    }

    /** Gets on the vehicle; false when already on it. */
    public boolean startRiding(Entity vehicle) {
        // Only records the vehicle. Vanilla also leaves any old vehicle, checks that the vehicle
        // accepts a passenger and adds this entity to its passengers.
        if (vehicle == this.vehicle || vehicle == this) return false;
        this.vehicle = vehicle;
        return true;
    }

    /** A player clicks this entity with the item in that hand; most entities do nothing. */
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) {
        return InteractionResult.PASS;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + getName().getString() + "]";
    }
}
