// Stand-in for the host (shared/STANDIN.md): Mth.
package net.minecraft.util;

public class Mth {
}
