// Stand-in for the host (shared/STANDIN.md): dye colours with their texture colours.
package net.minecraft.world.item;

public enum DyeColor {
    PINK(0xF38BAA);

    private final int textureDiffuseColor;

    DyeColor(int textureDiffuseColor) {
        this.textureDiffuseColor = textureDiffuseColor;
    }

    public int getTextureDiffuseColor() {
        return textureDiffuseColor;
    }
}
