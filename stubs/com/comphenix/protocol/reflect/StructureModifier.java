// ProtocolLib stand-in.
package com.comphenix.protocol.reflect;

import java.util.*;

public class StructureModifier<T> extends TreeMap<Integer, T>
{
	/**
	 * A missing index gives null here, while ProtocolLib throws.
	 */
	public T read(int index) { return get(index); }
	public StructureModifier<T> write(int index, T value) { put(index, value); return this; }
	@Override public String toString() { return Arrays.deepToString(values().toArray()); }
}
