// Stand-in for the host (shared/STANDIN.md): Util.
package net.minecraft.util;

public class Util {
}
