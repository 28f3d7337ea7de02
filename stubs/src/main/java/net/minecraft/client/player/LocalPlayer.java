// Stand-in for the host (shared/STANDIN.md): the local client's player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.stats.StatsCounter;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public StatsCounter stats = new StatsCounter();

    public LocalPlayer(Level level, GameProfile profile) {
        super(level, profile);
    }
}
