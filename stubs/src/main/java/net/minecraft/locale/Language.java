// Stand-in for the host (shared/STANDIN.md): translations from every assets/<namespace>/lang/en_us.json on the class path.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;

public final class Language {
    private static final String[] NAMESPACES = {"minecraft", "lockoutbingo"};
    private static Language instance;

    private final Map<String, String> translations = new HashMap<>();

    private Language() {
        try {
            for (String namespace : NAMESPACES) {
                Enumeration<URL> files = Language.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
                while (files.hasMoreElements()) {
                    try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        json.entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read translations", e);
        }
    }

    public static synchronized Language getInstance() {
        if (instance == null) instance = new Language();
        return instance;
    }

    public boolean has(String key) {
        return translations.containsKey(key);
    }

    public String getOrDefault(String key) {
        return translations.getOrDefault(key, key);
    }

    /** The translation of key with %s and %n$s filled from args; an unknown key stands for itself. */
    public String format(String key, Object[] args) {
        String pattern = getOrDefault(key);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != '%' || i + 1 >= pattern.length()) {
                out.append(c);
                continue;
            }
            char d = pattern.charAt(i + 1);
            if (d == '%') {
                out.append('%');
                i++;
            } else if (d == 's' || d == 'd') {
                // %d is filled like %s here, while the game's translation formatting accepts only
                // %s and %% and rejects other conversions.
                out.append(argString(args, next++));
                i++;
            } else if (Character.isDigit(d) && i + 3 < pattern.length() && pattern.charAt(i + 2) == '$') {
                out.append(argString(args, d - '1'));
                i += 3;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static String argString(Object[] args, int index) {
        if (index < 0 || index >= args.length) return "";
        Object arg = args[index];
        return arg instanceof Component component ? component.getString() : String.valueOf(arg);
    }
}
