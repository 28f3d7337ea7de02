// Stand-in for the host (shared/STANDIN.md): a list of holders.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    Stream<Holder<T>> stream();

    int size();

    @SafeVarargs
    static <T> HolderSet<T> direct(Holder<T>... holders) {
        return direct(List.of(holders));
    }

    static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) {
        List<Holder<T>> copy = List.copyOf(holders);
        return new HolderSet<>() {
            public Stream<Holder<T>> stream() { return copy.stream(); }
            public int size() { return copy.size(); }
            public java.util.Iterator<Holder<T>> iterator() { return copy.iterator(); }
        };
    }
}
