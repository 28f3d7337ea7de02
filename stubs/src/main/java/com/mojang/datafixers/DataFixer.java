// Stand-in for DataFixerUpper (shared/STANDIN.md): upgrades saved data between versions; the stand-in upgrades nothing.
package com.mojang.datafixers;

public final class DataFixer {
}
