// Stand-in for the host (shared/STANDIN.md): marks an item as food.
package net.minecraft.world.food;

public record FoodProperties() {
}
