// Stand-in for the host (shared/STANDIN.md): Fabric Loader's mixin start-up, as a java agent (-javaagent).
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent {
    private MixinAgent() {}

    public static void premain(String args, Instrumentation inst) {
        try {
            System.setProperty("mixin.service", StandInMixinService.class.getName());
            MixinBootstrap.init();
            // The side here is always CLIENT, whereas Fabric Loader sets it from the environment
            // the game runs in.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Enumeration<URL> mods = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                try (InputStream in = mods.nextElement().openStream()) {
                    JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    if (!mod.has("mixins")) continue;
                    // An object entry's environment field is ignored here, while Fabric Loader
                    // skips configs meant for the other side.
                    for (JsonElement config : mod.getAsJsonArray("mixins")) {
                        // fabric.mod.json may name a config as a string or as {"config": ..., "environment": ...}
                        Mixins.addConfiguration(config.isJsonObject()
                                ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
                    }
                }
            }
            MixinExtrasBootstrap.init();
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            if (StandInMixinService.transformer == null) throw new IllegalStateException("Mixin offered no transformer");
        } catch (Throwable t) {
            fail("mixin start-up failed", t);
        }
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ get mixins here, while Fabric Loader
                // transforms every class its own loader defines, mod classes included.
                if (className == null || !className.startsWith("net/minecraft/")) return null;
                try {
                    String name = className.replace('/', '.');
                    byte[] out = StandInMixinService.transformer.transformClassBytes(name, name, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    fail("applying mixins to " + className + " failed", t);
                    return null;
                }
            }
        });
    }

    // The JVM swallows what a transformer throws: say so and stop the JVM, so a mixin that does not apply fails loudly.
    private static void fail(String what, Throwable t) {
        System.err.println("[MixinAgent] " + what + ":");
        t.printStackTrace();
        System.err.flush();
        Runtime.getRuntime().halt(1);
    }
}
