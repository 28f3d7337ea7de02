// Stand-in for the host (shared/STANDIN.md): Brigadier's CommandDispatcher, parsing a command through the tree and running it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    /** Parses input (without a leading slash) from the root and runs the command it reaches. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Parsed<S> parsed = parseNodes(root, new StringReader(input), new HashMap<>(), source);
        if (parsed.error != null) throw parsed.error;
        // Only the reached node's command runs; the stub has no redirects or forks, which real
        // Brigadier follows.
        return parsed.node.getCommand().run(new CommandContext<>(source, input, parsed.arguments));
    }

    private record Parsed<S>(CommandNode<S> node, Map<String, Object> arguments, CommandSyntaxException error, int cursor) {
    }

    private Parsed<S> parseNodes(CommandNode<S> node, StringReader reader, Map<String, Object> arguments, S source) {
        if (!reader.canRead()) {
            return node.getCommand() != null ? new Parsed<>(node, arguments, null, reader.getCursor())
                    : new Parsed<>(null, null, new CommandSyntaxException("Unknown or incomplete command", reader), reader.getCursor());
        }
        int start = reader.getCursor();
        if (node != root) reader.skip();
        Parsed<S> deepest = null;
        CommandSyntaxException childError = null;
        int childErrors = 0;
        for (CommandNode<S> child : node.getRelevantNodes(reader)) {
            if (!child.canUse(source)) continue;
            StringReader copy = new StringReader(reader);
            Map<String, Object> args = new HashMap<>(arguments);
            try {
                child.parse(copy, args);
                if (copy.canRead() && copy.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", copy);
                }
            } catch (CommandSyntaxException e) {
                childError = e;
                childErrors++;
                continue;
            }
            Parsed<S> result = parseNodes(child, copy, args, source);
            // The first child that parses without error wins, whereas real Brigadier parses every
            // candidate and keeps the best-ranked result.
            if (result.error == null) return result;
            if (deepest == null || result.cursor > deepest.cursor) deepest = result;
        }
        if (deepest != null) return deepest;
        if (childErrors == 1) return new Parsed<>(null, null, childError, start);
        String message = start == 0 ? "Unknown or incomplete command" : "Incorrect argument for command";
        return new Parsed<>(null, null, new CommandSyntaxException(message, reader), start);
    }
}
