// Stand-in for the host (shared/STANDIN.md): the start command. Starts the stand-in game with the players named
// on the command line and reads console lines:
//   /command ...        run as the first player (an operator); "@Name /command ..." runs it as another player
//   tick N              N game ticks (as /tick step N)
//   key <key name>      press a key mapping on the local client, e.g. key key.lockoutbingo.fullscreen_board
//   draw                print what the local client draws (the HUD and the open screen)
// Options: --world DIR (default run/world), --seed N (default 0). End of input saves the world and stops.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerPlayer;

public final class Main {
    public static void main(String[] args) throws IOException {
        Path world = Path.of("run", "world");
        long seed = 0;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--world")) world = Path.of(args[++i]);
            else if (args[i].equals("--seed")) seed = Long.parseLong(args[++i]);
            else names.add(args[i]);
        }
        if (names.isEmpty()) names.add("Player");
        StandInGame game = new StandInGame(world, seed, names.toArray(String[]::new));
        System.out.println("Joined: " + String.join(", ", names) + ". Type /commands, 'tick N', 'key <name>', 'draw'.");

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            ServerPlayer player = game.players.getFirst();
            if (line.startsWith("@")) {
                int space = line.indexOf(' ');
                player = game.player(line.substring(1, space));
                line = line.substring(space + 1).strip();
                if (player == null) {
                    System.out.println("No player " + line);
                    continue;
                }
            }
            String[] words = line.split("\\s+");
            if (line.startsWith("/")) game.command(player, line);
            else if (words[0].equals("tick")) game.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
            else if (words[0].equals("key") && words.length > 1) {
                if (KeyMapping.get(words[1]) == null) System.out.println("No key mapping " + words[1]);
                else game.pressKey(words[1]);
            }
            else if (words[0].equals("draw")) game.printFrame();
            else System.out.println("Unknown line: " + line);
        }
        game.stop();
    }
}
