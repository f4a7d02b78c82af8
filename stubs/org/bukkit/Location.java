// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location
{
	private double x, y, z;
	private final float yaw;

	/**
	 * No world or pitch, unlike Bukkit's constructors.
	 */
	public Location(double x, double y, double z, float yaw) { this.x = x; this.y = y; this.z = z; this.yaw = yaw; }
	public Location subtract(Vector v) { x -= v.getX(); y -= v.getY(); z -= v.getZ(); return this; }
	public Vector toVector() { return new Vector(x, y, z); }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public float getYaw() { return yaw; }
}
