// Stand-in for the host (shared/STANDIN.md): BlockPosArgument, three integers "x y z".
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<BlockPos> {
    private BlockPosArgument() {
    }

    public static BlockPosArgument blockPos() {
        return new BlockPosArgument();
    }

    /**
     * No loaded or in-world check is made here, unlike Minecraft, which throws for such positions.
     */
    public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, BlockPos.class);
    }

    /**
     * Only absolute integers are read here; Minecraft also accepts ~ and ^ coordinates.
     */
    @Override
    public BlockPos parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        int x = reader.readInt();
        int y = readNext(reader, start);
        int z = readNext(reader, start);
        return new BlockPos(x, y, z);
    }

    private static int readNext(StringReader reader, int start) throws CommandSyntaxException {
        if (!reader.canRead() || reader.peek() != ' ') {
            reader.setCursor(start);
            throw new CommandSyntaxException("Incomplete (expected 3 coordinates)", reader);
        }
        reader.skip();
        return reader.readInt();
    }
}
