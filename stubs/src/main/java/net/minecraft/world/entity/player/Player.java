// Stand-in for the host (shared/STANDIN.md): a player: profile, inventory, experience and hunger.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    public int experienceLevel;
    public int totalExperience;
    public float experienceProgress;
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, GameProfile gameProfile) {
        super(EntityTypes.PLAYER, level);
        this.gameProfile = gameProfile;
        setUUID(gameProfile.id());
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    @Override
    public Component getName() {
        return Component.literal(gameProfile.name());
    }

    public Inventory getInventory() {
        return inventory;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelectedItem();
            case OFFHAND -> inventory.getItem(Inventory.SLOT_OFFHAND);
            case FEET -> inventory.getItem(36);
            case LEGS -> inventory.getItem(37);
            case CHEST -> inventory.getItem(38);
            case HEAD -> inventory.getItem(39);
            case BODY -> super.getItemBySlot(slot);
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.setItem(inventory.getSelectedSlot(), stack);
            case OFFHAND -> inventory.setItem(Inventory.SLOT_OFFHAND, stack);
            case FEET -> inventory.setItem(36, stack);
            case LEGS -> inventory.setItem(37, stack);
            case CHEST -> inventory.setItem(38, stack);
            case HEAD -> inventory.setItem(39, stack);
            case BODY -> super.setItemSlot(slot, stack);
        }
    }

    /** Attacks the entity: the attack callbacks may stop it, else a living target takes a hit. */
    public void attack(Entity target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, level(), InteractionHand.MAIN_HAND, target, null) != InteractionResult.PASS) return;
        // Always 1 damage in this stub, unlike the game, which works it out from the attack-damage
        // attribute, enchantments and charge.
        if (target instanceof LivingEntity living) living.hurt(new DamageSource(DamageTypes.PLAYER_ATTACK, this), 1.0F);
    }

    /** Clicks the entity with the item in that hand: the use-entity callbacks first, then the entity's own interaction. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand, Vec3 location) {
        InteractionResult result = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, null);
        return result != InteractionResult.PASS ? result : entity.interact(this, hand, location);
    }

    public OptionalInt openMenu(MenuProvider provider) {
        return OptionalInt.empty();
    }

    public void sendSystemMessage(Component message) {
    }

    public void sendOverlayMessage(Component message) {
    }
}
