// Stand-in for the host (shared/STANDIN.md): the four weathering stages of a copper block or item.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.world.level.block.state.BlockState;

public interface WeatheringCopper {
    /** Each weathered copper block with the block one stage less weathered; filled by Blocks. */
    Map<Block, Block> PREVIOUS = new HashMap<>();

    static Optional<BlockState> getPrevious(BlockState state) {
        // Gives the default state, where Minecraft keeps the given state's property values.
        return Optional.ofNullable(PREVIOUS.get(state.getBlock())).map(Block::defaultBlockState);
    }

    enum WeatherState {
        UNAFFECTED(""), EXPOSED("exposed_"), WEATHERED("weathered_"), OXIDIZED("oxidized_");

        private final String prefix;

        WeatherState(String prefix) {
            this.prefix = prefix;
        }

        /** The id of this stage of a copper thing named base, e.g. "copper_block" gives "exposed_copper". */
        public String name(String base) {
            if (this == UNAFFECTED) return base;
            return prefix + (base.equals("copper_block") ? "copper" : base);
        }
    }

    /** A copper thing in its four stages. */
    record Stages<T>(T unaffected, T exposed, T weathered, T oxidized) {
        public static <T> Stages<T> create(String base, Function<String, T> factory) {
            return new Stages<>(factory.apply(WeatherState.UNAFFECTED.name(base)), factory.apply(WeatherState.EXPOSED.name(base)),
                    factory.apply(WeatherState.WEATHERED.name(base)), factory.apply(WeatherState.OXIDIZED.name(base)));
        }
    }

    /** A copper family: its weathering stages. */
    record Family<T>(Stages<T> weathering) {
        public static <T> Family<T> create(String base, Function<String, T> factory) {
            return new Family<>(Stages.create(base, factory));
        }
    }
}
