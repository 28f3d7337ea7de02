/*
 * Marks a board goal complete when a client reports hearing a sound. The payload carries one sound
 * identifier, encoded by STREAM_CODEC and tagged with TYPE. handle scans LockoutData.boardGoals
 * for the first goal flagged as a sound goal whose playSound equals that identifier. It then
 * completes that goal for the sending player and may drop the sound from LockoutData.soundGoals.
 */
package com.bravonix.lockout.network.server;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.util.GameState;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

public record HeardSoundPacket(Identifier sound) implements CustomPacketPayload {
    public static final StreamCodec<ByteBuf, HeardSoundPacket> STREAM_CODEC = StreamCodec.composite(
            Identifier.STREAM_CODEC, HeardSoundPacket::sound,
            HeardSoundPacket::new
    );
    
    public static final Identifier ID = LockoutBingo.id("heard_sound");
    public static final Type<HeardSoundPacket> TYPE = new Type<>(ID);
    
    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
    
    public void handle(ServerPlayNetworking.Context context) {
        Goal heardGoal = null;
        for (Goal goal : LockoutData.boardGoals) {
            if (goal.properties().sound && goal.properties().playSound.equals(sound)) {
                heardGoal = goal;
                break;
            }
        }
        
        // A sound that matches no board goal is ignored, and soundGoals is left untouched.
        if (heardGoal == null) return;
        
        LockoutData.completedGoal(context.player(), null, heardGoal);
        
        // The sound stays in soundGoals only in BLACKOUT when versus or teams is on; every other
        // combination removes it after this completion.
        if (LockoutData.gameState != GameState.BLACKOUT || !LockoutData.versus && !LockoutData.teams) {
            LockoutData.soundGoals.remove(sound);
        }
    }
}
