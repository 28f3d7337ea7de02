// Stand-in for the host (shared/STANDIN.md): the world's creation options: whether structures generate.
package net.minecraft.world.level.levelgen;

public final class WorldOptions {
    private boolean generateStructures = true;

    public boolean generateStructures() {
        return generateStructures;
    }

    public void setGenerateStructures(boolean generateStructures) {
        this.generateStructures = generateStructures;
    }
}
