/*
 * Registers the three data providers on one generated pack, so the language, item model and biome
 * tag outputs are written together when data generation runs.
 */
package com.bravonix.lockout.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.jspecify.annotations.NonNull;

public class LockoutBingoDataGenerator implements DataGeneratorEntrypoint {

    @Override
    @SuppressWarnings("all")
    public void onInitializeDataGenerator(final @NonNull FabricDataGenerator generator) {
        final var pack = generator.createPack();
        pack.addProvider(ENLanguageProvider::new);
        pack.addProvider(ItemModelProvider::new);
        pack.addProvider(BiomeTagsGenerator::new);
    }

}
