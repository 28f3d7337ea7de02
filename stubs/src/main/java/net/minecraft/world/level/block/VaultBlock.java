// Stand-in for the host (shared/STANDIN.md): a trial vault, plain or ominous.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.entity.vault.VaultState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class VaultBlock extends Block {
    public static final EnumProperty<VaultState> STATE = EnumProperty.create("vault_state", VaultState.class);
    public static final BooleanProperty OMINOUS = BooleanProperty.create("ominous");

    public VaultBlock() {
        // Unlike the game's vault, this state lacks a facing property.
        registerDefaultState(Map.of(STATE, VaultState.ACTIVE, OMINOUS, false));
    }
}
