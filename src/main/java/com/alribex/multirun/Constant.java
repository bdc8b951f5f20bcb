package com.alribex.multirun;

/** A constant of a dex file, ordered by its parts, most significant first. */
public abstract class Constant implements Comparable<Constant> {
    private final String[] parts;

    Constant(String... parts) {
        this.parts = parts;
    }

    @Override
    public int compareTo(Constant other) {
        for (int i = 0; i < parts.length && i < other.parts.length; i++) {
            int order = parts[i].compareTo(other.parts[i]);
            if (order != 0) {
                return order;
            }
        }
        return parts.length - other.parts.length;
    }

    @Override
    public String toString() {
        return String.join(" ", parts);
    }
}
