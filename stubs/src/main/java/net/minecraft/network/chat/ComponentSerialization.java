// Stand-in for the host (shared/STANDIN.md): writes a text with its style, arguments and siblings to bytes and reads it back.
package net.minecraft.network.chat;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class ComponentSerialization {
    public static final StreamCodec<RegistryFriendlyByteBuf, Component> STREAM_CODEC = StreamCodec.of(ComponentSerialization::write, ComponentSerialization::read);

    private static void write(ByteBuf buf, Component component) {
        // Only literal or translatable text, its arguments, colour, boldness, show-text hover and
        // siblings survive a round trip; the game's codec carries whole components and styles.
        MutableComponent c = component instanceof MutableComponent m ? m : Component.literal(component.getString());
        buf.writeBoolean(c.key() != null);
        FriendlyByteBuf.writeUtf(buf, c.key() != null ? c.key() : c.text());
        Object[] args = c.args();
        FriendlyByteBuf.writeVarInt(buf, args.length);
        for (Object arg : args) {
            buf.writeBoolean(arg instanceof Component);
            if (arg instanceof Component argComponent) write(buf, argComponent);
            else FriendlyByteBuf.writeUtf(buf, String.valueOf(arg));
        }
        Style style = c.getStyle();
        buf.writeBoolean(style.color() != null);
        if (style.color() != null) buf.writeInt(style.color());
        buf.writeBoolean(style.bold());
        buf.writeBoolean(style.hoverEvent() instanceof HoverEvent.ShowText);
        if (style.hoverEvent() instanceof HoverEvent.ShowText(Component value)) write(buf, value);
        FriendlyByteBuf.writeVarInt(buf, c.getSiblings().size());
        for (Component sibling : c.getSiblings()) write(buf, sibling);
    }

    private static Component read(ByteBuf buf) {
        boolean translatable = buf.readBoolean();
        String text = FriendlyByteBuf.readUtf(buf);
        Object[] args = new Object[FriendlyByteBuf.readVarInt(buf)];
        for (int i = 0; i < args.length; i++) args[i] = buf.readBoolean() ? read(buf) : FriendlyByteBuf.readUtf(buf);
        MutableComponent c = translatable ? Component.translatable(text, args) : Component.literal(text);
        Style style = Style.EMPTY;
        if (buf.readBoolean()) style = style.withColor(buf.readInt());
        style = style.withBold(buf.readBoolean());
        if (buf.readBoolean()) style = style.withHoverEvent(new HoverEvent.ShowText(read(buf)));
        c.setStyle(style);
        int siblings = FriendlyByteBuf.readVarInt(buf);
        for (int i = 0; i < siblings; i++) c.append(read(buf));
        return c;
    }
}
