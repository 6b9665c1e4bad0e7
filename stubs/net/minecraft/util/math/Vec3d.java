// Stand-in for Minecraft 1.12.2's Vec3d, not the real class.
package net.minecraft.util.math;

/**
 * Unlike the real class, it has no scale, subtract or normalize.
 */
public class Vec3d {

    public final double x;
    public final double y;
    public final double z;

    public Vec3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3d addVector(double dx, double dy, double dz) {
        return new Vec3d(x + dx, y + dy, z + dz);
    }

    public double distanceTo(Vec3d v) {
        return Math.sqrt((v.x - x) * (v.x - x) + (v.y - y) * (v.y - y) + (v.z - z) * (v.z - z));
    }
}
