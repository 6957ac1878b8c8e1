// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final Object[] items;

    private NonNullList(int size, E fill) { items = new Object[size]; Arrays.fill(items, Objects.requireNonNull(fill)); }

    public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(size, fill); }

    @SuppressWarnings("unchecked") @Override public E get(int index) { return (E) items[index]; }
    @Override public E set(int index, E value) { E old = get(index); items[index] = Objects.requireNonNull(value); return old; }
    @Override public int size() { return items.length; }
}
