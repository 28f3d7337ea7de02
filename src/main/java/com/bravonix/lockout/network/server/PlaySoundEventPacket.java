/*
 * Client-to-server payload that carries a sound identifier when the client hears a sound tied to a
 * goal. On the server it finds the first board goal whose sound property matches, credits the
 * sending player with it, and usually drops the sound from LockoutData.soundGoals. The codec
 * serializes only the identifier.
 */
package com.bravonix.lockout.network.server;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.util.GameState;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record PlaySoundEventPacket(Identifier sound) implements CustomPacketPayload {

    public static final StreamCodec<ByteBuf, PlaySoundEventPacket> STREAM_CODEC = StreamCodec.composite(
            Identifier.STREAM_CODEC, PlaySoundEventPacket::sound,
            PlaySoundEventPacket::new);

    public static final Identifier ID = LockoutBingo.id("play_sound_event");
    public static final CustomPacketPayload.Type<PlaySoundEventPacket> TYPE = new CustomPacketPayload.Type<>(ID);

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void handle(IPayloadContext context) {
        // The work is queued onto the main thread because it reads and changes the shared
        // LockoutData game state.
        context.enqueueWork(() -> {
            // Linear scan for the first matching goal. When nothing matches, index ends equal to
            // the list size.
            int index = 0;
            for (Goal goal : LockoutData.boardGoals) {
                if (goal.properties().sound && goal.properties().playSound.equals(sound)) break;
                index++;
            }
            // If no goal matches, nothing happens. For example, with 25 goals and no match, index
            // reaches 25 and the handler returns.
            if (index >= LockoutData.boardGoals.size()) return;

            LockoutData.completedGoal(context.player(), null, LockoutData.boardGoals.get(index));

            // In blackout mode with versus or teams, the sound stays in soundGoals so that later
            // plays are still reported and matched. In every other case it is removed after the
            // first completion.
            if (!(LockoutData.gameState == GameState.BLACKOUT &&
                    (LockoutData.versus || LockoutData.teams))) {
                LockoutData.soundGoals.remove(sound);
            }
        });
    }

}
