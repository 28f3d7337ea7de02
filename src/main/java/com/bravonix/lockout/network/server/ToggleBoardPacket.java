/*
 * Opens the lockout board menu for the player who sent the packet. The payload holds a single
 * boolean through STREAM_CODEC. handle reads the shared LockoutClientData.boardGui and opens it as
 * a menu for context.player(). When no board has been set, it shows an overlay message instead.
 */
package com.bravonix.lockout.network.server;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.client.LockoutClientData;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

import org.jspecify.annotations.NonNull;

public record ToggleBoardPacket(boolean bool) implements CustomPacketPayload {
    public static final StreamCodec<ByteBuf, ToggleBoardPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, ToggleBoardPacket::bool,
            ToggleBoardPacket::new
    );
    
    public static final Identifier ID = LockoutBingo.id("toggle_board");
    public static final Type<ToggleBoardPacket> TYPE = new Type<>(ID);
    
    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
    
    public void handle(ServerPlayNetworking.Context context) {
        Player player = context.player();
        if (LockoutClientData.boardGui != null) {
            player.openMenu(LockoutClientData.boardGui);
        } else {
            // With a null board the player gets the translatable "screen.lockoutbingo.null_board"
            // text as an overlay message rather than a menu.
            player.sendOverlayMessage(Component.translatable("screen.lockoutbingo.null_board"));
        }
    }
}
