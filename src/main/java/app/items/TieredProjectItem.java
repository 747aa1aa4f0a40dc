package app.items;

import app.core5.Identifiable;

/**
 * Marker interface for project list items.
 *
 * @see app.items.ProjectItem
 */
public interface TieredProjectItem extends Identifiable {

}
