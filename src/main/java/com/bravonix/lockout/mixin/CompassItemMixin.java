/*
 * Turns a compass that carries both a lodestone tracker and custom data into a tracker that points
 * at another player. On each server-side inventory tick, inventoryTick reads the stack's TrackedId
 * and looks it up in the team name lists held in LockoutClientData. It then finds that player in
 * the level and points the lodestone tracker at their current block. Using the compass on the
 * client steps the shared LockoutClientData.playerTracked counter, wraps it to the target team's
 * size and shows the chosen name. It then sends a TrackerUpdatePacket so the server writes the new
 * index into the stack's TrackedId, which the next tick reads.
 */
package com.bravonix.lockout.mixin;

import com.bravonix.lockout.client.LockoutClientData;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.network.server.TrackerUpdatePacket;
import com.bravonix.lockout.util.GameState;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CompassItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CompassItem.class)
public class CompassItemMixin extends Item {

    public CompassItemMixin(Properties properties) {
        super(properties);
    }

    /**
     * Cancelling at HEAD for tracking stacks keeps vanilla's compass tick from running, so the
     * position written here is the only update they get.
     */
    @Inject(method = "inventoryTick", at = @At("HEAD"), cancellable = true)
    private void inventoryTick(ItemStack itemStack, ServerLevel level, Entity owner, EquipmentSlot slot, CallbackInfo ci) {
        // Check if it has our special data component (AKA is tracking Lockout players)
        if (isTracking(itemStack)) {
            // A non-player holder returns before cancelling, so vanilla's tick still runs for it.
            if (!(owner instanceof Player player)) return;

            CompoundTag tag = itemStack.get(DataComponents.CUSTOM_DATA).copyTag();
            // A missing TrackedId gives -1, which fails every range check below and leaves
            // targetName null.
            int id = tag.getIntOr("TrackedId", -1);

            String targetName;
            // In BLACKOUT every owner indexes team1 whatever their own team. For example, id 2
            // with a team1 of size 2 gives null.
            if (LockoutData.gameState == GameState.BLACKOUT) targetName = id >= 0 && id < LockoutClientData.team1.size() ? LockoutClientData.team1.get(id) : null;
            // If owner is on team 1, target team 2. Otherwise, target team 1.
            else {
                // Team membership is decided by matching the owner's name string against the
                // lists.
                if (LockoutClientData.team1.contains(player.getName().getString())) targetName = id >= 0 && id < LockoutClientData.team2.size() ? LockoutClientData.team2.get(id) : null;
                else targetName = id >= 0 && id < LockoutClientData.team1.size() ? LockoutClientData.team1.get(id) : null;
            }

            Player target = null;
            // Find the Player instance that matches targetName
            for (Player p : level.players()) {
                // A null targetName never equals a name, so no player matches; if names repeat,
                // the last match wins.
                if (p.getName().getString().equals(targetName)) target = p;
            }

            if (target != null) {
                // Re-encode server-side player location as a GlobalPos and update player's compass
                LodestoneTracker tracker = new LodestoneTracker(Optional.of(GlobalPos.of(target.level().dimension(), target.blockPosition())), false);
                itemStack.set(DataComponents.LODESTONE_TRACKER, tracker);
            }
            // This also cancels when no target was found, so the compass keeps its last position
            // rather than falling back to vanilla behaviour.
            ci.cancel();
        }
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (isTracking(stack)) {
            // Inventory slot holding this compass, so the server can find it
            int slot = player.getInventory().getNonEquipmentItems().indexOf(stack);
            if (level.isClientSide()) {
                // Shift steps backward and otherwise forward. The counter is client-wide and
                // shared by every tracking compass.
                if (player.isShiftKeyDown()) LockoutClientData.playerTracked--;
                else LockoutClientData.playerTracked++;
                if (LockoutData.gameState == GameState.BLACKOUT) {
                    // Skips the ignored index once in the same direction. For example, team1 size
                    // 4, ignore 2, counter 1: stepping gives 2, which is skipped to 3, and
                    // floorMod keeps 3. Going the other way, -1 wraps to 3. An empty team1 makes
                    // floorMod throw ArithmeticException.
                    if (Math.floorMod(LockoutClientData.playerTracked, LockoutClientData.team1.size()) == LockoutClientData.ignoreTrackingId) {
                        if (player.isShiftKeyDown()) LockoutClientData.playerTracked--;
                        else LockoutClientData.playerTracked++;
                    }
                    LockoutClientData.playerTracked = Math.floorMod(LockoutClientData.playerTracked, LockoutClientData.team1.size());
                    player.sendOverlayMessage(Component.literal("Now Tracking: " + LockoutClientData.team1.get(LockoutClientData.playerTracked)));
                }
                else if (LockoutData.gameState != GameState.BLACKOUT){
                    // An owner on team1 cycles through team2 and an owner on team2 through team1.
                    // An owner in neither team gets no wrap and no message, but the raw counter is
                    // still sent.
                    if (LockoutClientData.team1.contains(player.getName().getString())) {
                        LockoutClientData.playerTracked = Math.floorMod(LockoutClientData.playerTracked, LockoutClientData.team2.size());
                        player.sendOverlayMessage(Component.literal("Now Tracking: " + LockoutClientData.team2.get(LockoutClientData.playerTracked)));
                    }
                    else if (LockoutClientData.team2.contains(player.getName().getString())) {
                        LockoutClientData.playerTracked = Math.floorMod(LockoutClientData.playerTracked, LockoutClientData.team1.size());
                        player.sendOverlayMessage(Component.literal("Now Tracking: " + LockoutClientData.team1.get(LockoutClientData.playerTracked)));
                    }
                }
                // Update the id of the player we're tracking
                ClientPacketDistributor.sendToServer(new TrackerUpdatePacket(slot, LockoutClientData.playerTracked));
                
                player.playSound(SoundEvents.LODESTONE_COMPASS_LOCK);
            }
            // Both branches return the default result; only the client-side state change above
            // differs.
            return super.use(level, player, hand);
        }
        return super.use(level, player, hand);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder, TooltipFlag flag) {
        if (isTracking(stack)) {

            String trackingName;
            // Reads the client-wide playerTracked, not this stack's TrackedId, so every tracking
            // compass shows the same name. A player in neither team leaves it unwrapped, and an id
            // out of range shows no name.
            int id = LockoutClientData.playerTracked;
            if (LockoutData.gameState == GameState.BLACKOUT) trackingName = id >= 0 && id < LockoutClientData.team1.size() ? LockoutClientData.team1.get(id) : null;
            else {
                // The team shown here comes from the stack's TrackedTeam, not from the owner's
                // membership as in inventoryTick. A missing value (-1) falls through to team2.
                int trackedTeam = stack.get(DataComponents.CUSTOM_DATA).copyTag().getIntOr("TrackedTeam", -1);
                if (trackedTeam == 1) trackingName = id >= 0 && id < LockoutClientData.team1.size() ? LockoutClientData.team1.get(id) : null;
                else trackingName = id >= 0 && id < LockoutClientData.team2.size() ? LockoutClientData.team2.get(id) : null;
            }

            if (trackingName != null) tooltipAdder.accept(Component.literal("Tracking " + trackingName).withStyle(ChatFormatting.GRAY));
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // inventoryTick rewrites the lodestone tracker every tick, and returning false stops the
        // held item from replaying its equip animation each time.
        if (isTracking(newStack)) return false;
        else return super.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    /**
     * @return Whether this CompassItem has our LODESTONE_TRACKER and CUSTOM_DATA component (AKA was created through Lockout Bingo)
     */
    private boolean isTracking(ItemStack stack) {
        // Both components are required, so a lodestone compass without custom data keeps its
        // vanilla behaviour.
        return stack.has(DataComponents.LODESTONE_TRACKER) && stack.has(DataComponents.CUSTOM_DATA);
    }

}
