// Stand-in for the host (shared/STANDIN.md): a fire charge: lights campfires and candles.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class FireChargeItem extends Item {
    public FireChargeItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        InteractionResult result = FlintAndSteelItem.light(context);
        if (result != InteractionResult.PASS) context.getItemInHand().shrink(1);
        return result;
    }
}
