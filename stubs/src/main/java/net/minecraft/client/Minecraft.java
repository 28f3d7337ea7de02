// Stand-in for the host (shared/STANDIN.md): the one local client: its player, screen, HUD, keys, ticks and frames.
package net.minecraft.client;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.debug.DebugScreenEntryList;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public final Gui gui = new Gui(font);
    public final DebugScreenEntryList debugEntries = new DebugScreenEntryList();
    private final SoundManager soundManager = new SoundManager();
    private final DeltaTracker.Timer deltaTracker = new DeltaTracker.Timer();
    /** The GUI-scaled window size. */
    public int guiWidth = 640;
    public int guiHeight = 360;
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    private ServerPlayer serverPlayer;
    private double mouseX;
    private double mouseY;
    private boolean shiftDown;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Joins the local client as this server player: a LocalPlayer with its profile, and its packets come here. */
    public void connect(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
        level = new ClientLevel(serverPlayer.level());
        player = new LocalPlayer(level, serverPlayer.getGameProfile());
        serverPlayer.connection.client = this::handlePacket;
    }

    /** The server's player this client plays as, or null before connect. */
    public ServerPlayer getServerPlayer() {
        return serverPlayer;
    }

    private void handlePacket(Object packet) {
        if (packet instanceof CustomPacketPayload payload) {
            ClientPlayNetworking.receive(this, payload);
        } else if (packet instanceof ClientboundSystemChatPacket chat) {
            if (chat.overlay()) gui.hud.setOverlayMessage(chat.content(), false);
            else gui.hud.addChat(chat.content());
        } else if (packet instanceof ClientboundSoundPacket sound) {
            soundManager.play(new SimpleSoundInstance(sound.sound(), sound.volume(), sound.pitch()));
        } else if (packet instanceof ClientboundOpenScreenPacket open) {
            AbstractContainerScreen<?> opened = MenuScreens.create(open.type(), open.containerId(), player.getInventory(), open.title());
            if (opened == null) return;
            player.containerMenu = opened.getMenu();
            setScreen(opened);
        }
    }

    /**
     * A null screen leaves none open in this stub, whereas Minecraft opens the title screen when
     * there is no level.
     */
    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.removed();
        this.screen = screen;
        if (screen != null) screen.init(guiWidth, guiHeight);
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public DeltaTracker getDeltaTracker() {
        return deltaTracker;
    }

    public boolean hasShiftDown() {
        return shiftDown;
    }

    public void setShiftDown(boolean shiftDown) {
        this.shiftDown = shiftDown;
    }

    /** One client tick: the end-of-tick listeners run (key clicks are consumed there). */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Presses the key of the mapping with this name: an open screen gets it first; with none, the mapping is clicked. */
    public boolean pressKey(String mappingName) {
        KeyMapping mapping = KeyMapping.get(mappingName);
        if (mapping == null) throw new IllegalArgumentException("No key mapping " + mappingName);
        if (screen != null) return screen.keyPressed(new KeyEvent(mapping.getKey(), 0, 0));
        mapping.click();
        return true;
    }

    public void moveMouse(double x, double y) {
        mouseX = x;
        mouseY = y;
        if (screen != null) screen.mouseMoved(x, y);
    }

    /** One frame: the HUD elements (while in game), then the open screen; returns what was drawn. */
    public List<GuiGraphicsExtractor.Drawn> renderFrame() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(guiWidth, guiHeight);
        if (player != null) {
            for (HudElement element : HudElementRegistry.elements()) element.extractRenderState(graphics, deltaTracker);
        }
        if (screen != null) screen.extractRenderState(graphics, (int) mouseX, (int) mouseY, 1f);
        return graphics.drawn();
    }

    /** Renders a frame and prints what was drawn, a line each. */
    public List<GuiGraphicsExtractor.Drawn> printFrame() {
        List<GuiGraphicsExtractor.Drawn> drawn = renderFrame();
        System.out.println("[frame] " + drawn.size() + " draws" + (screen != null ? ", screen " + screen.getTitle().getString() : ""));
        for (GuiGraphicsExtractor.Drawn d : drawn) System.out.println("[draw] " + d);
        return drawn;
    }

    /** Chat lines received, oldest first. */
    public List<String> chatLines() {
        return gui.hud.chat.stream().map(Component::getString).toList();
    }

    /** Overlay messages shown, oldest first. */
    public List<String> overlayLines() {
        return gui.hud.overlayMessages.stream().map(Component::getString).toList();
    }
}
