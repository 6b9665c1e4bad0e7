// Stand-in for Minecraft 1.12.2's EntityPlayerSP, not the real class: a position and a view.
package net.minecraft.client.entity;

import net.minecraft.util.math.Vec3d;

public class EntityPlayerSP {

    public double posX;
    public double posY;
    public double posZ;
    public float rotationYaw;
    public float rotationPitch;

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        posX = x;
        posY = y;
        posZ = z;
        rotationYaw = yaw;
        rotationPitch = pitch;
    }

    public float getEyeHeight() {
        return 1.62F;
    }

    public Vec3d getPositionEyes(float partialTicks) {
        return new Vec3d(posX, posY + getEyeHeight(), posZ);
    }

    /** Unit view vector: yaw 0 faces +z, yaw 90 faces -x, pitch 90 looks straight down. */
    public Vec3d getLook(float partialTicks) {
        double yaw = Math.toRadians(rotationYaw);
        double pitch = Math.toRadians(rotationPitch);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
}
