/*
 * Holds one lazily created CacheWriter of NodeUtils.Entry values, shared through getInstance.
 */
package ui;

import app.events.CacheWriter;

import image.NodeUtils;

public final class ColorCache extends CacheWriter<NodeUtils.Entry> {

    public static ColorCache instance;

    public static ColorCache getInstance() {
        if (instance == null) {
            instance = new ColorCache();
        }

        return instance;
    }

}
