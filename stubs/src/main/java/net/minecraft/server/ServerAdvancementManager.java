// Stand-in for the host (shared/STANDIN.md): the server's advancements by id.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
    private final Map<Identifier, AdvancementHolder> advancements = new HashMap<>();

    public AdvancementHolder get(Identifier id) {
        return advancements.get(id);
    }

    public void add(AdvancementHolder holder) {
        advancements.put(holder.id(), holder);
    }
}
