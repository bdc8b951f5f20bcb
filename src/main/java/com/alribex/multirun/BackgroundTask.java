/*
 * Pairs a fixed id with the Reflector that owns it; both are set once, at construction.
 */
package com.alribex.multirun;

public final class BackgroundTask {
    public final int id;
    public final Reflector owner;

    public BackgroundTask(int id, Reflector owner) {
        this.id = id;
        this.owner = owner;
    }
}
