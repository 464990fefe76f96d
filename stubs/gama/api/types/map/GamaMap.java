// Host platform stand-in.
package gama.api.types.map;

import java.util.LinkedHashMap;

/** A GAML map. */
public class GamaMap<K, V> extends LinkedHashMap<K, V> {}
