/*
 * Declares a MetadataItem subtype that adds no members of its own and works only as a type tag.
 */
package unnamed;

public interface DataSourceMarker extends MetadataItem {}
