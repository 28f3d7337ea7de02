/*
 * Runs the Fabric data generator into a temporary directory and checks the language file, item
 * models and biome tag files it writes. It then compares every written file, by relative path and
 * full text, with the copies under src/main/generated. Further tests check that the running game
 * resolves translations and biome tags from the shipped files. They also check that convertName
 * turns snake_case goal names into titles, with small words lowered inside the name and some names
 * given special forms.
 */
package com.bravonix.lockout.datagen;

import static com.bravonix.lockout.datagen.ENLanguageProvider.convertName;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravonix.lockout.TestGame;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.GoalItems;
import com.bravonix.lockout.core.LockoutGoals;
import com.bravonix.lockout.util.LockoutBiomeTags;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

import org.junit.jupiter.api.Test;

class DataGenTest {

    @Test
    void generatorWritesLangModelsAndBiomeTagsMatchingTheShippedFiles() throws Exception {
        TestGame.start("Alice"); // the mod already loaded in this JVM: the generator must not initialise it again
        Path out = Files.createTempDirectory("lockout-datagen");
        // The generator takes the output directory as its only argument.
        FabricDataGenHelper.main(new String[] {out.toString()});
        // Generated client assets land under the mod id lockoutbingo.
        Path assets = out.resolve("assets/lockoutbingo");

        JsonObject lang = json(assets.resolve("lang/en_us.json"));
        // Every loaded goal needs a lang key, so a goal added without regenerating fails here,
        // reported under the goal's name.
        for (Goal goal : LockoutGoals.loadGoals()) assertTrue(lang.has("goal.lockoutbingo." + goal.name()), goal.name());
        assertEquals("Kill the Ender Dragon", lang.get("goal.lockoutbingo.kill_the_ender_dragon").getAsString());
        assertEquals("Obtain 64 Light Blue Stained Glass Pane", lang.get("goal.lockoutbingo.obtain_64_light_blue_stained_glass_pane").getAsString());
        assertEquals("%s completed %s", lang.get("chat.lockoutbingo.goal_completed").getAsString());

        // Each goal item gets a model with the generated-item parent and a single layer texture at
        // the same path in the mod's namespace.
        for (Item item : GoalItems.ITEMS) {
            String path = BuiltInRegistries.ITEM.getKey(item).getPath();
            JsonObject model = json(assets.resolve("models/item/" + path + ".json"));
            assertEquals("minecraft:item/generated", model.get("parent").getAsString());
            assertEquals("lockoutbingo:item/" + path, model.getAsJsonObject("textures").get("layer0").getAsString());
        }
        // No other item models may be written, so the file count must equal the size of ITEMS.
        assertEquals(GoalItems.ITEMS.size(), files(assets.resolve("models/item")).size());

        Path tags = out.resolve("data/lockoutbingo/tags/worldgen/biome");
        // Every public field of LockoutBiomeTags is read as a static TagKey. Each one needs a tag
        // file whose values array is not empty.
        Field[] fields = LockoutBiomeTags.class.getFields();
        for (Field field : fields) {
            String path = ((TagKey<?>) field.get(null)).location().getPath();
            assertFalse(json(tags.resolve(path + ".json")).getAsJsonArray("values").isEmpty(), path);
        }
        assertEquals(fields.length, files(tags).size());
        // spawns_fox includes the vanilla #minecraft:spawns_snow_foxes tag by reference.
        assertTrue(json(tags.resolve("spawns_fox.json")).getAsJsonArray("values").toString().contains("\"#minecraft:spawns_snow_foxes\""));

        // Walks up from the working directory to the first ancestor holding src/main/generated, so
        // the comparison works from whichever subdirectory the test runs in.
        Path root = Path.of("").toAbsolutePath();
        while (!Files.isDirectory(root.resolve("src/main/generated"))) root = root.getParent();
        // Both maps key files by their path relative to their own root, so the key sets compare
        // directly.
        Map<String, String> written = files(out), shipped = files(root.resolve("src/main/generated"));
        assertEquals(shipped.keySet(), written.keySet(), "src/main/generated is stale: run ./datagen");
        written.forEach((file, text) -> assertEquals(shipped.get(file), text, file + " is stale: run ./datagen"));
        // The total is one model per item, one file per biome tag and the single lang file.
        assertEquals(GoalItems.ITEMS.size() + fields.length + 1, written.size());
    }

