// Stand-in for Fabric API (shared/STANDIN.md): creates attachment types.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public final class AttachmentRegistry {
    public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> consumer) {
        Builder<A> builder = new Builder<>();
        consumer.accept(builder);
        Supplier<A> initializer = builder.initializer;
        boolean copyOnDeath = builder.copyOnDeath;
        // Registers nothing, so a repeated id is accepted; Fabric API rejects it.
        return new AttachmentType<>() {
            public Identifier identifier() { return id; }
            public Supplier<A> initializer() { return initializer; }
            public boolean copyOnDeath() { return copyOnDeath; }
            public String toString() { return id.toString(); }
        };
    }

    public static final class Builder<A> {
        private Supplier<A> initializer = () -> null;
        private boolean copyOnDeath;

        public Builder<A> initializer(Supplier<A> initializer) {
            this.initializer = initializer;
            return this;
        }

        /** Saving with the player is not modelled: the stand-in keeps players for the run. */
        public Builder<A> persistent(Codec<A> codec) {
            return this;
        }

        /** Syncing is not modelled: client and server share one JVM and read the same entity objects. */
        public Builder<A> syncWith(StreamCodec<? super io.netty.buffer.ByteBuf, A> codec, AttachmentSyncPredicate predicate) {
            return this;
        }

        public Builder<A> copyOnDeath() {
            this.copyOnDeath = true;
            return this;
        }
    }
}
