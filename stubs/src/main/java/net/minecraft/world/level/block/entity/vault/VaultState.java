// Stand-in for the host (shared/STANDIN.md): a vault's state.
package net.minecraft.world.level.block.entity.vault;

public enum VaultState {
    INACTIVE, ACTIVE, UNLOCKING, EJECTING
}