    @Test
    void theGameReadsTheShippedLanguageFileAndBiomeTags() {
        // A running game is needed for the translation and tag lookups below.
        TestGame.start("Alice");

        // Quoted advancement titles keep their quotes in the shipped translation.
        assertEquals("Get \"Sweet Dreams\" Advancement", Component.translatable("goal.lockoutbingo.get_sweet_dreams_advancement").getString());
        // The %s slots take the player name first and then the nested goal translation.
        assertEquals("Alice completed Eat a Cookie", Component.translatable("chat.lockoutbingo.goal_completed", "Alice",
                Component.translatable("goal.lockoutbingo.eat_a_cookie")).getString());

        assertTrue(biomeIs(Biomes.TAIGA, LockoutBiomeTags.SPAWNS_FOX));
        assertTrue(biomeIs(Biomes.ICE_SPIKES, LockoutBiomeTags.SPAWNS_FOX)); // through #minecraft:spawns_snow_foxes
        assertFalse(biomeIs(Biomes.DESERT, LockoutBiomeTags.SPAWNS_FOX));
        // Snowy slopes carry powdered snow but are not tagged icy.
        assertTrue(biomeIs(Biomes.SNOWY_SLOPES, LockoutBiomeTags.HAS_POWDERED_SNOW));
        assertFalse(biomeIs(Biomes.SNOWY_SLOPES, LockoutBiomeTags.IS_ICY));
    }

    @Test
    void namesAreCapitalisedWithSmallWordsLoweredInside() {
        // The first word is always capitalised and digits pass through. Small words such as an,
        // with, of, the, to, a, any, by, in and on stay lower case only inside a name. The last a
        // in a_bucket_to_get_a is capitalised, so small words at either end are capitalised too.
        assertEquals("Wither", convertName("wither"));
        assertEquals("Obtain 64 Glass", convertName("obtain_64_glass"));
        assertEquals("Fill an Armor Stand with Armor", convertName("fill_an_armor_stand_with_armor"));
        assertEquals("Get Breath of the Nautilus", convertName("get_breath_of_the_nautilus"));
        assertEquals("Die to a Cactus", convertName("die_to_a_cactus"));
        assertEquals("A Bucket to Get A", convertName("a_bucket_to_get_a"));
        assertEquals("Mine any Ore by Hand in the End on a Block", convertName("mine_any_ore_by_hand_in_the_end_on_a_block"));
    }

    @Test
    void namedExceptionsAndQuotedAdvancementTitles() {
        // These names need more than the general rule: TNT in capitals, a bracketed title, and
        // advancement names wrapped in quotes with their hyphen kept.
        assertEquals("Give TNT to a Sulfur Cube", convertName("give_tnt_to_a_sulfur_cube"));
        assertEquals("Die from a Bee Sting", convertName("die_from_a_bee_sting"));
        assertEquals("Die to [Intentional Game Design]", convertName("die_to_intentional_game_design"));
        assertEquals("Get \"Over-Overkill\" Advancement", convertName("get_over-overkill_advancement"));
        assertEquals("Get \"Cover Me with Diamonds\" Advancement", convertName("get_cover_me_with_diamonds_advancement"));
        // Not every advancement name is quoted: get_a_spyglass_advancement and get_10_advancements
        // are only capitalised.
        assertEquals("Get a Spyglass Advancement", convertName("get_a_spyglass_advancement"));
        assertEquals("Get 10 Advancements", convertName("get_10_advancements"));
        assertEquals("Opponent Get an Advancement", convertName("opponent_get_an_advancement"));
    }

    /**
     * Looks the biome up in the built-in registry, throwing if it is absent, then tests its tag
     * membership.
     */
    private static boolean biomeIs(net.minecraft.resources.ResourceKey<Biome> biome, TagKey<Biome> tag) {
        return BuiltInRegistries.BIOME.getOrThrow(biome).is(tag);
    }

    /**
     * Reads the whole file and parses it, and throws if the top level is not a JSON object.
     */
    private static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    /**
     * Collects every regular file under root with its full text, keyed by relative path in sorted
     * order. Try-with-resources closes the walk stream.
     */
    private static Map<String, String> files(Path root) throws IOException {
        Map<String, String> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path file : walk.filter(Files::isRegularFile).toList()) files.put(root.relativize(file).toString(), Files.readString(file));
        }
        return files;
    }
}
